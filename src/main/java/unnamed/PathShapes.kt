/*
 * Appends straight, relative or absolute line segments to a Compose PathBuilder. The create
 * functions start a new builder with moveTo; the add functions change the caller's builder in
 * place and return nothing. closeAndGetNodes and buildZigzagNodes return the builder's node list
 * after closing the path. The same file holds small unrelated helpers for Composer content calls,
 * protobuf field tags, string building, HMS logging, LoginConfig flag defaults, text selection and
 * layout nodes. The suppressed diagnostics let it call library members that are marked internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.util.throwNoSuchElementException
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.huawei.hms.support.log.HMSLog
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import org.kodein.di.DirectDI

/**
 * dy1 is an absolute y. For example, (0, 0, 10, 5, -4) moves to (0,0), then goes to (10,0), then
 * (10,5), and ends at (6,5).
 */
fun createHorizontalPath(x: Float, y: Float, dx1: Float, dy1: Float, dx2: Float): PathBuilder =
    PathBuilder().apply { moveTo(x, y); horizontalLineToRelative(dx1); verticalLineTo(dy1); horizontalLineToRelative(dx2) }

/**
 * vx is passed to verticalLineTo, so it is an absolute y coordinate. hx is an absolute x, and only
 * vdy is relative.
 */
fun addVerticalHorizontalLines(builder: PathBuilder, vx: Float, hx: Float, vdy: Float) {
    builder.apply { verticalLineTo(vx); horizontalLineTo(hx); verticalLineToRelative(vdy) }
}

/**
 * close() ends the current subpath before moveTo starts a new one, so the relative segments that
 * follow are measured from (mx, my).
 */
fun closeAndMoveRelative(builder: PathBuilder, mx: Float, my: Float, hdx: Float, vdy: Float) {
    builder.apply { close(); moveTo(mx, my); horizontalLineToRelative(hdx); verticalLineToRelative(vdy) }
}

/**
 * The content lambda runs before endNode, so any node it emits belongs to the group the caller
 * opened. The trace state is read only after both steps.
 */
fun invokeAndEndNode(composer: Composer, changed: Int, content: (Composer, Int) -> Unit): Boolean {
    content(composer, changed)
    composer.endNode()
    return isTraceInProgress()
}

fun addHorizontalVerticalSegments(builder: PathBuilder, hx: Float, vy: Float, hx2: Float) {
    builder.apply { horizontalLineTo(hx); verticalLineToRelative(vy); horizontalLineTo(hx2) }
}

fun addClosedTriangle(builder: PathBuilder, lx: Float, ly: Float, lx2: Float, ly2: Float) {
    builder.apply { lineTo(lx, ly); lineTo(lx2, ly2); close() }
}

fun addRelativeRectangle(builder: PathBuilder, vy1: Float, hx: Float, vy2: Float, hx2: Float) {
    builder.apply { verticalLineToRelative(vy1); horizontalLineToRelative(hx); verticalLineToRelative(vy2); horizontalLineToRelative(hx2) }
}

fun addRelativeStepPath(builder: PathBuilder, vy1: Float, hx: Float, ldx: Float, ldy: Float) {
    builder.apply { verticalLineToRelative(vy1); horizontalLineTo(hx); lineToRelative(ldx, ldy) }
}

fun addLineStepPath(builder: PathBuilder, ldx: Float, ldy: Float, hdx: Float, vy2: Float) {
    builder.apply { lineToRelative(ldx, ldy); horizontalLineToRelative(hdx); verticalLineTo(vy2) }
}

fun createVerticalPath(x: Float, y: Float, vdy1: Float, hx: Float, vdy2: Float): PathBuilder =
    PathBuilder().apply { moveTo(x, y); verticalLineToRelative(vdy1); horizontalLineTo(hx); verticalLineToRelative(vdy2) }

/**
 * The tag goes on the field as an AtProtobuf property. The inner build creates that property, and
 * the outer build finishes the descriptor.
 */
fun withTagProperty(tag: Int, b: FieldDescriptor.Builder): FieldDescriptor =
    b.withProperty(AtProtobuf.builder().tag(tag).build()).build()

fun addLineAndSteps(builder: PathBuilder, lx: Float, ly: Float, hdx: Float, vdy: Float) {
    builder.apply { lineTo(lx, ly); horizontalLineToRelative(hdx); verticalLineToRelative(vdy) }
}

/**
 * The text of suffix is copied, and the builder is not changed.
 */
fun concatToString(prefix: String, suffix: StringBuilder): String =
    prefix.plus(suffix.toString())

fun addClosedStepMove(builder: PathBuilder, hdx: Float, vdy: Float, mx: Float, my: Float) {
    builder.apply { horizontalLineToRelative(hdx); verticalLineToRelative(vdy); close(); moveTo(mx, my) }
}

fun addClosedZigzag(builder: PathBuilder, vdy1: Float, hdx: Float, vdy2: Float, hx: Float) {
    builder.apply { verticalLineToRelative(vdy1); horizontalLineToRelative(hdx); verticalLineToRelative(vdy2); horizontalLineTo(hx); close() }
}

/**
 * Appends to the caller's builder and returns all of its text. For example, "a", 12, ';' gives
 * "a12;", and sb now holds the same text.
 */
fun appendIntAndChar(sb: StringBuilder, number: Int, c: Char): String =
    sb.append(number).append(c).toString()

/**
 * length is only the starting capacity. Longer text makes the builder grow.
 */
fun newBuilderWithText(length: Int, text: String): StringBuilder =
    StringBuilder(length).append(text)

/**
 * close() runs before nodes is read, so the returned list ends with the close node.
 */
fun closeAndGetNodes(builder: PathBuilder, dx: Float, dy: Float, hx: Float): List<PathNode> =
    builder.let { it.lineToRelative(dx, dy); it.horizontalLineToRelative(hx); it.close(); it.nodes }

fun addLineAndHorizontal(builder: PathBuilder, hx: Float, dx: Float, dy: Float, hx2: Float) {
    builder.apply { horizontalLineTo(hx); lineToRelative(dx, dy); horizontalLineTo(hx2) }
}

fun buildZigzagNodes(builder: PathBuilder, hx1: Float, vy1: Float, hx2: Float, vy2: Float): List<PathNode> =
    builder.let { it.horizontalLineToRelative(hx1); it.verticalLineTo(vy1); it.horizontalLineToRelative(hx2); it.verticalLineTo(vy2); it.close(); it.nodes }

/**
 * throwNoSuchElementException throws NoSuchElementException, so the returned value exists only to
 * match the signature.
 */
fun throwNoSuchElement(msg: String): KotlinNothingValueException {
    throwNoSuchElementException(msg)
    return KotlinNothingValueException()
}

/**
 * The code is appended as decimal text after the message. For example, "failed " and 404 are
 * logged as "failed 404" under the given tag.
 */
fun logInfoWithCode(code: Int, message: String, tag: String) =
    HMSLog.i(tag, message.plus(code))

fun addVerticalStepPath(builder: PathBuilder, vdy: Float, hx: Float, vdy2: Float) {
    builder.apply { verticalLineToRelative(vdy); horizontalLineTo(hx); verticalLineToRelative(vdy2) }
}

fun addLineStepVertical(builder: PathBuilder, dx: Float, dy: Float, vdy: Float, hdx: Float) {
    builder.apply { lineToRelative(dx, dy); verticalLineToRelative(vdy); horizontalLineToRelative(hdx) }
}

/**
 * Each mask bit keeps the value already in result instead of using the argument: bit 2 keeps the
 * second component and bit 4 keeps the third. For example, mask 6 returns an equal copy, while
 * mask 0 takes both flags from the arguments. The first component is always kept.
 */
fun withDefaultFlags(result: LoginConfig, firstName: Boolean, hiddenClose: Boolean, mask: Int): LoginConfig {
    val newFirstName = if (mask and 2 != 0) result.component2() else firstName
    val newHiddenClose = if (mask and 4 != 0) result.component3() else hiddenClose
    return result.copy(result.component1(), newFirstName, newHiddenClose)
}

// Always throws
fun requireDirectDI(directDI: DirectDI?, paramName: String) {
    Intrinsics.checkNotNullParameter(directDI, paramName)
    directDI!!.directDI
    Intrinsics.ᴸ()
    throw NullPointerException()
}

/**
 * The cached x is reset on the selection's state before the text length is read.
 */
fun resetXAndGetLength(selection: BaseTextPreparedSelection): Int {
    selection.state.resetCachedX()
    return selection.text.length
}

/**
 * Reads the aggregated child kind set from the head node of the layout node's modifier chain.
 */
fun aggregateChildKinds(root: LayoutNode): Int =
    root.nodes.head.aggregateChildKindSet

fun createMoveVerticalHorizontalPath(mx: Float, my: Float, vy: Float, hx: Float): PathBuilder =
    PathBuilder().apply { moveTo(mx, my); verticalLineTo(vy); horizontalLineToRelative(hx) }

/**
 * Same as invokeAndEndNode, but it does not end a node.
 */
fun invokeTraced(composer: Composer, changed: Int, content: (Composer, Int) -> Unit): Boolean {
    content(composer, changed)
    return isTraceInProgress()
}
