package unnamed

/** The alphas of the outgoing and incoming views at one point of a fade, and which one is on top. */
class ValueSpec(@JvmField val startAlpha: Int, @JvmField val endAlpha: Int, @JvmField val endOnTop: Boolean)
