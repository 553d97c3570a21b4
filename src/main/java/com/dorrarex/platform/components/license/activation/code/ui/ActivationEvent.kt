package com.dorrarex.platform.components.license.activation.code.ui

/**
 * What ActivationCodeExecutor publishes for its component (DefaultActivationCodeComponent's
 * onStateEvent): show the activation error, close the screen, open the license dialog.
 */
interface ActivationEvent
