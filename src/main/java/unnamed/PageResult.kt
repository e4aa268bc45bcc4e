package unnamed

/** A document as a screen hands it over: DocumentViewModel reads only its id. */
class PageResult(@JvmField val id: String)
