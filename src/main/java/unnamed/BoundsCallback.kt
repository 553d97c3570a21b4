package unnamed

/** Told when a view's bounds are known (Variant implements it as a no-op). */
interface BoundsCallback {
    fun onBoundsObtained()
}
