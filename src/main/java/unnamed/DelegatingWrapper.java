/*
 * Implements ft and keeps the given b81 in a public final field.
 */
package unnamed;

public final class DelegatingWrapper implements ft {
    public final b81 delegate;
    public DelegatingWrapper(b81 delegate) {
        this.delegate = delegate;
    }
}
