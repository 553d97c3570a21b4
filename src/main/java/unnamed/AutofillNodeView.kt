package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.FormFieldBase

/** A clickable node that the button resolver (AutofillFieldClassifier) took for a form's action button. */
interface AutofillNodeView : FormFieldBase

/** The button that submits a sign-in form. */
data class LoginButton(override val field: ViewNode) : AutofillNodeView

/** The button that submits a sign-up form. */
data class RegisterButton(override val field: ViewNode) : AutofillNodeView
