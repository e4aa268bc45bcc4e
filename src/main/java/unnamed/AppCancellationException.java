/*
 * Cancellation exception that never captures a stack. fillInStackTrace installs one of three
 * preset stack arrays chosen by type (0, 1 or anything else) and returns itself. Subclasses pick
 * the variant through the constructor.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class AppCancellationException extends CancellationException {

    public final byte type;

    public AppCancellationException(final String message, byte type) {
        super(message);
        this.type = type;
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.type) {
            case 0:
                this.setStackTrace(Constants.w);
                break;

            case 1:
                this.setStackTrace(Modifiers.J);
                break;

            default:
                this.setStackTrace(Objects2.K);
                break;
        }

        return this;
    }
}
