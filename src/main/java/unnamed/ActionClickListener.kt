/*
 * Handles a banner's answer. onStateChanged switches on actionId, casts payload to the type that
 * branch needs, updates the payload's state, and then, if the answer was yes, opens a follow-up.
 * Several branches add one to an integer in SettingsStorage through begin, get, put and commit,
 * and several push false into a subject on the payload. The follow-ups are an accessibility
 * action, a link, a tutorial, a security check screen, a cloud screen or the lock tab. The
 * tutorial, accessibility and lock-tab follow-ups need a MainActivity host.
 */
package unnamed

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.domain.config.FeatureFlags
import com.dorrarex.passwordmanager.gui.ConnectCloudActivity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.settings.BaseDefaultActionHandler
import com.dorrarex.passwordmanager.gui.settings.`BaseDefaultActionHandler$Action`
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl


/**
 * payload's expected class depends on actionId. A mismatched pair throws ClassCastException in
 * onStateChanged. BannersRepository.createBannerView builds one per banner answer. Kind 1 (the
 * autofill banner: a counter and AutofillServiceSelectionActivity over a "ShareManager" state)
 * is dropped: no file builds it and ShareManager exists nowhere.
 */
class ActionClickListener(
    val payload: Any,
    val activity: AppCompatActivity,
    val actionId: Int
) : BooleanStateListener {

    /**
     * state is the user's answer. Every navigation below, and the flag write in the first branch,
     * happens only when it is true, while counters and subjects can change on either answer.
     */
    override fun onStateChanged(state: Boolean) {
        val c = payload
        val context = activity
        when (actionId) {
            0 -> {
                val n = c as AccessibilityStateObserver
                val gb1 = n.stateSubject
                val a = SettingsStorage.begin()
                // The value under key 21 grows by one on every answer, accepted or declined. For
                // example, a stored 2 is written back as 3.
                val i = (a.get(21) as Int) + 1
                a.put(21, i)
                a.commit()

                // Any stored value of 0 or more gives i of at least 1, so the subject receives
                // false before state is looked at.
                if (i >= 1) {
                    gb1.onNext(false)
                }
                if (state) {
                    if (context is MainActivity) {
                        // Flag 31 is written only when both checks pass. If either fails, the user
                        // is sent to the accessibility action instead.
                        if (HelperUtils.isAccessibilityServiceEnabled(context) && HelperUtils.canRunInBackground()) {
                            AppSettings2.setBoolean(31, true)
                        } else {
                            BaseDefaultActionHandler.performAction(
                                context, `BaseDefaultActionHandler$Action`.ACTION_ENABLE_ACCESSIBILITY
                            )
                        }
                    }
                } else {
                    gb1.onNext(false)
                }
            }

            2 -> {
                val c3 = c as BannersRepository
                // The flag is applied on both answers, before any link is built.
                c3.featureFlagHandler.applyFlag(FeatureFlags.TEST_4653844_4685876_BANNER_PRIVACY)
                if (state) {
                    // Three query parameters are appended in order: a localized resource string,
                    // the app id and the current app version.
                    val urlBuilder = StringBuilder("https://redirect.vendor.example/?target=kps_store")
                    urlBuilder.append("&hl=").append(context.getString(2132018118))
                    urlBuilder.append("&act-pid=").append("APP_ID")
                    urlBuilder.append("&act-pv=").append(AppUtils2.getAppVersion())
                    LinkOpener(context).openLink(urlBuilder.toString())
                }
            }

            3 -> {
                val c4 = c as BannerVisibilityController
                // Showing is recorded on both answers. Only a decline hides the banner, and an
                // accept opens the import tutorial on a MainActivity host.
                c4.recordBannerShown()
                if (state) {
                    if (context is MainActivity) {
                        context.showImportTutorial()
                    }
                } else {
                    c4.visibility.onNext(false)
                }
            }

            4 -> {
                val repo = c as InsecureDataRepositoryImpl
                val gb1 = repo.stateSubject
                val su1 = repo.secureFlagStore
                val lastStoredPassword = gb1.value
                // Only a published result is acted on (none before the first check).
                if (lastStoredPassword != null) {
                    val sv1 = gb1.value as CheckingResult?
                    if (sv1 != null) {
                        // The medium-risk count is saved under INSECURE_COUNT. The result is then
                        // republished with the same type, items and count, but with its fourth
                        // field set to 0 and its last flag set to false.
                        val i1 = sv1.mediumRiskApps
                        su1.prefs.edit().putInt("INSECURE_COUNT", i1).apply()
                        repo.resultSubject.onNext(
                            CheckingResult(
                                sv1.checkingResultType,
                                sv1.items,
                                sv1.mediumRiskApps,
                                0,
                                false
                            )
                        )
                    }
                }
                if (state) {
                    // The secure flag store is cleared before CheckSecurityActivity starts.
                    // REORDER_TO_FRONT brings an existing instance forward, and
                    // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
                    su1.clear()
                    val intent = Intent(context, CheckSecurityActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    intent.putExtra("skip_check", true)
                    context.startActivity(intent)
                }
            }

            5 -> {
                val g = c as BannerSyncInitializer
                val a = SettingsStorage.begin()
                // The value under key 18 grows by one, and the banner state gets false on either
                // answer, so the banner closes whether or not the cloud screen opens.
                val i = (a.get(18) as Int) + 1
                a.put(18, i)
                a.commit()
                g.bannerState.onNext(false)
                if (state) {
                    val intent = ConnectCloudActivity.createIntent(context)
                    context.startActivity(intent)
                }
            }

            else -> {
                // Every actionId not matched above, 1 included, lands here and needs a
                // FingerprintAvailability payload.
                val h = c as FingerprintAvailability
                val gb1 = h.fingerprintAvailableStateSubject
                val a = SettingsStorage.begin()
                val i = (a.get(19) as Int) + 1
                a.put(19, i)
                a.commit()
                if (!state) {
                    gb1.onNext(false)
                } else {
                    // Accepting publishes the live fingerprint check result rather than the answer
                    // itself.
                    gb1.onNext(h.checkFingerprintAvailable())
                }
                if (state && context is MainActivity) {
                    context.bottomNavigation.selectedItemId = R.id.action_lock
                }
            }
        }
    }
}
