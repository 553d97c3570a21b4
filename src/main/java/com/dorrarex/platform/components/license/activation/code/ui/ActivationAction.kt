package com.dorrarex.platform.components.license.activation.code.ui

/** The activation-code store's bootstrap actions; ActivationCodeExecutor handles none. */
interface ActivationAction
