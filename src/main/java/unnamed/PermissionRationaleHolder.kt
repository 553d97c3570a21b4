package unnamed

abstract class PermissionRationaleHolder(
    val proxy: HostWrapper,
    val rationaleDialog: TaggedHolder
) {

    /**
     * Deferred so requireActivity runs on first use, not at construction.
     */
    val permissionLazy = lazy {
        PermissionsApi(proxy.requireActivity(), proxy)
    }

    val rationaleLazy = lazy {
        ShowRationaleDialog(rationaleDialog, proxy)
    }
}
