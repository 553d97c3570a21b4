/*
 * Pops the wizard screen and, in the pop's completion callback, passes the result to
 * onFinishWizard.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import com.arkivanov.decompose.router.stack.pop
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

internal suspend fun KpmMykRootComponentImpl.notifyWizardResult(authWizardResult: MykNavWizardResult) {
    navigation.pop {
        onFinishWizard(authWizardResult)
    }
}
