package unnamed;

/**
 * The one process-wide container: koin is set once under LOCK when the app starts, and stays null
 * until then.
 */
public final class GlobalKoin {
    public static final Object LOCK = new Object();
    public static KoinInstance koin;
}
