/*
 * Runs one of many unrelated zero-argument actions on a single target object, chosen by kind, so
 * one class can serve in place of many separate lambdas. Each branch casts target to the type it
 * needs, so a mismatched kind and target throws ClassCastException. Kinds 0 to 28 have their own
 * branches, and any other value, negative ones included, falls to the final branch. Most branches
 * return the result of a helper call on the target; a few build values directly, such as
 * preferences, a system service, a show mode or a rate-us choice.
 */
package unnamed

import android.media.AudioManager
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material.SwipeableState
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SliderState
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.internal.PredictiveBackState
import androidx.compose.material3.เ
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.dorrarex.passwordmanager.gui.TutorialDialogFragment
import com.dorrarex.passwordmanager.promo.usecase.rateus.RateUsType
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog
import com.dorrarex.passwordmanager.saleScreen.helpers.SaleScreenShowMode
import kotlinx.serialization.descriptors.SerialDescriptorImpl

/**
 * Shared lambda body: [kind] selects which action runs on [target].
 */
class DispatchingFunction02(val target: Any, val kind: Int) : () -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			0 -> Recomposer.ᐡ(target as Recomposer)
			// Runs the Runnable only for its side effect and returns Unit, since invoke must
			// return a value.
			1 -> {
				(target as Runnable).run()
				Unit
			}
			// Yields the sale screen's show mode from its arguments: null when there are no
			// arguments or when the stored name matches no SaleScreenShowMode constant, which
			// valueOf signals with IllegalArgumentException; a missing key reads as "Standard".
			2 -> {
				val arguments = (target as SaleScreenFragmentDialog).arguments
				var mode: SaleScreenShowMode? = null
				if (arguments != null) {
					try {
						val string: String = arguments.getString("SHOW_MODE", "Standard")
						mode = SaleScreenShowMode.valueOf(string)
					} catch (e: IllegalArgumentException) {
						val tag = Logging.TAG
					}
				}
				mode
			}
			3 -> SaveableStateRegistryWrapper.難經本義(target as SaveableStateRegistryWrapper)
			4 -> SavedStateHandlesProvider.難經本義(target as ViewModelStoreOwner)
			5 -> SavedStateRegistryController.create(target as SavedStateRegistryOwner)
			6 -> Scrollable2DNode.`יִ`(target as Scrollable2DNode)
			7 -> ScrollableNode.`יּ`(target as ScrollableNode)
			8 -> เ(target as PredictiveBackState)
			9 -> SearchBarState.難經本義(target as SearchBarState)
			10 -> SeekableTransitionState.`יִ`(target as SeekableTransitionState)
			11 -> SerialDescriptorImpl.難經本義(target as SerialDescriptorImpl)
			// Opens the "services_provider_prefs" SharedPreferences with mode 0, which keeps them
			// private to the app.
			12 -> (target as AppDependencies3).applicationContext.getSharedPreferences("services_provider_prefs", 0)
			13 -> ShaderBrushSpan.難經本義(target as ShaderBrushSpan)
			14 -> SharedSQLiteStatement.難經本義(target as SharedSQLiteStatement)
			15 -> SheetState.`יִ`(target as SheetState)
			16 -> SliderState.難經本義(target as SliderState)
			17 -> SnapshotStateObserver.`יִ`(target as SnapshotStateObserver)
			// "audio" is the AUDIO_SERVICE name, which is why the result can be cast to
			// AudioManager.
			18 -> (target as ScannerSoundPlayer).context.getSystemService("audio") as AudioManager
			19 -> SwipeableState.ᐟ(target as SwipeableState)
			// Chooses the rate-us flow. Example: installed from com.huawei.appmarket with no
			// Huawei notice available gives KPM, even if the Play store and GMS are present,
			// because an installer branch never falls through to the later checks.
			20 -> {
				val availability = (target as AvailabilityHolder).availability
				val context = availability.context
				val tag = Logging.TAG
				// Prefer the store the app was installed from, then any available store
				if ("com.android.vending" == AndroidKt.installerPackageName(context)) {
					// Both the package and GMS must be available; failing either gives KPM rather
					// than trying Huawei.
					if (AndroidKt.isPackageAvailable(availability.context, "com.android.vending") && availability.isGmsAvailable()) {
						RateUsType.GOOGLE
					} else {
						RateUsType.KPM
					}
				} else if ("com.huawei.appmarket" == AndroidKt.installerPackageName(availability.context)) {
					if (AndroidKt.isPackageAvailable(availability.context, "com.huawei.appmarket") && availability.isHuaweiNoticeAvailable()) {
						RateUsType.HUAWEI
					} else {
						RateUsType.KPM
					}
				} else if (AndroidKt.isPackageAvailable(availability.context, "com.android.vending") && availability.isGmsAvailable()) {
					RateUsType.GOOGLE
				} else if (AndroidKt.isPackageAvailable(availability.context, "com.huawei.appmarket") && availability.isHuaweiNoticeAvailable()) {
					RateUsType.HUAWEI
				} else {
					RateUsType.KPM
				}
			}
			21 -> TextAnnotatedStringNode.ᐟ(target as TextAnnotatedStringNode)
			22 -> TextContextMenuToolbarHandlerNode.難經本義(target as TextContextMenuToolbarHandlerNode)
			23 -> TextFieldColors.難經本義(target as TextFieldColors)
			24 -> TextFieldDelegate.Companion.`יִ`(target as TextDelegate)
			25 -> TextLayoutState.難經本義(target as TextLayoutState)
			26 -> TextLinkScope.ᐟ(target as IntRect)
			27 -> TextStringSimpleNode.難經本義(target as TextStringSimpleNode)
			// A new TutorialDialogDelegate is built for the fragment on each call rather than
			// reused.
			28 -> {
				val fragment = target as TutorialDialogFragment
				TutorialDialogDelegate(fragment)
			}
			else -> (target as DeviceDataCollector).applicationContext.getSharedPreferences("subscription_prefs", 0)
		};
	}
}
