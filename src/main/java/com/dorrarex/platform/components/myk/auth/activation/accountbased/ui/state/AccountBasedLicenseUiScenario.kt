package com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state

/**
 * Marker with no members. Each implementation must be serializable as well; a non-sealed
 * interface is polymorphically serializable by default, and its implementations live in another
 * package.
 */
interface AccountBasedLicenseUiScenario
