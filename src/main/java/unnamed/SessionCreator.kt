package unnamed

/** DocumentViewModel holds it and calls nothing on it. */
class SessionCreator
