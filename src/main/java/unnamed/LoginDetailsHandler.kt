/*
 * A callable whose behaviour is fixed at construction by kind. Kind 0 finds the login with the
 * given guid in the fragment's view model. When that login is flagged as a duplicate, it also
 * gathers the active logins that share its password. It then wires the details view's list, open,
 * edit and password-check actions. Kind 2 decrements a Compose counter and hands the current text
 * to a callback, and does this only when flag is set. Any other kind returns Unit and has no side
 * effects.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import com.dorrarex.passwordmanager.security.fragments.LoginDetailsFragment

/**
 * One function object with behaviours chosen by kind. first, second, third and flag mean
 * different things for each kind. The secondary constructors fix kind to 0 and 2. The kinds R8
 * merged in from library lambdas (1, 3, 4) are dropped.
 */
class LoginDetailsHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean
) : (Any?) -> Any? {

    /**
     * Builds a kind 0 handler; the guid is later matched against each item's loginEntity.guid.
     */
    constructor(
        fragment: LoginDetailsFragment,
        loginGuid: Guid,
        hideDetails: Boolean,
        activity: CheckSecurityActivity?
    ) : this(0, fragment, loginGuid, activity, hideDetails)

    /**
     * Builds a kind 2 handler in which flag decides whether invoking has any effect at all.
     */
    constructor(
        flag: Boolean,
        onDone: (String) -> Unit,
        counter: MutableIntState,
        text: MutableState<String>
    ) : this(2, onDone, counter, text, flag)

    /**
     * The casts follow each constructor's argument order, not its parameter names. Kinds 0 and 2
     * ignore argument.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> showLoginDetails(
            first as LoginDetailsFragment,
            second as Guid,
            flag,
            third as CheckSecurityActivity
        )

        2 -> {
            val onDone = first as (String) -> Unit
            val counter = second as MutableIntState
            val text = third as MutableState<*>
            // Example: with flag true and counter 3, the counter becomes 2 and onDone receives the
            // current text; with flag false both are left untouched and the result is still Unit.
            if (flag) {
                counter.intValue = counter.intValue - 1
                onDone(text.value as String)
            }
            Unit
        }

        // Other kinds were R8-merged library lambdas (Compose sheet state, navigation rail,
        // WorkManager); they do nothing here.
        else -> Unit
    }

    private fun showLoginDetails(
        fragment: LoginDetailsFragment,
        loginGuid: Guid,
        hideDetails: Boolean,
        activity: CheckSecurityActivity
    ) {
        // Does nothing when the view model has no value yet or no item carries loginGuid; if
        // several items share it, the first one wins.
        fragment.mViewModel.liveData.value
            ?.items
            ?.asSequence()
            ?.firstOrNull {
                it.loginEntity.guid == loginGuid
            }
            ?.let { loginAccount ->
                val loginEntity = loginAccount.loginEntity

                // Duplicates are gathered only for logins in the PassDuplicate category. Example:
                // login A has password p, B is active with p, C is inactive with p and D is active
                // with q; the list is [B], and A is left out by the guid check.
                val duplicates = if (loginAccount.categories.contains(InsecureCategory.PassDuplicate)) {
                    fragment.mViewModel.liveData.value?.items?.asSequence()?.filter {
                        it.accountEntity.isActive()
                                && loginEntity.password == it.loginEntity.password
                                && loginEntity.guid != it.loginEntity.guid
                    }?.toList().orEmpty()
                } else {
                    emptyList()
                }

                fragment.loginDetailsView.setData(
                    loginAccount,
                    duplicates.toMutableList(),
                    // A tapped duplicate opens its own details over these, as the logins list
                    // opens them (MultiCallback4.consume): Back returns here.
                    ValueConsumer2 { duplicate ->
                        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            // Taps are ignored unless the fragment is at least STARTED, so no
                            // transaction is committed while the fragment is stopped.
                            val details = LoginDetailsFragment()
                            // The new screen receives the duplicate's guid, and permission for
                            // transitions, through its arguments bundle.
                            details.arguments = Bundle().apply {
                                putSerializable("key_guid", duplicate.loginEntity.guid)
                                putBoolean("key_transition_allowed", true)
                            }
                            activity.supportFragmentManager.beginTransaction().addToBackStack("details")
                                .replace(2131362189, details, null).commit()
                        }
                    },
                    hideDetails
                )

                // Only web accounts get an open-URL action; for any other account null is passed.
                fragment.loginDetailsView.setOpenUrlButtonClickListener(
                    if (loginAccount.accountEntity is WebAccountEntity) {
                        AccountActionListener(fragment, loginAccount, activity, 0)
                    } else null
                )

                // Editing is offered for every account type, unlike opening a URL.
                fragment.loginDetailsView.setEditAccountButtonClickListener(
                    AccountActionListener(fragment, loginAccount, activity, 1)
                )

                // Each password-check call builds a fresh MultiActionFunction2 of kind 28 around
                // this login and fragment and passes the argument straight to it.
                fragment.loginDetailsView.setPassCheckEnabledAction(
                    { MultiActionFunction2(28, loginAccount, fragment)(it) }
                )
            }
    }
}
