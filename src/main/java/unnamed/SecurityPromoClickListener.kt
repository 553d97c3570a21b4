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
                    val viewModel = fragment.viewModel
                    // The enabled state is written to the checker, the native library, preferences
                    // and the view model, each set to true.
                    viewModel.securityChecker.enableCompromisedCheck()
                    val securityChecker = fragment.viewModel.securityChecker
                    securityChecker.engine.nativeLibrary.nativeSetCompromisedCheckEnabled(true)
                    val preferences = securityChecker.prefs
                    val editor = preferences.edit()
                    editor.putBoolean("IS_CHECK_LEAKED_ENABLED_KEY", true)
                    editor.apply()
                    val viewModel1 = fragment.viewModel
                    viewModel1.saveCheckLeakedEnabled(true)
                    // requireActivity throws when detached, and the host must be
                    // CheckSecurityActivity.
                    val activity = fragment.requireActivity() as CheckSecurityActivity
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    val categoriesListFragment = CategoriesListFragment()
                    transaction.setCustomAnimations(0, 0)
                    transaction.replace(R.id.reportFragment, categoriesListFragment, null)
                    transaction.commit()
                }

            }
        }
    }
}
