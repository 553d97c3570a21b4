package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Applies the UI kit's per-build customisation to a text (the uikit2_custom_* strings and the
 * dialog messages built from them). This build defines no customisation, so the text comes back
 * unchanged.
 */
@Suppress("UNUSED_PARAMETER")
fun customizeString(resources: Resources, text: String): String = text

/** The string resource id, read from context and customised as above. */
fun customizeString(@StringRes id: Int, context: Context): String =
    customizeString(context.resources, context.getString(id))
