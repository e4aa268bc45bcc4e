/*
 * Turns fling gestures into focus moves on a composed view. Along the host's axis (1 is
 * horizontal, 2 is vertical), a fling whose velocity mostly runs that way moves focus with
 * direction 1 for a positive velocity and 2 for a negative one. Every callback that returns a
 * value returns true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingFocusListener implements GestureDetector.OnGestureListener {
    public final FlingHost host;

    public FlingFocusListener(FlingHost host) {
        this.host = host;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        // Returning true from onDown lets the GestureDetector go on to report a fling for this
        // gesture.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        FlingHost flingHost = this.host;
        GestureOwner owner = flingHost.owner;
        // A disabled host, or a fling along the other axis, moves no focus but is still reported
        // as handled.
        if (!flingHost.disabled) {
            int axis = flingHost.axis;
            int backward = 2;
            if (axis == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // For example, with velocityX -800 and velocityY 100 on axis 1, the horizontal
                    // component dominates and is negative, so the direction is 2.
                    int direction = velocityX > 0.0f ? 1 : backward;
                    ((ComposeFocusOwner) owner.view.getFocusOwner()).moveFocus(direction, false);
                    return true;
                }
            } else if (axis == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0f ? 1 : backward;
                ((ComposeFocusOwner) owner.view.getFocusOwner()).moveFocus(direction, false);
            }
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent e) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
