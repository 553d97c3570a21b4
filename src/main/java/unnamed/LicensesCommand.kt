package unnamed

/** A command of the licences store (RequestCommercialLicenses). */
interface LicensesCommand
