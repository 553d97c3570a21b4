package unnamed

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Properties

class AssetPropertiesLoader {
    companion object {

    /**
     * Reads an encoded properties file from the assets. Returns empty properties if the asset can't be read.
     */
    @JvmStatic
    fun loadProperties(context: Context, fileName: String): Properties {
        val assets = context.assets
        val properties = Properties()
        // An IOException from opening, copying or loading is swallowed, so a missing or unreadable
        // asset yields the empty Properties created above.
        try {
            val stream = assets.open(fileName)
            val output = ByteArrayOutputStream()
            stream.copyTo(output)
            val bytes = output.toByteArray()
            val length = bytes.size
            var previous: Byte = 0
            // Each byte is decoded with the help of the previously decoded byte.
            for (i in 0 until length) {
                // With previous at 0, the first byte gets 249.toByte(), which is -7, added. All
                // results wrap to a signed byte.
                previous = ((bytes[i] + (249 - previous * 5).toByte()).toByte() % 256).toByte()
                bytes[i] = previous
            }
            // Properties.load with a stream reads the text as ISO 8859-1.
            properties.load(ByteArrayInputStream(bytes))
        } catch (e: IOException) {
        }
        return properties
    }
}
}
