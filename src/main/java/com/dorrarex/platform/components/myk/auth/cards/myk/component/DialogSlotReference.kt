/*
 * Wraps the card component's dialogChild method as a function value, so it can be passed where a
 * (DialogConfig, ComponentContext) -> ComposeComponent factory is expected.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.component

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent

internal class DialogSlotReference(
    private val component: MykCardComponentBase,
) : (DialogConfig, ComponentContext) -> ComposeComponent {
    /**
     * Passes both arguments unchanged to the component.
     */
    override fun invoke(
        config: DialogConfig,
        context: ComponentContext,
    ) = component.dialogChild(config, context)

}
