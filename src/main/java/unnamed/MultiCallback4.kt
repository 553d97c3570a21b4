/*
 * Adapts one target object to several callback interfaces, including RxJava's BiFunction, so a
 * single instance can be handed to accessibility event filters, unlock flow mappers, login editing
 * and the logins list. The single-argument accept, apply and test methods take the target's class
 * and the result cast from type. Consume and both two-argument methods ignore type and always
 * assume one target class. A type whose target is of another class fails with ClassCastException
 * at the cast. Most branches call the target's invoke and cast what it returns; accept's fallback
 * and consume have logic of their own.
 */
package unnamed

import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import io.reactivex.functions.BiFunction

import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.gui.controls.LoginEditControl
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.fragments.LoginDetailsFragment
import com.dorrarex.passwordmanager.security.fragments.LoginsListFragment
import com.dorrarex.passwordmanager.services.KPMAccessibilityService

// Wraps one callback object; [type] decides how [target] is cast and invoked.
class MultiCallback4(
    val target: Any,
    val type: Int
) : ResultConsumer<Any>, KeySelector<Any, Any>, Consumer3, ItemPredicate<Any>, BiFunction<Any, Any, Any>, BiTester, ValueConsumer2 {

    override fun accept(value: Any) {
        // Types 19 and 22 pass value to an AccessibilityEventHandler; any other type is taken as a
        // password update for a LoginEditControl.
        when (type) {
            19 -> {
                val eventHandler = this.target as AccessibilityEventHandler
                val systemPackages = KPMAccessibilityService.systemPackages
                eventHandler.invoke(value)
            }
            22 -> {
                val eventHandler2 = this.target as AccessibilityEventHandler
                val systemPackages2 = KPMAccessibilityService.systemPackages
                eventHandler2.invoke(value)
            }
            else -> {
                val loginEditControl = this.target as LoginEditControl
                val pair = value as Pair<*, *>
                // The pair's first must be the very same object as the entity's guid (reference
                // equality, not equals); loginEntity must be non-null or !! throws, and a null
                // context skips the update.
                if (pair.first === loginEditControl.loginEntity!!.getGuid() && loginEditControl.context != null) {
                    // The pair's second becomes the password text and may be null.
                    loginEditControl.passwordEdit.setText(pair.second as CharSequence?)
                    Toast.makeText(loginEditControl.context, 2132019267, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun apply(value: Any): Any {
        // Types 5, 7 and 9 use UnlockFlowMapper, 13 and 18 use EventFilters, 16 uses
        // AccessibilityEventHandler, and any other type uses MultiActionFunction2.
        return when (type) {
            5 -> {
                val mapper = this.target as UnlockFlowMapper
                mapper.invoke(value) as io.reactivex.ObservableSource<*>
            }
            7,
            9 -> {
                val mapper = this.target as UnlockFlowMapper
                mapper.invoke(value) as Availability
            }
            13 -> {
                val handler = this.target as EventFilters
                val systemPackages = KPMAccessibilityService.systemPackages
                handler.invoke(value) as ShowUrlEvent
            }
            16 -> {
                val eventHandler = this.target as AccessibilityEventHandler
                val systemPackages2 = KPMAccessibilityService.systemPackages
                eventHandler.invoke(value) as org.reactivestreams.Publisher<*>
            }
            18 -> {
                val handler2 = this.target as EventFilters
                val systemPackages3 = KPMAccessibilityService.systemPackages
                handler2.invoke(value) as PackageEntry
            }
            else -> {
                val function = this.target as MultiActionFunction2
                val systemPackages4 = KPMAccessibilityService.systemPackages
                function.invoke(value) as ShowUrlEvent
            }
        }
    }

    override fun test(value: Any): Boolean {
        // Types 10, 11, 14, 17 and 20 use EventFilters, 12 uses AccessibilityEventHandler, and any
        // other type uses FunctionDispatcher5.
        return when (type) {
            11 -> {
                val handler = this.target as EventFilters
                val systemPackages = KPMAccessibilityService.systemPackages
                handler.invoke(value) as Boolean
            }
            12 -> {
                val eventHandler = this.target as AccessibilityEventHandler
                val systemPackages2 = KPMAccessibilityService.systemPackages
                eventHandler.invoke(value) as Boolean
            }
            20 -> {
                val handler2 = this.target as EventFilters
                val systemPackages3 = KPMAccessibilityService.systemPackages
                handler2.invoke(value) as Boolean
            }
            14 -> {
                val handler3 = this.target as EventFilters
                val systemPackages4 = KPMAccessibilityService.systemPackages
                handler3.invoke(value) as Boolean
            }
            17 -> {
                val handler4 = this.target as EventFilters
                val systemPackages5 = KPMAccessibilityService.systemPackages
                handler4.invoke(value) as Boolean
            }
            10 -> {
                val handler5 = this.target as EventFilters
                val systemPackages6 = KPMAccessibilityService.systemPackages
                handler5.invoke(value) as Boolean
            }
            else -> {
                val dispatcher = this.target as FunctionDispatcher5
                dispatcher.invoke(value) as Boolean
            }
        }
    }

    override fun consume(item: LoginAccountCategories) {
        val loginsListFragment = this.target as LoginsListFragment
        // Clicks that arrive while the fragment is below STARTED, for example once it is stopped,
        // are dropped instead of opening details.
        if (loginsListFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val guid: Guid = item.loginEntity.getGuid()
            // The host must be a CheckSecurityActivity, or the cast throws.
            val activity: FragmentActivity = loginsListFragment.requireActivity() as CheckSecurityActivity
            val detailsFragment: Fragment = LoginDetailsFragment()
            val bundle = Bundle()
            // The details fragment receives the entity's guid and permission for a transition
            // through its arguments bundle.
            bundle.putSerializable("key_guid", guid)
            bundle.putBoolean("key_transition_allowed", true)
            detailsFragment.arguments = bundle
            // Adding the replacement to the back stack under "details" lets Back return to the
            // logins list.
            activity.supportFragmentManager.beginTransaction().addToBackStack("details")
                .replace(2131362189, detailsFragment, null).commit()
        }
    }

    /**
     * Both two-argument methods ignore type and use ArrayFactory; they differ only in casting its
     * result to AutofillEvent or to Boolean.
     */
    override fun apply(iface1: Any, iface2: Any): Any {
        val factory = this.target as ArrayFactory
        val systemPackages = KPMAccessibilityService.systemPackages
        return factory.invoke(iface1, iface2) as AutofillEvent
    }

    override fun test(iface1: Any, iface2: Any): Boolean {
        val factory = this.target as ArrayFactory
        val systemPackages = KPMAccessibilityService.systemPackages
        return factory.invoke(iface1, iface2) as Boolean
    }

}
