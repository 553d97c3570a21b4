package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.FormFieldBase

/** A screen field whose autofill type (e.g. "username", "password") the heuristics have found. */
data class DetectedInputField(val type: String?, override val field: ViewNode) : FormFieldBase
