package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount
import com.dorrarex.passwordmanager.ui.util.localizedContext

class ResourceLabelMapper(
    @JvmField val context: Context,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    /**
     * Variant 0 needs a Context argument and any other variant a FileCategoryCount; a different
     * type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> {
                // the passed context is only checked, the stored one is used
                value as Context
                localizedContext(context)
            }
            else -> {
                val count = value as FileCategoryCount
                val nameRes = count.category.nameRes
                context.getString(nameRes)
            }
        }
}
