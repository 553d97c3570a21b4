package unnamed

import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.ImageKt
import androidx.compose.material.IconKt
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SliderKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavControllerImpl
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.utils.StatusRunnable
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.uikit2.components.common.AgreementTextView
import java.util.ArrayList
import kotlin.Pair
import kotlinx.datetime.format.u1d4b

/**
 * Runs one action chosen by caseIndex on the input, with argument as the fixed string. Each case
 * casts input to its own type, so a mismatched input throws ClassCastException.
 */
public final class StringBoundFunction(
    public val argument: String,
    public val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val s = argument
        return when (caseIndex) {
            0 -> {
                (input as AgreementTextView).setContentText(s)
                // Case 0 returns Unit, not a value.
                Unit
            }
            1 -> {
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.ʲ(s, input as SupportSQLiteDatabase)
            }
            2 -> {
                var list = input as List<*>
                // An empty list comes back unchanged. Otherwise the result is the filterByPackage
                // output followed by the items whose enabled is false, ordered by sortByMatch.
                // Every element must be an AccountLoginItem.
                if (!list.isEmpty()) {
                    val matched = AppEntityMatching.filterByPackage(s, list)
                    val unmatched = AppEntityMatching.sortByMatch(list.filter { !(it as AccountLoginItem).enabled }, s, emptySet<Any?>(), null)
                    list = matched + unmatched
                }
                list
            }
            3 -> {
                BottomSheetDefaults.難經本義(s, input as SemanticsPropertyReceiver)
            }
            4 -> {
                CanvasKt.`יּ`(s, input as SemanticsPropertyReceiver)
            }
            5 -> {
                (input as List<*>).filter { (it as Entity).matchesSearch(s) }
            }
            6 -> {
                DatePickerDefaults.`יִ`(s, input as SemanticsPropertyReceiver)
            }
            7 -> {
                DatePickerKt.ː(s, input as SemanticsPropertyReceiver)
            }
            8 -> {
                DatePickerKt.ᵋ(s, input as SemanticsPropertyReceiver)
            }
            9 -> {
                DependencyDao_Impl.`יּ`(s, input as SQLiteConnection)
            }
            10 -> {
                DependencyDao_Impl.難經本義(s, input as SQLiteConnection)
            }
            11 -> {
                DependencyDao_Impl.ᐟ(s, input as SQLiteConnection)
            }
            12 -> {
                DependencyDao_Impl.ᐡ(s, input as SQLiteConnection)
            }
            13 -> {
                // Parses the pattern: quoted text and non-directive characters become literals,
                // runs of one directive letter become one directive, and [ ] open and close nested groups.
                val builder = input as PatternFormatBuilder
                // A stack of groups. The bottom entry is the root, and each '[' pushes a new group
                // that later parts are added to.
                val groups = arrayListOf<MutableList<Any?>>(ArrayList())
                var pendingChar: Char? = null
                var repeatCount = 0
                var inQuote = false
                var literal = ""
                for (ch in s) {
                    // A repeat of the pending directive letter only lengthens its run. pendingChar
                    // is always null inside quotes, because the run is flushed before a quote
                    // opens.
                    if (pendingChar == null || ch != pendingChar) {
                        if (inQuote) {
                            if (ch == '\'') {
                                val group = groups.lastOrNull()
                                if (group != null) {
                                    if (literal.isEmpty()) {
                                        // An empty quoted section, two quotes in a row, yields a
                                        // literal single quote.
                                        literal = "'"
                                    }
                                    group.add(LiteralFormatPart(literal))
                                }
                                inQuote = false
                                literal = ""
                            } else {
                                literal += ch
                            }
                        } else {
                            // A different character ends the run. For example, a letter repeated
                            // four times reaches here with repeatCount 4 and is emitted as one
                            // part.
                            if (repeatCount > 0) {
                                groups.lastOrNull()?.add(u1d4b.難經本義(pendingChar!!, repeatCount))
                                pendingChar = null
                                repeatCount = 0
                            }
                            // Only characters in this set reach the quote, bracket and directive
                            // handling. All others, brackets included if absent from the set, join
                            // the literal.
                            if (!u1d4b.難經本義.contains(ch)) {
                                literal += ch
                            } else {
                                // The pending literal is flushed first so parts keep their order
                                // in the pattern.
                                if (literal != "") {
                                    groups.lastOrNull()?.add(LiteralFormatPart(literal))
                                    literal = ""
                                }
                                when (ch) {
                                    '\'' -> {
                                        literal = ""
                                        inQuote = true
                                    }
                                    '[' -> {
                                        groups.add(ArrayList())
                                    }
                                    ']' -> {
                                        val group = groups.removeLastOrNull()
                                            ?: throw IllegalArgumentException("Unmatched closing bracket")
                                        // The closed group is wrapped as an optional part of the
                                        // group below it.
                                        groups.lastOrNull()?.add(OptionalFormatPart(FormatPartGroup(group)))
                                    }
                                    else -> {
                                        pendingChar = ch
                                        repeatCount = 1
                                    }
                                }
                            }
                        }
                    } else {
                        repeatCount++
                    }
                }
                // A run or literal still pending at the end of the pattern is flushed here,
                // including text from an unclosed quote.
                if (repeatCount > 0) {
                    groups.lastOrNull()?.add(u1d4b.難經本義(pendingChar!!, repeatCount))
                }
                if (literal != "") {
                    groups.lastOrNull()?.add(LiteralFormatPart(literal))
                }
                // The top of the stack becomes the group handed to the builder.
                val root = groups.removeLastOrNull()
                    ?: throw IllegalArgumentException("Unmatched opening bracket")
                u1d4b.ᐟ(builder, FormatPartGroup(root))
                Unit
            }
            14 -> {
                val item = input as AccountLoginItem
                // Case 14 is a predicate: true when the item's app package name equals the
                // argument.
                item.app.packageName() == s
            }
            15 -> {
                FragmentNavigator.ᐟ(s, input as Pair<*, *>)
            }
            16 -> {
                IconKt.`יִ`(s, input as SemanticsPropertyReceiver)
            }
            17 -> {
                androidx.compose.material3.IconKt.ᔇ(s, input as SemanticsPropertyReceiver)
            }
            18 -> {
                ImageKt.難經本義(s, input as SemanticsPropertyReceiver)
            }
            19 -> {
                ModalBottomSheetKt.ᴸ(s, input as SemanticsPropertyReceiver)
            }
            20 -> {
                NavControllerImpl.難經本義(s, input as String)
            }
            21 -> {
                NavControllerImpl.`יּ`(s, input as String)
            }
            22 -> {
                NavigationDrawerKt.ʲ(s, input as SemanticsPropertyReceiver)
            }
            23 -> {
                PreferenceDao_Impl.`יִ`(s, input as SQLiteConnection)
            }
            24 -> {
                PreferenceDao_Impl.難經本義(s, input as SQLiteConnection)
            }
            25 -> {
                SliderKt.ᴶ(s, input as SemanticsPropertyReceiver)
            }
            26 -> {
                SliderKt.ᴸ(s, input as SemanticsPropertyReceiver)
            }
            27 -> {
                androidx.compose.material.SliderKt.ᒽ(s, input as SemanticsPropertyReceiver)
            }
            28 -> {
                androidx.compose.material.SliderKt.ᐡ(s, input as SemanticsPropertyReceiver)
            }
            else -> {
                // Every caseIndex outside 0..28 lands here, negatives included.
                StatusRunnable.難經本義(s, input as WorkDatabase)
            }
        }
    }
}
