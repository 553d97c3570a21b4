/*
 * Starts sign-up from values held in a Triple rather than from an intent.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.ui

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import kotlin.Triple

internal class ProceedSignUpFromErrorCoroutine(
    private val executor: MykSignUpExecutor,
    private val triple: Triple<String, Region, Boolean>,
) {
    suspend operator fun invoke() {
        // The first, second and third values fill the email, region and flag slots that
        // ProceedSignUpCoroutine fills from its intent.
        executor.proceedSignUp(
            triple.first,
            triple.second,
            triple.third
        )
    }
}
