/*
 * Wraps a platform KeyEvent so that holders compare and hash by the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent event;
    public KeyEventHolder(KeyEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyEventHolder)) {
            return false;
        }
        KeyEvent other = ((KeyEventHolder) obj).event;
        return Objects2.z(this.event, other);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when event is null.
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.event + ")";
    }
}
