/*
 * An observer whose behaviour depends on kind. On the security categories screen, it sorts the
 * view model's logins into groups by category and passes those groups, the result type and the
 * current item count to the list view. On the Chrome import screen, a false value starts the main
 * activity with import extras and closes the import screen, while true does nothing.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Observer
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.importpassword.ImportFromChromeActivity
import com.dorrarex.passwordmanager.security.data.CheckingResultType
import com.dorrarex.passwordmanager.security.data.InsecureCategory
import com.dorrarex.passwordmanager.security.fragments.CategoriesListFragment
import com.dorrarex.passwordmanager.security.view.SecurityItemsListView

/**
 * kind 0 expects a CategoriesListFragment target and a CheckingResult (the view model's check). Any other kind expects
 * an ImportFromChromeActivity and a Boolean.
 */
class SecurityListObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as CategoriesListFragment
                val state = t as CheckingResult?
                if (state != null) {
                    fragment.listView.setOnRefreshListener(fragment.listenerHolder)
                    val view: SecurityItemsListView = fragment.listView
                    val type: CheckingResultType = state.checkingResultType

                    // This is the number of items the view model currently holds; it is 0 when
                    // there is no value or no item list.
                    val currentSize = fragment.viewModel.liveData.value?.items?.size ?: 0

                    val viewModel = fragment.viewModel
                    // The four main groups come in a fixed order: leaked, weak, duplicate, strong.
                    // The list is mutable so the combined group can be appended to it.
                    val list = listOf(
                        InsecureLoginGroup(
                            InsecureCategory.PassLeaked,
                            viewModel.filterByCategory(InsecureCategory.PassLeaked)
                        ),
                        InsecureLoginGroup(
                            InsecureCategory.PassWeak,
                            viewModel.filterByCategory(InsecureCategory.PassWeak)
                        ),
                        InsecureLoginGroup(
                            InsecureCategory.PassDuplicate,
                            viewModel.filterByCategory(InsecureCategory.PassDuplicate)
                        ),
                        InsecureLoginGroup(
                            InsecureCategory.PassStrong,
                            viewModel.filterByCategory(InsecureCategory.PassStrong)
                        )
                    ).toMutableList()

                    val obsolete = viewModel.filterByCategory(InsecureCategory.PassInactive)
                    val notChecked = viewModel.filterByCategory(InsecureCategory.PassNotChecked)

                    // Inactive logins are shown together with the not checked ones.
                    if (obsolete.isNotEmpty() || notChecked.isNotEmpty()) {
                        // distinct drops logins that are in both lists; for example, not checked
                        // [a, b] plus inactive [b, c] gives [a, b, c]. The group is added only
                        // when it cannot be empty.
                        list.add(
                            InsecureLoginGroup(InsecureCategory.PassNotChecked, (notChecked + obsolete).distinct())
                        )
                    }

                    // Example: if only weak, strong and not checked have logins, the order passed
                    // on is weak, strong, not checked, leaked, duplicate.
                    val nonEmptyGroups = list.filter { it.logins.isNotEmpty() }

                    // The last argument is the observer holder only while the leaked-password
                    // check setting is off, and a missing key counts as off; otherwise it is null.
                    view.setData(
                        type,
                        currentSize,
                        // The groups without logins follow, in the same order (the R8 sequence
                        // steps over the full list: filter, then toList).
                        nonEmptyGroups + list.asSequence().filter { it.logins.isEmpty() }.toList(),
                        fragment.toolbarHolder,
                        if (!fragment.viewModel.checkSecurityConfig.prefs.getBoolean("IS_CHECK_LEAKED_ENABLED_KEY", false)) fragment.observerHolder else null
                    )
                }
            }
            else -> {
                val importActivity = target as ImportFromChromeActivity
                if (!(t as Boolean)) {
                    Intent(importActivity, MainActivity::class.java).apply {
                        putExtra("EXTRA_IMPORT_URI", true)
                        // The import-from-file flag is copied from the intent that started the
                        // import screen, defaulting to false.
                        putExtra(
                            "EXTRA_IMPORT_FROM_FILE",
                            importActivity.intent.getBooleanExtra(
                                "EXTRA_IMPORT_FROM_FILE",
                                false
                            )
                        )
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }.also { importActivity.startActivity(it) }
                    // The import screen closes right after it starts the main activity.
                    importActivity.finish()
                }
            }
        }
    }
}
