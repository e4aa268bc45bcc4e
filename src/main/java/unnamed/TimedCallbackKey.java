/*
 * Wraps the jw3 produced by the delegate in a yc3 carrying timeoutMillis, and acts as a value key:
 * two instances are equal when both timeout and delegate match.
 */
package unnamed;

public final class TimedCallbackKey implements nf {
    public final ky0 delegate;
    public final long timeoutMillis;

    public TimedCallbackKey(ky0 delegate, long timeoutMillis) {
        super();
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final jw3 a(ft3 callback) {
        // delegate.a runs first, and its result together with timeoutMillis builds the returned
        // yc3, so each call yields a new wrapper.
        return new yc3(delegate.a(callback), timeoutMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimedCallbackKey)) {
            return false;
        }

        TimedCallbackKey other = (TimedCallbackKey) obj;
        if (other.timeoutMillis != timeoutMillis)
            return false;
        if (!ui1.z(other.delegate, delegate))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = delegate.hashCode();
        // Combines the delegate's hash with the timeout using the 31 multiplier, so equal keys
        // always hash alike.
        return 31 * result + Long.hashCode(timeoutMillis);
    }
}
