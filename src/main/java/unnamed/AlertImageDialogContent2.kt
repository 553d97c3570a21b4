/*
 * Draws the body of an alert dialog as a Compose content lambda. It builds a full-width column
 * with 24 dp padding, centered both ways, that holds an optional vector icon, an optional title,
 * an optional message and a row of action buttons. The column and the row are emitted as layout
 * nodes by hand. Each is opened with startReusableNode and closed by the two endNode calls at the
 * end, so the row and its buttons sit inside the column. Each optional piece opens exactly one
 * replace group, which stays empty when its value is absent, so the group structure stays balanced
 * whichever values are set.
 */
package unnamed

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.VectorResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * A null iconRes, title or message leaves that element out. The three callbacks are only handed to
 * the button lambdas and are never called here.
 */
class AlertImageDialogContent2(
    val iconRes: Int?,
    val title: CharSequence?,
    val message: CharSequence?,
    val positiveText: String?,
    val negativeText: String?,
    val onNegativeClick: () -> Unit,
    val onPositiveClick: () -> Unit,
    val onLabelClick: () -> Unit,
    val label: String?
) : ComposableFunction3 {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        // Skipping is possible only when the 0x11 bits of changed equal 16. For example, changed =
        // 16 gives 16 and 0x11 = 16, so the first argument is false and the composer may skip.
        // changed = 17 gives 17, which forces execution.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing is opened only while a trace is in progress. It is closed by the
                // matching traceEventEnd near the end of this same branch.
                ComposerKt.traceEventStart(
                    1065918760,
                    changed,
                    -1,
                    "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.KasperskyAlertImageDialog.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:270)"
                )
            }
            val companion: Modifier.Companion = Modifier
            val columnModifier = PaddingKt.padding_3ABfNKs(
                SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                Dp.constructor_impl(24f)
            )
            val arrangement = Arrangement
            val center: Arrangement.HorizontalOrVertical = arrangement.Center
            val alignment: Alignment.Companion = Alignment
            // The column stacks the icon, texts and button row centered vertically, with each
            // child centered horizontally.
            val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                center,
                alignment.CenterHorizontally,
                composer,
                54
            )

            // Column node hosting the icon, the texts and the button row
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
            // The Long key hash is folded into an Int by xoring its high half into its low half.
            // For example, 0x1_00000002 xor 0x1 = 0x1_00000003, and toInt keeps the low 32 bits,
            // giving 3.
            val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode
            val columnConstructor: () -> ComposeUiNode = nodeCompanion.Constructor
            // A node can only be emitted when an applier is attached, so invalidApplier is called
            // before any node work.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new node is created. On recomposition the existing node
            // at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val columnHashSetter = GraphicsUtilsKt.setNodeProperties(
                nodeCompanion,
                columnUpdater,
                columnPolicy,
                columnUpdater,
                columnLocalMap
            )
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged node is not rewritten on every recomposition.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                CompositeKeyHashes.update(columnHashSetter, columnHash, columnUpdater, columnHash)
            }
            // The materialized modifier, with its fill width and padding, is applied after the
            // measure policy and locals have been set.
            Updater.set_impl_2(columnUpdater, columnMaterialized, nodeCompanion.SetModifier)

            val icon = iconRes
            // The icon is loaded from the resource id, padded 16 dp, and given a null content
            // description.
            if (icon != null) {
                composer.startReplaceGroup(-514974767)
                ImageKt.Image(
                    VectorResources_androidKt.vectorResource(ImageVector, icon, composer, 6),
                    null,
                    PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(16f)),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    432,
                    120
                )
            } else {
                composer.startReplaceGroup(-524852700)
            }
            // This single end closes whichever group was opened in the icon branch above.
            composer.endReplaceGroup()

            val titleText = title
            // An AnnotatedString and a plain String use different Text overloads. Any other
            // CharSequence type, or null, falls through to the empty group below.
            if (titleText is AnnotatedString) {
                composer.startReplaceGroup(-514644462)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1152023942, 0, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:88)")
                }
                // Typography is read from a composition local inside each branch, so a theme
                // change makes that text pick up the new style on recomposition.
                val typography = composer.consume(UiKitThemeLocals.localTypography) as UiKitTypography
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                val style: TextStyle = typography.headLineMedium
                val textModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                val spacing = 8f
                // The title uses headLineMedium, fills the width, and gets 8 dp of padding above
                // and below. Start and end keep their defaults.
                TextKt.Text_Z58ophY(
                    titleText,
                    PaddingKt.`padding_qDBjuR0$default`(textModifier, 0.0f, Dp.constructor_impl(spacing), 0.0f, Dp.constructor_impl(spacing), 5, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, style, composer, 48, 0, 262140
                )
                composer.endReplaceGroup()
            } else if (titleText is String) {
                composer.startReplaceGroup(-514258574)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1152023942, 0, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:88)")
                }
                val typography = composer.consume(UiKitThemeLocals.localTypography) as UiKitTypography
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                val style: TextStyle = typography.headLineMedium
                val textModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                val spacing = 8f
                TextKt.Text_Nvy7gAk(
                    titleText,
                    PaddingKt.`padding_qDBjuR0$default`(textModifier, 0.0f, Dp.constructor_impl(spacing), 0.0f, Dp.constructor_impl(spacing), 5, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, 48, 0, 131068
                )
                composer.endReplaceGroup()
            } else {
                // An empty group is still opened and closed here, so a missing title keeps the
                // group count balanced.
                composer.startReplaceGroup(-513912211)
                composer.endReplaceGroup()
            }

            val messageText = message
            if (messageText is AnnotatedString) {
                composer.startReplaceGroup(-513760435)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1152023942, 0, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:88)")
                }
                val typography = composer.consume(UiKitThemeLocals.localTypography) as UiKitTypography
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                // The message uses bodyLargeRegular, with the same full width and 8 dp vertical
                // padding as the title.
                val style: TextStyle = typography.bodyLargeRegular
                val textModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                val spacing = 8f
                TextKt.Text_Z58ophY(
                    messageText,
                    PaddingKt.`padding_qDBjuR0$default`(textModifier, 0.0f, Dp.constructor_impl(spacing), 0.0f, Dp.constructor_impl(spacing), 5, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, style, composer, 48, 0, 262140
                )
                composer.endReplaceGroup()
            } else if (messageText is String) {
                composer.startReplaceGroup(-513367014)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1152023942, 0, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:88)")
                }
                val typography = composer.consume(UiKitThemeLocals.localTypography) as UiKitTypography
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                val style: TextStyle = typography.bodyLargeRegular
                val textModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                val spacing = 8f
                // Only the plain String message carries the "alert_text" test tag. The
                // AnnotatedString branch above does not add it.
                TextKt.Text_Nvy7gAk(
                    messageText,
                    TestTagModifiers.withTestTag(
                        PaddingKt.`padding_qDBjuR0$default`(textModifier, 0.0f, Dp.constructor_impl(spacing), 0.0f, Dp.constructor_impl(spacing), 5, null),
                        "alert_text"
                    ),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, 0, 0, 131068
                )
                composer.endReplaceGroup()
            } else {
                // An empty group stands in for a null or unsupported message, as with the title.
                composer.startReplaceGroup(-512936083)
                composer.endReplaceGroup()
            }

            // Row node holding the action buttons
            val rowModifier = PaddingKt.`padding_qDBjuR0$default`(
                SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                0.0f,
                Dp.constructor_impl(16f),
                0.0f,
                0.0f,
                13,
                null
            )
            // The row aligns its content to the end and to the top. Its modifier adds 16 dp of top
            // padding above the buttons.
            val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(arrangement.End, alignment.Top, composer, 6)
            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
            val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowConstructor: () -> ComposeUiNode = nodeCompanion.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            val rowHashSetter = GraphicsUtilsKt.setNodeProperties(
                nodeCompanion,
                rowUpdater,
                rowPolicy,
                rowUpdater,
                rowLocalMap
            )
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                CompositeKeyHashes.update(rowHashSetter, rowHash, rowUpdater, rowHash)
            }
            Updater.set_impl_2(rowUpdater, rowMaterialized, nodeCompanion.SetModifier)

            // Buttons are added in a fixed order: negative, then positive, then label. For
            // example, positiveText "OK" with a null negativeText gives [positive, label], and a
            // null positiveText gives [label] whatever negativeText is.
            val buttons = ArrayList<Any>()
            val positive = positiveText
            if (positive != null) {
                composer.startReplaceGroup(-1337365304)
                val negative = negativeText
                // The negative button is considered only inside the positive branch, so it never
                // appears without a positive button.
                if (negative != null) {
                    composer.startReplaceGroup(-1337334459)
                    buttons.add(
                        ComposableLambdaKt.rememberComposableLambda(
                            -618620402,
                            true,
                            ButtonContent(3, negative, onNegativeClick),
                            composer,
                            54
                        )
                    )
                } else {
                    composer.startReplaceGroup(-1349714464)
                }
                // This closes the inner group for the negative button, which was opened in either
                // branch just above.
                composer.endReplaceGroup()
                buttons.add(
                    ComposableLambdaKt.rememberComposableLambda(
                        1972471219,
                        true,
                        ButtonContent(4, positive, onPositiveClick),
                        composer,
                        54
                    )
                )
            } else {
                composer.startReplaceGroup(-1349714464)
            }
            composer.endReplaceGroup()
            // The label button is added on every pass, even when label is null.
            buttons.add(
                ComposableLambdaKt.rememberComposableLambda(
                    -1174353000,
                    true,
                    ButtonContent(5, label, onLabelClick),
                    composer,
                    54
                )
            )
            // The assembled list is laid out inside the row node opened above.
            KasperskyAlertDialogKt.AdaptiveButtonsLayout(buttons, null, 0.0f, composer, 0)
            // The first endNode closes the row and the second closes the column, so the order must
            // mirror the two startReusableNode calls.
            composer.endNode()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // When skipping, the composer keeps the content from the previous composition as it
            // is.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
