package unnamed

import android.graphics.Bitmap
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import kotlinx.coroutines.flow.MutableSharedFlow

/** What the sign-in screens hand each other: the text captcha's picture and the secret code options. */
class MykWizardStateHolder {
    var bitmap: Bitmap? = null
    var secretCodeOptions: MykSecretCodeOptions? = null

    /** The account-based scenario being signed in for; the sign-in and sign-up steps read it once for analytics and clear it. */
    var accountActionType: MykWizardAnalyticsInteractor.AccountBasedActionType? = null

    /** The region chosen on the region screen, which the sign-up screen follows. */
    val selectedRegion = MutableSharedFlow<Region>(replay = 1)

    fun reset() {
        bitmap = null
        secretCodeOptions = null
    }
}

/** Picks a region on the region screen; the sign-up screen follows it. */
fun MutableSharedFlow<Region>.select(region: Region) {
    tryEmit(region)
}
