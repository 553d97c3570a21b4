package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import com.dorrarex.passwordmanager.autofill.impl.R
import java.io.IOException
import java.io.InputStream

class DatasetRemoteViewsFactory : ModelLoaderFactory<Int, AssetFileDescriptor>,
    ResourceDecoder<Resources, Int, AssetFileDescriptor> {

    private val mode: Int
    private val context: Context

    constructor(context: Context, mode: Int, flag: Boolean) {
        this.mode = mode
        this.context = context
    }

    constructor(context: Context, mode: Int) {
        this.mode = mode
        this.context = context
    }

    /**
     * Mode 2 uses this factory as the decoder. Mode 3 builds a ContextResourceLoader. Other modes
     * wrap the Int-to-InputStream loader from the multi-factory.
     */
    override fun build(multiFactory: FetchRequest): ItemValidator<Int, AssetFileDescriptor> =
        when (mode) {
            2 -> RawResourceLoader(context, this)
            3 -> ContextResourceLoader(context, 2)
            else -> RawResourceLoader(
                context,
                multiFactory.getModelLoader(Int::class.javaObjectType, InputStream::class.java)
            )
        }

    override fun decode(
        resources: Resources?,
        resId: Int,
        theme: Resources.Theme?
    ): AssetFileDescriptor {
        // resources must be non-null. openRawResourceFd works only for resources stored
        // uncompressed.
        return resources!!.openRawResourceFd(resId)
    }

    override fun getResourceClass(): Class<AssetFileDescriptor> {
        return AssetFileDescriptor::class.java
    }

    @Throws(IOException::class)
    override fun close(resource: AssetFileDescriptor?) {
        // A null resource throws NullPointerException here.
        resource!!.close()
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
