/*
 * Data class holding one ComposeComponent, usable as both RenewalAction and TagInterface.
 */
package unnamed

import com.dorrarex.platform.components.common.ui.ComposeComponent

internal data class Agreement(
    val component: ComposeComponent,
) : RenewalAction, TagInterface
