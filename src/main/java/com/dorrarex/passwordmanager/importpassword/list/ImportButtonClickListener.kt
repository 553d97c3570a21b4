/*
 * Runs the import when the button is clicked. It shows a progress dialog, then works on the IO
 * dispatcher: it takes the checked items, fills each item's nameAccount, sorts the items and
 * imports them through importDao in one or two batches. The batches are chosen by license and by
 * database state. The resulting ImportResult is set on viewModel.pendingResult on the main thread,
 * where the observer registered in the same click receives it. The work runs in viewModelScope, so
 * it is tied to the ViewModel rather than to the fragment's view.
 */
package com.dorrarex.passwordmanager.importpassword.list

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dorrarex.passwordmanager.importpassword.result.ImportResult
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EntityComparator
import unnamed.FunctionObserver
import unnamed.ImportListObserver
import unnamed.ImportedPassword

class ImportButtonClickListener(private val fragment: ImportedPasswordListFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        ProgressDialogFragment.show(
            fragment.requireActivity(), null, null
        )
        val viewModel = fragment.model
        viewModel.pendingResult.observe(
            fragment.viewLifecycleOwner,
            FunctionObserver(ImportListObserver(fragment, 2), 0)
        )
        // Any exception thrown in this block goes to viewModel.exceptionHandler, and the
        // main-thread step at the end is then not reached.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            val pendingResult: ImportResult = withContext(Dispatchers.IO) {
                // Синхронная обработка списка
                (viewModel.importedItems.value?.filter(ImportedPassword::checked) ?: emptyList())
                    .map { importedPassword -> importedPassword.nameAccount = if (importedPassword.url.isNotEmpty())
                        // Items with a non-empty url get their account name from the resolver, and
                        // the rest reuse their own name; the lambda changes the item and returns
                        // the same object.
                        viewModel.importDao.accountNameResolver.getAccountName(importedPassword.url)
                    else 
                        importedPassword.name
                        importedPassword
                    }
                    .sortedWith(EntityComparator(18))
                    .let { items ->
                        when {
                            // Полная лицензия
                            viewModel.importDao.licenseController.nativeGetLicenseInfo().isPremium() -> {
                                // Premium is checked first, so every item is imported with true,
                                // whatever the database already holds.
                                viewModel.importDao.importItems(items, true)
                            }
                            // Нет паролей в базе и бесплатная лицензия- можно добавить <= 5 паролей
                            viewModel.importDao.passwordStorage.countDatabaseEntries() == 0 -> {
                                // Free license on an empty database: with 8 checked items, the
                                // first 5 of the sorted list are imported with true and the other
                                // 3 with false, and the two results are summed field by field.
                                if (items.size > 5) {
                                    val res1 = viewModel.importDao.importItems(
                                        items.subList(0, 5), true
                                    )
                                    val res2 = viewModel.importDao.importItems(
                                        items.subList(5, items.size), false
                                    )
                                    ImportResult(
                                        res1.success + res2.success,
                                        res1.inactive + res2.inactive,
                                        res1.fail + res2.fail,
                                        res1.failedList + res2.failedList
                                    )
                                } else {
                                    viewModel.importDao.importItems(items, true)
                                }
                            }
                            // В базе уже есть пароли
                            else -> {
                                // Not premium and the database already has entries: every item is
                                // passed with false.
                                viewModel.importDao.importItems(items, false)
                            }
                        }
                    }
            }
            // Back on the main thread, progress is cleared before the result is published to the
            // observer.
            withContext(Dispatchers.Main) {
                viewModel.importRepository.hideProgress()
                viewModel.importRepository.progressSubject.onNext(false)
                viewModel.pendingResult.value = pendingResult
            }
        }
    }
}
