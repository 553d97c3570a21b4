/*
 * Captures the generic type of a triple of wizard source, arguments and result callback; the Int
 * constructor ignores its argument.
 */
package unnamed

import com.dorrarex.passwordmanager.platform.myk.model.KpmMykArgs
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

class MykWizardRequest
     : GenericTypeCapture<Triple<MykWizardSource, KpmMykArgs,
        (MykNavWizardResult) -> Unit>>
{
    constructor() : super()

    constructor(marker: Int) : super()
}
