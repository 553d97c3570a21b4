/*
 * Source of the current app-update information, exposed through a single getter.
 */
package unnamed;

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo;

public interface UpdateInfoProvider {
    UpdateInfo getUpdateInfo();
}
