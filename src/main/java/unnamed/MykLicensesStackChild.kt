package unnamed

/**
 * A child of the my-licenses stack (MykLicensesComponentFactory): MykLicensesChild, AgreementChild
 * or ActivationRenewalChild.
 */
sealed interface MykLicensesStackChild

/** The licenses list itself: no child component, the parent draws MykLicensesScreen. */
object MykLicensesChild : MykLicensesStackChild
