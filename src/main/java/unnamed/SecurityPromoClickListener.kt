package unnamed

import android.view.View

import androidx.lifecycle.Lifecycle

import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.fragments.CategoriesListFragment
import com.dorrarex.passwordmanager.security.fragments.CheckSecurityPromoFragment

class SecurityPromoClickListener(private val fragment: CheckSecurityPromoFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val promoFragment = fragment
        when (action) {
            0 -> {
                val activity = promoFragment.activity
                // Nothing happens when the fragment is no longer attached to an activity.
                activity?.finish()
            }

            1 -> {
                val activity = promoFragment.activity
                activity?.finish()
            }

            else -> {
                // Below STARTED the click is ignored, so no fragment transaction is committed
                // after state may have been saved.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // The check is turned on in the native library and in the check's preferences:
                    // the leaked-password flag (read by the categories list) and IS_ENABLED_KEY,
                    // which CheckSecurityActivity reads to skip this promo next time.
                    val config = fragment.viewModel.checkSecurityConfig
                    config.databaseHolder.database.nativeSetCompromisedCheckEnabled(true)
                    config.prefs.edit()
                        .putBoolean("IS_CHECK_LEAKED_ENABLED_KEY", true)
                        .putBoolean("IS_ENABLED_KEY", true)
                        .apply()
                    // The categories list shows the check's result, which is run now that it is on.
                    fragment.viewModel.loadInsecureData(true)
                    // requireActivity throws when detached, and the host must be
                    // CheckSecurityActivity.
                    val activity = fragment.requireActivity() as CheckSecurityActivity
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    val categoriesListFragment = CategoriesListFragment()
                    transaction.setCustomAnimations(0, 0)
                    // The activity's report container (the promo's own place).
                    transaction.replace(2131362189, categoriesListFragment, null)
                    transaction.commit()
                }

            }
        }
    }
}
