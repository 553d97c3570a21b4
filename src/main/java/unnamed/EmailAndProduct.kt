/*
 * An email paired with an optional KlProduct; toString prints it under the name
 * SetEmailAndProduct.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.KlProduct

data class EmailAndProduct(
    val email: String,
    val klProduct: KlProduct?
) {
    override fun toString(): String {
        return "SetEmailAndProduct(email=$email, klProduct=$klProduct)"
    }
}
