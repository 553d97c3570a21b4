package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser.ImageType

/** An image that can be decoded and whose type and orientation can be read (AnalyticsSetting). */
interface ImageSource {
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap?

    fun getImageType(): ImageType

    fun getOrientation(): Int

    fun ping()
}
