package unnamed

import android.service.autofill.SaveInfo
import android.view.View
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.ViewInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.FormFieldBase
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.forEachDescendant

/** A sign-in form that AutofillRequestPresenter found on a screen, with its typed fields. */
internal sealed class AuthForm {
    abstract val fields: List<DetectedInputField>
}

/** A login field and the password field after it. */
internal data class LoginPasswordForm(val login: DetectedInputField, val password: DetectedInputField) : AuthForm() {
    override val fields: List<DetectedInputField> get() = listOf(login, password)
}

/** Two fields with no password type between them: the first is taken as the login, the second as the secret. */
internal data class PairedForm(val first: DetectedInputField, val second: DetectedInputField) : AuthForm() {
    override val fields: List<DetectedInputField> get() = listOf(first, second)
}

/** A form of several passwords (a sign-up or a change of password); [defaultField] is its first password. */
internal data class MultiFieldForm(
    override val fields: List<DetectedInputField>,
    val defaultField: DetectedInputField
) : AuthForm()

/** A screen that asks for one thing at a time (a login, then a password). */
internal data class SingleFieldForm(val field: DetectedInputField) : AuthForm() {
    override val fields: List<DetectedInputField> get() = listOf(this.field)
}

/** Builds forms from the fields and buttons that CollectFieldsCallback sorted out of a screen. */
internal class FormAssembler {
    /** The fields and buttons by the web form that holds them; native views share one group (null). */
    fun groupByContainer(fields: Collection<FormFieldBase>): Map<ViewNode?, List<FormFieldBase>> =
        fields.groupBy { it.field.formContainer() }

    companion object {
        /**
         * The form that [fields] make, in reading order; null when they hold no typed field. The
         * [button] only ends the group: the form is read from its fields.
         */
        fun buildForm(fields: Collection<FormFieldBase>, button: AutofillNodeView?): AuthForm? {
            val ordered = fields.filter { it is DetectedInputField || it is CandidateField }
                .sortedWith(compareBy({ it.top }, { it.field.absoluteLeft }))
            val detected = ordered.filterIsInstance<DetectedInputField>()
            val passwords = detected.filter { isPasswordHint(it.type) }
            val logins = detected.filter { it.type in LOGIN_TYPES }
            val password = passwords.firstOrNull()
            if (password == null) {
                val login = logins.singleOrNull() ?: return null
                // A login with an unknown field right after it: that field holds the secret.
                val next = ordered.getOrNull(ordered.indexOf(login) + 1)
                return if (ordered.size == 2 && next is CandidateField) {
                    PairedForm(login, DetectedInputField(View.AUTOFILL_HINT_PASSWORD, next.field))
                } else {
                    SingleFieldForm(login)
                }
            }
            if (passwords.size > 1) return MultiFieldForm(detected, password)
            val login = logins.lastOrNull { it.isBefore(password) }
                ?: ordered.filterIsInstance<CandidateField>().lastOrNull { it.isBefore(password) }
                    ?.let { DetectedInputField(View.AUTOFILL_HINT_USERNAME, it.field) }
            return if (login != null) LoginPasswordForm(login, password) else SingleFieldForm(password)
        }

        private val LOGIN_TYPES = setOf(
            View.AUTOFILL_HINT_USERNAME, View.AUTOFILL_HINT_EMAIL_ADDRESS, View.AUTOFILL_HINT_PHONE
        )
    }
}

/** Finds the forms of a screen's fields. */
internal class AuthFormDetector(
    val fieldDetector: FieldCollectorContext,
    val formAssembler: FormAssembler,
    val logger: AutofillLogger
)

/** Reads a screen into the form that the fill or save works on. */
internal class ScreenParser(val formDetector: AuthFormDetector, val logger: AutofillLogger) {
    companion object {
        /** What the request keeps of a field: its id, type, value and how a save names it. */
        fun toViewInfo(field: DetectedInputField): ViewInfo {
            val node = field.field
            val saveType = when (field.type) {
                View.AUTOFILL_HINT_PASSWORD -> SaveInfo.SAVE_DATA_TYPE_PASSWORD
                View.AUTOFILL_HINT_EMAIL_ADDRESS -> SaveInfo.SAVE_DATA_TYPE_EMAIL_ADDRESS
                View.AUTOFILL_HINT_USERNAME -> SaveInfo.SAVE_DATA_TYPE_USERNAME
                else -> SaveInfo.SAVE_DATA_TYPE_GENERIC
            }
            return ViewInfo(node.autofillId(), node.autofillType(), field.type ?: "", node.value(), saveType, node.isFocused)
        }
    }
}

/** What AutofillRequestPresenter turns a fill or save request into a RequestInfo with. */
internal class RequestInfoBuilder(
    val forbiddenApps: PackageVerifier,
    val screenParser: ScreenParser,
    val windowFilter: AutofillRequestHandler,
    val logger: AutofillLogger
)

/** An activity name for matching: lower case, with no dots, underscores or "activity". */
internal fun normalizeActivityName(name: String): String =
    name.lowercase().replace(".", "").replace("_", "").replace("activity", "")

internal fun isPasswordHint(hint: String?): Boolean = hint == View.AUTOFILL_HINT_PASSWORD

/** Visits this node and its descendants that [filter] keeps; a node it drops takes its subtree along. */
internal fun ViewNode.traverse(filter: (ViewNode) -> Boolean, action: (ViewNode) -> Unit) {
    if (!filter(this)) return
    action(this)
    forEachDescendant(action, filter)
}

internal fun ViewNode.ancestors(): Sequence<ViewNode> = generateSequence(parent) { it.parent }

internal fun ViewNode.root(): ViewNode = ancestors().lastOrNull() ?: this

/** The nearest node that holds both this node and [other]. */
internal fun ViewNode.commonAncestorWith(other: ViewNode): ViewNode? {
    val mine = (sequenceOf(this) + ancestors()).toList()
    return (sequenceOf(other) + other.ancestors()).firstOrNull { it in mine }
}

/** The web <form> that holds this node; null for a native view or a field outside any form. */
internal fun ViewNode.formContainer(): ViewNode? =
    ancestors().firstOrNull { it.htmlAttributes()?.tag.equals("form", ignoreCase = true) }

internal val FormFieldBase.top: Int get() = field.absoluteTop

internal val FormFieldBase.isEnabled: Boolean get() = field.isEnabled()

/** Later in reading order: lower on the screen, or on the same line to the right. */
internal fun FormFieldBase.isAfter(other: FormFieldBase): Boolean =
    top > other.top || (top == other.top && field.absoluteLeft > other.field.absoluteLeft)

internal fun FormFieldBase.isBefore(other: FormFieldBase): Boolean = other.isAfter(this)

/** In the same web form as [other]. */
internal fun FormFieldBase.isBoundTo(other: FormFieldBase): Boolean =
    field.formContainer().let { it != null && it == other.field.formContainer() }

internal fun FormFieldBase.isPlacedUnder(other: FormFieldBase): Boolean = top >= other.top + other.field.height

internal fun FormFieldBase.sharesParentWith(other: FormFieldBase): Boolean =
    field.parent != null && field.parent == other.field.parent

/** Overlapping [other] side to side, as a button under a field does. */
internal fun FormFieldBase.isAlignedWith(other: FormFieldBase): Boolean =
    field.absoluteLeft < other.field.absoluteLeft + other.field.width &&
        other.field.absoluteLeft < field.absoluteLeft + field.width
