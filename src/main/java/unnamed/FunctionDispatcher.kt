package unnamed

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.text.MultiParagraphKt
import androidx.compose.ui.text.ParagraphInfo
import com.google.accompanist.permissions.MultiplePermissionsStateKt
import com.google.accompanist.permissions.MutableMultiplePermissionsStateKt
import com.google.accompanist.permissions.MutablePermissionStateKt
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import org.kodein.di.android.ModuleKt
import org.kodein.di.bindings.NoArgBindingDI

/**
 * One class stands for many single-argument lambdas: dispatchId picks the body and p1 is cast to
 * the type it expects, so a wrong id and argument pairing throws ClassCastException.
 */
class FunctionDispatcher(val dispatchId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (dispatchId) {
        // Ids 0–15 each pass the binding scope to a different ModuleKt function.
        0   -> ModuleKt.Ι(p1 as NoArgBindingDI<Any>)
        1   -> ModuleKt.ι(p1 as NoArgBindingDI<Any>)
        2   -> ModuleKt.ʸ(p1 as NoArgBindingDI<Any>)
        3   -> ModuleKt.ᕽ(p1 as NoArgBindingDI<Any>)
        4   -> ModuleKt.`וּ`(p1 as NoArgBindingDI<Any>)
        5   -> ModuleKt.ᵧ(p1 as NoArgBindingDI<Any>)
        6   -> ModuleKt.ᐡ(p1 as NoArgBindingDI<Any>)
        7   -> ModuleKt.ᵛ(p1 as NoArgBindingDI<Any>)
        8   -> ModuleKt.ᕁ(p1 as NoArgBindingDI<Any>)
        9   -> ModuleKt.ﾟ(p1 as NoArgBindingDI<Any>)
        10  -> ModuleKt.ﺑ(p1 as NoArgBindingDI<Any>)
        11  -> ModuleKt.ᐪ(p1 as NoArgBindingDI<Any>)
        12  -> ModuleKt.ᔇ(p1 as NoArgBindingDI<Any>)
        13  -> ModuleKt.ﹼ(p1 as NoArgBindingDI<Any>)
        14  -> ModuleKt.ᒻ(p1 as NoArgBindingDI<Any>)
        // Ids 21, 23 and 25–28 only check the argument's type and return Unit; a mismatch still
        // throws.
        15  -> ModuleKt.ʲ(p1 as NoArgBindingDI<Any>)
        16  -> MultiParagraphKt.難經本義((p1 as ParagraphInfo))
        17  -> MultiplePermissionsStateKt.難經本義(p1 as Map<*, *>)
        18  -> MultiplePermissionsStateKt.`יִ`(p1 as Map<*, *>)
        19  -> MutableMultiplePermissionsStateKt.ᐟ(p1 as Map<*, *>)
        20  -> MutablePermissionStateKt.`יּ`(p1 as Boolean)
        21  -> { p1 as Region; Unit }
        // The scope must be both BootstrapperScope and BootstrapScope; it then dispatches
        // BootstrapDone.
        22  -> { ((p1 as BootstrapperScope) as BootstrapScope).dispatch(BootstrapDone); Unit }
        23  -> { p1 as String; Unit }
        // The factory must be a ContextBindingFactory; its source becomes the binding's source.
        24  -> ContextBinding(((p1 as BindingFactory) as ContextBindingFactory).source)
        25  -> { p1 as ListenerEvent; Unit }
        26  -> { p1 as String; Unit }
        27  -> { p1 as String; Unit }
        28  -> { p1 as String; Unit }
        else -> {
            (p1 as SemanticsPropertyReceiver).contentType = ContentType.EmailAddress
            Unit
        }
    }
}
