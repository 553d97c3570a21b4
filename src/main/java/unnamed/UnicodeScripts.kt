package unnamed

import com.tom_roush.fontbox.ttf.OpenTypeScript

/**
 * The Unicode script ranges and each script's OpenType tags, as the font library loads them from
 * its Scripts.txt: the range starting at rangeStarts[i] belongs to scriptNames[i].
 */
object UnicodeScripts {
    private fun table(name: String): Any? =
        OpenTypeScript::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)

    @JvmField
    val rangeStarts = table("unicodeRangeStarts") as IntArray

    @JvmField
    val scriptNames = table("unicodeRangeScripts") as Array<String>

    @JvmField
    val scriptTags = table("UNICODE_SCRIPT_TO_OPENTYPE_TAG_MAP") as Map<String, Array<String>>
}
