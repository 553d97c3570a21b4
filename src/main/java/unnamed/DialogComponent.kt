/*
 * One Compose component that shows one of four dialogs, chosen by the constructor that built it.
 * Each constructor stores the parent context, one dialog-specific value and two callbacks in
 * loosely typed fields, and records a variant number. Render switches on that number and casts the
 * fields back to the types that constructor took. Every ComponentContext member is forwarded
 * unchanged to the parent context, whatever the variant.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.MykAuthErrorDialog
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction

class DialogComponent : ComposeComponent, ComponentContext {

    // Selects which dialog variant this component renders (0..3, one per constructor)
    private val classId: Int
    /**
     * Parent context that supplies lifecycle, state keeper, back handler, instance keeper and
     * context factory for every variant.
     */
    private val delegate: ComponentContext
    /**
     * Holds the positive-click callback for variant 0, the MykAuthErrorDialogType for 1, the link
     * String for 2 and the SsoDialogType for 3. Render casts it back by variant, so any new
     * constructor must match a Render branch.
     */
    private val value: Any
    /**
     * Negative-click callback in variant 0 and the action callback in the others; its parameter
     * type differs per variant, hence Function<*>.
     */
    private val onActionClicked: Function<*>
    private val onDismissRequested: () -> Unit

    /**
     * Variant 0: the positive callback goes into value and the negative one into onActionClicked.
     */
    constructor(
        context: ComponentContext,
        onPositiveClicked: () -> Unit,
        onNegativeClicked: () -> Unit,
        onDismissRequested: () -> Unit,
    ) {
        classId = 0
        delegate = context
        value = onPositiveClicked
        onActionClicked = onNegativeClicked
        this.onDismissRequested = onDismissRequested
    }

    constructor(
        componentContext: ComponentContext,
        dialogType: MykAuthErrorDialogType,
        onActionClicked: (MykAuthErrorDialogType) -> Unit,
        onDismissRequested: () -> Unit,
    ) {
        classId = 1
        delegate = componentContext
        value = dialogType
        this.onActionClicked = onActionClicked
        this.onDismissRequested = onDismissRequested
    }

    constructor(
        context: ComponentContext,
        link: String,
        onUserConfirmLink: () -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        classId = 2
        delegate = context
        value = link
        this.onActionClicked = onUserConfirmLink
        this.onDismissRequested = onDismissRequest
    }

    /**
     * Internal, so variant 3 can only be built inside this module.
     */
    internal constructor(
        context: ComponentContext,
        type: SsoDialogType,
        onActionClick: (SsoDialogAction) -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        classId = 3
        delegate = context
        value = type
        this.onActionClicked = onActionClick
        this.onDismissRequested = onDismissRequest
    }

    /**
     * All four branches return the parent's lifecycle; the getters below follow the same pattern
     * for their members.
     */
    override val lifecycle get() = when (classId) {
        0 -> delegate.lifecycle
        1 -> delegate.lifecycle
        2 -> delegate.lifecycle
        else -> delegate.lifecycle
    }

    override val stateKeeper get() = when (classId) {
        0 -> delegate.stateKeeper
        1 -> delegate.stateKeeper
        2 -> delegate.stateKeeper
        else -> delegate.stateKeeper
    }

    override val backHandler get() = when (classId) {
        0 -> delegate.backHandler
        1 -> delegate.backHandler
        2 -> delegate.backHandler
        else -> delegate.backHandler
    }

    override val instanceKeeper get() = when (classId) {
        0 -> delegate.instanceKeeper
        1 -> delegate.instanceKeeper
        2 -> delegate.instanceKeeper
        else -> delegate.instanceKeeper
    }

    override val componentContextFactory get() = when (classId) {
        0 -> delegate.componentContextFactory
        1 -> delegate.componentContextFactory
        2 -> delegate.componentContextFactory
        else -> delegate.componentContextFactory
    }

    @Composable
    override fun Render(modifier: Modifier) {
        when (classId) {
            // Each callback is wrapped in a lambda remembered with this component as key, so the
            // same lambda instances are reused across recompositions of one component.
            0 -> AccountBasedConfirmExitDialog(
                remember(this) { { (value as () -> Unit)() } },
                remember(this) { { (onActionClicked as () -> Unit)() } },
                remember(this) { { onDismissRequested() } },
            )
            // The action lambda here is not remembered, so a new one is built on each
            // recomposition.
            1 -> MykAuthErrorDialog(
                value as MykAuthErrorDialogType,
                // The dialog reports its shown type on either button; this component's callback
                // takes the same type in its MykAuthErrorDialogType form.
                { (onActionClicked as (MykAuthErrorDialogType) -> Unit)(value as MykAuthErrorDialogType) },
                onDismissRequested,
            )
            // Variants 2 and 3 pass the stored callbacks straight through after casting, with no
            // wrapper.
            2 -> LinkWarningDialog(
                value as String,
                onActionClicked as () -> Unit,
                onDismissRequested,
            )
            else -> SsoDialog(
                value as SsoDialogType,
                onActionClicked as (SsoDialogAction) -> Unit,
                onDismissRequested,
            )
        }
    }
}
