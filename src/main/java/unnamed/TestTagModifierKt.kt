/*
 * Helpers for a license-activation error screen and for general app plumbing. Composable builders
 * pair each activation error action, and each LicenseResultCode, with a text from the LocalStrings
 * composition local. Other helpers check for an installed package, unbind a service, clear focus
 * on tap, walk a Context chain to its Activity, and read the display size.
 * createSharedFlowWithDefaults turns a bit mask into arguments for createSharedFlow, which builds
 * the MutableSharedFlow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Point
import android.util.Log
import android.view.WindowManager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.FragmentActivity

import com.dorrarex.passwordmanager.billing.data.PurchaseStoreType
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode



import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Only the two listed stores have a name; any other PurchaseStoreType throws
 * IllegalArgumentException.
 */
fun storeName(purchaseStoreType: PurchaseStoreType): String =
	when (purchaseStoreType) {
		PurchaseStoreType.HUAWEI -> "huawei"
		PurchaseStoreType.GOOGLE_PLAY -> "googleplay"
		else -> throw IllegalArgumentException("Unsupported store $purchaseStoreType")
	}

/**
 * Like the other action builders, this reads LocalStrings.current, so it can only be called during
 * composition.
 */
@Composable
fun retryAction(): DialogActionData =
	DialogActionData(
		action = ErrorActivationAction.Retry,
		text = LocalStrings.current.autoActivationErrorActionRetry
	)

@Composable
fun techSupportAction(): DialogActionData =
	DialogActionData(
		action = ErrorActivationAction.HelpTechSupport,
		text = LocalStrings.current.autoActivationErrorActionTechnicalSupport
	)

/**
 * Any package info found means the package is installed. Only NameNotFoundException becomes false;
 * other exceptions propagate to the caller.
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
	return try {
		packageManager.getPackageInfo(packageName, 0)
		true
	} catch (e: PackageManager.NameNotFoundException) {
		false
	}
}

/**
 * Attaches a pointer handler that clears focus when the user taps.
 */
@Composable
fun Modifier.clearFocusOnTap(): Modifier {
	val focusManager = LocalFocusManager.current
	// Keyed on focusManager, so the handler object is rebuilt only when the focus manager changes,
	// not on every recomposition.
	val clearFocus = remember(focusManager) { ClearFocusOnTap(focusManager) }
	// focusManager is the pointerInput key, so the gesture handler restarts if it changes;
	// clearFocus is passed as the handler.
	return pointerInput(focusManager, clearFocus)
}

fun setDefaultFlags() {
	// Both values are staged on the same settings editor and written by the single commit at the
	// end.
	val editor = PreferencesProvider.getAppSettings()
	editor.put(12, true)
	editor.put(13, false)
	editor.commit()
}

/**
 * A null connection does nothing.
 */
fun Context.unbindServiceSafely(conn: ServiceConnection?) {
	if (conn == null) return
	// runCatching catches any Throwable from unbindService, such as unbinding a connection that is
	// not bound. It is logged and not rethrown.
	runCatching {
		unbindService(conn)
	}.onFailure { th ->
		Log.e("ServiceExt", "unbindServiceSafely", th)
	}
}

/**
 * Bits of [defaultsMask] select the default value for the corresponding argument.
 */
fun <T> createSharedFlowWithDefaults(
	extraBufferCapacity: Int,
	defaultsMask: Int,
	onBufferOverflow: BufferOverflow
): MutableSharedFlow<T> {
	// Replay comes only from bit 1: 0 if set, else 1. For example, mask 5 (bits 1 and 4) gives
	// replay 0, the given extraBufferCapacity and SUSPEND. Mask 0 gives replay 1 and passes both
	// arguments through.
	return createSharedFlow(
		if ((defaultsMask and 1) != 0) 0 else 1,
		if ((defaultsMask and 2) != 0) 0 else extraBufferCapacity,
		if ((defaultsMask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow
	)
}

@Composable
fun buyLicenseAction(): DialogActionData =
	DialogActionData(
		action = ErrorActivationAction.BuyLicense,
		text = LocalStrings.current.autoActivationErrorActionBuyLicense
	)

/**
 * Job(null) creates an active CompletableJob with no parent, so nothing outside it can cancel it
 * through a parent.
 */
fun newEmptyViewState(): CompletableJob = Job(null)

@Composable
fun getErrorMessage(licenseResultCode: LicenseResultCode): Int = when (licenseResultCode) {
	LicenseResultCode.Success -> LocalStrings.current.autoActivationErrorMessage0
	LicenseResultCode.InvalidRequest -> LocalStrings.current.autoActivationErrorMessage1
	LicenseResultCode.InvalidActivationCodeFormat -> LocalStrings.current.autoActivationErrorMessage2
	LicenseResultCode.OldActivationCodeFormat -> LocalStrings.current.autoActivationErrorMessage3
	LicenseResultCode.MachineTimeIsNotSynchronized -> LocalStrings.current.autoActivationErrorMessage4
	LicenseResultCode.ActivationCodeIsNotFound -> LocalStrings.current.autoActivationErrorMessage5
	LicenseResultCode.ActivationCodeIsBlocked -> LocalStrings.current.autoActivationErrorMessage6
	LicenseResultCode.LicenseTicketSequenceIsBlocked -> LocalStrings.current.autoActivationErrorMessage7
	LicenseResultCode.InvalidActivationRegion -> LocalStrings.current.autoActivationErrorMessage8
	LicenseResultCode.InvalidApplicationLocalization -> LocalStrings.current.autoActivationErrorMessage9
	LicenseResultCode.InvalidApplicationVersion -> LocalStrings.current.autoActivationErrorMessage10
	LicenseResultCode.LicenseExpired -> LocalStrings.current.autoActivationErrorMessage11
	LicenseResultCode.SubscriptionExpired -> LocalStrings.current.autoActivationErrorMessage12
	LicenseResultCode.ActivationCountLimitIsReached -> LocalStrings.current.autoActivationErrorMessage13
	LicenseResultCode.InvalidLicenseTicketSignature -> LocalStrings.current.autoActivationErrorMessage14
	LicenseResultCode.UserDataGatheringIsRequired -> LocalStrings.current.autoActivationErrorMessage15
	LicenseResultCode.UserDataValidationFailed -> LocalStrings.current.autoActivationErrorMessage16
	LicenseResultCode.TicketRefreshmentIsNotRequired -> LocalStrings.current.autoActivationErrorMessage17
	LicenseResultCode.InvalidApplicationId -> LocalStrings.current.autoActivationErrorMessage18
	LicenseResultCode.SubscriptionIsNotActive -> LocalStrings.current.autoActivationErrorMessage19
	LicenseResultCode.InvalidActivationCodeParameters -> LocalStrings.current.autoActivationErrorMessage20
	LicenseResultCode.TrialLicenseAlreadyActivated -> LocalStrings.current.autoActivationErrorMessage21
	LicenseResultCode.WrongUserAccount -> LocalStrings.current.autoActivationErrorMessage22
	LicenseResultCode.ApplicationIsNotRegisteredInMyk -> LocalStrings.current.autoActivationErrorMessage23
	LicenseResultCode.DevicesLimitIsReached -> LocalStrings.current.autoActivationErrorMessage24
	LicenseResultCode.DisTokenDigitalSignatureIsInvalid -> LocalStrings.current.autoActivationErrorMessage25
	LicenseResultCode.UserBindingIsMissing -> LocalStrings.current.autoActivationErrorMessage26
	LicenseResultCode.UserBindingSignatureIsInvalid -> LocalStrings.current.autoActivationErrorMessage27
	LicenseResultCode.UserBindingTokenTimeOfIssueIsInvalid -> LocalStrings.current.autoActivationErrorMessage28
	LicenseResultCode.UserBindingTokenIsExpired -> LocalStrings.current.autoActivationErrorMessage29
	LicenseResultCode.InternalServerError -> LocalStrings.current.autoActivationErrorMessage998
	LicenseResultCode.ServiceIsUnderMaintenance -> LocalStrings.current.autoActivationErrorMessage999
}

@Composable
fun closeAction(): DialogActionData =
	DialogActionData(
		action = ErrorActivationAction.Close,
		text = LocalStrings.current.autoActivationErrorActionClose
	)

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity appears. A null context, or
 * a chain that ends without an Activity, returns null.
 */
fun findFragmentActivity(context: Context?): FragmentActivity? {
	var ctx: Context? = context
	while (ctx is ContextWrapper) {
		if (ctx is Activity) {
			// The first Activity found is cast directly, so it must be a FragmentActivity or the
			// cast throws ClassCastException.
			return ctx as FragmentActivity
		}
		ctx = ctx.baseContext
	}
	return null
}

/**
 * Writes the default display's size into the caller's point rather than returning a new one.
 */
fun getDisplaySize(context: Context, point: Point) {
	(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
}

/**
 * Passes replay, extraBufferCapacity and onBufferOverflow unchanged, in that order, to the
 * MutableSharedFlow factory.
 */
fun <T> createSharedFlow(
	replay: Int,
	extraBufferCapacity: Int,
	onBufferOverflow: BufferOverflow
): MutableSharedFlow<T> = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
