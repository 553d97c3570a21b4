/*
 * Single adapter that implements several callback interfaces by casting its stored target to
 * whatever shape the called method needs. In accept, only kind 4 differs from the others, and
 * every apply branch does the same cast. get ignores kind entirely. A target of the wrong type is
 * not caught when the adapter is built; it throws ClassCastException only when the method is
 * called.
 */
package unnamed

import android.os.Bundle
import com.dorrarex.passwordmanager.platformspecific.appopsmanager.xiaomi.permission.XiaomiAppOpsExSettings
import com.dorrarex.passwordmanager.platformspecific.autostart.`IAutoStartManager$AutoStartState` as AutoStartState

/**
 * target is the wrapped object and kind picks which cast is used; both are fixed at construction,
 * so one instance serves exactly one role.
 */
class CallbackAdapter2(
	val target: Any?,
	val kind: Int,
) : ResultConsumer<Any?>, KeySelector<Any?, Any?>, ItemClickHandler, io.reactivex.functions.BiFunction<Any?, Any?, Any?> {

	/**
	 * The target is a kotlin function (Function1) except for kind 4; another target throws
	 * ClassCastException.
	 */
	override fun accept(context: Any?) {
		when(kind){
			1 -> (target as (Any?) -> Any?).invoke(context)
			3 -> (target as (Any?) -> Any?).invoke(context)
			4 -> {
				val logger = target as FirebaseEventLogger
				val bundle = context as Bundle
				// Runs before the logger's defaultParams are replaced. A context that is not a
				// Bundle throws ClassCastException before this call is reached.
				CommonUtils3.ensureDispatcher()
				logger.defaultParams = bundle
			}
			6 -> (target as (Any?) -> Any?).invoke(context)
			7 -> (target as (Any?) -> Any?).invoke(context)
			8 -> (target as (Any?) -> Any?).invoke(context)
			9 -> (target as (Any?) -> Any?).invoke(context)
			14 -> (target as (Any?) -> Any?).invoke(context)
			15 -> (target as (Any?) -> Any?).invoke(context)
			17 -> (target as (Any?) -> Any?).invoke(context)
			18 -> (target as (Any?) -> Any?).invoke(context)
			23 -> (target as (Any?) -> Any?).invoke(context)
			24 -> (target as (Any?) -> Any?).invoke(context)
			else -> (target as (Any?) -> Any?).invoke(context)
		}
	}

	/**
	 * Every kind expects a one-argument kotlin function target.
	 */
	override fun apply(context: Any): Any? =
		when(kind){
			2 -> (target as (Any?) -> Any?).invoke(context)
			12 -> (target as (Any?) -> Any?).invoke(context)
			13 -> (target as (Any?) -> Any?).invoke(context)
			19 -> (target as (Any?) -> Any?).invoke(context)
			21 -> (target as (Any?) -> Any?).invoke(context)
			22 -> (target as (Any?) -> Any?).invoke(context)
			25 -> (target as (Any?) -> Any?).invoke(context)
			27 -> (target as (Any?) -> Any?).invoke(context)
			28 -> (target as (Any?) -> Any?).invoke(context)
			else -> (target as (Any?) -> Any?).invoke(context)
		}

	/**
	 * Every kind expects a two-argument kotlin function target.
	 */
	override fun apply(arg1: Any, arg2: Any): Any =
		when(kind){
			// The cast return type is non-null, so the target must return a value for both
			// arguments.
			16 -> (target as (Any?, Any?) -> Any).invoke(arg1, arg2)
			else -> (target as (Any?, Any?) -> Any).invoke(arg1, arg2)
		}

	/**
	 * Ignores kind; the target must be the network monitor, and its current state is returned as text.
	 */
	override fun get(): Any? =
		(target as NetworkStateMonitor3).currentState().toString()

	/**
	 * Kind 10 asks the auto-start checker directly. Any other kind reads the Xiaomi AUTO_START
	 * app-op permission state and maps it by enum name: ALLOW and DENY map to the matching states,
	 * and any other name, e.g. a third enum value, maps to UNKNOWN.
	 */
	fun getAutoStartState(): AutoStartState? =
		when(kind) {
			10 -> (target as AutoStartChecker).getAutoStartState()
			else -> when((target as AppOpsPermissionChecker).getPermissionState(XiaomiAppOpsExSettings.AUTO_START).name) {
				"ALLOW" -> AutoStartState.ALLOW
				"DENY" -> AutoStartState.DENY
				else -> AutoStartState.UNKNOWN
			}
		}
}
