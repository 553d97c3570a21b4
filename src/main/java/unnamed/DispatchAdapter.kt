/*
 * Adapts one target object to RxJava's Consumer and BiFunction and to KeySelector and
 * ItemPredicate, so a single instance can fill any of those roles in a stream. Each method casts
 * target, calls invoke and casts the result, with type choosing both casts; a type that does not
 * match the target's real class fails with ClassCastException. Only accept with type 9 has logic
 * of its own, which drives the autofill service prompt from a permission result.
 */
package unnamed

import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.AutofillServiceSelectionActivity
import com.dorrarex.passwordmanager.promo.ui.banners.BannerType

// Wraps one callback object; [type] decides how [target] is cast and invoked.
class DispatchAdapter(
    val target: Any,
    val type: Int
) : KeySelector<Any, Any>, Consumer<Any>, BiFunction<Any, Any, Any>, ItemPredicate<Any> {

    override fun accept(value: Any) {
        when (this.type) {
            2, 3, 4, 8 -> {
                (this.target as AutofillCallbackHandler).invoke(value)
            }
            9 -> {
                val activity = this.target as AutofillServiceSelectionActivity
                val result = value as PermissionResult
                if (result == PermissionResult.CANCELLED) {
                    activity.finish()
                    return
                }
                // This is evaluated as (tutorialFlow and SKIPPED) or not DENIED_FOREVER; SKIPPED
                // is never DENIED_FOREVER, so any result other than DENIED_FOREVER reaches the
                // prompt.
                if (activity.tutorialFlow && result == PermissionResult.SKIPPED || result != PermissionResult.DENIED_FOREVER) {
                    // The prompt runs only when startFlow is set and selectionInfo is non-null;
                    // otherwise nothing happens.
                    if (activity.startFlow) {
                        val serviceSelector: KpmAutofillServiceSelector? = activity.selectionInfo
                        if (serviceSelector != null) {
                            serviceSelector.promptSelection(activity, 900)
                            // Paused is cleared before the retry task is scheduled to run 750 ms
                            // later.
                            AutofillState.paused = false
                            AutofillState.scheduler.schedule(PeriodicPostTask(), 750L)
                        }
                    }
                }
            }
            15 -> {
                (this.target as DispatchingLambda).invoke(value)
            }
            16 -> {
                (this.target as LambdaSwitch2).invoke(value)
            }
            25 -> {
                (this.target as MainScreenAction).invoke(value)
            }
            26 -> {
                (this.target as EntityByIdLookup).invoke(value)
            }
            27 -> {
                (this.target as LambdaDispatcher4).invoke(value)
            }
            else -> {
                (this.target as LambdaDispatcher6).invoke(value)
            }
        }
    }

    override fun apply(value: Any): Any {
        return when (this.type) {
            0 -> (this.target as AutofillCallbackHandler).invoke(value) as ResultCallback4
            1 -> (this.target as LambdaSwitch2).invoke(value) as Iterable<*>
            6 -> (this.target as LambdaSwitch2).invoke(value) as AccountListItem
            // The else branch also casts to BannerType, so among the LambdaSwitch2 types only 1, 6
            // and 14 give other result types.
            11, 12, 13, 17, 18, 20, 21, 22 -> (this.target as LambdaSwitch2).invoke(value) as BannerType
            14 -> (this.target as LambdaSwitch2).invoke(value) as List<*>
            else -> (this.target as LambdaSwitch2).invoke(value) as BannerType
        }
    }

    /**
     * Ignores type: target is always treated as LambdaSwitch2 and its result is cast to Boolean.
     */
    override fun test(value: Any): Boolean {
        return (this.target as LambdaSwitch2).invoke(value) as Boolean
    }

    override fun apply(iface1: Any, iface2: Any): Any {
        // Type 5 yields a List; every other type is cast to AccountLoginItem.
        return if (this.type != 5) {
            (this.target as FunctionDispatcher3).invoke(iface1, iface2) as AccountLoginItem
        } else {
            (this.target as FunctionDispatcher3).invoke(iface1, iface2) as List<*>
        }
    }
}
