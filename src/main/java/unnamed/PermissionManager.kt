package unnamed

import android.content.Context

/**
 * The scanner graph's permission manager (DependencyGraph permissionManagerProvider): the context
 * NavigationResolutionFragment and ScannerMainPresenter check the camera permission in.
 */
class PermissionManager(override val context: Context) : QrScannerPermissionManager
