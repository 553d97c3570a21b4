/*
 * Wraps a UisError as both a state marker and a providers result; equality and hashCode depend
 * only on the error.
 */
package unnamed

/**
 * Состояние ошибки.
 */
internal class ErrorState(val error: UisError) : StateMarker, ProvidersResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
