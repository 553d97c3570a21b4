/*
 * Shows the parsed import entries as a checkable list, with a select-all box and a count of
 * checked items, and wires the cancel and import buttons. Views are bound in onCreateView and the
 * RecyclerView is set up in onViewCreated. onActivityCreated runs after both of these; it gets the
 * activity-scoped ImportViewModel, installs the listeners and starts observing. The checked flags
 * live on the objects in model.importedItems. Both the select-all box and the per-row listener
 * change them, and ImportButtonClickListener later filters the list by them.
 */
package com.dorrarex.passwordmanager.importpassword.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.R
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import unnamed.AppComponent
import unnamed.CsvCredentialParser
import unnamed.FunctionObserver
import unnamed.ImportListObserver
import unnamed.ImportViewModel
import unnamed.ImportedListAdapter
import unnamed.DependencyProvider

class ImportedPasswordListFragment : BaseFragment() {
    lateinit var recycler: RecyclerView
    lateinit var cancelBtn: View
    lateinit var importBtn: Button
    lateinit var resultText: TextView
    lateinit var countText: TextView
    lateinit var selectAllCheckBox: CheckBox
    /**
     * Starts empty so the list can be attached before any data arrives.
     */
    val adapter = ImportedListAdapter().apply { items = emptyList() }
    private val shouldObserve = true

    lateinit var model: ImportViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // Получаем фабрику ViewModel из ServiceLocator
        val appComponent = DependencyProvider.main() as AppComponent
        // The ViewModel is keyed to the activity, so it survives recreation of the fragment and is
        // shared with anything else using the same activity.
        val viewModelFactory = appComponent.viewModelFactory
        
        // Создаем ViewModel
        model = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ImportViewModel::class.java
        )
        adapter.listener = selectionListener
        selectAllCheckBox.setOnClickListener {
            val isChecked = selectAllCheckBox.isChecked
            // Sets every item's flag to the box state and redraws all rows, since any row may
            // change; with no list, only the count is refreshed.
            model.importedItems.value?.forEach { item ->
                item.checked = isChecked
            }
            adapter.notifyDataSetChanged()
            updateCheckedCount()
        }

        cancelBtn.setOnClickListener { v -> requireActivity().finish() }
        importBtn.setOnClickListener(ImportButtonClickListener(this))
        if (shouldObserve) {
            // Only on first creation: clears any earlier result and loads the parser's entries; on
            // recreation the ViewModel keeps both values.
            if (savedInstanceState == null) {
                // при первом создании очищаем результат
                model.pendingResult.value = null

                model.importedItems.value = CsvCredentialParser.entries
                // A null or empty entry list marks the screen as loading.
                if (model.importedItems.value.isNullOrEmpty()) {
                    model.isLoading.value = true
                }
            }
            model.importedItems.observe(
                viewLifecycleOwner,
                FunctionObserver(ImportListObserver(this, 0), 0)
            )
            model.isLoading.observe(
                viewLifecycleOwner,
                FunctionObserver(ImportListObserver(this, 1), 0)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?, 
        savedInstanceState: Bundle?
    ): View? {
        // The lateinit views must be assigned here, because onViewCreated and onActivityCreated
        // use them afterwards.
        val root = inflater.inflate(R.layout.activity_import_list, container, false)
        recycler = root.findViewById(R.id.recycler)
        cancelBtn = root.findViewById(R.id.cancel_button)
        importBtn = root.findViewById(R.id.import_button)
        resultText = root.findViewById(R.id.resultTextView)
        countText = root.findViewById(R.id.count_text)
        selectAllCheckBox = root.findViewById(R.id.select_all_checkbox)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler.adapter = adapter
        val mLayoutManager = LinearLayoutManager(view.context)
        recycler.layoutManager = mLayoutManager
        val divider = MaterialDividerItemDecoration(
            recycler.context, mLayoutManager.orientation
        )
        recycler.addItemDecoration(divider)
    }

    private fun updateCheckedCount() {
        // Counts from adapter.items, not from the model list.
        val count = adapter.items.count { it.checked }
        countText.text = "$count выбрано"
    }

    private val selectionListener = object : ImportedListAdapter.OnImportedItemSelectionListener {
        override fun onItemSelectionChanged(position: Int, isChecked: Boolean) {
            // getOrNull ignores positions outside the list.
            model.importedItems.value?.getOrNull(position)?.checked = isChecked
            // Обновляем чекбокс "выбрать все" в зависимости от состояния элементов
            selectAllCheckBox.isChecked = model.importedItems.value?.all { it.checked } ?: false
            updateCheckedCount()
        }
    }
}
