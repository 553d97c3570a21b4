/*
 * Private extension that hands an EmptyInterface event unchanged to the component's onEvent
 * handler.
 */
package com.dorrarex.platform.components.license.activation.code.component

import unnamed.EmptyInterface

private suspend fun DefaultActivationCodeComponent.onEmptyEvent(event: EmptyInterface) {
    onEvent(event)
}
