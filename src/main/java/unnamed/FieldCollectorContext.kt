package unnamed

import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors.InputFieldDetector

/** The heuristics that CollectFieldsCallback sorts a screen's nodes with. */
internal class FieldCollectorContext(
    /** Ids that say "ignore" (search boxes, keys): such a node is a field only by its own hints. */
    val hintMatcher: AutofillFieldClassifier3,
    val fieldDetector: InputFieldDetector,
    /** Labels that name the fields near them. */
    val hintFieldResolver: FieldHintResolver2,
    /** Sign-in and sign-up buttons. */
    val buttonResolver: AutofillFieldClassifier,
    val logger: AutofillLogger,
)
