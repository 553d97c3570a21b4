package unnamed

/** What came of an APK install (ApkInstaller.install). */
interface InstallResult
