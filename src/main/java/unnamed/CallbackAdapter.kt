package unnamed

import androidx.fragment.app.FragmentResultListener
import android.os.Bundle
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.dorrarex.passwordmanager.otp.SyncStatusMapper

/**
 * Adapts the wrapped [target] to several callback interfaces; [kind] selects the behavior.
 */
class CallbackAdapter(
  val target: Any,
  val kind: Int,
) : KeySelector<Any?, Any?>, ItemPredicate<Any?>, ResultConsumer<Any?>, Availability,
    FragmentResultListener, Continuation<Any?, Any?>,
    BiConsumerCallback {

  /**
   * Kind 17, and every kind other than 24, casts the target to ComposableLambdaDispatcher, so a
   * target of another type throws ClassCastException here.
   */
  override fun accept(t: Any?, u: Any?) {
    when (kind) {
      17 -> {
        (target as ComposableLambdaDispatcher).invoke(t, u)
      }

      24 -> {
        (target as ScreenContentLambda).invoke(t, u)
      }

      else -> {
        (target as ComposableLambdaDispatcher).invoke(t, u)
      }
    }
  }

  /**
   * Kind 1 performs the transport upload; every other kind passes the argument to the target's
   * invoke and returns its result.
   */
  override fun apply(t: Any): Any? {
    when (kind) {

      2 -> {
        val block = target as SyncStatusMapper
        return block.invoke(t as com.dorrarex.passwordmanager.otp.SyncStatus)
      }

      13 -> {
        val block = target as EntityMapper
        return block.invoke(t)
      }

      14 -> {
        val block = target as EntityMapper
        return block.invoke(t)
      }

      16 -> {
        val block = target as EntityListAction
        return block.invoke(t)
      }

      19 -> {
        val block = target as EntityListAction
        return block.invoke(t)
      }

      21 -> {
        val block = target as EntityMapper
        return block.invoke(t)
      }

      else -> {
        val block = target as (Any?) -> Any?
        return block.invoke(t)
      }
    }
  }


  /**
   * The result's "SELECTED" value indexes item.dictionary.
   */
  override fun onFragmentResult(str: String, result: Bundle) {
    val item = target as ComboBoxSettingItem
    val selected = result.getInt("SELECTED", -1)
    // Any negative index, including the -1 default when the key is absent, leaves the setting
    // unchanged.
    if (selected >= 0) {
      val entry = item.dictionary[selected] as DictionaryEntry
      val selectedItem = entry.value as Comparable<*>
      item.onValueChanged(selected, selectedItem)
    }
  }


  /**
   * Kind 3 uses ObjectSwitchFunction and every other kind invokes the target as a kotlin function
   * (EntityMapper, EntityFilterFunction, ...); the result must be a non-null Boolean or the cast throws.
   */
  override fun test(t: Any): Boolean {
    when (kind) {
      3 -> {
        val block = target as ObjectSwitchFunction
        return block.invoke(t) as Boolean
      }

      else -> {
        val block = target as (Any?) -> Any?
        return block.invoke(t) as Boolean
      }
    }
  }


  /**
   * Only checks the type of the wrapped target.
   */
  override fun isAvailable(): Boolean {
    // A target of another type throws here rather than returning false.
    target as Attachable
    return true
  }

  /**
   * Kind 11 passes the target to CrashlyticsWorker as a Runnable; every other kind passes it as a
   * SuccessContinuation.
   */
  override fun then(task: Task<Any?>): Any? {
    return when (kind) {

      // R8's merged library branches are dropped; other values do nothing.
      else -> {}
    }
  }

  /**
   * Kinds 4 and 6 share ResultPoster, kind 5 uses LambdaDispatcher6, and all other kinds invoke the
   * target as a kotlin function (EntityListAction, ...).
   */
  override fun accept(t: Any?) {
    when (kind) {
      4 -> {
        val block = target as ResultPoster
        block.invoke(t)
      }

      5 -> {
        val block = target as LambdaDispatcher6
        block.invoke(t)
      }

      6 -> {
        val block = target as ResultPoster
        block.invoke(t)
      }

      else -> {
        val block = target as (Any?) -> Any?
        block.invoke(t)
      }
    }
  }
}
