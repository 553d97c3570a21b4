package unnamed;

/**
 * Hands UcpSettings the time the app was first installed.
 */
public interface InstallTimeProvider {
    long getInstallTime();
}
