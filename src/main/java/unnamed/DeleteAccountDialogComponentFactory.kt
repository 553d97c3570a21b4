package unnamed

/** Builds the delete-account dialog of the agreement links (AgreementLinkHandler takes it). */
interface DeleteAccountDialogComponentFactory
