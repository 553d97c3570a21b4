/*
 * A ReceivedEvent carrying the Throwable from a failed activation; instances compare and hash by
 * that throwable alone, so two events are equal only when their throwables are equal.
 */
package unnamed

/**
 * This event is issued if the activation procedure failed.
 */
internal class ActivationErrorReceived(val throwable: Throwable) : ReceivedEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivationErrorReceived) return false

        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        return "ActivationErrorReceived(throwable=$throwable)"
    }
}
