package unnamed

import android.animation.Animator
import android.content.Context
import android.view.SurfaceView
import android.view.TextureView

import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.data.Group
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.ApkInstallStateReceiver
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.ApkReplacedReceiver
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction

import kotlinx.serialization.json.JsonBuilder

// Runs one of several function bodies, selected by kind.
class DispatchFunction5(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each kind casts its argument to the type it needs, so an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> AnchoredDraggableState.Companion.ᐡ(it)
            1 -> AnchoredDraggableState.Companion.`יּ`(it)
            2 -> androidx.compose.foundation.`יִ`(it as SurfaceView)
            3 -> androidx.compose.foundation.`יּ`(it as Context)
            4 -> androidx.compose.foundation.ᐪ(it as TextureView)
            5 -> androidx.compose.animation.core.`יִ`(it as AnimationVector)
            6 -> androidx.compose.animation.core.難經本義(it as AnimationVector)
            7 -> AnimationSearch.ᗮ(it as Group)
            8 -> AnimationSearch.ᐡ(it as Group)
            9 -> AnimationSearch.AnimateContentSizeSearch.`יִ`(it as Modifier.Element)
            10 -> androidx.core.animation.`יִ`(it as Animator)
            11 -> androidx.core.animation.難經本義(it as Animator)
            12 -> androidx.compose.ui.text.`יּ`(it as AnnotatedString.Annotation)
            13 -> {
                // Cases 13 to 15 only log a fixed message; the throwable itself goes into no log
                // line.
                it as Throwable
                AppLog.log(ApkInstallStateReceiver.TAG + ": Async failed")
                Unit
            }
            14 -> {
                it as Throwable
                AppLog.log("Install exception")
                Unit
            }
            15 -> {
                it as Throwable
                AppLog.log(ApkReplacedReceiver.TAG + ": Async failed")
                Unit
            }
            16 -> androidx.compose.material3.ᵓ(it as SemanticsPropertyReceiver)
            17 -> androidx.compose.material3.ו(it as SemanticsPropertyReceiver)
            // Kinds 18 and 19 set the same options: lenient parsing, unknown keys ignored and null
            // values left out of output.
            18 -> {
                val builder = it as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }
            19 -> {
                val builder = it as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }
            20 -> {
                // Only checks the type; returns Unit.
                it as ErrorDialogAction
                Unit
            }
            // Like 18, plus defaults written on encode and invalid input values coerced to
            // defaults.
            21 -> {
                val builder = it as JsonBuilder
                builder.explicitNulls = false
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.coerceInputValues = true
                Unit
            }
            22 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.難經本義(it as SupportSQLiteDatabase)
            23 -> {
                val scope = it as BootstrapperScope
                (scope as BootstrapperScopeImpl).dispatch(InitAction)
                Unit
            }
            24 -> {
                it as AutofillViewNode
                // Accepts every node.
                true
            }
            25 -> (it as AutofillViewNode).isLinearLayout
            26 -> (it as AutofillViewNode).isVisible
            27 -> (it as AutofillViewNode).isLinearLayout
            // Wraps the throwable as an error result; any other kind returns the argument, cast to
            // a list.
            28 -> ErrorResults.error(it as Throwable)
            else -> it as List<*>
        }
    }
}
