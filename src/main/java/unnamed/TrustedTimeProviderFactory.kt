package unnamed

import kotlinx.datetime.Instant

/** Gives the current time the activation screens trust (ModuleFactory id 12: the TimeProvider clock when available, else the system UTC clock). */
typealias TrustedTimeProviderFactory = () -> Instant
