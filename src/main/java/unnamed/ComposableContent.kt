package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitColors
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitTypography

/**
 * Bodies of three composable lambdas sharing one [state]; [kind] selects which one runs.
 */
class ComposableContent(
    private val state: MutableState<*>,
    private val kind: Int,
) : ComposeFunction3<Any?, Any?, Any?, Unit> {

    /**
     * All three arguments are cast unchecked: first must be the scope for the chosen kind, content
     * a Composer and k an Int, or a ClassCastException is thrown.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        content: Any?,
        k: Any?
    ) {
        // Kind 0 is the RowScope body. Kind 1 and every other value run one of the two
        // checkbox-row bodies, which both take an AnimatedVisibilityScope.
        when (kind) {
            0 -> {
                val scope = first as RowScope
                val composer = content as Composer
                val changed = k as Int
                // The composer decides from the changed bits whether this body must run; when it
                // says no, the group is skipped as a whole below.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each trace start sits under the same isTraceInProgress check as its end, so
                    // starts and ends stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(-527063959, changed, -1, "com.dorrarex.platform.components.myk.auth.main.regions.ui.InnerMykChooseRegionScreen.<anonymous>.<anonymous> (MykChooseRegionScreen.kt:163)")
                    }
                    // The state must hold a Boolean here. The clickable icon is drawn only while
                    // it is false.
                    if (!(state.value as Boolean)) {
                        // Both branches open a replace group with its own key, so the single
                        // endReplaceGroup after them is always balanced.
                        composer.startReplaceGroup(638128205)
                        val modifier = Modifier.size(40.dp)
                        val indication = ripple(bounded = false)
                        // changed and rememberedValue read the composer's slots by position. These
                        // calls must run in the same order on every composition, or cached values
                        // come back in the wrong place.
                        val stateChanged = composer.changed(state)
                        var onClick = composer.rememberedValue()
                        // The click callback is rebuilt when the state object changes or on first
                        // composition (Composer.Empty), and reused otherwise.
                        if (stateChanged || onClick === Composer.Empty) {
                            onClick = StateClickAction(state, 11)
                            composer.updateRememberedValue(onClick)
                        }
                        val modifier2 = modifier.clickable(
                            interactionSource = null,
                            indication = indication,
                            onClick = onClick as () -> Unit
                        ).padding(8.dp)
                        val painter =
                            painterResource(R.drawable.platform__myk__auth__main__ic_search, composer, 0)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -703116517,
                                0,
                                -1,
                                "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)"
                            )
                        }
                        // Colors are read from a composition local, so a theme change recomposes
                        // this icon.
                        val uiKitColors = composer.consume(LocalUiKitColors) as UiKitColors
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        Image(
                            painter,
                            null,
                            modifier2,
                            null,
                            null,
                            0.0f,
                            ColorFilter.tint(uiKitColors.iconSecondary),
                            composer,
                            48,
                            56
                        )
                    } else {
                        // With the state true, this branch opens an empty group, so nothing is
                        // emitted.
                        composer.startReplaceGroup(630436857)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached only when the composer reports that nothing needs to run.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = first as AnimatedVisibilityScope
                val composer = content as Composer
                val changed = k as Int
                if (isTraceInProgress()) {
                    traceEventStart(-74445921, changed, -1, "com.dorrarex.platform.components.myk.auth.main.signup.ui.InnerSignUpScreen.<anonymous>.<anonymous>.<anonymous> (MykSignUpScreen.kt:264)")
                }
                val companion = Modifier
                val spacing = 16
                val modifier = companion.padding(top = spacing.dp)
                // The layout node below is built by hand: start the node, set the measure policy
                // and locals, set the composite key, then the modifier, and close it with endNode.
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val compositeKeyHash = composer.compositeKeyHashCode
                // Folds the 64-bit key into 32 bits by xoring the high and low halves. Example:
                // 0x0000000100000002 gives 0x0000000100000003, and toInt keeps 3.
                val keyHash = (compositeKeyHash ushr 32 xor compositeKeyHash).toInt()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // Node creation needs a real applier. With any other applier, invalidApplier is
                // called before the node is touched.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // startReusableNode must come before createNode or useNode and pairs with endNode.
                // A new node is created only while inserting; otherwise the existing node is
                // reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                val nodeComposer = updater.composer
                val setCompositeKeyHash = NodeUpdaters.setMeasurePolicyAndLocals(
                    ComposeUiNode.Companion,
                    nodeComposer,
                    measurePolicy,
                    nodeComposer,
                    currentCompositionLocalMap
                )
                // The key is written only on insert or when the remembered value differs, which
                // avoids a write on every recomposition.
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                    CompositeKeyUpdaters.applyCompositeKeyHash(setCompositeKeyHash, keyHash, nodeComposer, keyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                // In this body the state must hold a ToggleableState, not a Boolean as in kind 0.
                val checkState = state.value as ToggleableState
                val stateChanged = composer.changed(state)
                var onCheckedChange = composer.rememberedValue()
                if (stateChanged || onCheckedChange === Composer.Empty) {
                    // The checkbox and the label each remember their own callback. Both are
                    // rebuilt whenever the state object changes.
                    onCheckedChange = StateChangeAction(state, 9)
                    composer.updateRememberedValue(onCheckedChange)
                }
                CheckBoxes.TriStateCheckBox(
                    checkState,
                    onCheckedChange as (ToggleableState) -> Unit,
                    null,
                    false,
                    null,
                    composer,
                    0
                )
                // Only this body tags the label row for tests and indents it by 16 dp. The other
                // checkbox body uses 8 dp and sets no tag.
                val modifier2 = companion.withTestTag("check_box").padding(start = spacing.dp)
                val textStateChanged = composer.changed(state)
                var onTextClick = composer.rememberedValue()
                if (textStateChanged || onTextClick === Composer.Empty) {
                    onTextClick = StateClickAction(state, 14)
                    composer.updateRememberedValue(onTextClick)
                }
                // The label text is clickable as well as the checkbox, so a tap on either runs a
                // callback bound to the same state.
                val modifier3 = modifier2.clickable(onClick = onTextClick as () -> Unit)
                if (isTraceInProgress()) {
                    traceEventStart(
                        964833391,
                        6,
                        -1,
                        "com.dorrarex.platform.components.myk.auth.common.MykCustomization.<get-strings> (MykCustomization.kt:11)"
                    )
                }
                val mykCustomization = composer.consume(LocalMykStrings.strings) as MykCustomization
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The label comes from the customization provided through the composition local,
                // not from a fixed resource.
                val label = stringResource(mykCustomization.signUpSettingsStringRes, composer, 0)
                val text = AnnotatedString(label)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1152023942,
                        0,
                        -1,
                        "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:88)"
                    )
                }
                val typography = composer.consume(LocalUiKitTypography) as UiKitTypography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Text(
                    text,
                    modifier3,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    typography.primaryTextStyle,
                    composer,
                    0,
                    0,
                    262140
                )
                // Closes the node opened by startReusableNode; the checkbox and text emitted above
                // become its children.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                val scope = first as AnimatedVisibilityScope
                val composer = content as Composer
                val changed = k as Int
                if (isTraceInProgress()) {
                    traceEventStart(-563241399, changed, -1, "com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.InnerMykSsoSignUpScreen.<anonymous>.<anonymous>.<anonymous> (MykSsoSignUpScreen.kt:143)")
                }
                val companion = Modifier
                val modifier = companion.padding(top = 16.dp)
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val compositeKeyHash = composer.compositeKeyHashCode
                // Same fold as in kind 1; xor is order-free, so operand order does not change the
                // result.
                val keyHash = (compositeKeyHash xor (compositeKeyHash ushr 32)).toInt()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                val nodeComposer = updater.composer
                val setCompositeKeyHash = NodeUpdaters.setMeasurePolicyAndLocals(
                    ComposeUiNode.Companion,
                    nodeComposer,
                    measurePolicy,
                    nodeComposer,
                    currentCompositionLocalMap
                )
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                    CompositeKeyUpdaters.applyCompositeKeyHash(setCompositeKeyHash, keyHash, nodeComposer, keyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                val checkState = state.value as ToggleableState
                val stateChanged = composer.changed(state)
                var onCheckedChange = composer.rememberedValue()
                if (stateChanged || onCheckedChange === Composer.Empty) {
                    // Same layout as kind 1 apart from the action codes passed with the state, the
                    // 8 dp label indent, the missing test tag and the secondary text style.
                    onCheckedChange = StateChangeAction(state, 10)
                    composer.updateRememberedValue(onCheckedChange)
                }
                CheckBoxes.TriStateCheckBox(
                    checkState,
                    onCheckedChange as (ToggleableState) -> Unit,
                    null,
                    false,
                    null,
                    composer,
                    0
                )
                val modifier2 = companion.padding(start = 8.dp)
                val textStateChanged = composer.changed(state)
                var onTextClick = composer.rememberedValue()
                if (textStateChanged || onTextClick === Composer.Empty) {
                    onTextClick = StateClickAction(state, 15)
                    composer.updateRememberedValue(onTextClick)
                }
                val modifier3 = modifier2.clickable(onClick = onTextClick as () -> Unit)
                if (isTraceInProgress()) {
                    traceEventStart(
                        964833391,
                        6,
                        -1,
                        "com.dorrarex.platform.components.myk.auth.common.MykCustomization.<get-strings> (MykCustomization.kt:11)"
                    )
                }
                val mykCustomization = composer.consume(LocalMykStrings.strings) as MykCustomization
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val label = stringResource(mykCustomization.signUpSettingsStringRes, composer, 0)
                val text = AnnotatedString(label)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1152023942,
                        0,
                        -1,
                        "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:88)"
                    )
                }
                val typography = composer.consume(LocalUiKitTypography) as UiKitTypography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Text(
                    text,
                    modifier3,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    typography.secondaryTextStyle,
                    composer,
                    0,
                    0,
                    262140
                )
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
