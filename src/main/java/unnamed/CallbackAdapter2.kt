package unnamed

import android.os.Bundle
import com.dorrarex.passwordmanager.platformspecific.appopsmanager.xiaomi.permission.XiaomiAppOpsExSettings
import com.dorrarex.passwordmanager.platformspecific.autostart.`IAutoStartManager$AutoStartState` as AutoStartState

class CallbackAdapter2(
	val target: Any?,
	val kind: Int,
) : ResultConsumer, KeySelector, ItemClickHandler, AdapterCallback {

	/**
	 * The target's class must match kind; kinds without their own branch are cast to HandlerLambda
	 * and throw ClassCastException otherwise.
	 */
	override fun accept(context: Any) {
		when(kind){
			1 -> (target as ConsumerLambda).invoke(context)
			3 -> (target as ConsumerLambda).invoke(context)
			// Kind 4 expects a Bundle and calls ensureDispatcher before storing it as the logger's
			// default parameters.
			4 -> {
				val logger = target as FirebaseEventLogger
				val bundle = context as Bundle
				CommonUtils3.ensureDispatcher()
				logger.defaultParams = bundle
			}
			6 -> (target as EventLambda).invoke(context)
			7 -> (target as EventLambda).invoke(context)
			8 -> (target as ActionLambda).invoke(context)
			9 -> (target as ResultLambda).invoke(context)
			14 -> (target as HandlerLambda).invoke(context)
			15 -> (target as HandlerLambda).invoke(context)
			17 -> (target as HandlerLambda).invoke(context)
			18 -> (target as HandlerLambda).invoke(context)
			23 -> (target as HandlerLambda).invoke(context)
			24 -> (target as HandlerLambda).invoke(context)
			else -> (target as HandlerLambda).invoke(context)
		}
	}

	/**
	 * Kinds without their own branch expect a TransformLambda target.
	 */
	override fun apply(context: Any): Any? =
		when(kind){
			2 -> (target as MappingLambda).invoke(context)
			12 -> (target as ServiceLambda).invoke(context)
			13 -> (target as ServiceLambda).invoke(context)
			19 -> (target as TransformLambda).invoke(context)
			21 -> (target as ListLambda).invoke(context)
			22 -> (target as HandlerLambda).invoke(context)
			25 -> (target as ResultLambda).invoke(context)
			27 -> (target as ResultLambda).invoke(context)
			28 -> (target as TransformLambda).invoke(context)
			else -> (target as TransformLambda).invoke(context)
		}

	/**
	 * Only kind 16 uses CombineLambda; every other kind needs a PairListLambda.
	 */
	override fun apply(arg1: Any, arg2: Any): Any? =
		when(kind){
			16 -> (target as CombineLambda).invoke(arg1, arg2)
			else -> (target as PairListLambda).invoke(arg1, arg2)
		}

	/**
	 * Ignores kind; the target must be a StateSource, and its state is returned as text.
	 */
	override fun get(): Any? =
		(target as StateSource).getState().toString()

	/**
	 * Kind 10 asks AutoStartChecker directly; other kinds map the permission name, with anything
	 * but ALLOW or DENY giving UNKNOWN.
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
