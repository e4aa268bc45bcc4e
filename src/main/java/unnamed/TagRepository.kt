package unnamed

/** The labels a document can carry: the piles, by name, following every change. */
class TagRepository(val piles: PileModelRepository)
