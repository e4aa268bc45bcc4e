package unnamed

/** The documents' labels; DocumentViewModel holds it and calls nothing on it. */
class TagRepository
