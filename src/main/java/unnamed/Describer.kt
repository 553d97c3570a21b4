package unnamed

/** Describes what a matcher expects, for its failure message (TypedDispatcher: "expected '...'"). */
interface Describer {
    fun describeExpected(): String
}
