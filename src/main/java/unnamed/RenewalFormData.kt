package unnamed

/**
 * Data-class wrapper around a non-null renewal form string, printed as Data(...).
 */
data class RenewalFormData(val renewalForm: String) : MarkerInterface22 {
    override fun toString(): String = "Data(renewalForm=$renewalForm)"
}
