/*
 * Dialog-slot factory that builds a ComposeComponent from a DialogConfig and ComponentContext by
 * delegating every call to the receiver's dialogFactory.
 */
package com.dorrarex.platform.components.license.activation.code.component

import unnamed.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent

private class DefaultActivationCodeComponentDialogSlot(
    private val receiver: DefaultActivationCodeComponent,
) : Function2<DefaultActivationCodeComponent.DialogConfig, ComponentContext, ComposeComponent> by receiver::dialogFactory
