package unnamed

class DialogFactory(
    private val storeFactory: () -> StoreWrapper
) : ActivationSuccessDialogFactory {

    /**
     * Hands over the storeFactory provider itself rather than calling it here.
     */
    override fun create(
        context: ComponentContext,
        onDismiss: () -> Unit
    ): ActivationSuccessDialogComponent =
        ActivationSuccessDialogComponent(storeFactory, context, onDismiss)

    companion object {
        /**
         * The database error shown when an entry cannot be loaded for editing (the message
         * EnterCodeCallback titles its database errors with); its button only closes it.
         */
        @JvmStatic
        fun createDbErrorDialog(activity: android.app.Activity): androidx.appcompat.app.AlertDialog =
            com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                .setMessage(com.dorrarex.passwordmanager.R.string.kasp_database_error_msg)
                .setPositiveButton(android.R.string.ok, null)
                .create()

        /**
         * The web portal agreement dialog; its only button closes it (and records the agreement
         * when the box is checked), so [onClose] has nothing more to do.
         */
        @JvmStatic
        fun showAgreementsDialog(activity: androidx.fragment.app.FragmentActivity, onClose: android.content.DialogInterface.OnClickListener) {
            com.dorrarex.passwordmanager.domain.agreements.gui.WebPortalAgrFragmentDialog()
                .show(activity.supportFragmentManager, "WebPortalAgrFragmentDialog")
        }
    }
}
