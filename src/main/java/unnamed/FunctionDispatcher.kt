package unnamed

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

/**
 * One class stands for many single-argument lambdas: dispatchId picks the body and p1 is cast to
 * the type it expects, so a wrong id and argument pairing throws ClassCastException.
 */
class FunctionDispatcher(val dispatchId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (dispatchId) {
        // Ids 21, 23 and 26–28 only check the argument's type and return Unit; a mismatch still
        // throws.
        21  -> { p1 as Region; Unit }
        23  -> { p1 as String; Unit }
        // The LIN statistics policy factory: the policy is built over the environment's context.
        24  -> ContextBinding((p1 as AndroidLinStatisticsEnvironment).context)
        26  -> { p1 as String; Unit }
        27  -> { p1 as String; Unit }
        28  -> { p1 as String; Unit }
        else -> {
            (p1 as SemanticsPropertyReceiver).contentType = ContentType.EmailAddress
            Unit
        }
    }
}
