/*
 * Implements a two-argument callback whose behaviour depends on kind, with enabled and target
 * fixed at construction. Kind 0 works as a view callback: it collapses the siblings of a
 * ViewTransition and defers more work to the view's next pre-draw pass. Every other kind is a
 * composable body that, when enabled, draws a back-arrow button tagged back_button that runs the
 * target function when clicked. Both paths return Unit.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.core.view.OneShotPreDrawListener

class ComposeAction(
        val enabled: Boolean, val target: Any?, val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
            when (kind) {
                0 -> {
                    val transition = target as ViewTransition
                    val view = p1 as View
                    p2 as Int
                    if (enabled) {
                        transition.collapseSiblings()
                        // The runnable is attached to a one-shot pre-draw listener, so it runs
                        // once, just before the view is next drawn, after collapseSiblings has
                        // already been called.
                        OneShotPreDrawListener.add(view, TaskDispatchRunnable(view, 9, transition))
                    }
                    Unit
                }
                else -> {
                    val function = target as Function1<*, *>
                    val composer = p1 as Composer
                    val changedFlags = p2 as Int
                    // With changedFlags 2 (low bits 10) the first argument is false, so a composer
                    // that is skipping goes to skipToGroupEnd. With 0, 1 or 3 the body runs.
                    if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                    -2129337901, changedFlags, -1,
                                    "com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.MykLicensesScreenTopAppBar.<anonymous> (MykLicensesScreen.kt:107)"
                            )
                        }
                        if (enabled) {
                            // The two branches open replace groups under different keys, so the
                            // composer keeps their slots apart. The shared endReplaceGroup below
                            // closes whichever group was opened.
                            composer.startReplaceGroup(1561593097)
                            val changed = composer.changed(function)
                            var onBack = composer.rememberedValue()
                            // The click wrapper is built on first composition, when the slot is
                            // empty, or when the target function changes. Otherwise the remembered
                            // one is reused.
                            if (changed || onBack == Composer.Empty) {
                                onBack = ForwardingAction(function, 5)
                                composer.updateRememberedValue(onBack)
                            }
                            KasperskyBackArrowIconButton(
                                    onBack as Function0<*>,
                                    Modifier.withTestTag("back_button"),
                                    0L,
                                    composer,
                                    0,
                                    4
                            )
                        } else {
                            composer.startReplaceGroup(1556259919)
                        }
                        composer.endReplaceGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
}
