package unnamed

import com.dorrarex.passwordmanager.security.data.InsecureCategory

/** One card of the password check: a category and the logins found in it. */
data class InsecureLoginGroup(
    @JvmField val category: InsecureCategory,
    @JvmField val logins: List<LoginAccountCategories>,
)
