/*
 * Packs many unrelated one-argument callbacks into one function object whose index, fixed at
 * construction, picks the branch run on each invoke, with any index outside 0 to 28 falling to the
 * last branch. Most branches cast the argument to the expected type and forward it to a helper, so
 * a wrong argument type throws ClassCastException. A few branches do their work inline.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.ProgressSemanticsKt
import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.saveable.SaverKt
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.lifecycle.Lifecycle
import androidx.room.RoomRawQuery
import androidx.savedstate.serialization.SavedStateConfig_androidKt
import androidx.sqlite.SQLiteStatement

import com.huawei.hms.hmsscankit.RemoteView
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.FocusView
import com.dorrarex.platform.components.myk.auth.presentation.R

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class LambdaDispatcher3(private val index: Int) : (Any?) -> Any? {

  /**
   * The storage argument is not used; this constructor always selects the account-login JSON
   * branch, index 22.
   */
  constructor(storage: RecentFillItemStorage) : this(22)

  override fun invoke(o: Any?): Any? = when (index) {
    0 -> ProgressIndicatorKt.ᵗ(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    1 -> ProgressIndicatorKt.難經本義(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    2 -> ProgressIndicatorKt.ᔈ(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    3 -> ProgressIndicatorKt.ﾟ(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    4 -> androidx.compose.material3.ProgressIndicatorKt.ᗮ(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    5 -> androidx.compose.material3.ProgressIndicatorKt.ﾟ(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    6 -> androidx.compose.material3.ProgressIndicatorKt.ᵌ(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    7 -> androidx.compose.material3.ProgressIndicatorKt.ᖮ(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    8 -> androidx.compose.material3.ProgressIndicatorKt.ı(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    9 -> ProgressIndicatorKt.ᗮ(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    10 -> ProgressIndicatorKt.ᔇ(o as KeyframesSpec.KeyframesSpecConfig<Float>)
    11 -> ProgressIndicatorKt.`יּ`(o as SemanticsPropertyReceiver)
    12 -> ProgressSemanticsKt.`יִ`(o as SemanticsPropertyReceiver)
    13 -> {
      val builder = o as ClassSerialDescriptorBuilder
      // Describes a two-element class whose elements are both strings: discriminator, whose
      // descriptor is named type, and value.
      builder.element("discriminator", PrimitiveSerialDescriptor("type", PrimitiveKind.STRING))
      builder.element("value", PrimitiveSerialDescriptor("value", PrimitiveKind.STRING))
      Unit
    }
    14 -> PullRefreshIndicatorKt.ᐪ(o as SemanticsPropertyReceiver)
    15 -> PullRefreshIndicatorTransformKt.難經本義(o as ContentDrawScope)
    16 -> PullToRefreshDefaults.`יּ`(o as ContentDrawScope)
    17 -> PullToRefreshStateImpl.`יִ`(o as Float)
    // Tears down a scanner view: pauses it, then drops the attach listener and lifecycle registry
    // it keeps in view tags, each only if present.
    18 -> {
      val view = o as RemoteView
      view.onPause()
      val listener = view.getTag(R.id.platform__myk__auth__main_tag__attach_state_change_listener) as? AttachStateChangeListener
      if (listener != null) {
        view.removeOnAttachStateChangeListener(listener)
      }
      val lifecycleRegistry = view.getTag(R.id.platform__myk__auth__main_tag__lifecycle_observer) as? ViewLifecycleRegistry
      // Only states above INITIALIZED move to DESTROYED, so a registry never started or already
      // destroyed is left untouched.
      if (lifecycleRegistry != null && lifecycleRegistry.state > Lifecycle.State.INITIALIZED) {
        MainThreadEnforcer.enforce("moveToDestroyedState")
        lifecycleRegistry.moveToState(Lifecycle.State.DESTROYED)
      }
      Unit
    }
    19 -> FocusView(o as Context)
    20 -> {
      // Only checks the argument's type; the value is discarded and Unit is returned.
      o as Boolean
      Unit
    }
    21 -> ReceiveContentDragAndDropNode_androidKt.難經本義(o as DragAndDropEvent)
    22 -> {
      // Serializes one login-timestamp entry into a JSONObject, which the branch returns as the
      // result of the last put.
      val (key, timestamp) = o as Map.Entry<AccountLoginKey, Number>
      // Any Number is truncated to Long, so 1.9 becomes 1.
      val timestampValue = timestamp.toLong()
      val json = JSONObject()
      // Each id becomes hiPart:lowPart; for example, hi 1 and low 2 give "1:2".
      json.put("accId", "${key.accountId.hiPart}:${key.accountId.lowPart}")
      json.put("loginId", "${key.loginId.hiPart}:${key.loginId.lowPart}")
      // There is no else branch, so the key type may have only these two subtypes; adding another
      // one breaks compilation here.
      val type = when (key) {
        is AppAccountLoginKey -> "app"
        is WebAccountLoginKey -> "web"
      }
      json.put("type", type)
      json.put("timestamp", timestampValue)
    }
    23 -> RoomRawQuery.難經本義(o as SQLiteStatement)
    24 -> {
      // Performs the same type-only check as index 20, this time for a Throwable.
      o as Throwable
      Unit
    }
    25 -> SavedStateConfig_androidKt.難經本義(o as List<*>)
    26 -> SaverKt.`יִ`(o)
    27 -> SaversKt.Ꭵ(o)
    28 -> SaversKt.ᵙ(o)
    else -> SaversKt.ו(o)
  }
}
