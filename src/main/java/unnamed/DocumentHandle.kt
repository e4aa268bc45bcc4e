package unnamed

/** The draft document a view model holds until it is saved or cleaned up. */
class DocumentHandle(@JvmField val document: DocumentModel)
