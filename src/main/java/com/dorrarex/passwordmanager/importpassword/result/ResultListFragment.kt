/*
 * Shows the outcome of an import from an ImportResult passed in the fragment arguments under
 * KEY_RESULT. onCreate reads the result, onCreateView binds the lateinit views, and onViewCreated
 * fills them, so that order must hold or the views are uninitialized. Optional rows are shown or
 * hidden by their counts, and the close button, the OK button and the back press all end in
 * closeActivity.
 */
package com.dorrarex.passwordmanager.importpassword.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.importpassword.list.ImportedListActivity
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import unnamed.LoginListAdapter2

class ResultListFragment : BaseFragment() {

    /**
     * Stays all zeros with an empty list when the argument is missing or not an ImportResult,
     * which hides the inactive and failure sections.
     */
    var result = ImportResult(0, 0, 0, emptyList())

    private lateinit var header: TextView
    private lateinit var activeTextView: TextView
    private lateinit var inActiveTextView: TextView
    private lateinit var inActiveDescTextView: TextView
    private lateinit var importFailHeader: TextView
    private lateinit var recycler: RecyclerView
    private lateinit var okButton: View
    private lateinit var closeButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.takeIf {
            it.containsKey("KEY_RESULT")
        }?.getSerializable("KEY_RESULT") as? ImportResult)?.also {
            result = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_result_list, container, false).apply {
            closeButton = findViewById(R.id.closeButton)
            okButton = findViewById(R.id.okButton)
            header = findViewById(R.id.header)
            activeTextView = findViewById(R.id.activeTextView)
            inActiveTextView = findViewById(R.id.inActiveTextView)
            inActiveDescTextView = findViewById(R.id.inActiveDescTextView)
            importFailHeader = findViewById(R.id.importFailHeader)
            recycler = findViewById(R.id.recycler)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val resources = view.resources
        // The header counts imported entries only, success plus inactive, so 3 active and 2
        // inactive give quantity 5; failures are not added.
        header.text = resources.getQuantityString(
            R.plurals.import_result_header,
            result.success + result.inactive,
            result.success + result.inactive
        )
        activeTextView.text =
            resources.getQuantityString(
                R.plurals.import_result_active,
                result.success,
                result.success
            )
        // Inactive rows appear only for a positive count; isGone removes them from the layout
        // rather than leaving blank space.
        if (result.inactive > 0) {
            inActiveTextView.isVisible = true
            inActiveDescTextView.isVisible = true
            inActiveTextView.text =
                resources.getQuantityString(
                    R.plurals.import_result_inactive,
                    result.inactive,
                    result.inactive
                )
        } else {
            inActiveTextView.isGone = true
            inActiveDescTextView.isGone = true
        }

        with(view) {
            // Visibility follows failedList while the header's quantity comes from fail, so the
            // two are read independently.
            if (result.failedList.isEmpty()) {
                recycler.isGone = true
                importFailHeader.isGone = true
            } else {
                recycler.isVisible = true
                importFailHeader.isVisible = true
                importFailHeader.text =
                    resources.getQuantityString(
                        R.plurals.import_result_fail,
                        result.fail,
                        result.fail
                    )
                // The adapter is set only when there are failed entries to list.
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.adapter = LoginListAdapter2(result.failedList)
            }

            // Both buttons leave the screen the same way.
            closeButton.setOnClickListener {
                closeActivity()
            }
            okButton.setOnClickListener {
                closeActivity()
            }
        }
    }

    /**
     * Back acts like the buttons and always reports the press as handled by returning true.
     */
    override fun interceptsBackPress(): Boolean {
        closeActivity()
        return true
    }

    /**
     * Does nothing when detached (activity is null); otherwise the host must be
     * ImportedListActivity or the cast throws ClassCastException.
     */
    fun closeActivity() {
        activity?.run {
            (requireActivity() as ImportedListActivity).returnToMain(true)
        }
    }
}
