package unnamed

import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.share.ShareAccountData
import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.passwordmanager.share.dialogs.ShareAccountBottomSheet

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
		// Indices 0, 2, 17, 21 and 25 are matched explicitly; any other value does nothing.
		when(index) {
			0 -> return Unit.apply {
				val monitor = target as ServicesProviderResolver
				val provider = p1 as ServicesProvider
				when (provider) {
					// These states leave servicesProvider untouched, so GOOGLE, then
					// NOTHING_AVAILABLE, then HUAWEI still counts as a switch.
					ServicesProvider.NOT_SET, ServicesProvider.NOTHING_AVAILABLE, ServicesProvider.FORCE_NOTHING_AVAILABLE -> {}
					ServicesProvider.GOOGLE, ServicesProvider.HUAWEI -> {
						// A switch between two real providers is remembered
						val previous = monitor.servicesProvider
						// The first real provider, seen while servicesProvider is null, is only
						// recorded. A repeat of the same provider sets nothing. The flag is only
						// ever set to true here.
						if (previous != null && previous != provider) {
							monitor.resolved.set(true)
						}
						monitor.servicesProvider = provider
					}
				}
			}
			// A login tapped in the share sheet: the account is shared with that one login.
			2 -> return Unit.apply {
				(target as ShareAccountBottomSheet).postResult(ShareEvent.AccountSelected((target as ShareAccountBottomSheet).account.id, setOf((p1 as ShareAccountData.Login).id)))
			}
			// p1 is matched literally and case-insensitively: "a.b" finds "A.B" but not "axb". The
			// result is a lazy sequence.
			17 -> return (p1 as String).toRegex(setOf(RegexOption.LITERAL, RegexOption.IGNORE_CASE)).findAll(target as CharSequence)
			// Appends in call order and keeps duplicates.
			21 -> return Unit.apply { (target as ArrayList<String>).add(p1 as String) }
			// The update sheet's install-permission screen has returned (its contract reads no
			// result): the executor checks the permission again.
			25 -> return Unit.apply { (target as UpdateSheetComponent).accept(InstallPermissionGranted) }
			else -> return Unit
		}
	}
}
