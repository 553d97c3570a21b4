/*
 * Runs a file export through the system save dialog. startExport hands the file metadata to the
 * view model; while the fragment is started it collects two flows. Each eventFlow item opens a
 * create-document picker built from the file's name, and each uiState change shows progress, shows
 * completion, shows an error snackbar or dismisses the dialog. The picker's result goes to the
 * dispatcher registered below.
 */
package com.dorrarex.passwordmanager.files.export.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.files.export.presentation.viewmodel.ExportFileViewModel
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityResultDispatcher
import unnamed.ExportState
import unnamed.FactoryFunction

internal class ExportFileFragment : BaseFragment() {

    internal val viewModel: ExportFileViewModel by viewModels(factoryProducer = { FactoryFunction(0).invoke() as ViewModelProvider.Factory })

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; the result is handled by ActivityResultDispatcher.
     */
    private val saveFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(this, 3)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(lifecycleScope) {
            launch {
                // Collection stops when the fragment drops below STARTED and restarts on return,
                // so no picker opens and no dialog changes while it is in the background.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.eventFlow.collect {
                        // Null events are skipped.
                        it?.let {
                            saveFileLauncher.launch(createSaveFileIntent(it.entity))
                        }
                    }
                }
            }

            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels the handling of an older state once a newer one
                    // arrives.
                    viewModel.uiState.collectLatest {
                        when (it) {
                            is ExportState.Default -> {
                                ProgressDialogFragment.showOrUpdate(childFragmentManager, "", getString(R.string.file_encoding))
                            }
                            is ExportState.Success -> {
                                ProgressDialogFragment.showCompleted(childFragmentManager, getString(R.string.category_export_completed), ProgressDialogFragment.VISIBILITY_DURATION)
                            }
                            is ExportState.Failure -> if (!requireActivity().isFinishing) {
                                val view = requireActivity().findViewById<View>(R.id.content)
                                Snackbar.make(view, R.string.error_processing_file, Snackbar.LENGTH_SHORT).show()
                            }
                            is ExportState.Idle -> ProgressDialogFragment.dismissFromChildFragment(this@ExportFileFragment)
                        }
                    }
                }
            }
        }
    }

    /** MainActivity.exportFile hands the file to the fragment it finds under [TAG]. */
    fun startExport(meta: BaseFileMeta) {
        viewModel.startExport(meta)
    }

    companion object {

        /**
         * Falls back to an empty string when the class has no simple name.
         */
        val TAG = ExportFileFragment::class.simpleName ?: ""

        private fun createSaveFileIntent(meta: BaseFileMeta): Intent {
            val fileName = meta.getFileName()
            val fileMimeType = fileName.run {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    substringAfterLast(".", this)
                ) ?: "*/*"
            }
            // The picker lets the user choose where to save, with the file name suggested as the
            // title.
            return Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = fileMimeType
                putExtra(Intent.EXTRA_TITLE, fileName)
            }
        }
    }
}
