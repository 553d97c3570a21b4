/*
 * Builds a value chosen by index on each invoke, with no caching. Most cases delegate to other
 * classes, case 3 computes a feature-gated version comparison, and cases 7 to 11 build
 * case-insensitive regexes. Any index outside 0 to 16 falls through to the last branch.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.material3.TypographyKt
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.material3.WideNavigationRail_androidKt
import androidx.lifecycle.ViewModelLazy
import androidx.room.TriggerBasedInvalidationTracker

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo

import org.kodein.di.bindings.WeakContextScope

class LazyValueSupplier(private val index: Int) : () -> Any {
    override operator fun invoke(): Any = when (index) {
        0 -> TriggerBasedInvalidationTracker.難經本義()
        1 -> TriggerBasedInvalidationTracker.ᐪ()
        2 -> TriggerBasedInvalidationTracker.ᐟ()
        3 -> {
            // True only when feature 54 is on and the stored version is older than 9.2.106.
            Features.isEnabled(54) && runCatching {
                val values = AppValues.obtain()
                val before: String = values.getString(73)
                values.recycle()
                Version.parse(before).compareTo(Version.parse("9.2.106")) < 0
            }.getOrDefault(false)
        }
        4 -> TypographyKt.難經本義()
        5 -> androidx.compose.material.TypographyKt.難經本義()
        6 -> UpdateInfo.createDefault()
        // Matches "id" alone or joined to other text by an underscore or hyphen, such as
        // "user_id".
        7 -> Regex("^id$|.+[_-]id|id[_-].+", RegexOption.IGNORE_CASE)
        // Matches "tel", "tel:" or any text containing "phone".
        8 -> Regex("^tel:?$|^.*phone.*$", RegexOption.IGNORE_CASE)
        9 -> Regex("^.*(?:e[-_ ]*|[-_ ]*)(mail)[-_ ]*.*$", RegexOption.IGNORE_CASE)
        10 -> Regex("^mailto|from|to|message|body|create|compose$", RegexOption.IGNORE_CASE)
        11 -> Regex("[_-]*pin[_-]*(?:code)?", RegexOption.IGNORE_CASE)
        12 -> ViewModelLazy.難經本義()
        13 -> WeakContextScope.難經本義()
        14 -> WideNavigationRailKt.ᐪ()
        15 -> WideNavigationRailKt.`יִ`()
        16 -> WideNavigationRail_androidKt.`יּ`()
        else -> WindowInsetsPaddingKt.難經本義()
    }
}
