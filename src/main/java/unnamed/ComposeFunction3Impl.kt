/*
 * One object type stands in for several three-argument lambdas: it keeps three captured values,
 * and invoke casts them and the call arguments according to lambdaId. Id 0 emits a renewal screen
 * body, a column holding a weighted box and a row of two buttons. The box shows either a progress
 * indicator or the renewal form, depending on RenewalState.isLoading. Ids 1 and 3 only forward
 * their values to library helpers and return the result. Id 2 draws a Canvas, and any other id
 * draws a themed label Text. Ids 0, 2 and the default return Unit.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleSizes
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.dorrarex.platform.components.myk.auth.presentation.R

/**
 * captured1 to captured3 hold the values the lambda closed over; lambdaId fixes both their types
 * and the branch invoke takes, so a mismatched id and capture set fails with ClassCastException.
 */
class ComposeFunction3Impl(
    @JvmField val captured1: Any,
    @JvmField val lambdaId: Int,
    @JvmField val captured2: Any,
    @JvmField val captured3: Any
) : ComposeFunction3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // Ids 0 to 3 are matched exactly, and every other value falls into the label-text branch.
        when (lambdaId) {
            0 -> {
                val renewalState = captured1 as RenewalState
                // The same callback is handed to RenewalFormContent and wrapped for the cancel
                // button at 324.
                val renewalLicenseOptions = captured2 as (String) -> Unit
                val renewalValue = captured3 as MutableState<String>
                val paddingValues = p1 as PaddingValues
                val composer0 = p2 as Composer
                var changed = p3 as Int
                // When both bits of the first parameter slot (0b0110) are clear, the caller gave
                // no change information for paddingValues, so the composer compares it itself.
                // 0b0100 marks it changed and 0b0010 marks it the same, e.g. an unchanged value
                // turns changed 0 into 0b0010.
                if (changed and 0b0110 == 0) {
                    changed = changed or if (composer0.changed(paddingValues)) 0b0100 else 0b0010
                }
                // The body is skipped only when the masked flags equal 0b1_0010, meaning
                // paddingValues is known unchanged. The low bit of changed is passed as the second
                // argument, and a skip jumps to skipToGroupEnd at 349.
                if (composer0.shouldExecute(changed and 0b1_0011 != 0b1_0010, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            746_723_510,
                            changed,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.activation.activationrenewal.ui.InnerActivationRenewalScreen.<anonymous> (ActivationRenewalScreen.kt:118)"
                        )
                    }
                    // Column node
                    val columnModifier = Modifier.padding(paddingValues)
                    // Top arrangement with Start alignment stacks the box above the button row,
                    // left-aligned.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer0, 0)
                    val columnKeyHashCode = composer0.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring the high half into the low
                    // half. For example, 0x1_0000_0002 gives 1 xor 2 = 3 after toInt keeps the low
                    // 32 bits.
                    val columnKeyHash = (columnKeyHashCode xor (columnKeyHashCode ushr 32)).toInt()
                    val columnLocalMap = composer0.currentCompositionLocalMap
                    val columnMaterialized = composer0.materializeModifier(columnModifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    // Emitting a node needs an applier; without one invalidApplier is called
                    // before any node work starts.
                    if (composer0.applier == null) {
                        invalidApplier()
                    }
                    // On the first composition (inserting) a new node is created from the
                    // constructor; on recomposition the existing node at this position is reused.
                    composer0.startReusableNode()
                    if (composer0.inserting) {
                        composer0.createNode(columnConstructor)
                    } else {
                        composer0.useNode()
                    }
                    val columnComposer = composer0
                    val setColumnKeyHash = setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion,
                        columnComposer,
                        columnPolicy,
                        columnComposer,
                        columnLocalMap
                    )
                    // The key-hash step runs only for a newly inserted node or when the remembered
                    // value differs from the hash computed at 191.
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        setCompositeKeyHash(setColumnKeyHash, columnKeyHash, columnComposer, columnKeyHash)
                    }
                    // Updater.set applies the materialized modifier only when it differs from the
                    // value last set.
                    Updater<ComposeUiNode>(columnComposer).set(columnMaterialized, ComposeUiNode.SetModifier)

                    // Box node holding either the progress indicator or the form
                    val boxModifier = with(ColumnScopeInstance) { Modifier.weight(1.0F) }
                        .fillMaxSize()
                        .testTag("renewal_text")
                    // The box takes weight 1 in the column, so it fills the space left after the
                    // button row is measured; its contents align to TopStart unless they align
                    // themselves.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHashCode = composer0.compositeKeyHashCode
                    val boxKeyHash = (boxKeyHashCode xor (boxKeyHashCode ushr 32)).toInt()
                    val boxLocalMap = composer0.currentCompositionLocalMap
                    val boxMaterialized = composer0.materializeModifier(boxModifier)
                    val boxConstructor = ComposeUiNode.Constructor
                    if (composer0.applier == null) {
                        invalidApplier()
                    }
                    composer0.startReusableNode()
                    if (composer0.inserting) {
                        composer0.createNode(boxConstructor)
                    } else {
                        composer0.useNode()
                    }
                    val boxComposer = composer0
                    val setBoxKeyHash = setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion,
                        boxComposer,
                        boxPolicy,
                        boxComposer,
                        boxLocalMap
                    )
                    if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                        setCompositeKeyHash(setBoxKeyHash, boxKeyHash, boxComposer, boxKeyHash)
                    }
                    Updater<ComposeUiNode>(boxComposer).set(boxMaterialized, ComposeUiNode.SetModifier)
                    val boxScope: BoxScope = BoxScopeInstance
                    // The loading flag picks which child the box gets; the same flag also disables
                    // the proceed button at 335.
                    if (renewalState.isLoading) {
                        // Each branch opens a replace group with its own key, so switching between
                        // loading and form replaces the old content instead of reusing its slots.
                        composer0.startReplaceGroup(-1_315_470_948)
                        // The final 62 is 0b111110: every parameter after the modifier takes its
                        // default, and the zero arguments are not used as literal values.
                        CircularProgressIndicator(
                            with(boxScope) { Modifier.wrapContentSize().align(Alignment.Center) },
                            0L,
                            0.0F,
                            0L,
                            0,
                            0.0F,
                            composer0,
                            0,
                            62
                        )
                        composer0.endReplaceGroup()
                    } else {
                        composer0.startReplaceGroup(-1_315_203_263)
                        val value = renewalValue.value
                        val stateChanged = composer0.changed(renewalValue)
                        // A remembered value is read from the slot table and rebuilt only when
                        // renewalValue is a different instance or nothing was stored yet
                        // (Composer.Empty). The order of these remember steps must stay the same
                        // on every recomposition, because each read takes the next slot.
                        var onValueAction = composer0.rememberedValue()
                        if (stateChanged || onValueAction == Composer.Empty) {
                            onValueAction = MutableStateAction2(renewalValue, 0)
                            composer0.updateRememberedValue(onValueAction)
                        }
                        // The form receives the current text value and the remembered action
                        // rather than the MutableState itself.
                        RenewalFormContent(
                            renewalState,
                            renewalLicenseOptions,
                            value,
                            onValueAction as () -> Unit,
                            composer0,
                            0
                        )
                        composer0.endReplaceGroup()
                    }
                    // Closes the box node, so the row that follows becomes the box's sibling
                    // inside the column, not its child.
                    composer0.endNode()

                    // Row node with the action buttons
                    val rowModifier = Modifier.fillMaxWidth().wrapContentHeight()
                    // The row fills the column width and wraps its height; Start and Top place the
                    // two equally weighted buttons side by side.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer0, 0)
                    val rowKeyHashCode = composer0.compositeKeyHashCode
                    val rowKeyHash = (rowKeyHashCode xor (rowKeyHashCode ushr 32)).toInt()
                    val rowLocalMap = composer0.currentCompositionLocalMap
                    val rowMaterialized = composer0.materializeModifier(rowModifier)
                    val rowConstructor = ComposeUiNode.Constructor
                    if (composer0.applier == null) {
                        invalidApplier()
                    }
                    composer0.startReusableNode()
                    if (composer0.inserting) {
                        composer0.createNode(rowConstructor)
                    } else {
                        composer0.useNode()
                    }
                    val rowComposer = composer0
                    val setRowKeyHash = setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion,
                        rowComposer,
                        rowPolicy,
                        rowComposer,
                        rowLocalMap
                    )
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        setCompositeKeyHash(setRowKeyHash, rowKeyHash, rowComposer, rowKeyHash)
                    }
                    Updater<ComposeUiNode>(rowComposer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    val rowScope = RowScopeInstance
                    val cancelText = stringResource(
                        R.string.platform__myk__auth__activation__activation_cancel_renewal,
                        composer0,
                        0
                    )
                    // Both buttons get weight 1 in the row, so each takes half of the width.
                    val cancelModifier = with(rowScope) { Modifier.fillMaxWidth().weight(1.0F) }
                        .testTag("cancel_renewal_button")
                    val optionsChanged = composer0.changed(renewalLicenseOptions)
                    var onCancel = composer0.rememberedValue()
                    // The cancel action is rebuilt only when the options callback instance
                    // changes, following the same remember pattern as at 267.
                    if (optionsChanged || onCancel == Composer.Empty) {
                        onCancel = SsoDialogActionCallback(renewalLicenseOptions, 0)
                        composer0.updateRememberedValue(onCancel)
                    }
                    // The cancel button receives false as its last argument, whereas the proceed
                    // button at 342 receives the computed enabled flag.
                    mainSecondaryM(0, composer0, cancelModifier, cancelText, onCancel as () -> Unit, false)
                    val nextModifier = with(rowScope) { Modifier.fillMaxWidth().weight(1.0F) }
                        .testTag("next_renewal_button")
                    val proceedText = stringResource(
                        R.string.platform__myk__auth__activation__activation_proceed_renewal,
                        composer0,
                        0
                    )
                    val proceedEnabled = !renewalState.isLoading
                    val valueChanged = composer0.changed(renewalValue)
                    // Uses the same remember pattern keyed on renewalValue as at 267 but builds
                    // its own action, created with id 1 instead of 0.
                    var onProceed = composer0.rememberedValue()
                    if (valueChanged || onProceed == Composer.Empty) {
                        onProceed = MutableStateAction2(renewalValue, 1)
                        composer0.updateRememberedValue(onProceed)
                    }
                    mainPrimaryM(0, composer0, nextModifier, proceedText, onProceed as () -> Unit, proceedEnabled)
                    // The first endNode closes the row and the second closes the column, balancing
                    // the three startReusableNode calls in reverse order.
                    composer0.endNode()
                    composer0.endNode()
                    // traceEventEnd runs only when tracing is active, pairing with the start at
                    // 179.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer0.skipToGroupEnd()
                }
                // The Unit result is returned whether the body ran or was skipped.
                return Unit
            }
            1 -> {
                // Forwards the captured item scope, shape and density together with the path, size
                // and layout direction to the library helper, and returns its result unchanged.
                return CarouselItemScopeImpl.難經本義(
                    captured1 as CarouselItemScopeImpl,
                    captured2 as Shape,
                    captured3 as Density,
                    p1 as Path,
                    p2 as Size,
                    p3 as LayoutDirection
                )
            }
            // Unlike branch 0, this branch has no skip check: it composes the Canvas on every
            // invocation, and it does not use visibilityScope.
            2 -> {
                val boxScope = captured1 as BoxScope
                val modifier = captured2 as Modifier
                val drawState = captured3 as State<*>
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer0 = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -252_548_260,
                        changed,
                        -1,
                        "com.dorrarex.platform.components.uikit.compose.widgets.ProgressSwitchInternal.<anonymous> (ControlsInternal.kt:203)"
                    )
                }
                // The captured modifier is centred in the captured box scope and then expanded to
                // fill the available size.
                val canvasModifier = with(boxScope) { modifier.align(Alignment.Center) }.fillMaxSize()
                val stateChanged = composer0.changed(drawState)
                var onDraw = composer0.rememberedValue()
                // The draw callback is remembered and rebuilt only when drawState changes
                // identity, so the Canvas keeps the same lambda across recompositions.
                if (stateChanged || onDraw == Composer.Empty) {
                    onDraw = ComposeCallback(drawState, 2)
                    composer0.updateRememberedValue(onDraw)
                }
                Canvas(
                    canvasModifier,
                    onDraw as DrawScope.() -> Unit,
                    composer0,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            3 -> {
                val dragHandleSizes = captured1 as DragHandleSizes
                val widthState = captured2 as State<*>
                val heightState = captured3 as MutableState<*>
                // A measure step that passes the captured drag-handle sizes and the two states
                // with the scope, measurable and constraints to the library helper, returning
                // whatever that helper returns.
                return DragHandleKt.ᐪ(
                    dragHandleSizes,
                    widthState,
                    heightState,
                    p1 as MeasureScope,
                    p2 as Measurable,
                    p3 as Constraints
                )
            }
            else -> {
                // This default branch handles every lambdaId other than 0 to 3; it reads the
                // colour and top padding from State, so changes to those values are picked up
                // whenever the branch runs again.
                val label = captured1 as String
                val colorState = captured2 as State<Color>
                val topPaddingState = captured3 as State<Dp>
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer0 = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -124_732_263,
                        changed,
                        -1,
                        "com.dorrarex.platform.components.uikit.compose.widgets.KasperskyOutlinedTextField.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (KasperskyOutlinedTextField.kt:215)"
                    )
                }
                // The nested trace pair wraps the theme typography read, matching the theme
                // getter's own trace around the consume call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1_152_023_942,
                        6,
                        -1,
                        "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:88)"
                    )
                }
                // The typography comes from a composition local, so the label follows whichever
                // theme value is provided above this point, and the cast assumes that value is a
                // UiKitTypography.
                val typography = composer0.consume(UiKitThemeLocals.typography) as UiKitTypography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val style = typography.bodyMediumRegular
                val color = colorState.value
                // The last mask, 131_064, is 0x1FFF8, which sets bits 3 to 16. Every argument
                // between color and style therefore takes Text's default, and only label,
                // modifier, color and style are supplied.
                Text(
                    label,
                    Modifier.padding(top = topPaddingState.value).testTag("label_text"),
                    color,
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
                    style,
                    composer0,
                    0,
                    0,
                    131_064
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Returns Unit after the outer trace section is closed at 462.
                return Unit
            }
        }
    }
}
