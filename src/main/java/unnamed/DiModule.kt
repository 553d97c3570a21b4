package unnamed

/** The platform modules' name for a Kodein connection module ([DiModuleBase]). */
typealias DiModule = DiModuleBase
