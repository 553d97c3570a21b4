/*
 * Holds small standalone helpers. Many append a fixed run of PathBuilder commands to a builder the
 * caller passes in, continuing from that builder's current point. A few create a new builder and
 * return it or its node list. The rest format strings, forward calls to concrete implementations
 * by casting, end a composer group or restore a draw canvas. Helpers that return builder.nodes
 * give the whole accumulated list, including commands added before the call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.core.data.MykSessionRepositoryImpl
import com.dorrarex.platform.components.myk.core.domain.auth.MykConnectionInteractorImpl


// --- Group: lineHorizontalClose ---
fun lineHorizontalClose(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float
) {
    // Draws a line to (x1, y1), runs horizontally to the absolute x2, then closes back to the
    // subpath's start point.
    builder.lineTo(x1, y1)
    builder.horizontalLineTo(x2)
    builder.close()
}

// --- Group: zigzagClose ---
fun zigzagClose(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    // Here x1 is an absolute y, y1 a relative x step, x2 a relative y step and y2 an absolute x,
    // so arguments follow the command order and not their names.
    builder.verticalLineTo(x1)
    builder.horizontalLineToRelative(y1)
    builder.verticalLineToRelative(x2)
    builder.horizontalLineTo(y2)
    builder.close()
}

// --- Group: isNotNull ---
fun Any?.isNotNull(): Boolean {
    return this != null
}

// --- Group: buildPathHV ---
fun buildPathHV(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
): PathBuilder {
    // Starts a new path at (x1, y1), goes to the absolute x2, then moves y2 vertically; with 0, 0,
    // 10, 5 it ends at (10, 5). The builder is returned open so more commands can follow.
    val builder = PathBuilder()
    builder.moveTo(x1, y1)
    builder.horizontalLineTo(x2)
    builder.verticalLineToRelative(y2)
    return builder
}

// --- Group: buildVerticalPath ---
fun buildVerticalPath(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float
): List<PathNode> {
    // x1 and x2 are absolute y values and y1 is a relative x step.
    builder.verticalLineTo(x1)
    builder.horizontalLineToRelative(y1)
    builder.verticalLineTo(x2)
    builder.close()
    return builder.nodes
}

// --- Group: stepPathClose ---
fun stepPathClose(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    // Alternates relative x steps with absolute y targets; from (0, 0) with 2, 4, 3, 8 the corners
    // are (2, 0), (2, 4), (5, 4) and (5, 8) before closing.
    builder.horizontalLineToRelative(x1)
    builder.verticalLineTo(y1)
    builder.horizontalLineToRelative(x2)
    builder.verticalLineTo(y2)
    builder.close()
}

// --- Group: buildHorizontalPath ---
fun buildHorizontalPath(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float
): List<PathNode> {
    // All three steps are relative; from (1, 1) with 4, 2, -4 it visits (5, 1), (5, 3) and (1, 3),
    // and then close returns to the start.
    builder.horizontalLineToRelative(x1)
    builder.verticalLineToRelative(y1)
    builder.horizontalLineToRelative(x2)
    builder.close()
    return builder.nodes
}

// --- Group: stepPathAlternate ---
fun stepPathAlternate(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    // Same as stepPathClose except that the second horizontal target x2 is absolute.
    builder.horizontalLineToRelative(x1)
    builder.verticalLineTo(y1)
    builder.horizontalLineTo(x2)
    builder.verticalLineTo(y2)
    builder.close()
}

// --- Group: moveAfterClose ---
fun moveAfterClose(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    // Closes the current subpath and opens a new one at (x2, y2) without drawing a joining
    // segment.
    builder.verticalLineToRelative(x1)
    builder.horizontalLineTo(y1)
    builder.close()
    builder.moveTo(x2, y2)
}

// --- Group: stepPathLine ---
fun stepPathLine(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    // Leaves the path open. The line goes to x = y1, y = x2.
    builder.verticalLineToRelative(x1)
    builder.lineTo(y1, x2)
    builder.horizontalLineTo(y2)
}

// --- Group: lineVerticalHorizontal ---
fun lineVerticalHorizontal(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    // Leaves the path open after the line, relative vertical step and absolute horizontal target.
    builder.lineTo(x1, y1)
    builder.verticalLineToRelative(x2)
    builder.horizontalLineTo(y2)
}

// --- Group: verticalHorizontalPath ---
fun verticalHorizontalPath(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    // Alternates relative and absolute steps and leaves the path open.
    builder.verticalLineToRelative(x1)
    builder.horizontalLineTo(y1)
    builder.verticalLineTo(x2)
    builder.horizontalLineToRelative(y2)
}

// --- Group: buildPathVH ---
fun buildPathVH(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
): PathBuilder {
    // Same start as buildPathHV, but here the horizontal step x2 is relative and the vertical
    // target y2 is absolute.
    val builder = PathBuilder()
    builder.moveTo(x1, y1)
    builder.horizontalLineToRelative(x2)
    builder.verticalLineTo(y2)
    return builder
}

// --- Group: appendClassName ---
fun Class<*>.appendClassName(sb: StringBuilder, separator: String): String {
    // Appends to the caller's builder, so the returned text also holds whatever sb already
    // contained.
    sb.append(name)
    sb.append(separator)
    return sb.toString()
}

// --- Group: lineHorizontalVertical ---
fun lineHorizontalVertical(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    builder.lineTo(x1, y1)
    builder.horizontalLineToRelative(x2)
    builder.verticalLineTo(y2)
}

// --- Group: appendToString ---
fun Any?.appendToString(label: String): String {
    // A null receiver is appended as the text "null".
    return StringBuilder(label).append(this).toString()
}

// --- Group: concatText ---
fun String.concatText(suffix: String): String {
    return this + suffix
}

// --- Group: buildClosedPath ---
fun buildClosedPath(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    x3: Float
): List<PathNode> {
    // Relative steps from the start; with 0, 0, 6, 3, -6 it visits (6, 0), (6, 3) and (0, 3) and
    // then closes into a rectangle.
    val builder = PathBuilder()
    builder.moveTo(x1, y1)
    builder.horizontalLineToRelative(x2)
    builder.verticalLineToRelative(y2)
    builder.horizontalLineToRelative(x3)
    builder.close()
    return builder.nodes
}

// --- Group: buildLinePath ---
fun buildLinePath(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float
): List<PathNode> {
    // x2 is an absolute y target.
    builder.lineTo(x1, y1)
    builder.verticalLineTo(x2)
    builder.close()
    return builder.nodes
}

// --- Group: appendColorString ---
fun appendColorString(color: Color, label: String, sb: StringBuilder) {
    // Writes into sb only and returns nothing, with the color text placed before the label.
    sb.append(color.toString())
    sb.append(label)
}

// --- Group: authenticate ---
internal suspend fun MykConnectionInteractor.authenticate(credentials: AuthCredentials) =
    (this as MykConnectionInteractorImpl).signInByUisToken(credentials, null)

// --- Group: reportCaptchaError ---
fun MykWizardAnalyticsInteractor.reportCaptchaError(type: MykWizardAnalyticsInteractor.CaptchaType, error: MykWizardAnalyticsInteractor.CaptchaErrorType) =
    (this as MykWizardAnalyticsImpl).trackCaptchaError(type, error, null)

// --- Group: endComposableGroup ---
fun Composer.endComposableGroup(key: Int, block: (Composer, Int) -> Unit) {
    // endNode and endReplaceGroup pair with a node and a replace group the caller opened before
    // this call, so block runs inside both.
    block(this, key)
    endNode()
    endReplaceGroup()
}

// --- Group: reportAuthError ---
fun MykWizardAnalyticsInteractor.reportAuthError(type: MykWizardAnalyticsInteractor.MykAuthErrorType) =
    (this as MykWizardAnalyticsImpl).trackAuthError(type, null)

// --- Group: clearCache ---
internal fun MykSessionRepository.clearCache() {
    (this as MykSessionRepositoryImpl).closeSession(null)
}


// --- Group: restoreAndSetSize ---
internal fun DrawContext.restoreAndSetSize(size: Size) {
    // Pops the canvas state pushed by an earlier save, then sets the draw size back to the given
    // value.
    canvas.restore()
    this.size = size
}
