/*
 * Wraps a MykNavWizardResult in a data class that implements ProtoMarker2.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

public data class FinishWizard5(
    public val result: MykNavWizardResult,
) : ProtoMarker2
