/*
 * Supplies the row content of a button as a three-argument composable function object. invoke
 * casts its untyped arguments to a RowScope, a Composer and the change flags. It then either
 * renders the content or lets Compose skip the group. Both variants pass the same nine values to
 * Buttons.buttonContent; they differ only in the key and label given to traceEventStart.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// variant 0 is the content of the outlined button, any other value the content of the filled button
class KasperskyButtonContent(
    private val enabled: Boolean,
    private val loading: Boolean,
    private val textStyle: ButtonShape?,
    private val leadingIcon: ImageVector?,
    private val colors: ButtonColors?,
    private val contentColor: Color?,
    private val trailingIcon: ImageVector?,
    private val text: String?,
    private val variant: Int,
) : ComposableFunction3 {

    /**
     * A wrong argument type fails the cast with ClassCastException. The method always returns
     * Unit.
     */
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        scope as RowScope
        composer as Composer
        val flags = changed as Int
        // Variant 0 takes the first branch, and every other value, negatives included, takes the
        // else branch.
        when (variant) {
            0 -> {
                // The first argument is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 gives 16 and 0, so the composer may skip. Flags 17 gives 17,
                // which is not 16, so the content runs.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        // The trace section is opened only while tracing is active and closed by
                        // the matching traceEventEnd below, keeping start and end paired.
                        traceEventStart(
                            -288008649, flags, -1,
                            "com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButton.<anonymous> (Buttons.kt:825)"
                        )
                    }
                    Buttons.buttonContent(
                        enabled, loading, textStyle, leadingIcon, colors, contentColor, trailingIcon, text, composer
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the output from the previous composition instead of calling
                    // buttonContent again.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            326701200, flags, -1,
                            "com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButton.<anonymous> (Buttons.kt:866)"
                        )
                    }
                    Buttons.buttonContent(
                        enabled, loading, textStyle, leadingIcon, colors, contentColor, trailingIcon, text, composer
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
