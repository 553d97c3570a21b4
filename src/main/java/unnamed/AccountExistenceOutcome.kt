package unnamed

import android.graphics.Bitmap
import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceResult
import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceStatus

/** What an account-existence check ends in: the account's status, a captcha to solve, or an error code. */
sealed interface AccountExistenceOutcome

data class AccountExistenceSuccess(val status: MykAccountExistenceStatus) : AccountExistenceOutcome

data class AccountExistenceCaptchaRequired(val captcha: Bitmap) : AccountExistenceOutcome

data class AccountExistenceError(val resultCode: MykAccountExistenceResult.ResultCode) : AccountExistenceOutcome
