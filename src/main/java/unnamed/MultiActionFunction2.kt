/*
 * One callable object runs one of several unrelated handlers, chosen by tag, and reads what each
 * handler needs from firstArg and secondArg. Tags 2, 4, 6 and 7 turn a button press on an
 * activation error dialog into one of two things: a result sent to the flow's out callback, which
 * leaves the flow, or an intent sent to the flow's store, which keeps it going. Tag 11 posts a
 * delayed runnable, and tag 18 builds a purchase-finalizing Completable. Tags 27 and 28 drive the
 * password-check switch on the login details screen. Any other tag opens the file category bottom
 * sheet.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.huawei.hms.support.api.client.Status
import com.dorrarex.iap.data.models.ProductType
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.db.api.BaseEntityId
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.SelectFileCategorySheet
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount
import com.dorrarex.passwordmanager.saleScreen.helpers.SaleScreenShowMode
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.passwordmanager.security.fragments.LoginDetailsFragment
import com.dorrarex.passwordmanager.security.view.LoginDetailsView
import com.dorrarex.passwordmanager.services.KPMAccessibilityService
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent
import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * Single-argument function whose behaviour is selected by [tag]; [firstArg] and [secondArg]
 * carry the values captured for the selected behaviour.
 */
class MultiActionFunction2(val tag: Int, val firstArg: Any?, val secondArg: Any?) : (Any?) -> Any? {

    /**
     * Every branch casts firstArg, secondArg and p1 to the types that tag expects, so a mismatch
     * throws ClassCastException. Tag 18 returns a Completable and every other branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            2 -> {
                val component = firstArg as ActivationRenewalComponentImpl

                val store = component.store

                // The renewal's parent hears only that the renewal is done (ActivationRenewalFinished).
                val onResult = component.outCallback as (ActivationRenewalFinished) -> Unit

                val dialogState = secondArg as ActivationRenewalConfig

                val action = p1 as ErrorActivationAction

                // Authorization, BuyLicense, Close and HelpTimeNotSync all end the renewal with
                // the same result. GoToMyK, HelpTechSupport and Retry keep it running through the
                // store or the component.
                when (action) {
                    ErrorActivationAction.Authorization ->
                        onResult(ActivationRenewalFinished)

                    ErrorActivationAction.BuyLicense ->
                        onResult(ActivationRenewalFinished)

                    ErrorActivationAction.Close ->
                        onResult(ActivationRenewalFinished)

                    ErrorActivationAction.GoToMyK ->
                        (store as ActivationRenewalStore).accept(ActivationRenewalIntent.OpenLitePortal)

                    ErrorActivationAction.HelpTechSupport -> {
                        // This cast only succeeds when the dialog was opened for a
                        // LicenseResultPayload. A missing resultCode is sent as -1.
                        val errorState = dialogState as LicenseResultPayload

                        (store as ActivationRenewalStore).accept(ActivationRenewalIntent.ContactTechnicalSupport(errorState.resultCode?.code ?: -1, errorState.details as List<Pair<String, String>>))
                    }

                    ErrorActivationAction.HelpTimeNotSync ->
                        onResult(ActivationRenewalFinished)

                    ErrorActivationAction.Retry -> {
                        val errorState = dialogState as LicenseResultPayload

                        // Retry splits the details pairs into two parallel lists, keys and values,
                        // in the same order. For example, [("a","1"), ("b","2")] becomes ["a","b"]
                        // and ["1","2"], and sendAction receives both lists together with the
                        // payload's actions.
                        val list1 = errorState.details.map { it.first }

                        val list2 = list1.toList()

                        val list3 = errorState.details.map { it.second }

                        val list4 = list3.toList()

                        component.sendAction(errorState.actions, list2, list4)
                    }
                }

                return Unit
            }
            4 -> {
                val component = firstArg as DefaultAutoActivationComponent

                val store = component.store

                // The auto-activation parent hears only that the flow is done (Finished).
                val onResult = component.outCallback

                val dialogState = secondArg as DefaultAutoActivationComponent.DialogConfig

                val action = p1 as ErrorActivationAction

                // This branch has the same shape as the renewal branch above. Here, though, Retry
                // sends ExecuteIntent to rerun the activation, and support receives only the
                // result code, with no details.
                when (action) {
                    ErrorActivationAction.Authorization ->
                        onResult.invoke(Finished)

                    ErrorActivationAction.BuyLicense ->
                        onResult.invoke(Finished)

                    ErrorActivationAction.Close ->
                        onResult.invoke(Finished)

                    ErrorActivationAction.GoToMyK ->
                        (store as AutoActivationStore).accept(OpenLitePortal)

                    // The config must be ActivationResultConfig for this cast to succeed. A null
                    // resultCode becomes -1.
                    ErrorActivationAction.HelpTechSupport ->
                        (store as AutoActivationStore).accept(ContactSupportErrorCode((dialogState as DefaultAutoActivationComponent.DialogConfig.ActivationResultConfig).resultCode?.code ?: -1))

                    ErrorActivationAction.HelpTimeNotSync ->
                        onResult.invoke(Finished)

                    ErrorActivationAction.Retry ->
                        (store as AutoActivationStore).accept(ExecuteIntent)
                }

                return Unit
            }
            7 -> {
                // The trial auto-activation's error dialog (TrialAutoActivationChildFactory): the
                // leaving actions go to the screen's out callback, the rest to its store.
                val activation = firstArg as TrialAutoActivationImpl
                val dialogEvent = secondArg as ActivationDialogEvent
                // The else branch covers Authorization, BuyLicense, Close and HelpTimeNotSync, and
                // each of them sends VoidMarker out.
                when (p1 as ErrorActivationAction) {
                    ErrorActivationAction.GoToMyK -> activation.store.accept(OpenLitePortal)
                    ErrorActivationAction.HelpTechSupport -> activation.store.accept(
                        TrialAutoActivateError((dialogEvent as ActivationErrorDialogState).resultCode?.code ?: -1))
                    ErrorActivationAction.Retry -> activation.store.accept(TrialAutoActivationIntent.Resume)
                    else -> activation.outCallback(VoidMarker)
                }
                return Unit
            }
            6 -> {
                val component = firstArg as DefaultMykLicensesComponent

                val store = component.store

                val onResult = component.outCallback

                val config = secondArg as DefaultMykLicensesComponent.DialogConfig

                val action = p1 as ErrorActivationAction

                // Unlike the other flows, the leaving actions here carry a wizard result.
                // Authorization and Close give SignedIn, BuyLicense gives SignedInNoLicenses, and
                // HelpTimeNotSync gives OpenHelpTimeNotSync.
                when (action) {
                    ErrorActivationAction.Authorization ->
                        onResult.invoke(FinishWizard(MykNavWizardResult.SignedIn))

                    ErrorActivationAction.BuyLicense ->
                        onResult.invoke(FinishWizard(MykNavWizardResult.SignedInNoLicenses))

                    ErrorActivationAction.Close ->
                        onResult.invoke(FinishWizard(MykNavWizardResult.SignedIn))

                    ErrorActivationAction.GoToMyK ->
                        (store as MykLicensesStore).accept(OpenLitePortalIntent)

                    // Support receives the activation code and the result code, with a missing
                    // result code sent as -1.
                    ErrorActivationAction.HelpTechSupport -> {
                        val dialog = config as DefaultMykLicensesComponent.DialogConfig.ActivationErrorDialog

                        (store as MykLicensesStore).accept(ContactTechnicalSupport(dialog.activationCode, dialog.resultCode?.code ?: -1))
                    }

                    ErrorActivationAction.HelpTimeNotSync ->
                        onResult.invoke(FinishWizard(MykNavWizardResult.OpenHelpTimeNotSync))

                    // Retry activates again with the same activation code and signed binding that
                    // the error dialog was opened with.
                    ErrorActivationAction.Retry -> {
                        val dialog = config as DefaultMykLicensesComponent.DialogConfig.ActivationErrorDialog

                        (store as MykLicensesStore).accept(ActivateLicense(dialog.activationCode, dialog.signedBinding))
                    }
                }

                return Unit
            }
            11 -> {
                val fragment = this.firstArg as EditEntryDialogFragment

                val text = this.secondArg as EditText

                p1 as View

                // MultiTaskRunnable runs with the fragment and the EditText 200 ms after the
                // click. It is posted through the clicked view rather than run at once.
                p1.postDelayed(MultiTaskRunnable(1, fragment, text), 200L)

                return Unit
            }
            18 -> {
                val purchaseRepositoryImpl = firstArg as PurchaseRepositoryImpl

                val purchaseDetails = secondArg as PurchaseDetails

                val isSubscription = p1 as Boolean

                // A subscription maps to mode 0 and any other purchase to mode 1, and
                // PurchaseFinalizer receives that mode. The returned Completable does nothing
                // until it is subscribed.
                when (isSubscription) {
                    true ->
                        return io.reactivex.Completable.create(PurchaseFinalizer(purchaseDetails, purchaseRepositoryImpl, 0))
                    else ->
                        return io.reactivex.Completable.create(PurchaseFinalizer(purchaseDetails, purchaseRepositoryImpl, 1))
                }
            }
            27 -> {
                val id: BaseEntityId = firstArg as Guid

                val loginDetailsFragment = secondArg as LoginDetailsFragment

                // A null result ends the handler with no change.
                val pair = p1 as Pair<*, *>? ?: return Unit

                val loginAccountCategories = pair.component1() as LoginAccountCategories

                val isRetry = pair.component2() as Boolean

                // Results for any login other than the one this handler was built for are ignored,
                // by comparing guids.
                if (id != loginAccountCategories.loginEntity.guid) {
                    return Unit
                }

                // When the result is not a retry, the switch is set to the opposite of its current
                // checked state without firing its listener. When it is a retry, the switch is
                // left as it is.
                if (!isRetry) {
                    val loginDetailsView: LoginDetailsView = loginDetailsFragment.loginDetailsView

                    loginDetailsView.setPassCheckSwitchNoTrigger(!loginDetailsView.passCheckSwitch.isChecked)
                }

                return Unit
            }
            28 -> {
                val loginAccountCategories = firstArg as LoginAccountCategories

                val loginDetailsFragment = this.secondArg as LoginDetailsFragment

                val enabled = p1 as Boolean

                // The license manager is looked up on each toggle, so the limit check uses the
                // current license state.
                val licenseManager: LicenseManager = (DependencyProvider.main() as AppComponent).licenseManager

                when {
                    // The limit only blocks an inactive account. For an active one the toggle goes
                    // through to the repository.
                    !loginAccountCategories.accountEntity.isActive && licenseManager.isFreeLimitReached() -> {
                        // In the blocked case the switch is flipped back at once. The sale screen
                        // opens only in free mode and only when isXspWithoutKpcPurchase is false,
                        // so other blocked users see only the reverted switch.
                        val loginDetailsView: LoginDetailsView = loginDetailsFragment.loginDetailsView

                        loginDetailsView.setPassCheckSwitchNoTrigger(!loginDetailsView.passCheckSwitch.isChecked)

                        val licenseInfo: LicenseInfo = licenseManager.nativeGetLicenseInfo()

                        if (licenseInfo.isFreeMode() && !licenseInfo.isXspWithoutKpcPurchase()) {
                            val supportFragmentManager = loginDetailsFragment.requireActivity().supportFragmentManager

                            SaleScreenLauncher.launchSaleScreen(supportFragmentManager, SaleScreenShowMode.Standard)
                        }
                    }
                    else -> {
                        // In the allowed case the toggle is saved through the view model's
                        // insecure data repository.
                        val viewModel = loginDetailsFragment.mViewModel

                        val repository: InsecureDataRepositoryImpl = viewModel.insecureDataRepository

                        val task = PasswordCheckToggleTask(loginAccountCategories, repository, enabled)

                        // Single.fromCallable runs PasswordCheckToggleTask when it is subscribed,
                        // on the subscribing thread, because no scheduler is set here. The Boolean
                        // result reaches the view model through CallbackAdapter and
                        // LambdaDispatcher6 with tag 19.
                        val single: io.reactivex.Single<Boolean> = io.reactivex.Single.fromCallable(task)

                        val successHandler = LambdaDispatcher6(19, viewModel, loginAccountCategories)

                        val successConsumer = CallbackAdapter(successHandler, 5)

                        // Errors go to Functions.ON_ERROR_MISSING, so no handler in this class
                        // sees a failure.
                        single.subscribe(ConsumerSingleObserver(successConsumer, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING))
                    }
                }

                return Unit
            }
            else -> {
                // This branch runs for every tag not listed above. secondArg must be a Pair of the
                // selected FileCategory and its list of FileCategoryCount.
                val mainScreenFragment = firstArg as MainScreenFragment

                val pair = secondArg as Pair<*, *>

                p1 as View

                val childFragmentManager: FragmentManager = mainScreenFragment.childFragmentManager

                @Suppress("UNCHECKED_CAST")
                val selectFileCategorySheet = SelectFileCategorySheet.Config(pair.first as FileCategory, pair.second as List<FileCategoryCount>)

                val resultHandler = MainScreenActionHandler(mainScreenFragment, 10)

                val tag1 = "SelectFileCategorySheet"

                // An existing sheet under the same tag is dismissed first.
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                val findFragmentByTag: Fragment? = childFragmentManager.findFragmentByTag(tag1)

                val bottomSheetDialogFragment = findFragmentByTag as? SelectFileCategorySheet

                bottomSheetDialogFragment?.dismissAllowingStateLoss()

                // The result listener for the tag is cleared and then registered again with
                // mainScreenFragment as its lifecycle owner. Results then go through
                // DispatchingListener with tag 13 to the new MainScreenActionHandler.
                childFragmentManager.clearFragmentResultListener(tag1)

                childFragmentManager.setFragmentResultListener(tag1, mainScreenFragment, DispatchingListener(13, childFragmentManager, resultHandler))

                val selectFileCategorySheet0 = SelectFileCategorySheet()

                // The sheet reads its config from the arguments under the "CategoryConfig" key, so
                // this key must match what SelectFileCategorySheet looks up.
                selectFileCategorySheet0.arguments = bundleOf("CategoryConfig" to selectFileCategorySheet)

                selectFileCategorySheet0.show(childFragmentManager, tag1)

                return Unit
            }
        }
    }
}
