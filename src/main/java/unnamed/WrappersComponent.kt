package unnamed

/**
 * The app's directories as the platform wrappers and the account components take them
 * (UcpDirectoryProvider).
 */
interface WrappersComponent
