package unnamed

/** No install is running; InstallStateFilter drops it. */
object IdleInstallState : InstallState
