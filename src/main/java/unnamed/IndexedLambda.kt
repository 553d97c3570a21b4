package unnamed

/**
 * A merged function object: [kind] picks its case. HttpClientImpl only keeps kind 15 in its
 * companion and never invokes it, so no case is written yet.
 */
class IndexedLambda(val kind: Int)
