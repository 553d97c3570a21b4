package unnamed

/**
 * State used in UI renewal.
 *
 * @param renewalFormState States of renewal form.
 * @param renewalRequestState States of renewal request.
 */
data class RenewalState(
    val renewalFormState: MarkerInterface22,
    val renewalRequestState: Marker3,
) {
    /** True if [renewalFormState] is a [RenewalFormClass] or [renewalRequestState] is a [RenewalRequestClass]. */
    val isLoading: Boolean
        get() {
            // Either condition on its own is enough.
            return renewalFormState is RenewalFormClass || renewalRequestState is RenewalRequestClass
        }

    override fun toString(): String {
        // The text begins with "State(" rather than with the class name.
        return "State(renewalFormState=" + renewalFormState + ", renewalRequestState=" + renewalRequestState + ")"
    }
}
