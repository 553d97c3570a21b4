/*
 * Collects small top-level helpers: resource closing, string building and formatting, float
 * arithmetic, Compose vector path steps, and bridges into SQLite, Compose node updates and Kodein
 * DI. Most path helpers append a fixed sequence of PathBuilder commands to a builder the caller
 * owns, so the shape depends on the order the caller invokes them. Relative commands and
 * single-axis absolute commands both depend on the current point left by the previous call. Two
 * helpers start a new builder with moveTo, and two end a chain by returning builder.nodes. The
 * remaining helpers share no state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("GraphicsUtilsKt")

package unnamed

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.sqlite.throwSQLiteException
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import org.kodein.di.DIAware
import org.kodein.di.DIContainer
import org.kodein.di.DIContext

/**
 * Frees the given resource through its close() method; any exception thrown by close() reaches the
 * caller.
 */
fun closeResource(closeable: AutoCloseable) {
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> ExecutorUtils.shutdownAndAwaitTermination(closeable)
        is TypedArray -> closeable.recycle()
        is MediaMetadataRetriever -> closeable.release()
        is MediaDrm -> closeable.release()
        is DrmManagerClient -> closeable.release()
        is ContentProviderClient -> closeable.release()
        else -> throw IllegalArgumentException()
    }
}

/**
 * Appends suffix first, so the warning logged under tag prefix holds the builder's full updated
 * text.
 */
fun appendAndLog(builder: StringBuilder, suffix: String, prefix: String) {
    builder.append(suffix)
    Log.w(prefix, builder.toString())
}

/**
 * Compares against the concatenation: a="ab", b="c", expected="abc" gives true.
 */
fun concatEquals(a: String, b: String, expected: String): Boolean = expected == a + b

fun toBytes(
    originalString: String,
    prefix: String,
    writer: Charset,
    encoding: String,
    variant: Charset
): ByteArray {
    // Encodes with the variant charset; characters it cannot map become that charset's replacement
    // bytes rather than an exception.
    return originalString.toByteArray(variant)
}

/**
 * Shifts x by offset, scales, then adds max: x=5, offset=1, scale=2, max=3 gives (5-1)*2+3 = 11.
 */
fun scaleOffset(x: Float, offset: Float, scale: Float, max: Float): Float {
    return (x - offset) * scale + max
}

/**
 * Starts a fresh builder at (startX, startY), draws length units along x, then a segment whose x
 * offset is dy and y offset dx, following lineToRelative's (x, y) order.
 */
fun createLinePath(startX: Float, startY: Float, length: Float, dy: Float, dx: Float): PathBuilder {
    return PathBuilder().apply {
        moveTo(startX, startY)
        horizontalLineToRelative(length)
        lineToRelative(dy, dx)
    }
}

/**
 * All three steps are absolute: from current point (x0, y0) the path goes to (x0, height), then
 * (width, height), then (width, y).
 */
fun addVerticalHorizontalLines(builder: PathBuilder, height: Float, width: Float, y: Float) {
    builder.verticalLineTo(height)
    builder.horizontalLineTo(width)
    builder.verticalLineTo(y)
}

/**
 * Mixes relative and absolute steps: moves by dy vertically, goes straight to (x, y), then moves
 * by dx horizontally from there.
 */
fun addRelativeVerticalLine(builder: PathBuilder, dy: Float, x: Float, y: Float, dx: Float) {
    builder.verticalLineToRelative(dy)
    builder.lineTo(x, y)
    builder.horizontalLineToRelative(dx)
}

/**
 * close() draws back to the subpath's start, so the shape ends closed whatever dy, dx and dy2 are.
 */
fun addClosedRelativePath(builder: PathBuilder, dy: Float, dx: Float, dy2: Float) {
    builder.verticalLineToRelative(dy)
    builder.lineToRelative(dx, dy2)
    builder.close()
}

/**
 * copyOf truncates or pads with nulls: three params with paramCount 2 passes only the first two,
 * and paramCount 4 appends a null. A negative count throws NegativeArraySizeException. Formatting
 * uses the default locale.
 */
fun formatWithArgs(paramCount: Int, format: String, name: String, params: Array<out Any?>): String = String.format(format, *params.copyOf(paramCount))

fun concatThree(a: String, b: String, c: String): String = a + b + c

/**
 * The final relative line takes its x offset from controlY and its y offset from endX, following
 * lineToRelative's (x, y) order.
 */
fun addVerticalLineAndCurve(builder: PathBuilder, endY: Float, controlX: Float, controlY: Float, endX: Float) {
    builder.verticalLineTo(endY)
    builder.horizontalLineToRelative(controlX)
    builder.lineToRelative(controlY, endX)
}

/**
 * Appends value before prefix, so 1.5f and "px" end the text with "1.5px"; sb itself is changed.
 */
fun appendFloatAndString(sb: StringBuilder, prefix: String, value: Float): String {
    return sb.append(value).append(prefix).toString()
}

fun addCurveAndLines(builder: PathBuilder, dy: Float, dx: Float, dy2: Float, dx2: Float) {
    builder.lineToRelative(dy, dx)
    builder.verticalLineTo(dy2)
    builder.horizontalLineTo(dx2)
}

/**
 * Closes the current subpath, then moveTo opens a new one, so the last vertical line to dy starts
 * at (startMoveX, startMoveY).
 */
fun addClosedSubpath(builder: PathBuilder, endY: Float, startMoveX: Float, startMoveY: Float, dy: Float) {
    builder.verticalLineTo(endY)
    builder.close()
    builder.moveTo(startMoveX, startMoveY)
    builder.verticalLineTo(dy)
}

fun joinAppendSecond(
    start: CharSequence,
    prefixOrSuffix: String,
    separator: CharSequence,
    limit: String,
    maybeTruncatedMessage: CharSequence
): java.lang.StringBuilder = StringBuilder().append(maybeTruncatedMessage)

fun joinAppendFunction(
    arg1: CharSequence,
    arg2: String,
    arg3: (Any?) -> Any?,
    arg4: String,
    element: CharSequence
): java.lang.StringBuilder = StringBuilder().append(element)

fun newStringBuilder(x1: String): java.lang.StringBuilder = StringBuilder().append(x1)

fun addRelativeCurveAndClose(builder: PathBuilder, dy: Float, dx: Float, dy2: Float, dx2: Float) {
    builder.verticalLineToRelative(dy)
    builder.lineToRelative(dx, dy2)
    builder.verticalLineTo(dx2)
    builder.close()
}

/**
 * Returns builder.nodes, so the list holds every node added to this builder so far, not only the
 * four added here.
 */
fun buildClosedNodes(builder: PathBuilder, dx: Float, dy: Float, dx2: Float): List<PathNode> {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(dx2)
    builder.close()
    return builder.nodes
}

fun buildReflectiveNodes(
    builder: PathBuilder,
    dx1: Float,
    dy1: Float,
    dx2: Float,
    dy2: Float
): List<PathNode> {
    // Smooth relative cubic: its first control point mirrors the previous cubic's second control
    // point, or is the current point if no cubic came before. (dx1, dy1) is the second control
    // point and (dx2, dy2) the end.
    builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    builder.close()
    return builder.nodes
}

/**
 * The Nothing return type lets callers use this as an expression that never returns; the
 * androidx.sqlite helper throws an SQLiteException built from code and message.
 */
fun throwSqliteException(code: Int, message: String): Nothing {
    throwSQLiteException(code, message)
}

/**
 * Writes the measure policy through composer2 and the locals through composer1; Updater.set
 * applies each only when the node is being inserted or the value changed. The composite key hash
 * setter is returned for the caller to apply.
 */
internal fun setNodeProperties(
    Companion: ComposeUiNode.Companion, composer2: Composer, measurePolicy: MeasurePolicy, composer1: Composer,
    localMap: CompositionLocalMap,
): ComposeUiNode.(Int) -> Unit {
    Updater<ComposeUiNode>(composer2).set(measurePolicy, Companion.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer1).set(localMap, Companion.SetResolvedCompositionLocals)
    return Companion.SetCompositeKeyHash
}

fun getDiContainer(context: DIContext<*>, trigger: String, threadName: String, stack: String, t: DIAware): DIContainer =
    t.di.container

/**
 * Closes the current subpath first, so after the move the lines run to (moveX, dy) and then (dx,
 * dy).
 */
fun addMoveAndCurve(builder: PathBuilder, moveX: Float, moveY: Float, dy: Float, dx: Float) {
    builder.close()
    builder.moveTo(moveX, moveY)
    builder.verticalLineTo(dy)
    builder.horizontalLineTo(dx)
}

fun addHorizontalVerticalLines(builder: PathBuilder, dx: Float, height: Float, width: Float) {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(height)
    builder.horizontalLineTo(width)
}

/**
 * Solves a*c + b*x = d for x: a=2, c=3, d=10, b=2 gives (10-6)/2 = 2. b=0 yields Infinity or NaN
 * instead of throwing.
 */
fun solveLinear(a: Float, c: Float, d: Float, b: Float): Float {
    return (d - a * c) / b
}

/**
 * Trace from (startX, startY): to (width, startY), then by height vertically, then to x=dx on that
 * row.
 */
fun createHorizontalPath(startX: Float, startY: Float, width: Float, height: Float, dx: Float): PathBuilder {
    return PathBuilder().apply {
        moveTo(startX, startY)
        horizontalLineTo(width)
        verticalLineToRelative(height)
        horizontalLineTo(dx)
    }
}

fun addHorizontalAndRelativeLines(builder: PathBuilder, width: Float, dx: Float, dy: Float, dx2: Float) {
    builder.horizontalLineTo(width)
    builder.lineToRelative(dx, dy)
    builder.horizontalLineToRelative(dx2)
}
