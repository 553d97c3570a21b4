package unnamed

import android.widget.Toast

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material.SwipeableState
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable

import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall.ShowAllActivity
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.update.UpdatePromptActivity
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.share.ShareAccountData
import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.passwordmanager.share.ShareViewModelImpl
import com.dorrarex.passwordmanager.share.dialogs.ShareAccountBottomSheet
import com.dorrarex.platform.components.myk.auth.sso.di.SsoDiConnectionModule
import com.dorrarex.platform.components.myk.auth.sso.di.WebSsoDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule

import io.reactivex.internal.operators.single.SingleCreate

import java.util.ArrayList
import java.util.UUID

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

import org.kodein.di.DIContainer
import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.bindings.SetBinding
import org.kodein.di.bindings.Singleton

/**
 * Each instance serves one call site chosen by index; target is the captured receiver and p1 the
 * call argument. The casts fix both types per index, so a mismatched pair throws
 * ClassCastException.
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val index: Int
) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		// Indices 0 to 28 are matched explicitly; any other value, negatives included, takes the
		// last branch.
		when(index) {
			0 -> return Unit.apply {
				val monitor = target as ServicesProviderMonitor
				val provider = p1 as ServicesProvider
				when (provider) {
					// These states leave lastProvider untouched, so GOOGLE, then
					// NOTHING_AVAILABLE, then HUAWEI still counts as a switch.
					ServicesProvider.NOT_SET, ServicesProvider.NOTHING_AVAILABLE, ServicesProvider.FORCE_NOTHING_AVAILABLE -> {}
					ServicesProvider.GOOGLE, ServicesProvider.HUAWEI -> {
						// A switch between two real providers is remembered
						val previous = monitor.lastProvider
						// The first real provider, seen while lastProvider is null, is only
						// recorded. A repeat of the same provider sets nothing. The flag is only
						// ever set to true here.
						if (previous != null && previous != provider) {
							monitor.providerChanged.set(true)
						}
						monitor.lastProvider = provider
					}
				}
			}
			1 -> return SetBinding.`יּ`(target as SetBinding<*>, p1 as DIContainer.Builder)
			2 -> return Unit.apply {
				(target as ShareAccountBottomSheet).postResult(ShareEvent.AccountSelected((target as ShareAccountBottomSheet).account.id, setOf((p1 as ShareAccountData.Login).id)))
			}
			3 -> return Unit.apply {
				val viewModel = target as ShareViewModelImpl
				val errors = viewModel.errors
				val entity = p1 as Entity?
				if (entity is FormattedTextEntity) {
					val text = entity.getFormattedText()
					val message = text + "\n" + viewModel.context.getString(2132019504)
					errors.onNext(ShowMessageEvent(message))
				} else {
					errors.onNext(ResultLessThanTwo)
				}
			}
			4 -> return Unit.apply {
				val activity = target as ShowAllActivity
				val error = p1 as Throwable?
				error?.printStackTrace()
				activity.finish()
				val context = activity.context
				val message = context.getString(R.string.faf_fill_failure)
				Toast.makeText(context, message, Toast.LENGTH_LONG).show()
			}
			5 -> return Unit.apply {
				val state = target as ServiceBindingState
				val bound = p1 as Boolean
				// Reports only a bound-to-unbound transition, so this must run before isBound is
				// overwritten below.
				if (state.isBound && !bound) {
					val report = Reports.newReport()
					report.put(19, 0)
					report.send()
				}
				state.isBound = bound
				// Emitted after the update so that currentState reads the new isBound.
				state.states.onNext(state.currentState())
			}
			6 -> return Singleton.難經本義(target as Singleton<*>, p1 as DIContainer.Builder)
			7 -> return SnapshotMutableDoubleStateImpl.`יִ`(target as SnapshotMutableDoubleStateImpl, p1 as Double)
			8 -> return SnapshotMutableFloatStateImpl.`יִ`(target as SnapshotMutableFloatStateImpl, p1 as Float)
			9 -> return SnapshotMutableIntStateImpl.`יִ`(target as SnapshotMutableIntStateImpl, p1 as Int)
			10 -> return SnapshotMutableLongStateImpl.`יִ`(target as SnapshotMutableLongStateImpl, p1 as Long)
			11 -> return SnapshotMutableStateImpl.`יִ`(target as SnapshotMutableStateImpl<*>, p1)
			12 -> return SnapshotStateObserver.`יּ`(target as SnapshotStateObserver, p1)
			13 -> return SsoDiConnectionModule.難經本義(target as SsoDiConnectionModule, p1 as NoArgBindingDI<*>)
			14 -> return StatusRunnable.ᐪ(target as UUID, p1 as WorkDatabase)
			15 -> return StatusRunnable.`יּ`(target as WorkQuery, p1 as WorkDatabase)
			16 -> return Unit.apply { (target as kotlinx.coroutines.flow.u1d65<Any?>).ᗮ(p1) }
			// p1 is matched literally and case-insensitively: "a.b" finds "A.B" but not "axb". The
			// result is a lazy sequence.
			17 -> return (p1 as String).toRegex(setOf(RegexOption.LITERAL, RegexOption.IGNORE_CASE)).findAll(target as CharSequence)
			18 -> return SwipeableState.難經本義(target as SwipeableState<*>, p1 as Float)
			19 -> return TextContextMenuModifierKt.`יִ`(target as TextContextMenuBuilderScope, p1 as Function1<*, *>)
			20 -> return TextFieldCoreModifierNode.`יּ`(target as TextFieldCoreModifierNode, p1 as LayoutCoordinates)
			// Appends in call order and keeps duplicates.
			21 -> return Unit.apply { (target as ArrayList<String>).add(p1 as String) }
			22 -> return TripleSerializer.難經本義(target as TripleSerializer<*, *, *>, p1 as ClassSerialDescriptorBuilder)
			23 -> return Unit.apply {
				val processor = target as PurchaseProcessor
				val purchase = (p1 as OptionalValue).value
				// Nothing is built unless both the purchase and its token are present.
				if (purchase != null) {
					val info = purchase as PurchaseInfo
					val token = info.tokenToPurchase
					if (token != null) {
						val storeName = StoreTypeNames.storeName(info.purchaseStoreType)
						val action = IndexedOnSubscribe(processor, 20, storeName, token)
						val single = SingleCreate(action)
						single.`יּ`()
					}
				}
			}
			24 -> return Unit.apply {
				val activity = target as UpdatePromptActivity
				val error = p1 as Throwable?
				error?.printStackTrace()
				activity.finish()
				val context = activity.context
				val message = context.getString(R.string.faf_save_failure)
				Toast.makeText(context, message, Toast.LENGTH_LONG).show()
			}
			25 -> return Unit.apply {
				(target as TriggerSource).relay.accept(TriggerEvent)
			}
			26 -> return WebSsoDiConnectionModule.難經本義(target as WebSsoDiConnectionModule, p1 as NoArgBindingDI<*>)
			27 -> return WideNavigationRailStateImpl.Companion.`יִ`(target as AnimationSpec<WideNavigationRailValue>, p1 as WideNavigationRailValue)
			28 -> return WrappersInstrumentalNetworkDiConnectionModule.難經本義(target as WrappersInstrumentalNetworkDiConnectionModule, p1 as DirectDI)
			else -> return WrappersKsnCoreDiConnectionModule.`יּ`(target as WrappersKsnCoreDiConnectionModule, p1 as DirectDI)
		}
	}
}
