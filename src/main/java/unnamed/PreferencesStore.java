/* The app's settings; the screens built so far read none of them. */
package unnamed;

public final class PreferencesStore {
}
