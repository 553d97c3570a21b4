/*
 * Renders the licenses screen body as a composable lambda whose tag selects one of two roles. With
 * a nonzero tag it receives PaddingValues and paints a full-size, padded box in the secondary
 * background color. It then hands a new tag-0 instance to BoxWithConstraints as that box's
 * content. With tag 0 it receives the box's constraints scope and builds an outer column. That
 * column holds a weighted inner column with the activation codes list, followed by the
 * divider-and-button row. Both instances share viewState and onAction, so the list and the button
 * report actions to one handler.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

internal class LicensesScreenLambda(
    private val viewState: LicensesState,
    private val onAction: (LicensesFeature.LicensesAction) -> Unit,
    private val tag: Int
) : TriFunction {
    /**
     * The three arguments arrive untyped and are cast according to the role, so a mismatched type
     * throws ClassCastException. Both branches return Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        if (tag == 0) {
            val scope = scopeArg as BoxWithConstraintsScope
            val composer = composerArg as Composer
            var changed = changedArg as Int
            // If the low bits of changed carry no answer for the scope, the composer is asked
            // directly. Then 4 (changed) or 2 (same) is or-ed in, so the checks that follow can
            // rely on those bits.
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            // The body may be skipped when the masked bits equal 18, which includes the 2 set
            // above for an unchanged scope. On a skip, skipToGroupEnd keeps the earlier output.
            if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -101464717, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.InnerMykLicensesScreen.<anonymous>.<anonymous> (MykLicensesScreen.kt:213)"
                    )
                }
                // Outer column: full width on narrow screens, 70% of the width otherwise.
                val dialogModifier =
                    Modifier.fillMaxWidth(if (scope.maxWidth < 600.dp) 1.0f else 0.7f)
                // At a maxWidth of 400 dp the outer column spans all 400 dp, and at 800 dp it
                // spans 560 dp. In both cases it stacks its children from the top, aligned to the
                // start.
                val dialogPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val dialogKeyHashCode = composer.compositeKeyHashCode
                // Folds the 64-bit key hash into an Int by xoring its high and low halves. For
                // example, 0x1_00000002 gives 3. The inner column swaps the operands, which yields
                // the same value.
                val dialogKeyHash = (dialogKeyHashCode xor (dialogKeyHashCode ushr 32)).toInt()
                val dialogLocals = composer.currentCompositionLocalMap
                val dialogMaterialized = composer.materializeModifier(dialogModifier)
                val dialogConstructor = ComposeUiNode.Constructor
                // Creating a node requires an Applier, and invalidApplier is called when there is
                // none.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Opens the outer layout node, creating it on first composition (inserting) and
                // otherwise reusing the existing node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(dialogConstructor)
                } else {
                    composer.useNode()
                }
                // Measure policy and composition locals are written here. The key hash is stored
                // again only on insert or when the remembered value differs, so an unchanged hash
                // costs no write.
                val dialogSetKeyHash = LayoutNodeUpdates.setPolicyAndLocals(
                    ComposeUiNode.Companion, composer, dialogPolicy, composer, dialogLocals
                )
                if (composer.inserting || composer.rememberedValue() != dialogKeyHash) {
                    InlineHelpers.applyKeyHash(dialogSetKeyHash, dialogKeyHash, composer, dialogKeyHash)
                }
                // The materialized modifier is set last, after the policy and locals are in place.
                Updater<ComposeUiNode>(composer).set(dialogMaterialized, ComposeUiNode.SetModifier)

                // Inner column takes the remaining height with a width-dependent side padding.
                val columnModifier = with(ColumnScopeInstance) { Modifier.fillMaxSize().weight(1.0f) }
                    .padding(
                        horizontal = (if (scope.maxWidth < 600.dp) 24.dp else 40.dp), vertical = 0.dp
                    )
                // Same node sequence as the outer column. Because it opens before the outer node
                // ends, it becomes the outer column's first child. Side padding is 24 dp at a
                // maxWidth of 599 dp and 40 dp at 600 dp, with no vertical padding.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHashCode = composer.compositeKeyHashCode
                val columnKeyHash = ((columnKeyHashCode ushr 32) xor columnKeyHashCode).toInt()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                val columnConstructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                val columnSetKeyHash = LayoutNodeUpdates.setPolicyAndLocals(
                    ComposeUiNode.Companion, composer, columnPolicy, composer, columnLocals
                )
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    InlineHelpers.applyKeyHash(columnSetKeyHash, columnKeyHash, composer, columnKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)

                val licensesState = this.viewState
                val action = this.onAction
                // The activation codes list is the inner column's only child and receives onAction
                // for its items.
                ActivationCodesList(licensesState.licenses, action, composer, 0)
                // Closes the inner column, so the divider below lands in the outer column beneath
                // the weighted list. Moving this call after the divider would place the divider
                // inside the list column.
                composer.endNode()
                // Forwards only the scope's changed bits (mask 0xe) together with the shared state
                // and action handler.
                MykLicensesScreenDividerWithButton(scope, licensesState, action, composer, changed and 0xe)
                // Closes the outer column that was opened first.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else {
            // Role for any nonzero tag, where the first argument is PaddingValues supplied by the
            // caller.
            val paddingValues = scopeArg as PaddingValues
            val composer = composerArg as Composer
            var changed = changedArg as Int
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(paddingValues)) 4 else 2
            }
            if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -802832375, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.InnerMykLicensesScreen.<anonymous> (MykLicensesScreen.kt:205)"
                    )
                }
                // Trace section around the theme color read, paired with the traceEventEnd just
                // below.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -703116517, 0, -1,
                        "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)"
                    )
                }
                // Reading UiKit colors from the composition ties this lambda to theme changes, so
                // a new color set recomposes it.
                val colors = composer.consume(LocalUiKitColors)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The background is applied before the padding, so it also covers the padded area,
                // and the padding then keeps content inside the given PaddingValues.
                val boxModifier =
                    Modifier.background(colors.backgroundSecondary).fillMaxSize().padding(paddingValues)
                // TopCenter alignment centers the 560 dp column on an 800 dp screen. The content
                // lambda is remembered under the same key as the tag-0 trace section.
                BoxWithConstraints(
                    boxModifier,
                    Alignment.TopCenter,
                    false,
                    rememberComposableLambda(
                        -101464717, true, LicensesScreenLambda(viewState, onAction, 0), composer, 54
                    ),
                    composer,
                    3120,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
    }
}
