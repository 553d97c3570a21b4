/*
 * Wraps the component as a () -> Unit callback that sends the StartTrialAutoActivation intent to
 * its store on every call.
 */
package com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component

import unnamed.StartTrialAutoActivation

internal class StartTrialAutoActivationAction(
    private val component: DefaultTrialAutoActivationComponent,
) : () -> Unit {

    override fun invoke() {
        component.store.accept(StartTrialAutoActivation)
    }
}
