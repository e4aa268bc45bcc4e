/*
 * Checks that the container's PileModelRepository flow emits piles sorted by name and emits a new
 * list after each save and delete.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The piles, from the app's container: listed by name, following each save and delete. */
@RunWith(RobolectricTestRunner::class)
class PileModelRepositoryTest {
    @After
    fun stopContainer() {
        // Runs after every test, so no test reuses another's container.
        GlobalKoin.koin.koin.close()
        GlobalKoin.koin = null
    }

    @Test
    fun listsPilesByNameAndFollowsSavesAndDeletes() = runBlocking {
        val repository = GlobalKoin.koin.koin.get<PileModelRepository>()
        val lists = Channel<List<PileModel>>(Channel.UNLIMITED)
        // The unlimited channel keeps every emission in order; next waits up to five seconds for
        // one.
        val watch = launch(Dispatchers.IO) { repository.pileModelFlow.collect { lists.send(it) } }
        suspend fun next() = withTimeout(5_000) { lists.receive() }
        assertEquals(emptyList<PileModel>(), next())

        val work = PileModel("p1", "Work", "folder", null)
        val home = PileModel("p2", "Home", "house", 3L)
        repository.savePileModel(work)
        assertEquals(listOf(work), next())
        repository.savePileModel(home)
        // "Home" sorts before "Work".
        assertEquals(listOf(home, work), next())
        val archive = work.copy(name = "Archive", colorNumber = 7L)
        repository.savePileModel(archive)
        // Saving under the existing id p1 replaces that pile, and "Archive" now sorts first.
        assertEquals(listOf(archive, home), next())
        repository.deletePileModel(home)
        assertEquals(listOf(archive), next())
        // Collecting never ends alone, so runBlocking would not return without this cancel.
        watch.cancel()
    }
}
