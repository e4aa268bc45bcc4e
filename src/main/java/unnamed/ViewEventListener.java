/*
 * Disposable listener with a dismiss callback and an event callback that takes data and config.
 */
package unnamed;

public interface ViewEventListener extends Disposable {

    void onDismiss();

    void onEvent(EventData data, ValueArg config);


}
