package unnamed

/**
 * Command to show the MyK statement for a commercial license
 */
data class ShowMykStatementRequest(
    val mykCommercialLicenseInfo: CommercialLicenseInfo,
) : ScreenCommand
