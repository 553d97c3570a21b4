package unnamed

/** A state of the app's own APK install (InstallProgress, IdleInstallState; InstallStateFilter passes them on). */
interface InstallState
