package unnamed

/** String resource ids of the add-licence dialog (MykStrings.addLicenseDialog); none is read yet. */
class AddLicenseDialogStrings
