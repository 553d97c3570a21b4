/*
 * Wraps one of five calls behind a two-argument function. Kind selects the call, and content,
 * scheme and typography are captured values whose real types depend on kind. Kinds 0 to 3 cast the
 * three values and both arguments to the parameter types their target expects and return its
 * result. A mismatch fails with ClassCastException. Any other kind, including the 4 set by the
 * secondary constructor, is a composable body that applies MaterialTheme.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

class UiKitThemeContent(
    val content: Any?,
    val kind: Int,
    val scheme: Any?,
    val typography: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The arguments come in a different order here than in the primary constructor. They are
     * stored in the primary's own slots, with kind fixed at 4.
     */
    constructor(
        scheme: ColorScheme,
        typography: Typography,
        content: Function2<*, *, *>,
    ) : this(content, 4, scheme, typography)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> BackdropScaffoldKt.ᔈ(
            content as Function2<*, *, *>, scheme as Function1<*, *>,
            typography as BackdropLayerContent, p1 as SubcomposeMeasureScope, p2 as Constraints
        )
        1 -> LazyStaggeredGridDslKt.`יּ`(
            content as PaddingValues, scheme as StaggeredGridCells,
            typography as Arrangement.Horizontal, p1 as Density, p2 as Constraints
        )
        2 -> LazyStaggeredGridDslKt.`יִ`(
            content as PaddingValues, scheme as StaggeredGridCells,
            typography as Arrangement.Vertical, p1 as Density, p2 as Constraints
        )
        3 -> TextFieldSelectionState.ᒽ(
            content as Ref.LongRef, scheme as TextFieldSelectionState,
            typography as Ref.LongRef, p1 as PointerInputChange, p2 as Offset
        )
        else -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Composer flags arrive in changed. When shouldExecute returns false, the group is
            // skipped and the previous output is reused instead of calling MaterialTheme again.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Trace events are sent only while a trace is being recorded, and each start is
                // paired with the end call after MaterialTheme.
                if (isTraceInProgress()) traceEventStart(
                    -1834472333, changed, -1,
                    "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<anonymous> (Theme.kt:74)"
                )
                MaterialTheme(scheme as ColorScheme, null, typography as Typography, content as Function2<Composer, Int, Unit>, composer, 0, 2)
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
