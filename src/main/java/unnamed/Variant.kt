/*
 * One class implements a predicate, an update-state reducer, a bounds callback, a permission
 * manager and a Task continuation, and none of the shown methods reads kind. Every test returns
 * true, the continuation yields a completed Task of true, the bounds callback does nothing and
 * every permission reports UNKNOWN. getInstance lazily creates one shared kind-0 instance using
 * double-checked locking on the class object.
 */
package unnamed

import com.arkivanov.mvikotlin.core.store.Reducer
import io.reactivex.functions.Predicate
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.IOtherPermissionManager
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.Permission
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.State

/**
 * Shared implementation of several small strategies; [kind] selects the behaviour
 * where they differ.
 */
class Variant(@JvmField val kind: Int) :
    Predicate<Any?>,
    Reducer<UpdateInfoProvider, UpdateMsg>,
    BoundsCallback,
    IOtherPermissionManager,
    SuccessContinuation<Void, Boolean> {

    companion object {
        @JvmField
        @Volatile
        var instance: Variant? = null

        /**
         * Created eagerly and kept apart from the lazily created instance.
         */
        @JvmField
        val ALWAYS_TRUE = Variant(6)

        @JvmStatic
        fun getInstance(): Variant {
            return instance
                ?: synchronized(
                    Variant::class.java
                ) {
                    // The second null check inside the lock stops two racing callers from each
                    // creating and publishing a Variant.
                    instance ?: Variant(0).also {
                        ArrayList<Any>()
                        instance = it
                    }
                }
        }
    }

    override fun test(value: Any): Boolean {
        return true
    }

    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * InstallingEvent clears isInstalling only on a downloaded state. Any other state passes
     * through as it is.
     */
    override fun UpdateInfoProvider.reduce(msg: UpdateMsg): UpdateInfoProvider {
        // ChangeStateEvent and ErrorStateEvent replace the whole state with the one carried by the
        // message. For example, InstallingEvent on a DownloadComplete with isInstalling true
        // yields a copy with false. Because this when is an expression with no else, these three
        // cases must cover every UpdateMsg.
        return when (msg) {
            is ChangeStateEvent -> msg.state
            is ErrorStateEvent -> msg.state
            is InstallingEvent -> if (this is DownloadComplete) copy(isInstalling = false) else this
        }
    }

    override fun onBoundsObtained() {}

    override fun getPermissionState(permission: Permission): State {
        return State.UNKNOWN
    }
}
