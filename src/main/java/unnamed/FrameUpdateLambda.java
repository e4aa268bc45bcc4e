/*
 * Runs one of two frame callbacks chosen by which constructor was used. Mode 0 updates the
 * scroller from the scope's frame time and timeNanos, then signals the listener. Mode 1 draws into
 * the draw scope with timeNanos and an alpha from the effect.
 */
package unnamed;

public final class FrameUpdateLambda implements gz0 {

	public final int mode;
	public final long timeNanos;
	public final Object owner;

	//----------------------------------------------------------------------------------------------

	public FrameUpdateLambda(long timeNanos, vy0 owner) {
		mode = 1;
		this.timeNanos = timeNanos;
		this.owner = owner;
	}

	public FrameUpdateLambda(SmoothScroller owner, long timeNanos) {
		mode = 0;
		this.owner = owner;
		this.timeNanos = timeNanos;
	}

	//----------------------------------------------------------------------------------------------

	@Override
	public final Object l(Object scope) {
		zf3 result = zf3.a;

		switch (mode) {
			case 0: {
				SmoothScroller scroller = (SmoothScroller)owner;
				scroller.update(h91.c(((h91)((nd)scope).d()).a, timeNanos));
				scroller.listener.notifyDone();
				return result;
			}

			default: {
				vy0 effect = (vy0)owner;
				xj0 drawScope = (xj0)scope;
				// The effect's value is passed through te2.k with bounds 0 and 1 before being used
				// as the draw alpha.
				float alpha = te2.k(((Number)effect.a()).floatValue(), 0.0F, 1.0F);
				xj0.b0(drawScope, timeNanos, 0L, 0L, alpha, null, 118);
				return result;
			}
		}
	}
}
