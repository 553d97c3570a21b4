/*
 * Holds one saved login entry with value-based equality, hashing and a readable text form.
 */
package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

class LoginData(
    val id: ItemId,
    @JvmField val name: String,
    @JvmField val login: String,
    @JvmField val password: String,
    @JvmField val comment: String,
    @JvmField val insecureCategories: List<*>
) {

    /**
     * Two entries are equal only when all six fields match; the category lists must match element
     * by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginData) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (login != other.login) return false
        if (password != other.password) return false
        if (comment != other.comment) return false
        if (insecureCategories != other.insecureCategories) return false

        return true
    }

    /**
     * Combines the same six fields that equals compares with the usual multiply-by-31 scheme, so
     * equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + login.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + insecureCategories.hashCode()
        return result
    }

    override fun toString(): String =
        "Login(id=$id, name=$name, login=$login, password=$password, " +
            "comment=$comment, insecureCategories=$insecureCategories)"
}
