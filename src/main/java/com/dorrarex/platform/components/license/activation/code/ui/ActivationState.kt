package com.dorrarex.platform.components.license.activation.code.ui

/** The activation-code store's state; ActivationCodeExecutor does not read it. */
interface ActivationState
