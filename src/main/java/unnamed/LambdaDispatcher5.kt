/*
 * Packs many one-argument callbacks into a single class: kind picks a branch, the argument is cast
 * to the type that branch expects, and function is the stored callback it wraps. Some branches
 * build views, such as the agreement text view or a QR-code scanner view wired to lifecycle
 * listeners. Others just forward the argument and return Unit, and the rest delegate to helper
 * calls on library companions. A kind outside 0 to 28 falls to the last branch, and an argument of
 * the wrong type throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.saveable.MapSaverKt
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.InspectorInfo
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScanBase
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.FocusView
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.uikit2.R as UiKitR
import com.dorrarex.uikit2.components.common.AgreementTextView

/** Runs one of several small callbacks, chosen by [kind], on top of [function]. */
class LambdaDispatcher5(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = o as Context
                // Wrapping the context gives the view the UiKit day/night theme, whatever theme
                // the incoming context has.
                val view = AgreementTextView(ContextThemeWrapper(context, UiKitR.style.UIKitThemeV2_DayNight))
                view.getToolbar()
                    .setTitle(view.resources.getString(R.string.platform__myk__auth__agreement__statement_title))
                // Link taps reach function through AgreementLinkHandler, which invokes it with the
                // URL.
                view.setOnLinkClickedListener(AgreementLinkHandler(function))
                view
            }
            1 -> AnchoredDraggableState.Companion.ᒽ(o, function)
            2 -> {
                val node = o as AutofillViewNode
                // Because of the short circuit, function is consulted only for nodes with exactly
                // one child; any other child count gives false without calling it.
                node.getChildCount() == 1 && function(node) as Boolean
            }
            3 -> {
                val link = o as String
                function(link)
                // Returning Unit discards whatever function produced, so callers of these
                // forwarding kinds always get Unit.
                Unit
            }
            4 -> {
                // Maps the Boolean to a toggle state. Kind 5 does the reverse and passes true only
                // for ToggleOn.
                val state = if (o as Boolean) ToggleOn else ToggleOff
                function(state)
                Unit
            }
            5 -> {
                val state = o as ToggleState
                function(state == ToggleOn)
                Unit
            }
            6 -> DismissState.Companion.難經本義(o as DismissValue, function)
            7 -> DrawerState.Companion.難經本義(o as DrawerValue, function)
            8 -> androidx.compose.material.DrawerState.Companion
                .難經本義(o as androidx.compose.material.DrawerValue, function)
            9 -> {
                function(o as ErrorActivationAction)
                Unit
            }
            10 -> {
                function(o as ActivationResult2)
                Unit
            }
            11 -> MapSaverKt.`יִ`(o as List<*>, function)
            // Kinds 12 to 20 all behave the same: each forwards an AuthMethod and returns Unit.
            12 -> {
                function(o as AuthMethod)
                Unit
            }
            13 -> {
                function(o as AuthMethod)
                Unit
            }
            14 -> {
                function(o as AuthMethod)
                Unit
            }
            15 -> {
                function(o as AuthMethod)
                Unit
            }
            16 -> {
                function(o as AuthMethod)
                Unit
            }
            17 -> {
                function(o as AuthMethod)
                Unit
            }
            18 -> {
                function(o as AuthMethod)
                Unit
            }
            19 -> {
                function(o as AuthMethod)
                Unit
            }
            20 -> {
                function(o as AuthMethod)
                Unit
            }
            21 -> OffsetKt.難經本義(function, o as InspectorInfo)
            22 -> OffsetKt.`יּ`(function, o as InspectorInfo)
            23 -> {
                val context = o as Context
                val builder = RemoteView.Builder()
                // The context must be an Activity; any other context fails this cast.
                val activity = context as Activity
                val contextBuilder = builder.setContext(activity)
                val heightPixels = activity.resources.displayMetrics.heightPixels
                val widthPixels = activity.resources.displayMetrics.widthPixels
                val dimensionPixelSize = activity.resources
                    .getDimensionPixelSize(R.dimen.platform__myk__auth__main__phone_tablet_291_sw720_437)
                // Square scan area centred on the screen and clipped to its bounds
                val centerX = widthPixels / 2
                val halfSize = dimensionPixelSize / 2
                val centerY = heightPixels / 2
                // Worked example: a 1080 by 1920 screen with a 600-pixel size gives centre (540,
                // 960), half size 300 and Rect(240, 660, 840, 1260). On a screen narrower than the
                // size, left clips to 0 and right clips to the width. Integer division drops a
                // pixel from odd sizes.
                val view = contextBuilder.setBoundingBox(
                    Rect(
                        (centerX - halfSize).coerceAtLeast(0),
                        (centerY - halfSize).coerceAtLeast(0),
                        (centerX + halfSize).coerceAtMost(widthPixels),
                        (centerY + halfSize).coerceAtMost(heightPixels),
                    )
                ).setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build()
                // Scan results are handed to function through ResultCallbackDispatcher.
                view.setOnResultCallback(ResultCallbackDispatcher(function, 13))
                // Each RemoteViewLifecycleAction wraps the same scanner view with a different
                // index, and ViewLifecycleObserver receives all five.
                val observer = ViewLifecycleObserver(
                    RemoteViewLifecycleAction(view, 0),
                    RemoteViewLifecycleAction(view, 1),
                    RemoteViewLifecycleAction(view, 2),
                    RemoteViewLifecycleAction(view, 3),
                    RemoteViewLifecycleAction(view, 4),
                )
                // This listener carries the observer and is registered below as the view's
                // attach-state listener.
                val attachListener = ViewAttachListener(observer)
                view.addOnAttachStateChangeListener(attachListener)
                // Both objects are stored as tags under their own ids so later code can find them
                // on the view. The view also keeps them reachable for as long as it lives.
                view.setTag(R.id.platform__myk__auth__main_tag__attach_state_change_listener, attachListener)
                view.setTag(R.id.platform__myk__auth__main_tag__lifecycle_observer, observer)
                view
            }
            24 -> {
                function(o as RemoteView)
                Unit
            }
            25 -> {
                function(o as FocusView)
                Unit
            }
            26 -> {
                function(o as RemoteView)
                Unit
            }
            27 -> {
                function(o as String)
                Unit
            }
            28 -> RoomRawQuery.`יִ`(function, o as SQLiteStatement)
            else -> SearchBarDefaults.`יִ`(function, o as FocusState)
        }
    }
}
