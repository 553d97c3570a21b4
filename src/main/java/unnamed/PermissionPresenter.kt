package unnamed

import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData

/**
 * The rationale dialog is shown by the same proxy that is passed to the base presenter.
 */
class PermissionPresenter(proxy: HostWrapper, config: PermissionRequestConfig, permissionData: PermissionData) :
    PermissionRequestPresenter(
        proxy,
        TaggedHolder(proxy),
        config,
        permissionData,)
