package unnamed

/** Carries licences between the account and the app's licensing (MykLicenseInteropInteractorImpl). */
interface AccountInfoGateway
