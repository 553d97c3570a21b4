package unnamed

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.dp

/**
 * Composable body for the secret code screen: a column holding either a countdown text or a
 * request-again button, followed by the did-not-receive and confirm buttons.
 */
class SecretCodeScreenContent(
    val onRequestAgain: () -> Unit,
    val onDidNotReceive: () -> Unit,
    val attempts: MutableIntState,
    val onCodeEntered: (Any?) -> Unit,
    val codeState: MutableState<Any?>,
    val isConfirmEnabled: Boolean,
    val remainingSeconds: MutableLongState,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The low two bits of changedFlags equal 2 when no input changed; the composer may then
        // skip the body, and skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1426313949,
                    changedFlags,
                    -1,
                    "com.dorrarex.platform.components.myk.auth.main.secretcode.ui.InnerSecretCodeScreen.<anonymous> (SecretCodeScreen.kt:186)",
                )
            }
            // Order matters: background comes before padding so it also fills the padded area, and
            // navigationBarsPadding adds the system insets inside the fixed 24/12/24/24 dp
            // padding.
            val modifier = Modifier
                .background(appColors(composer, 0).background)
                .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 24.dp)
                .navigationBarsPadding()
            val rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0,
            )
            val compositeKeyHashCode = composer.compositeKeyHashCode
            // Folds the 64-bit key hash into an int
            val compositeKeyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier =
                composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // A layout node can only be emitted when an applier is attached; invalidApplier fails
            // otherwise.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created on first composition; later recompositions reuse the
            // existing node.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            val setCompositeKeyHash = GraphicsUtilsKt.setNodeProperties(
                ComposeUiNode.Companion,
                composer2,
                rememberColumnMeasurePolicy,
                composer2,
                currentCompositionLocalMap,
            )
            // The key hash is written only on insert or when the stored value differs, so
            // unchanged recompositions skip the update.
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                ComposeNodeUpdater.updateKey(setCompositeKeyHash, compositeKeyHash, composer2, compositeKeyHash)
            }
            Updater.set_impl_2(composer2, materializedModifier, ComposeUiNode.SetModifier)
            val columnScopeInstance = ColumnScopeInstance
            // Reading remainingSeconds here makes the column recompose on every tick. While the
            // value is positive a timer text is shown; at zero or below, the request-again button
            // is shown instead.
            val value = remainingSeconds.longValue
            if (value > 0L) {
                // Each branch has its own group key, so switching between timer and button
                // replaces the slots instead of reusing them.
                composer.startReplaceGroup(1451920924)
                if (isTraceInProgress()) {
                    traceEventStart(
                        964833391,
                        6,
                        -1,
                        "com.dorrarex.platform.components.myk.auth.common.MykCustomization.<get-strings> (MykCustomization.kt:11)",
                    )
                }
                val strings = composer.consume(StringsLocal.local) as AuthStrings
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val simpleName = strings.secretCode.timerText
                val value2 = remainingSeconds.longValue
                // Minutes and zero-padded seconds, e.g. 125 gives "2:05" and 9 gives "0:09".
                val timerTail = GraphicsUtilsKt.formatWithArgs(
                    2,
                    "%d:%02d",
                    "format(...)",
                    arrayOf(value2 / 60L, remainingSeconds.longValue % 60L),
                )
                val text =
                    StringResources_androidKt.stringResource(simpleName, arrayOf(timerTail), composer, 0)
                // This timer text is inserted into the localized template as its single argument.
                Text(
                    text = text,
                    modifier = FlowAndErrorUtils.withTestTag(
                        columnScopeInstance.align(Modifier.Companion, Alignment.CenterHorizontally),
                        "request_text",
                    ),
                    color = appColors(composer, 0).text,
                    style = typography(composer).body.copy(fontFeatureSettings = "tnum"),
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1452619137)
                val modifier2 = FlowAndErrorUtils.withTestTag(
                    Modifier
                        .fillMaxWidth(),
                    "request_code_again_button",
                )
                if (isTraceInProgress()) {
                    traceEventStart(
                        964833391,
                        6,
                        -1,
                        "com.dorrarex.platform.components.myk.auth.common.MykCustomization.<get-strings> (MykCustomization.kt:11)",
                    )
                }
                val strings = composer.consume(StringsLocal.local) as AuthStrings
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val stringResourceRes = strings.secretCode.requestAgain
                val requestAgain = StringResources_androidKt.stringResource(
                    stringResourceRes,
                    composer,
                    0,
                )
                val function2 = onRequestAgain
                // The click wrapper is remembered and rebuilt only when onRequestAgain changes, so
                // recompositions do not hand the button a new lambda each time.
                val changed = composer.changed(function2)
                var objNextSlot = composer.rememberedValue()

                if (changed || objNextSlot == Composer.Empty) {
                    objNextSlot = IndexedFunction0(function2, 4)
                    composer.updateRememberedValue(objNextSlot)
                }
                ButtonsKt.mainGhostM(0, composer, modifier2, requestAgain, (objNextSlot as () -> Unit), false)
                composer.endReplaceGroup()
            }
            val modifier3 = FlowAndErrorUtils.withTestTag(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                "secret_code_didnot_recieve",
            )
            if (isTraceInProgress()) {
                traceEventStart(
                    964833391,
                    6,
                    -1,
                    "com.dorrarex.platform.components.myk.auth.common.MykCustomization.<get-strings> (MykCustomization.kt:11)",
                )
            }
            // The same local is used again for the confirm label below.
            val local = StringsLocal.local
            val strings2 = composer.consume(local) as AuthStrings
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val stringResourceRes2 = strings2.secretCode.didNotReceive
            val didNotReceive = StringResources_androidKt.stringResource(
                stringResourceRes2,
                composer,
                0,
            )
            val function22 = onDidNotReceive
            // The click wrapper is remembered and rebuilt only when onDidNotReceive changes.
            val changed2 = composer.changed(function22)
            var objNextSlot2 = composer.rememberedValue()

            if (changed2 || objNextSlot2 == Composer.Empty) {
                objNextSlot2 = IndexedFunction0(function22, 5)
                composer.updateRememberedValue(objNextSlot2)
            }
            ButtonsKt.mainGhostM(0, composer, modifier3, didNotReceive, (objNextSlot2 as () -> Unit), false)
            val modifier4 = FlowAndErrorUtils.withTestTag(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                "secret_code_confirm_button",
            )
            if (isTraceInProgress()) {
                traceEventStart(
                    964833391,
                    6,
                    -1,
                    "com.dorrarex.platform.components.myk.auth.common.MykCustomization.<get-strings> (MykCustomization.kt:11)",
                )
            }
            val strings3 = composer.consume(local) as AuthStrings
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val stringResourceRes3 = strings3.secretCode.confirm
            val confirm = StringResources_androidKt.stringResource(
                stringResourceRes3,
                composer,
                0,
            )
            // The confirm handler captures attempts, onCodeEntered and codeState. It is rebuilt on
            // first composition or when any of the three changes.
            val state = attempts
            val changed3 = composer.changed(state)
            val function23 = onCodeEntered
            val changed4 = changed3 or composer.changed(function23)
            val state2 = codeState
            val changed5 = changed4 or composer.changed(state2)
            var objNextSlot3 = composer.rememberedValue()

            if (changed5 || objNextSlot3 == Composer.Empty) {
                objNextSlot3 = WhitespaceUtils2(
                    function23,
                    21,
                    state,
                    state2,
                )
                composer.updateRememberedValue(objNextSlot3)
            }
            // Only the confirm button takes its enabled flag from the caller.
            ButtonsKt.mainPrimaryM(0, composer, modifier4, confirm, (objNextSlot3 as () -> Unit), isConfirmEnabled)
            // This closes the column node opened by startReusableNode and must stay paired with
            // it.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
