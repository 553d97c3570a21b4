/*
 * Packs many unrelated two-argument factories and accessors into one Function2, chosen by the kind
 * fixed at construction. The cases cover Android context lookups, builders for account and login
 * list items, a character-number pair, and component builders resolved through a Kodein DirectDI.
 * Each call casts its arguments to the types its kind expects, so callers must pair every kind
 * with matching arguments.
 */
package unnamed

import android.app.Application
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.di.createActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.di.createAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.di.createAutoActivationStore
import org.kodein.di.DirectDI
import org.kodein.di.instance

/**
 * Two-argument function whose behaviour is selected by [kind].
 */
class FunctionDispatcher3(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are cast to the types fixed by kind, so a mismatch throws ClassCastException.
     * Any kind without its own branch, negative or above 28, falls through to
     * createAutoActivationStore (the auto-activation executor factory).
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Kinds with no branch of their own, such as 0 to 4, 9, 13 and 15 to 25, also reach the
        // else branch.
        when (kind) {
            // Kinds 5 to 8 ignore the first argument and read the context or application from the
            // second.
            5 -> return (o1 as View).context
            6 -> return (o1 as Dialog).context
            7 -> return (o1 as Fragment).requireContext()
            8 -> return (o1 as AndroidViewModel).getApplication<Application>()
            10 -> {
                // Kind 10 combines one web account entity and one login into a single item.
                val webAccountEntity = o as WebAccountItem2
                val loginEntity = o1 as LoginEntityWrapper
                return WebAccountItem(webAccountEntity, loginEntity)
            }
            11 -> {
                val acc = o as AppAccountEntity2
                val logins = o1 as List<*>
                // Builds one item per list element, all sharing the same account and keeping list
                // order. An empty list gives an empty list, and an element of another type throws
                // when it is reached.
                return logins.map { AccountLoginItem(acc, it as LoginEntityWrapper) }
            }
            12 -> {
                val appAccountEntity = o as AppAccountEntity2
                val loginEntity = o1 as LoginEntityWrapper
                return AccountLoginItem(appAccountEntity, loginEntity)
            }
            14 -> {
                val number = o as Int
                val character = o1 as Char
                // The order is swapped, so o=3 and o1='a' give the pair ('a', 3).
                return Pair(character, number)
            }
            26 -> {
                // The update-sheet factory binding of ComponentsAppUpdateDiConnectionModule.
                val (componentContext, info) = o1 as Pair<ComponentContext, UpdateInfo>
                // The second argument must be a pair of context and update info. The store factory
                // holder is looked up in the container on every call.
                return UpdateSheetComponentImpl(componentContext, info, (o as DirectDI).instance<StoreFactoryHolder>())
            }
            // Kinds 27 and 28 hand their args to the DI extension builders unchanged.
            27 -> return (o as DirectDI).createActivationRenewalComponent(o1 as ActivationRenewalComponent.Args)
            28 -> return (o as DirectDI).createAutoActivationComponent(o1 as AutoActivationComponent.Args)
            else -> return (o as DirectDI).createAutoActivationStore(o1 as AutoActivationComponent.Args)
        }
    }
}
