/* The system clipboard as the screens use it; the screens built so far copy nothing. */
package unnamed;

public final class Clipboard {
}
