package unnamed

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import com.dorrarex.platform.components.myk.auth.sso.di.FacebookSsoDiConnectionModule
import kotlinx.serialization.json.JsonBuilder
import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI

// Runs one of several small lambdas, chosen by selector.
class LambdaDispatcher(val selector: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1 to one fixed type, and a wrong type throws ClassCastException. Any
     * selector outside 0..28 falls to else, which expects a Throwable.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        1 -> FacebookSsoDiConnectionModule.provideAuthViewModel(p1 as NoArgBindingDI<Any>)
        2 -> FacebookSsoDiConnectionModule.provideSsoClock(p1 as DirectDI)
        3 -> FacebookSsoDiConnectionModule.provideSsoSession(p1 as DirectDI)
        4 -> {
            (p1 as JsonBuilder).apply {
                this.isLenient = true
                this.ignoreUnknownKeys = true
                this.explicitNulls = false
            }
            Unit
        }
        // Selector 5 (an enabled flag SwitchState has not), built by no file, is dropped.
        // Selectors 12 and 14 both return the negation of 13.
        12 -> (p1 as AutofillViewNode) !is ViewNode
        13 -> (p1 as AutofillViewNode) is ViewNode
        14 -> (p1 as AutofillViewNode) !is ViewNode
        // Selectors 15 to 18 (autofill hint checks on an input-field type that exists nowhere)
        // and the constructor taking an ItemListOwner (likewise), which no file builds, are dropped.
        // True only for one of the seven characters in this string.
        21 -> "|lIO0=`".contains(p1 as Char)
        // Selectors 22 and 26 to 28 only check the argument type and return Unit.
        22 -> {
            p1 as SelectedItem
            Unit
        }
        23 -> (
                (p1 as SelectedItem).documentType == DocumentType.Generic
                )
        24 -> p1 as String
        26 -> {
            p1 as Disposable
            Unit
        }
        27 -> {
            p1 as Disposable
            Unit
        }
        28 -> {
            p1 as List<*>
            Unit
        }
        else -> {
            p1 as Throwable
            Unit
        }
    }
}
