package unnamed

import android.os.LocaleList
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.dorrarex.passwordmanager.fcm.KpmFirebaseMessagingService
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.NavListFragment
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.SearchFragment

import java.nio.file.Path

/**
 * One class serving many single-method interfaces; kind chooses what map and accept do. The
 * roles R8 merged in from library lambdas (Compose's pause callback, WorkManager's future resolver:
 * the ValueSupplier/ResultSource members) are dropped.
 */
class MultiCallback2(private val kind: Int) : Callback2, io.reactivex.functions.Function<Array<Any>, Boolean>,
    Consumer2, Mapper, io.reactivex.functions.Consumer<Any> {

    companion object {
        @JvmStatic
        fun getPathClass(): Class<*> = Path::class.java

        /**
         * Unchecked cast: anything other than a LocaleList throws ClassCastException.
         */
        @JvmStatic
        fun toLocaleList(o: Any): LocaleList = o as LocaleList

        @JvmStatic
        fun setHintLocales(info: EditorInfo, hintLocales: LocaleList?)
        { info.hintLocales = hintLocales }
    }

    override fun call() {
        val retain = MainActivity.ZERO
    }

    override fun apply(values: Array<Any>): Boolean {
        // True only when every value is true; an empty array gives true, and a non-Boolean value
        // throws ClassCastException.
        return values.all { it as Boolean }
    }

    override fun onDismiss() {
        val retain = MainActivity.ZERO
    }

    override fun map(context: LazyServiceLocator): Any {
        // Kind 9 builds the KSN statistics LIN module (ComponentTypeRegistry.DEFAULT). The other
        // module kinds (6-8, 10 and the default) are built by no file and their modules exist
        // nowhere: dropped.
        return when (kind) {
            9 -> HeaderEntry(context)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun accept(data: Any) {
        // Each kind casts data to the type it expects; any kind not listed needs a Boolean,
        // otherwise a ClassCastException is thrown.
        when (kind) {
            4 -> (data as Throwable).let { error ->
                val retain = KpmEnterCodeActivity.MODE_NONE
            }
            5 -> (data as Throwable).let { error ->
                val retain = KpmFirebaseMessagingService.DEFAULT_VALUE
            }
            23 -> (data as Throwable).printStackTrace()
            25 -> {
                val fragment = data as NavListFragment
                val scrollToFirst: (MainScreenFragment) -> Unit = { it.scrollToFirst() }
                // Scrolls only if a child with this id exists; a child of another type makes the
                // cast throw.
                val child = fragment.childFragmentManager.findFragmentById(2131362963)
                if (child != null) {
                    scrollToFirst(child as MainScreenFragment)
                }
            }
            26 -> {
                val fragment = data as SearchFragment
                val binding = fragment.binding2
                // Nothing happens while the binding is null.
                if (binding != null) {
                    val searchRecycler = binding.detailsContainer as RecyclerView
                    val searchInput = binding.subtitle as TextInputEditText
                    val layoutManager = searchRecycler.layoutManager as LinearLayoutManager
                    // scroll back to the top first, focus the input once already there
                    if (searchRecycler.childCount != 0 && layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        // scrollToItem(0) with its defaults and no callback: a smooth scroll
                        // (RecyclerViewExt is listed out, so the scroll is called directly).
                        searchRecycler.smoothScrollToPosition(0)
                    } else {
                        if (!searchInput.isFocused) {
                            searchInput.requestFocus()
                        }
                        // The keyboard is requested even if the input already had focus; without
                        // an InputMethodManager the call is skipped.
                        val activity = fragment.requireActivity()
                        ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                            ?.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            else -> (data as Boolean).let { value ->
                val retain = MainActivity.ZERO
            }
        }
    }
}
