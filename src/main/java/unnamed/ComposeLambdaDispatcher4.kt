package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.StringResources_androidKt
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount
import com.dorrarex.platform.components.myk.auth.presentation.R

// Several three-argument lambdas merged into one class; the slot selects which one runs.
class ComposeLambdaDispatcher4 (val slot: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each slot casts its three arguments to the types it expects, so a wrong slot or argument
     * order fails with ClassCastException. Slot 18 and every value outside 0 to 17 go to the else
     * branch.
     */
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when(slot){
            5 -> {
                val data = p0 as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                // Bits 1 and 2 of changed describe data. When both are 0 its state is unknown, so
                // the composer is asked: 4 means changed and 2 means unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                // The mask 0x13 keeps bit 0, bits 1 and 2 for data, and bit 4. For changed = 18,
                // 18 and 0x13 gives 18, so data counts as unchanged and the composer may skip.
                // skipToGroupEnd then keeps the output from the previous pass.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-134196440, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.ComposableSingletons\$ErrorSnackbarKt.lambda\$-134196440.<anonymous> (ErrorSnackbar.kt:67)")
                    }
                    // Both slot lambdas are remembered in composer under fixed keys, so the same
                    // lambda instances are kept across recompositions.
                    SnackbarKt.Snackbar_eQBnUkQ(
                        Modifier.padding(12.dp), null,
                        ComposableLambdaKt.rememberComposableLambda(-284525932, true,
                            SnackbarSlotLambda(data, 0), composer, 54), false, null, 0L, 0L, 0L, 0L,
                        ComposableLambdaKt.rememberComposableLambda(-1415803347, true,
                            SnackbarSlotLambda(data, 1), composer, 54), composer, 805306758, 506
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This lambda uses no value from p0, so the mask 0x11 keeps only bits 0 and 4. For
                // changed = 16 the result is 16, which lets the composer skip the body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(566826071, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.common.ui.ComposableSingletons\$KasperskyTopAppBarKt.lambda\$566826071.<anonymous> (KasperskyTopAppBar.kt:21)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1118859130, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.ComposableSingletons\$MykLicensesScreenKt.lambda\$1118859130.<anonymous> (MykLicensesScreen.kt:254)")
                    }
                    // Each lookup below opens and closes its own trace event inside the outer one
                    // started above. Every traceEventStart must be matched by exactly one
                    // traceEventEnd.
                    if (isTraceInProgress()) {
                        traceEventStart(-1158004372, 6, -1,
                            "com.dorrarex.platform.components.myk.auth.common.MykCustomization.<get-placeholders> (MykCustomization.kt:21)")
                    }
                    val placeholders = composer.consume(LocalHolder.placeholders) as MykCustomPlaceholders
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(-1640319741, 0, -1,
                            "com.dorrarex.platform.components.myk.auth.common.extensions.getWizardFinalStepWithActivationCodes (PlaceholderStringsExtension.kt:16)")
                    }
                    // The resolved placeholder is the only format argument passed to the string
                    // resource.
                    val text = StringResources_androidKt.stringResource(
                        R.string.platform__myk__auth__activation__wizard_final_step_with_activation_codes,
                        arrayOf<Any?>(PlaceholderStrings.resolve(composer, placeholders.placeholder)), composer, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(-1152023942, 0, -1,
                            "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:88)")
                    }
                    val typography = composer.consume(UiKitThemeLocals.LocalTypography) as UiKitTypography
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val style = typography.header
                    TextKt.Text_Nvy7gAk(
                        text,
                        Modifier.padding(bottom = 16.dp).testTag("header_text"),
                        0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 131068
                    )
                    // Closes the outer trace event opened at the start of this branch.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val child = p0 as InstanceKey
                val composer = p1 as Composer
                val changed = p2 as Int
                // Unlike the other composable slots, this one has no skip check, so the content is
                // composed on every invocation.
                if (isTraceInProgress()) {
                    traceEventStart(-1881661993, changed, -1,
                        "com.dorrarex.passwordmanager.platform.myk.presentation.ComposableSingletons\$MykRootFragmentKt.lambda\$-1881661993.<anonymous> (MykRootFragment.kt:55)")
                }
                ((child.instance as ValueHolder).value as ComposeContent).Content(Modifier, composer, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            9 -> Unit
            10 -> Unit
            12 -> TipsPermissionFlags(
                p0 as FeatureRemoteCheckerImpl.CheckResult,
                p1 as FeatureRemoteCheckerImpl.CheckResult,
                p2 as FeatureRemoteCheckerImpl.CheckResult
            )
            13 -> {
                val section = p0 as ItemSection
                val types = p1 as List<*>
                val categories = p2 as Pair<*, *>
                // Every element of types must be an ItemSectionCount. The first element whose
                // section equals section is used.
                val found = types.firstOrNull { (it as ItemSectionCount).section == section } as ItemSectionCount?
                // Falls back to the first entry when the current section is missing
                val count = found ?: types.first() as ItemSectionCount
                // The chosen count is returned together with the unchanged types list and
                // categories pair.
                Triple(count, types, categories)
            }
            15 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
