/*
 * Receives each InvisibleActivityState value and ignores it, because invoke has an empty body.
 */
package com.dorrarex.passwordmanager.domain.statistics.lin

import unnamed.InvisibleActivityState

/**
 * Noop lambda.
 */
internal object SetAndSendOnNext : (InvisibleActivityState) -> Unit {
    override fun invoke(state: InvisibleActivityState) {
    }
}
