/*
 * Handles both buttons of an app-removal dialog hosted by a PromoActivity. Index 0 logs the
 * store-issue forward event and opens the app-removal instructions through the store removal
 * interactor. Any other index stores a shown flag in the wizard config's preferences. Both paths
 * then finish the activity and dismiss the dialog.
 */
package unnamed

import android.view.View

import androidx.core.content.edit

import com.dorrarex.passwordmanager.domain.wizard.StoreRemovalInteractorImpl
import com.dorrarex.passwordmanager.gui.promo.PromoActivity
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.uikit2.widget.dialog.AppRemovalDialogFragment

class AppRemovalDialogClickListener(
    val dialogFragment: AppRemovalDialogFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // Throws ClassCastException if the dialog's host is not a PromoActivity.
                val activity = dialogFragment.host as PromoActivity
                logEvents(FirebaseAppEvents.store_issue_banner_forward)
                ((DependencyProvider.main() as AppComponent).storeRemovalInteractorProvider.get() as StoreRemovalInteractorImpl).openAppRemovalInstructions()
                activity.finish()
                dialogFragment.dismiss()
            }
            else -> {
                val activity = dialogFragment.host as PromoActivity
                (((DependencyProvider.main() as AppComponent)
                    .storeRemovalInteractorProvider.get() as StoreRemovalInteractorImpl)
                    .wizardConfig as SessionTimeoutManager)
                    .prefs.edit {
                        // The edit block's default applies the write asynchronously rather than
                        // committing it.
                        putBoolean("APP_REMOVAL_DIALOG_SHOWN_KEY", true)
                    }
                activity.finish()
                dialogFragment.dismiss()
            }
        }
    }
}
