package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField

/** Makes a candidate a detected field of the given kind. */
internal object InputFieldFactory {
    fun create(kind: String, candidate: CandidateField) = DetectedInputField(kind, candidate.field)
}

internal fun String.fromField(candidate: CandidateField) = InputFieldFactory.create(this, candidate)
