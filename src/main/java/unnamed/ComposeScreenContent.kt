package unnamed

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

/**
 * Composable lambda bodies of the sign-in screens; [kind] selects which body runs.
 */
class ComposeScreenContent(
    @JvmField val showNavigationIcon: Boolean,
    @JvmField val kind: Int,
    @JvmField val onNavigate: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Each kind is one composable body. Kinds 0, 2 and 6 each compose a top bar whose nested
     * content is this class again with kind 1, 4 and 5, built from the same flag and callback. Any
     * kind not matched below, including negative values, builds the column layout in the else
     * branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed are 2, nothing this body reads has changed. If
                // the composer also allows it, the body is skipped, and skipToGroupEnd keeps the
                // composer's position in step with the earlier composition.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Start and end are gated by the same check, so every trace section opened
                    // here is closed before the body returns.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1831887226,
                            changed,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.common.ui.MykExistingAccountSignInScreen.<anonymous> (MykExistingAccountSignInScreen.kt:53)"
                        )
                    }
                    // The key given to rememberComposableLambda matches the key kind 1 traces
                    // (-2071502417). Change both together so the nested lambda is remembered under
                    // the key of the body it runs.
                    BrandedTopAppBarKt.BrandedTopAppBar(
                        ExistingAccountSignInSingletons.title,
                        null,
                        rememberComposableLambda(
                            -2071502417,
                            true,
                            ComposeScreenContent(showNavigationIcon, 1, onNavigate),
                            composer,
                            54
                        ),
                        null,
                        composer,
                        390,
                        26
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2071502417,
                            changed,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.common.ui.MykExistingAccountSignInScreen.<anonymous>.<anonymous> (MykExistingAccountSignInScreen.kt:56)"
                        )
                    }
                    // Each branch opens a replace group with its own key, so toggling
                    // showNavigationIcon replaces the group's contents instead of matching old
                    // slots against new ones. The single endReplaceGroup after the if closes
                    // whichever group was opened.
                    if (showNavigationIcon) {
                        composer.startReplaceGroup(-2038338722)
                        val callbackChanged = composer.changed(onNavigate)
                        var onClick = composer.rememberedValue()
                        // The click handler is rebuilt only when onNavigate changed or nothing has
                        // been remembered yet. On ordinary recompositions the button gets the same
                        // instance.
                        if (callbackChanged || onClick === Composer.Empty) {
                            onClick = CallbackInvoker(onNavigate, 9)
                            composer.updateRememberedValue(onClick)
                        }
                        IconButtonKt.IconButton(
                            onClick as () -> Unit,
                            TestTagExtensionsKt.withTestTag(Modifier, "navigation_icon"),
                            false,
                            null,
                            null,
                            null,
                            ExistingAccountSignInSingletons.navigationIcon,
                            composer,
                            1572864,
                            60
                        )
                    } else {
                        composer.startReplaceGroup(-2040730093)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1766519760,
                            changed,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.signin.ui.InnerSignInScreen.<anonymous> (MykSignInScreen.kt:224)"
                        )
                    }
                    // Paired with kind 4 through key 1051808059, in the same way kind 0 is paired
                    // with kind 1.
                    BrandedTopAppBarKt.BrandedTopAppBar(
                        SignInScreenSingletons.title,
                        null,
                        rememberComposableLambda(
                            1051808059,
                            true,
                            ComposeScreenContent(showNavigationIcon, 4, onNavigate),
                            composer,
                            54
                        ),
                        null,
                        composer,
                        390,
                        26
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1502380869,
                            changed,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.signin.ui.InnerSignInScreen.<anonymous>.<anonymous>.<anonymous> (MykSignInScreen.kt:342)"
                        )
                    }
                    // Same replace-group and remembered-handler rules as kind 1, but the button
                    // here is tagged qr_code_icon and shows the QR code icon.
                    if (showNavigationIcon) {
                        composer.startReplaceGroup(425780496)
                        val callbackChanged = composer.changed(onNavigate)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === Composer.Empty) {
                            onClick = CallbackInvoker(onNavigate, 15)
                            composer.updateRememberedValue(onClick)
                        }
                        IconButtonKt.IconButton(
                            onClick as () -> Unit,
                            TestTagExtensionsKt.withTestTag(Modifier, "qr_code_icon"),
                            false,
                            null,
                            null,
                            null,
                            SignInScreenSingletons.qrCodeIcon,
                            composer,
                            1572864,
                            60
                        )
                    } else {
                        composer.startReplaceGroup(411066439)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1051808059,
                            changed,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.signin.ui.InnerSignInScreen.<anonymous>.<anonymous> (MykSignInScreen.kt:227)"
                        )
                    }
                    // Same rules as kind 1, except the button is the back-arrow button.
                    if (showNavigationIcon) {
                        composer.startReplaceGroup(-1667456903)
                        val callbackChanged = composer.changed(onNavigate)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === Composer.Empty) {
                            onClick = CallbackInvoker(onNavigate, 14)
                            composer.updateRememberedValue(onClick)
                        }
                        BackArrowIconButtonKt.BackArrowIconButton(
                            onClick as () -> Unit,
                            TestTagExtensionsKt.withTestTag(Modifier, "navigation_icon"),
                            0L,
                            composer,
                            0,
                            4
                        )
                    } else {
                        composer.startReplaceGroup(-1677113465)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1911442935,
                            changed,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.InnerMykSsoSignInScreen.<anonymous>.<anonymous> (MykSsoSignInScreen.kt:152)"
                        )
                    }
                    // Same rules as kind 4, with the handler remembered under this group's own
                    // key.
                    if (showNavigationIcon) {
                        composer.startReplaceGroup(-1120017173)
                        val callbackChanged = composer.changed(onNavigate)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === Composer.Empty) {
                            onClick = CallbackInvoker(onNavigate, 20)
                            composer.updateRememberedValue(onClick)
                        }
                        BackArrowIconButtonKt.BackArrowIconButton(
                            onClick as () -> Unit,
                            TestTagExtensionsKt.withTestTag(Modifier, "navigation_icon"),
                            0L,
                            composer,
                            0,
                            4
                        )
                    } else {
                        composer.startReplaceGroup(-1126910023)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            75229268,
                            changed,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.InnerMykSsoSignInScreen.<anonymous> (MykSsoSignInScreen.kt:149)"
                        )
                    }
                    // Paired with kind 5 through key -1911442935.
                    BrandedTopAppBarKt.BrandedTopAppBar(
                        SsoSignInScreenSingletons.title,
                        null,
                        rememberComposableLambda(
                            -1911442935,
                            true,
                            ComposeScreenContent(showNavigationIcon, 5, onNavigate),
                            composer,
                            54
                        ),
                        null,
                        composer,
                        390,
                        26
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1910950780,
                            changed,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.secretcode.ui.InnerSecretCodeScreen.<anonymous> (SecretCodeScreen.kt:152)"
                        )
                    }
                    // Emits a column whose first child is a box holding the app bar, followed by
                    // an optional divider. Nodes are opened box-inside-column and closed in
                    // reverse by the two endNode calls.
                    val modifier: Modifier.Companion = Modifier
                    val top: Arrangement.Vertical = Arrangement.Top
                    val alignment = Alignment.Companion
                    // Column node
                    val columnPolicy: MeasurePolicy =
                        ColumnKt.columnMeasurePolicy(top, alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring the high half into the low
                    // half. For example, 0x0000000100000002 gives 3.
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val columnConstructor = nodeFactory.Constructor
                    // Nodes can only be emitted through a composer that has an applier. Otherwise
                    // invalidApplier throws before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created. Later passes reuse the node
                    // already at this position.
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer: Composer = Updater.`constructor-impl`(composer)
                    val setColumnHash = NodeUpdates.setPolicyAndLocals(
                        nodeFactory,
                        columnComposer,
                        columnPolicy,
                        columnComposer,
                        columnLocals
                    )
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged node is not rewritten on every pass.
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnHash) {
                        KeyHashUpdates.update(setColumnHash, columnHash, columnComposer, columnHash)
                    }
                    Updater.`set-impl`(columnComposer, columnModifier, nodeFactory.SetModifier)
                    val columnScope = ColumnScopeInstance.INSTANCE
                    // Box node inside the column
                    val boxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode
                    val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(modifier)
                    val boxConstructor = nodeFactory.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxComposer: Composer = Updater.`constructor-impl`(composer)
                    val setBoxHash = NodeUpdates.setPolicyAndLocals(
                        nodeFactory,
                        boxComposer,
                        boxPolicy,
                        boxComposer,
                        boxLocals
                    )
                    // Same rule as for the column: the hash is written only on insertion or when
                    // it changes.
                    if (boxComposer.inserting || boxComposer.rememberedValue() != boxHash) {
                        KeyHashUpdates.update(setBoxHash, boxHash, boxComposer, boxHash)
                    }
                    Updater.`set-impl`(boxComposer, boxModifier, nodeFactory.SetModifier)
                    val boxScope = BoxScopeInstance.INSTANCE
                    // This is the box's only child. Unlike the other kinds, the first argument is
                    // content built from showNavigationIcon, and the third argument is built from
                    // onNavigate.
                    BrandedTopAppBarKt.BrandedTopAppBar(
                        rememberComposableLambda(
                            -154551755,
                            true,
                            SecretCodeTitleContent(showNavigationIcon),
                            composer,
                            54
                        ),
                        null,
                        rememberComposableLambda(
                            1559111923,
                            true,
                            ActionIconContent(onNavigate, 10),
                            composer,
                            54
                        ),
                        null,
                        composer,
                        390,
                        26
                    )
                    // Closes the box, so the divider that follows becomes the column's next child,
                    // below the app bar.
                    composer.endNode()
                    // The divider appears only together with the navigation icon. Both branches
                    // open replace groups with distinct keys and share the endReplaceGroup after
                    // them.
                    if (showNavigationIcon) {
                        composer.startReplaceGroup(-977748385)
                        // The divider fills the width, is 1 dp thick, and takes its colour from
                        // the theme's divider colour.
                        val dividerModifier: Modifier = SizeKt.`fillMaxWidth$default`(modifier, 0.0f, 1, null)
                        val thickness = Dp.`constructor-impl`(1f)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -703116517,
                                0,
                                -1,
                                "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)"
                            )
                        }
                        // The composition local must hold UiKitColors; any other value makes this
                        // cast throw.
                        val colors = composer.consume(UiKitThemeLocals.LocalColors) as UiKitColors
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        DividerKt.`HorizontalDivider-9IZ8Weo`(
                            dividerModifier,
                            thickness,
                            colors.divider,
                            composer,
                            54,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(-985748524)
                    }
                    composer.endReplaceGroup()
                    // Closes the column opened above. This must stay after the box's endNode and
                    // the divider group.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
