/*
 * Routes OTP events to an OtpViewModel by caseIndex. A selected code, a finished OTP load or a
 * placeholder each pushes a new state to refreshSubject. Any unlisted index forwards the argument
 * as a BaseItem to stateProcessor.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode

class OtpEventHandler(val owner: OtpViewModel, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (caseIndex) {
            0 -> {
                val code = t as BaseOtpCode?
                owner.onCodeSelected(code)
                // A null code reaches onCodeSelected, but this assertion then throws.
                owner.refreshSubject.onNext(GuidState(code!!))
            }
            // Cases 1 and 2 ignore the argument.
            1, 2 -> owner.refreshSubject.onNext(SnackbarState())
            3 -> {
                val result = t as OtpResult
                owner.refreshSubject.onNext(
                    when (result) {
                        is OtpSuccessResult -> {
                            // Selects the first TOTP code, else the first HOTP code, else null
                            // when both lists are empty.
                            owner.onCodeSelected(result.successTotp.firstOrNull() as TimeBasedOtpCode? ?: result.successHotp.firstOrNull() as BaseOtpCode?)
                            OtpCodesResult(result.successTotp, result.successHotp, result.failedCount)
                        }
                        is FailedResult -> PlaceholderComponent()
                    }
                )
            }
            4 -> owner.refreshSubject.onNext(PlaceholderComponent())
            else -> owner.stateProcessor.onNext(t as BaseItem)
        }
    }
}
