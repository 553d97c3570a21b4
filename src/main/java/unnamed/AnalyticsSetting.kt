/*
 * Bundles several unrelated roles into one class whose behaviour depends on the integer kind and
 * on what each constructor put into the untyped slots primary, secondary and tertiary. The roles
 * include finding this app's launcher alias, reading image headers and decoding bitmaps from a
 * ByteBuffer or file descriptor, turning drawables into bytes, pulling data bits out of a Data
 * Matrix symbol, merging PDF cross-reference sections, substituting glyphs through GSUB lookups,
 * sizing an extended FAB, returning view binding roots, and holding one stored setting. Every
 * method casts the slots to the types its role expects, so calling a method on an instance built
 * for a different role fails with a cast or null error. Some roles need calls in order: startXref
 * before addXrefEntry and a single parseXrefChain at the end, the BitMatrix constructor before
 * getModuleBit or readCorner, and load before save.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.play.core.splitcompat.zzn
import com.google.zxing.FormatException
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.decoder.Version
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.airbnb.lottie.LottieImageAsset as ImageAssetEntry
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation as ShapeAnimation
import com.airbnb.lottie.model.content.Mask as MaskEntry
import com.bumptech.glide.load.ImageHeaderParser as HeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils as ImageHeaderHelper
import com.bumptech.glide.load.Options as ResourceOptions
import com.bumptech.glide.load.engine.Resource as ResourceHandle
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as BytePool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapRecycler
import com.bumptech.glide.load.resource.bitmap.BitmapResource as BitmapResourceFactory
import com.bumptech.glide.load.resource.gif.GifDrawable as GifFrameDrawable
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder as GifBytesConverter
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.ByteBufferUtil as BufferHelper
import com.bumptech.glide.util.Preconditions as Checks
import com.tom_roush.fontbox.ttf.CmapLookup as GlyphMapping
import com.tom_roush.fontbox.ttf.CmapSubtable as BaseGlyphLookup
import com.tom_roush.pdfbox.cos.COSDictionary as PdfDictionary
import com.tom_roush.pdfbox.cos.COSName as PdfName
import com.tom_roush.pdfbox.cos.COSObjectKey as PdfObjectKey
import unnamed.GsubData.FeatureRecord
import unnamed.GsubData.LangSysEntry
import unnamed.GsubData.LookupSubtable
import unnamed.GsubData.ScriptEntry
import com.tom_roush.pdfbox.pdfparser.XrefTrailerResolver.XRefType
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executors
import java.util.zip.ZipFile

/**
 * The kind number records which constructor built the instance. getRoot, decodeBitmap,
 * getOrientation and getImageType switch on it, and only kind 10 takes the ByteBuffer path.
 * startXref and parseXrefChain reassign slots after construction.
 */
class AnalyticsSetting(
    @JvmField val kind: Int,

    @JvmField var tertiary: Any?,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    z: Boolean

) : ViewBinding, ResourceTranscoder<Drawable, ByteArray>, SplitFilesCallback, FabSize, GlyphMapping, ImageSource, DownloadCallback {

    /**
     * Kind 9 stores the three arguments out of parameter order: formDetector goes to tertiary,
     * logger to primary and collector to secondary.
     */
    constructor(
        logger: EventLogger,
        collector: DataCollector,
        formDetector: FormDetector
    ) : this(9, formDetector, logger, collector, false)

    /**
     * Kind 0 stores the package name in primary, the PackageManager in secondary and the first
     * launcher activity alias in tertiary. If no alias is found, construction throws.
     */
    constructor(
        context: Context
    ) : this(0, null, null, null, false) {
        val packageName = context.packageName
        primary = packageName
        val packageManager = context.packageManager
        secondary = packageManager
        // The intent is limited to the LAUNCHER category within this package, so only this app's
        // launcher entries are returned.
        val intent = Intent()
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(packageName)
        // MATCH_DISABLED_COMPONENTS includes components that are currently disabled, so an alias
        // that has been switched off is still found.
        val activities = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DISABLED_COMPONENTS
        )
        for (resolveInfo in activities) {
            val activityInfo = resolveInfo.activityInfo
            // targetActivity is set only for activity-alias entries, so real activities and
            // entries without activity info are skipped.
            if (activityInfo == null || activityInfo.targetActivity == null) {
                continue
            }
            this.tertiary = activityInfo
            // The first alias in the order returned by the query wins, and returning here skips
            // the error below.
            return
        }

        // Reaching this line means none of the launcher entries was an alias, so the constructor
        // throws AssertionError instead of returning an object with a null tertiary.
        throw AssertionError("No launcher aliases found")
    }

    /**
     * Kind 11 is a file-descriptor image source: the byte pool goes in primary, the header parser
     * list in secondary and a rewinder in tertiary. getOrientation and getImageType read the slots
     * in this layout.
     */
    constructor(
        descriptor: ParcelFileDescriptor,
        list: ArrayList<*>?,
        pool: BytePool?
    ) : this(11, null, null, null, false) {
        // checkNotNull throws NullPointerException with this message before any slot is assigned.
        Checks.checkNotNull(pool, "Argument must not be null")
        primary = pool
        Checks.checkNotNull(list, "Argument must not be null")
        secondary = list
        // Wrapping the descriptor in a rewinder lets each decode or header parse seek back to the
        // start of the file before reading.
        tertiary = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Kind 2 gets a fresh StateHolder in tertiary, the activity in primary and the helper in
     * secondary.
     */
    constructor(
        activity: FragmentActivity,
        helper: ActivityHelper
    ) : this(2, StateHolder(), activity, helper, false)

    /**
     * Kind 4 is a view binding: the root layout goes in primary for getRoot, the RecyclerView in
     * secondary and the Toolbar in tertiary.
     */
    constructor(layout: ConstraintLayout, button: MaterialButton, view: RecyclerView, toolbar: Toolbar) : this(4, toolbar, layout, view, false)

    /**
     * General form: the kind is passed in, obj goes to primary, obj2 to secondary and obj3 to
     * tertiary. inflate uses it with kind 16.
     */
    constructor(obj: Any?, i: Int, obj2: Any?, obj3: Any?) : this(i, obj3, obj, obj2, false)

    /**
     * Kind 15 keeps the application in primary, an executor in secondary and a fixed pool of three
     * worker threads in tertiary.
     */
    constructor(applicationType: BaseKpmApplication) : this(15, null, applicationType, null, false) {
        val handler = Handler(Looper.getMainLooper())
        // ExecutorCompat.create wraps the main-looper Handler, so tasks given to secondary run on
        // the main thread.
        this.secondary = handler.run { androidx.core.os.ExecutorCompat.create(handler) }
        this.tertiary = Executors.newFixedThreadPool(3)
    }

    /**
     * Kind 12 keeps the mask list in tertiary and fills two parallel lists, each sized to the mask
     * list. Entry i of primary (path animation) and of secondary (opacity animation) belongs to
     * mask i.
     */
    constructor(list: List<*>) : this(12, list, ArrayList<Any?>(list.size), ArrayList<Any?>(list.size), false) {
        for (i in 0 until list.size) {
            val shapeAnimations = primary as ArrayList<Any?>
            // Each element must be a Mask, or the cast throws ClassCastException.
            val shape = (list[i] as MaskEntry).maskPath
            shapeAnimations.add(ShapeAnimation(shape.keyframes))
            val opacity = (list[i] as MaskEntry).opacity
            (secondary as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Kind 1 keeps the asset map in tertiary (setBitmap reads it), a folder path in primary and,
     * when the callback is a View, the application context in secondary.
     */
    constructor(
        callback: Drawable.Callback?,
        str: String?,
        map: Map<*, *>?
    ) : this(1, map, null, null, false) {
        // The folder is made to end in '/': "images" becomes "images/", "images/" stays as it is,
        // and null or "" pass through unchanged.
        val str2 = if (TextUtils.isEmpty(str) || str != null && str[str.length - 1] == '/') {
            str
        } else {
            "$str/"
        }
        primary = str2
        // Callbacks that are not Views leave secondary null.
        secondary = if (callback is View) callback.context.applicationContext else null
    }

    /**
     * Kind 3 checks the symbol's size, finds its version, and copies only the data regions into
     * primary. secondary starts as an empty matrix of the same size and records which modules
     * getModuleBit has read.
     */
    @Throws(FormatException::class)
    constructor(matrix: BitMatrix) : this(3, null, null, null, false) {
        val height = matrix.height
        // The height must be even and between 8 and 144. For example, 10 passes, while 11 and 146
        // throw FormatException.
        if (height < 8 || height > 144 || (height and 1) != 0) {
            throw FormatException.getFormatInstance()
        }
        val version = Version.getVersionForDimensions(matrix.height, matrix.width)
        this.tertiary = version
        val symbolSizeRows = version.symbolSizeRows
        val symbolSizeColumns = version.symbolSizeColumns
        // The version is looked up from both dimensions, but only the height is compared with the
        // version's row count here.
        if (matrix.height != symbolSizeRows) {
            throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
        }
        val dataRegionSizeRows = version.dataRegionSizeRows
        val dataRegionSizeColumns = version.dataRegionSizeColumns
        // Integer division gives the number of regions. For example, a version with 32 rows and
        // 14-row regions gives 32 / 14 = 2 regions down, and a 28-row mapped matrix.
        val numDataRegionsRow = symbolSizeRows / dataRegionSizeRows
        val numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns
        val mappedMatrix = BitMatrix(numDataRegionsColumn * dataRegionSizeColumns, numDataRegionsRow * dataRegionSizeRows)

        // copy the data regions without their alignment patterns into one matrix
        for (regionRow in 0 until numDataRegionsRow) {
            val regionRowOffset = regionRow * dataRegionSizeRows
            for (regionColumn in 0 until numDataRegionsColumn) {
                val regionColumnOffset = regionColumn * dataRegionSizeColumns
                for (row in 0 until dataRegionSizeRows) {
                    // Each region is framed by a one-module border on every side, so region r
                    // starts at symbol row (size + 2) * r + 1. For example, with 14-row regions,
                    // row 0 of region 1 is read from symbol row 17.
                    val readRow = (dataRegionSizeRows + 2) * regionRow + 1 + row
                    val writeRow = regionRowOffset + row
                    for (column in 0 until dataRegionSizeColumns) {
                        // BitMatrix takes (x, y), which is (column, row). The source column is
                        // offset the same way as the row so the border modules are skipped.
                        if (matrix.get((dataRegionSizeColumns + 2) * regionColumn + 1 + column, readRow)) {
                            mappedMatrix.set(regionColumnOffset + column, writeRow)
                        }
                    }
                }
            }
        }
        this.primary = mappedMatrix
        // A fresh all-false matrix with the same size as the mapped data. getModuleBit sets a bit
        // here for every module it reads.
        this.secondary = BitMatrix(mappedMatrix.width, mappedMatrix.height)
    }

    /**
     * Kind i with every slot null. Only 19 sets anything up: an empty map from offset to
     * cross-reference section in primary, ready for startXref.
     */
    constructor(i: Int) : this(i, null, null, null, false) {
        when (i) {
            19 -> {
                primary = HashMap<Long, XrefTrailerEntry>()
                secondary = null
                tertiary = null
            }
        }
    }

    /**
     * Kind 17 keeps the default in tertiary and the key in primary and key. A non-Serializable
     * default makes the cast throw. valueType stays null when the default is null.
     */
    constructor(
        str: String,
        o: Any?
    ) : this(17, o as Serializable?, str, null, false) {
        key = str
        valueType = o?.javaClass
    }

    /**
     * Kind 17 is one stored setting: its key, the type it is stored as and its current value; the
     * default is tertiary. A setting built from a key and a default stores the default's type.
     */
    @JvmField
    var key: String? = null

    @JvmField
    var valueType: Class<*>? = null

    /**
     * null until load runs. save writes whatever is held here.
     */
    @JvmField
    var value: Any? = null

    /** Reads the stored value, or the default when the key holds nothing. */
    fun load(storage: PreferencesStorage) {
        // The !! operators throw NullPointerException when the instance was not built from a key
        // and default, or when the default was null, because then valueType is null.
        value = storage.read(key!!, valueType!!, tertiary)
    }

    fun save(storage: PreferencesStorage) {
        // Writes the current value under the key. If load never ran and value was never set, that
        // value is null.
        storage.write(key!!, value)
    }

    /**
     * Takes (row, column) but indexes the matrices as (column, row). A negative row wraps to the
     * bottom and shifts the column by 4 - ((numRows + 4) and 7). For example, with numRows 10, row
     * -1 becomes 9 and the column shifts by 4 - 6 = -2. Negative columns wrap the same way across.
     * The module is marked as read in secondary, and its bit from primary is returned.
     */
    fun getModuleBit(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var row = row
        var column = column
        if (row < 0) {
            row += numRows
            column += 4 - ((numRows + 4) and 7)
        }
        if (column < 0) {
            column += numColumns
            row += 4 - ((numColumns + 4) and 7)
        }
        (secondary as BitMatrix).set(column, row)
        return (primary as BitMatrix).get(column, row)
    }

    /**
     * Packs eight modules into one value from 0 to 255, with the first read as the highest bit.
     * The order is (r-2,c-2), (r-2,c-1), (r-1,c-2), (r-1,c-1), (r-1,c), (r,c-2), (r,c-1), (r,c).
     * For example, if all are set except the last, the result is 254. Each read also marks the
     * module in secondary.
     */
    fun readCorner(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        val bit1: Int = if (getModuleBit(row - 2, column - 2, numRows, numColumns)) 1 else 0
        val shifted1 = bit1 shl 1
        val bits2 = shifted1 or (if (getModuleBit(row - 2, column - 1, numRows, numColumns)) 1 else 0)
        val shifted2 = bits2 shl 1
        val bits3 = shifted2 or (if (getModuleBit(row - 1, column - 2, numRows, numColumns)) 1 else 0)
        val shifted3 = bits3 shl 1
        val bits4 = shifted3 or (if (getModuleBit(row - 1, column - 1, numRows, numColumns)) 1 else 0)
        val shifted4 = bits4 shl 1
        val bits5 = shifted4 or (if (getModuleBit(row - 1, column, numRows, numColumns)) 1 else 0)
        val shifted5 = bits5 shl 1
        val bits6 = shifted5 or (if (getModuleBit(row, column - 2, numRows, numColumns)) 1 else 0)
        val shifted6 = bits6 shl 1
        val bits7 = shifted6 or (if (getModuleBit(row, column - 1, numRows, numColumns)) 1 else 0)
        val shifted7 = bits7 shl 1
        return shifted7 or (if (getModuleBit(row, column, numRows, numColumns)) 1 else 0)
    }

    /**
     * Merges the sections registered by startXref into one entry in tertiary. The chain starts at
     * startOffset and is applied oldest first, so newer sections' trailer keys and offsets are
     * added after older ones. This must run once, after every section has been registered.
     */
    fun parseXrefChain(startOffset: Long) {
        val map = this.primary as HashMap<Long, XrefTrailerEntry>

        // A non-null tertiary means a merge already ran, so a second call only logs a warning.
        if (this.tertiary as XrefTrailerEntry? != null) {
            Log.w("PdfBox-Android", "Method must be called only ones with last startxref value.")
            return
        }
        val resolved = XrefTrailerEntry()
        this.tertiary = resolved
        resolved.trailer = PdfDictionary()
        val first = map[startOffset]
        val arrayList = ArrayList<Long>()
        if (first != null) {
            (this.tertiary as XrefTrailerEntry).type = first.type
            arrayList.add(startOffset)
            var current: XrefTrailerEntry = first
            // follow the 'Prev' links back to the first cross-reference section
            while (true) {
                val trailer = current.trailer
                if (trailer != null) {
                    // getLong returns -1 when the trailer has no Prev entry, which ends the chain.
                    val prevOffset = trailer.getLong(PdfName.PREV)
                    if (prevOffset != -1L) {
                        val previous = map[prevOffset]
                        // A Prev offset with no registered section stops the walk there, and the
                        // sections already collected are still merged.
                        if (previous == null) {
                            Log.w(
                                "PdfBox-Android",
                                "Did not found XRef object pointed to by 'Prev' key at position $prevOffset"
                            )
                        } else {
                            current = previous
                            arrayList.add(prevOffset)
                            // The walk stops once the list is as long as the map, so a Prev cycle
                            // ends. For example, with 3 sections and the chain A to B to A, the
                            // list becomes [A, B, A] and the loop exits.
                            if (arrayList.size < map.size) {
                                continue
                            }
                        }
                    }
                }
                // The walk collects newest first, so reversing puts the oldest section first.
                Collections.reverse(arrayList)
                break
            }
        } else {
            Log.w("PdfBox-Android", "Did not found XRef object at specified startxref position $startOffset")
            // When startOffset is not registered, every section is merged in ascending offset
            // order.
            arrayList.addAll(map.keys)
            Collections.sort(arrayList)
        }

        for (offset in arrayList) {
            // Every offset in the list was either found in the map during the walk or taken from
            // its keys.
            val entry = map[offset]!!
            val trailer = entry.trailer
            if (trailer != null) {
                (this.tertiary as XrefTrailerEntry).trailer.addAll(trailer)
            }
            (this.tertiary as XrefTrailerEntry).offsets.putAll(entry.offsets)
        }
    }

    /**
     * Adds an object offset to the section opened by the most recent startXref. Before any
     * startXref, the entry is logged and dropped. Within one section, the first offset for a key
     * is kept and later ones are ignored.
     */
    fun addXrefEntry(key: PdfObjectKey, offset: Long) {
        val current = this.secondary as XrefTrailerEntry?
        if (current == null) {
            Log.w(
                "PdfBox-Android",
                "Cannot add XRef entry for '" + key.number + "' because XRef start was not signalled."
            )
            return
        }
        if (!current.offsets.containsKey(key)) {
            (this.secondary as XrefTrailerEntry).offsets[key] = offset
        }
    }

    fun startXref(offset: Long, xRefType: XRefType) {
        // Opens a new current section. It replaces any section already registered at the same
        // offset, and later addXrefEntry calls fill it.
        this.secondary = XrefTrailerEntry()
        (this.primary as HashMap<Long, XrefTrailerEntry>)[offset] = this.secondary as XrefTrailerEntry
        (this.secondary as XrefTrailerEntry).type = xRefType
    }

    /**
     * Maps a code point to a glyph through the cmap in primary, then applies single-substitution
     * GSUB lookups from the GsubData in secondary. Features are filtered by the optional tag list
     * in tertiary. Results are cached per original glyph, and the reverse cache lets getCharCodes
     * undo the substitution.
     */
    override fun getGlyphId(codePoint: Int): Int {
        val gid = (this.primary as BaseGlyphLookup).getGlyphId(codePoint)
        // Code points outside 0 to 0x10FFFF throw IllegalArgumentException.
        if (codePoint < 0 || codePoint > 1114111) {
            throw IllegalArgumentException(PathBuilderHelpers2.concatObject(codePoint, "Invalid codepoint: "))
        }
        if (codePoint < 0 || codePoint > 1114111) {
            throw IllegalArgumentException(PathBuilderHelpers2.concatObject(codePoint, "Invalid codepoint: "))
        }
        // Type 0 is Character.UNASSIGNED. For other code points, the binary search finds the range
        // that contains the code point. For example, with starts [0, 65, 91], code point 70
        // returns -3, and -(-3) - 2 = 1 picks the range starting at 65.
        val scriptName: String = if (Character.getType(codePoint) == 0) {
            "Unknown"
        } else {
            val binarySearch = Arrays.binarySearch(UnicodeScripts.rangeStarts, codePoint)
            val index = if (binarySearch < 0) -binarySearch - 2 else binarySearch
            UnicodeScripts.scriptNames[index]
        }
        val scriptTags = UnicodeScripts.scriptTags[scriptName] as Array<String>?
        val gsubData = this.secondary as GsubData
        val enabledFeatures = this.tertiary as List<Any?>?
        val glyphCache = gsubData.glyphCache
        // -1 from the cmap means the font has no glyph, so no substitution is tried and nothing is
        // cached.
        if (gid == -1) {
            return -1
        }
        // The cache is keyed by the unsubstituted glyph, so a repeated call skips script and
        // feature resolution.
        val cached = glyphCache[gid] as Int?
        if (cached != null) {
            return cached
        }
        // use the last used script if the script is inherited, or DFLT and not supported
        val tags = scriptTags!!
        // A lone Inherited tag, or a lone DFLT tag the font does not list, reuses the last script,
        // which starts as the font's first listed script. Otherwise, the first tag the font
        // supports is used and remembered. If none is supported, tags[0] is used, which may match
        // no script entry and so apply no features.
        val script: String? =
            if (tags.size == 1
                && ("Inherited" == tags[0]
                        || "DFLT" == tags[0] && !gsubData.scriptList.containsKey(
                    tags[0]
                ))
            ) {
                if (gsubData.lastScript == null) {
                    gsubData.lastScript = gsubData.scriptList.keys.iterator().next() as String
                }
                gsubData.lastScript
            } else {
                var found: String? = null
                for (tag in tags) {
                    if (gsubData.scriptList.containsKey(tag)) {
                        gsubData.lastScript = tag
                        found = tag
                        break
                    }
                }
                found ?: tags[0]
            }
        var features: MutableList<FeatureRecord> = Collections.emptyList()
        val scriptEntry = gsubData.scriptList[script] as ScriptEntry?
        val langSystems: Collection<LangSysEntry> = if (scriptEntry != null) {
            if (scriptEntry.defaultLangSys == null) {
                scriptEntry.langSysMap.values as Collection<LangSysEntry>
            } else {
                val all = ArrayList<LangSysEntry>(scriptEntry.langSysMap.values as Collection<LangSysEntry>)
                all.add(scriptEntry.defaultLangSys as LangSysEntry)
                all
            }
        } else {
            Collections.emptyList()
        }
        if (!langSystems.isEmpty()) {
            val collected = ArrayList<FeatureRecord>()
            features = collected
            for (langSys in langSystems) {
                val requiredIndex = langSys.requiredFeatureIndex
                // 65535 marks a language system with no required feature. A required feature is
                // added without the enabled-tag filter, but an index past the feature list is
                // skipped.
                if (requiredIndex != 65535) {
                    val allFeatures = gsubData.features
                    if (requiredIndex < allFeatures.size) {
                        collected.add(allFeatures[requiredIndex])
                    }
                }
                for (featureIndex in langSys.featureIndices) {
                    val allFeatures = gsubData.features
                    // A null enabled list accepts every feature. Otherwise only features whose
                    // tags are listed are kept.
                    if (featureIndex < allFeatures.size
                        && (enabledFeatures == null || enabledFeatures.contains(allFeatures[featureIndex].tag))
                    ) {
                        collected.add(gsubData.features[featureIndex])
                    }
                }
            }
            // when vrt2 is present, vert is dropped
            for (feature in collected) {
                // If any vrt2 feature is present, every vert feature is removed. The loop breaks
                // right away because the list it is iterating was just changed.
                if (feature.tag != "vrt2") {
                    continue
                }
                val it = collected.iterator()
                while (it.hasNext()) {
                    if (it.next().tag == "vert") {
                        it.remove()
                    }
                }
                break
            }
            // Sorting happens only when an enabled list was given and more than one feature was
            // collected. The order comes from FeatureOrderComparator.
            if (enabledFeatures != null && collected.size > 1) {
                Collections.sort(features, FeatureOrderComparator(enabledFeatures, 0))
            }
        }
        // Features and their lookups run in order, and each substitution feeds the next. Only type
        // 1 lookups are applied. Within a lookup, the first subtable whose coverage contains the
        // current glyph does the substitution and the rest are skipped.
        var result = gid
        val it2 = features.iterator()
        while (it2.hasNext()) {
            val feature = it2.next()
            for (lookupIndex in feature.featureTable.lookupIndices as IntArray) {
                val lookupTable = gsubData.lookups[lookupIndex]
                if (lookupTable.lookupType == 1) {
                    for (subtable in lookupTable.subtables as Array<LookupSubtable>) {
                        val coverageIndex = subtable.coverage.getCoverageIndex(result)
                        if (coverageIndex >= 0) {
                            result = subtable.doSubstitution(result, coverageIndex)
                            break
                        }
                    }
                } else {
                    // Lookups of any other type are logged and skipped, and the glyph is left as
                    // it was.
                    Log.d(
                        "PdfBox-Android",
                        "Skipping GSUB feature '" + feature.tag + "' because it requires unsupported lookup table type " + lookupTable.lookupType
                    )
                }
            }
        }

        // If two source glyphs substitute to the same result, the reverse cache keeps the later
        // one.
        glyphCache[gid] = result
        gsubData.reverseCache[result] = gid
        return result
    }

    /**
     * Maps a glyph back to its original through the reverse cache before asking the cmap for char
     * codes. A glyph never returned by getGlyphId is logged and looked up as it is.
     */
    override fun getCharCodes(gid: Int): List<Int> {
        var gid = gid
        val lookup = this.primary as BaseGlyphLookup
        val gsubData = this.secondary as GsubData
        val integer = gsubData.reverseCache[gid] as Int?
        if (integer == null) {
            Log.w(
                "PdfBox-Android",
                "Trying to un-substitute a never-before-seen gid: $gid"
            )
        } else {
            gid = integer
        }
        return lookup.getCharCodes(gid)
    }

    private fun reset() {
    }

    private fun initViews() {
    }

    /**
     * An originalWidth of -1 (MATCH_PARENT) takes the width from the SizeSource in primary. A
     * width of 0 or -2 (WRAP_CONTENT) takes it from the FabBounds in secondary. Any other value is
     * an explicit size and is returned as it is.
     */
    override fun getWidth(): Int {
        return if ((this.tertiary as ExtendedFloatingActionButton).originalWidth == -1) {
            (this.primary as SizeSource).getWidth()
        } else {
            if ((this.tertiary as ExtendedFloatingActionButton).originalWidth == 0 || (this.tertiary as ExtendedFloatingActionButton).originalWidth == -2) {
                (this.secondary as FabBounds).getWidth()
            } else {
                (this.tertiary as ExtendedFloatingActionButton).originalWidth
            }
        }
    }

    /**
     * Same rules as getWidth, except that for 0 or -2 the height is read from the measured height
     * of the button held by FabBounds.
     */
    override fun getHeight(): Int {
        return if ((this.tertiary as ExtendedFloatingActionButton).originalHeight == -1) {
            (this.primary as SizeSource).getHeight()
        } else {
            if ((this.tertiary as ExtendedFloatingActionButton).originalHeight == 0 || (this.tertiary as ExtendedFloatingActionButton).originalHeight == -2) {
                ((this.secondary as FabBounds).button as ExtendedFloatingActionButton).measuredHeight
            } else {
                (this.tertiary as ExtendedFloatingActionButton).originalHeight
            }
        }
    }

    override fun getPaddingEnd(): Int {
        return (this.tertiary as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    override fun getPaddingStart(): Int {
        return (this.tertiary as ExtendedFloatingActionButton).extendedPaddingStart
    }

    /**
     * Only a stored size of 0 is turned into WRAP_CONTENT (-2). -1, -2 and explicit sizes pass
     * through unchanged.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val button = this.tertiary as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(
            if (button.originalWidth == 0) -2 else button.originalWidth,
            if (button.originalHeight != 0) button.originalHeight else -2
        )
    }

    /**
     * Every kind returns primary. Kind 8 expects a LinearLayout and all others expect a
     * ConstraintLayout, so any other root type makes the cast throw.
     */
    override fun getRoot(): View {
        return when (kind) {
            4 -> this.primary as ConstraintLayout
            8 -> this.primary as LinearLayout
            13 -> this.primary as ConstraintLayout
            14 -> this.primary as ConstraintLayout
            else -> this.primary as ConstraintLayout
        }
    }

    /**
     * Kind 10 rewinds the ByteBuffer in primary and decodes from a stream over it. Other kinds
     * rewind the descriptor in tertiary so decoding starts at the beginning of the file.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return when (kind) {
            10 -> {
                val readAll = BufferHelper.rewind(this.primary as ByteBuffer?)
                BitmapFactory.decodeStream(
                    BufferHelper.toStream(readAll),
                    null,
                    options
                )
            }
            else -> {
                val fileDescriptor =
                    (this.tertiary as ParcelFileDescriptorRewinder).rewindAndGet().run {
                        fileDescriptor
                    }
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            }
        }
    }

    override fun ping() {
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        // Kind 10 keeps the buffer in primary and the pool in tertiary, while kind 11 swaps these.
        // Each parser is tried in list order, and the first result other than -1 is returned. The
        // result is -1 when no parser knows the orientation or the buffer is null.
        when (kind) {
            10 -> {
                val parsers = secondary as List<HeaderParser>
                val buffer = BufferHelper.rewind(primary as ByteBuffer?)
                val pool = tertiary as BytePool
                if (buffer != null) {
                    for (i in 0 until parsers.size) {
                        val parser = parsers[i]
                        val orientation = try {
                            parser.getOrientation(buffer, pool)
                        } finally {
                            (buffer as Buffer).position(0)
                        }
                        if (orientation != -1) {
                            return orientation
                        }
                    }
                    return -1
                }
                return -1
            }
            else -> {
                val parsers = secondary as List<HeaderParser>
                val rewinder = tertiary as ParcelFileDescriptorRewinder
                val pool = primary as BytePool
                for (i in 0 until parsers.size) {
                    val parser = parsers[i]
                    var stream: RecyclableBufferedInputStream? = null
                    // Each parser gets a fresh buffered stream over the rewound descriptor. After
                    // every attempt, including one that throws, the stream is released and the
                    // descriptor rewound, so the next parser or decode starts at the file's start.
                    val orientation = try {
                        stream = RecyclableBufferedInputStream(
                            FileInputStream(rewinder.rewindAndGet().fileDescriptor),
                            pool
                        )
                        parser.getOrientation(stream, pool)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.rewindAndGet()
                        throw e
                    }
                    stream!!.release()
                    rewinder.rewindAndGet()
                    if (orientation != -1) {
                        return orientation
                    }
                }
                return -1
            }
        }
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageType {
        when (kind) {
            // The ByteBuffer path passes all parsers to the helper at once, with the buffer
            // rewound first.
            10 -> return ImageHeaderHelper.getType(
                secondary as List<HeaderParser>,
                BufferHelper.rewind(primary as ByteBuffer?)
            )
            else -> {
                val parsers = secondary as List<HeaderParser>
                val rewinder = tertiary as ParcelFileDescriptorRewinder
                val pool = primary as BytePool
                // Same stream and rewind handling as getOrientation. UNKNOWN is returned only when
                // no parser recognises the header.
                for (i in 0 until parsers.size) {
                    val parser = parsers[i]
                    var stream: RecyclableBufferedInputStream? = null
                    val type = try {
                        stream = RecyclableBufferedInputStream(
                            FileInputStream(rewinder.rewindAndGet().fileDescriptor),
                            pool
                        )
                        parser.getType(stream)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.rewindAndGet()
                        throw e
                    }
                    stream!!.release()
                    rewinder.rewindAndGet()
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * A BitmapDrawable is wrapped in a BitmapResource backed by the pool in primary and converted
     * by the transcoder in secondary. A GifDrawable goes to the transcoder in tertiary. Any other
     * drawable gives null.
     */
    override fun transcode(gr: ResourceHandle<Drawable>, options: ResourceOptions): ResourceHandle<ByteArray>? {
        val drawable = gr.get() as Drawable
        return if (drawable is BitmapDrawable) {
            val bitmapTranscoder = secondary as BitmapBytesTranscoder
            val bitmap = drawable.bitmap
            // BitmapResource.obtain returns null for a null bitmap, which the !! turns into
            // NullPointerException.
            bitmapTranscoder.transcode(BitmapResourceFactory.obtain(bitmap, primary as BitmapRecycler)!!, options)
        } else if (drawable !is GifFrameDrawable) {
            null
        } else {
            val gifTranscoder = tertiary as GifBytesConverter
            val gr2 = gr as ResourceHandle<GifFrameDrawable>
            return gifTranscoder.transcode(gr2, options)
        }
    }

    /**
     * Finds the declared method named "zza" on zzn by reflection, makes it accessible and calls it
     * statically with tertiary, the set, secondary and the zip file. The returned names are added
     * to the set in primary. If no method has that name, first throws NoSuchElementException.
     */
    override fun addLoadedSplits(file: ZipFile, set: HashSet<String>) {
        (this.primary as HashSet<String>).addAll(zzn::class.java.declaredMethods.first { it.name == "zza" }.apply { isAccessible = true }.invoke(null, this.tertiary as zzn, set, this.secondary, file) as Set<String>)
    }

    override fun onNetworkResult(s: String?, i: Int, e: Throwable?, bytes: ByteArray?, map: Map<*, *>?) {
        // Calls the declared method "zzW" reflectively on tertiary, passing true, the code, error,
        // bytes and map together with the string in primary and the list in secondary.
        zzpg::class.java.declaredMethods.first { it.name == "zzW" }.apply { isAccessible = true }.invoke(this.tertiary as zzpg, true, i, e, bytes, this.primary as String, this.secondary as ArrayList<*>, map)
    }

    /**
     * Sets the bitmap on the asset stored under str in the kind 1 map. The companion lock is
     * shared by all instances. A key that is not in the map makes the cast throw.
     */
    fun setBitmap(str: String, bitmap: Bitmap?) {
        synchronized(lock) {
            ((this.tertiary as Map<*, *>)[str] as ImageAssetEntry).bitmap = bitmap
        }
    }

    companion object {
        /**
         * Volatile, so the double-checked read in getInstance sees a fully built instance.
         */
        @Volatile
        @JvmField
        var instance: AnalyticsSetting? = null

        @JvmField
        val lock = Any()

        /**
         * Double-checked locking builds the kind 0 instance only once. If the constructor throws,
         * instance stays null and the next call tries again.
         */
        @JvmStatic
        fun getInstance(context: Context): AnalyticsSetting {
            return instance ?: synchronized(AnalyticsSetting::class.java) {
                instance ?: AnalyticsSetting(context).also { instance = it }
            }
        }

        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): AnalyticsSetting {
            // Inflated without a parent. The three children are then checked in order (label, drag
            // handle, list), and the first one missing throws NullPointerException naming its
            // resource.
            val view = layoutInflater.inflate(R.layout.design_csidebytop_layout, null as ViewGroup?, false)
            val labelId = R.id.application_label
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.application_label)
            if (textView != null) {
                val handleId = R.id.board_handle
                if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, R.id.board_handle) != null) {
                    val listId = R.id.manual_battery_layer
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.manual_battery_layer)
                    if (recyclerView != null) {
                        // Kind 16 keeps the root in primary, the label in secondary and the list
                        // in tertiary. The drag handle is only checked for presence.
                        return AnalyticsSetting(
                            view as ConstraintLayout,
                            16,
                            textView,
                            recyclerView
                        )
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(listId)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(handleId)))
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(labelId)))
            }
        }
    }
}
