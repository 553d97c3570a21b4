package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.drawoverlays.facade.`DrawOverlaysFacade$WindowManagerType` as WindowManagerType
import com.dorrarex.passwordmanager.drawoverlays.impl.utils.`DrawOverlaysPermissionWatcher$State`
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.EnumMap

/**
 * The facade of the overlay windows the app draws: per window manager type the request handler
 * that asks for what its windows need (MAIN, the app's own windows: the draw-overlays permission,
 * through its settings screen; the callers ask only for MAIN), and [source], which emits the
 * draw-overlays permission state each time it changes (the tutorials reopen themselves once the
 * user granted it).
 */
class DrawOverlaysFacadeHolder(
    context: Context,
    stateTracker: AccessibilityStateTracker,
    scheduler: Scheduler,
) {
    private val overlaysPermission = DrawOverlaysPermissionHelper(context, scheduler)

    @JvmField
    val handlers: Map<WindowManagerType, ActivityRequestHandler> =
        EnumMap<WindowManagerType, ActivityRequestHandler>(WindowManagerType::class.java).apply {
            put(WindowManagerType.MAIN, PermissionRequestDelegate(overlaysPermission))
        }

    @JvmField
    val source: Observable<`DrawOverlaysPermissionWatcher$State`> = Observable.create { emitter ->
        val watcher = overlaysPermission.permissionWatcher
        val listener = Cancellable2 { emitter.onNext(watcher.state) }
        watcher.attachListener(listener)
        emitter.setCancellable { watcher.removeListener(listener) }
    }
}
