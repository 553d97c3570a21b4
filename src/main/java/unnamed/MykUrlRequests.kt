package unnamed

/** The licence details page in the account, opened with a portal token (DefaultMykUrlInteractor). */
object MyLicenseUrlRequest : MykUrlRequest

/** The account page that deletes the account. */
object DeleteAccountUrlRequest : MykUrlRequest

/** The account management page. */
object ManageAccountUrlRequest : MykUrlRequest

/** The second online help page. */
object OnlineHelpSecondaryUrlRequest : MykUrlRequest

/** The third online help page. */
object OnlineHelpTertiaryUrlRequest : MykUrlRequest

/** The help page for a failed SSO sign-in. */
object SsoAuthFailedUrlRequest : MykUrlRequest

/** The SSO support page. */
object SupportSsoUrlRequest : MykUrlRequest
