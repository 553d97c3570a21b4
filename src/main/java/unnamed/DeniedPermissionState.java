package unnamed;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;

/**
 * {@link PermissionState} with an empty permission that always reports a denied status
 * and ignores permission requests.
 */
public final class DeniedPermissionState implements PermissionState {

  /**
   * One shared Denied status. false means no rationale should be shown.
   */
  public final PermissionStatus.Denied deniedStatus = new PermissionStatus.Denied(false);

  @Override
  public final String getPermission() {
    return "";
  }

  @Override
  public final PermissionStatus getStatus() {
    return deniedStatus;
  }

  @Override
  public final void launchPermissionRequest() {}
}
