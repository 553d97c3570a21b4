/*
 * Pairs registration data with a product and defines value equality over both fields.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.KlProduct

class RegistrationDataWithAppName(
    @JvmField val registrationData: RegistrationData,
    @JvmField val klProduct: KlProduct,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationDataWithAppName) return false
        if (registrationData != other.registrationData) return false
        // Products match only when they are the same instance, while registrationData uses equals.
        // hashCode stays consistent because the same instance always hashes alike.
        if (klProduct !== other.klProduct) return false
        return true
    }

    override fun hashCode(): Int {
        var result = registrationData.hashCode()
        result = 31 * result + klProduct.hashCode()
        return result
    }

    override fun toString(): String =
        "RegistrationDataWithAppName(registrationData=$registrationData, product=$klProduct)"
}
