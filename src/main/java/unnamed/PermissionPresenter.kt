package unnamed

import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData

/**
 * The view is built from the same proxy that is passed to the base presenter.
 */
class PermissionPresenter(proxy: HostWrapper, config: ScreenConfig, permissionData: PermissionData) :
    PermissionRequestPresenter(
        proxy,
        PermissionViewImpl(proxy),
        config,
        permissionData,)
