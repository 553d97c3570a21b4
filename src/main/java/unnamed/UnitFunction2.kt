package unnamed

/** Shared body of several two-argument callbacks that return nothing; kind picks the callback. */
class UnitFunction2(val kind: Int) : (Any?, Any?) -> Unit {
  override fun invoke(first: Any?, second: Any?) {
    when (kind) {
      // These kinds do nothing and never inspect their arguments, so any values are accepted.
      0, 1, 2, 3, 4, 7, 8, 19, 20, 21, 22, 23, 24 -> Unit
      else -> {
        // The remaining callbacks receive two stacks as lists and ignore them.
        first as List<*>
        second as List<*>
      }
    }
  }
}
