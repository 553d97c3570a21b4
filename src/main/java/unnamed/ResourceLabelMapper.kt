/*
 * A mapper that turns a FileCategoryCount into the localized display name of its category. variant
 * is stored, but the lone else branch ignores it.
 */
package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount

class ResourceLabelMapper(
    @JvmField val context: Context,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    /**
     * Every variant needs a FileCategoryCount; a different type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? =
        when (variant) {
            else -> {
                val count = value as FileCategoryCount
                val nameRes = count.category.nameRes
                // getString resolves nameRes against the context's current configuration.
                context.getString(nameRes)
            }
        }
}
