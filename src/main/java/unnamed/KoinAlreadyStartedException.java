package unnamed;

/** Thrown when a second container is started while GlobalKoin already holds one. */
public final class KoinAlreadyStartedException extends IllegalStateException {
    public KoinAlreadyStartedException(String message) {
        super(message);
    }
}
