/*
 * A ReceivedEvent wrapping the LicenseResultCode of an activation; equality and hash code follow
 * that code alone, so two events with the same result compare equal, as a data class would.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

/**
 * This event is issued when the activation result has been received.
 */
internal class ActivationResultReceived(val result: LicenseResultCode) : ReceivedEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivationResultReceived) return false

        return result == other.result
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun toString(): String {
        return "ActivationResultReceived(result=$result)"
    }
}
