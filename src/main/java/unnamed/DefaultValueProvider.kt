/*
 * Produces one value for a fixed index each time it is invoked: pixel sizes, a regex, serializers,
 * holder objects, a Parcelable creator, or an IllegalStateException. Cases that call a constructor
 * build a new object on every call and cache nothing.
 */
package unnamed

import android.os.Looper
import android.os.Parcelable

import androidx.compose.foundation.text.BasicText_androidKt
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt

import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.bl.ChangedType
import com.dorrarex.platform.components.appupdate.impl.data.model.AvailableInAppStore
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagValueDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesTypeDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnStringsDto
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent

class DefaultValueProvider(private val index: Int) : () -> Any? {
  override fun invoke(): Any? {
    // Indexes 0 and 11 give the same result, 48 dp converted to pixels and truncated by toInt.
    return when (index) {
      0 -> DisplayUnits.dpToPx(48).toInt()

      1 -> Regex("[\\p{Punct}\\s]+")

      2 -> AvailableInAppStore.createSerializer()

      3 -> AvailableInAppStore.createChildSerializer()

      // Indexes 4 to 6 never return a value; each throws IllegalStateException naming the state
      // that was missing.
      4 -> throw IllegalStateException("gestures state not provided")

      5 -> throw IllegalStateException("back press state not provided")

      6 -> throw IllegalStateException("dismiss lambda not provided")

      7 -> PlaceholderState()

      8 -> BasicEdgeToEdgeDialog_androidKt.難經本義()

      9 -> BasicText_androidKt.`יִ`()

      10 -> BottomAppBarDefaults.難經本義()

      11 -> DisplayUnits.dpToPx(48).toInt()

      12 -> CaptchaComponent.Args.createSerializer()

      13 -> CaptchaComponent.Args.createChildSerializer()

      14 -> Unit

      15 -> Unit

      16 -> CdnFlagDto.createSerializer()

      17 -> CdnFlagValueDto.createSerializer()

      18 -> CdnResourcesTypeDto.createSerializer()

      19 -> CdnResourcesVersionDto.createSerializer()

      20 -> CdnStringsDto.createSerializer()

      21 -> ChangedType.createSerializer()

      22 -> CharDirectionality.難經本義()

      // Id of the main thread, or null when it cannot be read
      23 -> try {
        // A NullPointerException from a null main looper is also an Exception, so it yields null
        // too.
        Looper.getMainLooper().thread.id
      } catch (e: Exception) {
        null
      }

      24 -> ValueHolder(null)

      25 -> ValueHolder(null)

      26 -> EmptyContainer()

      // get(null) reads the static CREATOR field without an instance; a missing field or a
      // non-Creator value throws here instead.
      27 -> RequestInfo::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>

      // Any other index, negative or above 28, falls to the else branch.
      28 -> ColorSchemeKt.`יִ`()

      else -> ColorSchemeKt.難經本義()
    }
  }
}
