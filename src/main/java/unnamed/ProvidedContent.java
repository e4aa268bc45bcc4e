/*
 * A provided value keyed by its content callback, with the provider carried alongside.
 */
package unnamed;

public final class ProvidedContent implements ProvidedValue {
    public final Callback content;
    public final Provider provider;

    public ProvidedContent(Callback content, Provider provider) {
        this.content = content;
        this.provider = provider;
    }

    @Override
    public final Callback getKey() {
        return this.content;
    }
}
