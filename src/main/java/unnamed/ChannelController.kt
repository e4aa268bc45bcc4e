/*
 * Keeps at most one Pending marker sent through sender, which is released later by sending a
 * Wrapper around the same marker. Dispatched events of type 4 or 5 on the main lane launch a
 * ChannelTask, while detach and cancel close the channel without suspending.
 */
package unnamed

public class ChannelController : ControllerBase(), Listener {
	public var sender: Sender? = null

	public var pending: Pending? = null

	override fun onDetach() {
		closeChannel()
	}

	public suspend fun ensureChannel() {
		// Repeated calls send only one marker while one is outstanding.
		if (pending != null) return

		val enter = Pending()
		val target = sender!!

		// Recorded before send suspends, so a second call or a close meanwhile sees it; a failed
		// send leaves nothing pending.
		pending = enter
		try {
			target.send(enter)
		} catch (e: Throwable) {
			if (pending === enter) pending = null
			throw e
		}
	}

	public suspend fun releaseChannel() {
		val enter = pending

		when (enter) {
			null -> Unit
			else -> {
				val target = sender!!
				val exit = Wrapper(enter)

				pending = null

				target.send(exit)
			}
		}
	}

	public fun closeChannel() {
		val enter = pending

		when (enter) {
			null -> Unit
			else -> {
				val target = sender!!
				val exit = Wrapper(enter)

				// trySend does not suspend, letting the non-suspending callbacks use it; pending
				// is cleared whether or not the send is accepted.
				target.trySend(exit)

				pending = null
			}
		}
	}

	override fun onDispatch(event: Event, lane: Lane, size: Long) {
		if (lane != Lane.Main) return

		val type = event.type

		// Type 4 launches ChannelTask with 0 and type 5 with 1; other types are ignored.
		if (type != 4.toByte()) {
			if (type != 5.toByte()) return

			CoroutineLauncher.launch(coroutineScope(), null, null, ChannelTask(this, null, 1.toByte()), 3)
		} else {
			CoroutineLauncher.launch(coroutineScope(), null, null, ChannelTask(this, null, 0.toByte()), 3)
		}
	}

	override fun onCancel() {
		closeChannel()
	}
}
