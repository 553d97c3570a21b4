package unnamed

/**
 * Sends e-mail through an installed mail app; bound in ComponentsLaunchersDiConnectionModule to
 * EmailLauncher.
 */
interface EmailSender
