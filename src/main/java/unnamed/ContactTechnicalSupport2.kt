/*
 * A UI event holding an error code and license parameters; its toString labels them
 * "ContactTechnicalSupport".
 */
package unnamed

data class ContactTechnicalSupport2(val error: Int, val licenseParams: ArrayList<*>) : UiEvent {
    override fun toString(): String =
        "ContactTechnicalSupport(error=" + error + ", licenseParams=" + licenseParams + ")"
}
