package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import com.dorrarex.passwordmanager.autofill.impl.R

/**
 * Builds the autofill dataset rows. R8's copy of Glide's direct resource loader factory and opener
 * (modes 2 and 3, an Int model to an AssetFileDescriptor) is dropped: Glide is on the class path
 * and registers its own.
 */
class DatasetRemoteViewsFactory {

    private val mode: Int
    val context: Context

    constructor(context: Context, mode: Int, flag: Boolean) {
        this.mode = mode
        this.context = context
    }

    constructor(context: Context, mode: Int) {
        this.mode = mode
        this.context = context
    }

    /**
     * Builds one dataset row. With no icon, the default account icon is shown.
     */
    fun createRemoteViews(
        text: String,
        subtext: String,
        icon: Bitmap?,
        viaKes: Boolean
    ): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.faf_dataset_item
        ).apply {
            setTextViewText(R.id.faf_dataset_text, text)
            setTextViewText(R.id.faf_dataset_subtext, subtext)

            if (icon != null) {
                setImageViewBitmap(R.id.faf_dataset_icon, icon)
            } else {
                setImageViewResource(R.id.faf_dataset_icon, R.drawable.faf_account_icon)
            }

            // The recent icon is only ever made visible here. When viaKes is false, the layout's
            // own visibility applies.
            if (viaKes) {
                setViewVisibility(R.id.faf_dataset_recent_icon, View.VISIBLE)
            }
        }
    }
}
