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
