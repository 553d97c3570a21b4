package com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state

import kotlinx.serialization.Serializable

/**
 * Marker with no members. Each implementation must be serializable as well.
 */
@Serializable
sealed interface AccountBasedLicenseUiScenario
