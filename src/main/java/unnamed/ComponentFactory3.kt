/*
 * Index-keyed provider that returns one dependency per get() call, chosen by the index fixed at
 * construction. Most indexes construct a plain object. Indexes 3, 7 and 22 first pass their value
 * through dagger's not-null check, and 7 also wraps the default dispatcher in a supervised
 * coroutine scope through createScope. Any index without a branch, such as 2 or 8, falls through
 * to EmptyFlowHelper.
 */
package unnamed

import android.content.Intent
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.service.CommonServiceDiConnectionModule
import com.dorrarex.platform.components.common.ui.config.StringsVariant
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import java.util.Collections
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher as ContinuationMarker
import kotlinx.coroutines.CoroutineName as NamedCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton as SingletonScope

class ComponentFactory3(
	val index: Int
) : Provider3 {
	/**
	 * source is discarded; only index decides what get returns.
	 */
	constructor(source: Any?, index: Int) : this(index)

	/**
	 * Always selects index 3, the database; both arguments are ignored.
	 */
	constructor(helper: TypedHelper, provider: ServiceProvider2) : this(3)

	/**
	 * Each call builds a new object except indexes 3 and 7, which use shared instances; unknown
	 * indexes give EmptyFlowHelper. (Indexes 10, 13, 24 and 25, which nothing builds and whose
	 * types exist nowhere, are dropped.)
	 */
	override fun get(): Any? = when (index) {
		0 -> DocumentBuffer()
		1 -> UtilityHolder2()
		3 -> {
			val database = Database.getInstance()
			// Throws NullPointerException if the database singleton is null, so callers never
			// receive null from index 3.
			Preconditions.checkNotNullFromProvides(database)
			database
		}
		// The throttler starts with a single entry: an ACTION_VIEW intent with the
		// otpauth-migration offline URI, mapped to 60_000. Wrapping it in HashMap makes the map
		// mutable.
		4 -> IntentThrottler(HashMap(mapOf(IntentKey(Intent.ACTION_VIEW, "otpauth-migration://offline") to 60_000L)))
		5 -> AssetPropertiesLoader()
		6 -> AgreementPurposeProvider()
		7 -> {
			val dispatcher = Dispatchers.Default
			Preconditions.checkNotNullFromProvides(dispatcher)
			// Each call builds a new scope, although every scope shares Dispatchers.Default.
			createScope(dispatcher)
		}
		9 -> AutofillLogProvider()
		11 -> ThreadPools()
		12 -> MarketingAgreementManager()
		14 -> EventBus3()
		15 -> EulaState()
		16 -> BrowserOpenTracker()
		// MykAuthAnalyticsTracker's built copy: the wizard analytics, not in a first-run wizard.
		17 -> MykWizardAnalyticsImpl(false)
		18 -> CommonUiConnectionModule(StringsVariant.Default)
		19 -> CoroutinesDiConnectionModule()
		20 -> CommonServiceDiConnectionModule()
		22 -> {
			val list = Collections.emptyList<Any?>()
			Preconditions.checkNotNullFromProvides(list)
			list
		}
		23 -> AgreementSettings2()
		else -> EmptyFlowHelper()
	}

	companion object {
		@JvmStatic
		fun createScope(dispatcher: ContinuationMarker): CoroutineScope2 {
			// The dispatcher is combined with a fresh SupervisorJob, so a failing child does not
			// cancel its siblings. A logging exception handler is added, and the coroutine name is
			// the Singleton annotation's simple name, or empty if that name is null.
			val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler, 0)
			return dispatcher.plus(SupervisorJob())
				.plus(exceptionHandler)
				.plus(NamedCoroutineContext(SingletonScope::class.simpleName.orEmpty()))
				.let(::CoroutineScope2)
		}
	}
}
