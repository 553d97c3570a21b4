package unnamed

/** The shared status of the document import: finished once the last picked file is processed. */
object ImportStatusHolder {
    class State {
        @Volatile
        var finished = false
    }

    val state = State()
}
