/*
 * Handles link events from the UI. A tapped link either opens at once or first emits
 * ShowLinkWarningDialog, a confirmed link always opens, and a cancel emits LinkRejected. Opening
 * goes through the injected interactor cast to LinkOpener, so that interactor must also implement
 * LinkOpener.
 */
package unnamed

import android.util.Patterns

class UserLinkIntentHandler(
    val userLinkClickInteractor: AgreementGateway
) : IntentHandler<AuthUiEvent>() {
    
    override fun handle(intent: Any) {
        val linkIntent = intent as LinkValue
        val interactor = userLinkClickInteractor
        if (linkIntent is OnUserClickedLink) {
            val link = linkIntent.link
            val opener = interactor as LinkOpener
            val trimmed = link.trim().toString()
            val find = Patterns.EMAIL_ADDRESS.matcher(trimmed).find()
            if (!trimmed.startsWith("mailto:") && !find && !trimmed.contains("dorrarex.com", ignoreCase = true)) {
                emit(ShowLinkWarningDialog(link))
                return
            }
            opener.openLink(link)
            return
        }
        if (linkIntent is UserConfirmedLink) {
            val link = linkIntent.link
            (interactor as LinkOpener).openLink(link)
            return
        }
        // Any event other than the three handled ones throws.
        if (linkIntent != LinkCancelled) {
            throw NoWhenBranchMatchedException()
        }
        emit(LinkRejected)
    }
}
