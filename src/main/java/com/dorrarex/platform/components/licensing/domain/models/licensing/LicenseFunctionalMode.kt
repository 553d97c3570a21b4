package com.dorrarex.platform.components.licensing.domain.models.licensing

/**
 * Declaration order does not rank functionality: LimitedFunctionality comes after
 * FullFunctionality, so never compare ordinals.
 */
enum class LicenseFunctionalMode {
    /**
     * The antivirus databases are not available.
     */
    NoUpdates,
    /**
     * The antivirus databases and such features as Intrusion detection system
     * or Cloud services are not available.
     */
    NoFunctionality,
    /**
     * The full functionality of the program is available.
     */
    FullFunctionality,
    /**
     * The limited functionality of the program is available.
     */
    LimitedFunctionality
}
