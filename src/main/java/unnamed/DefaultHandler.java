package unnamed;

/** The handler the app adds to HandlerRegistry at start. */
public final class DefaultHandler {
}
