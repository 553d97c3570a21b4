/*
 * A dialog fragment for picking a region. onCreate applies the dialog style, onCreateView inflates
 * the layout and binds its views to the lateinit fields, and onViewCreated attaches a
 * RegionAdapter with a vertical LinearLayoutManager, hides the hint and wires the search and back
 * clicks. The click listener and the text watcher are created once per fragment as field
 * initializers and keep a reference to it. The views must be bound before onViewCreated runs,
 * which the fragment lifecycle guarantees.
 */
package com.dorrarex.passwordmanager.gui.wizard.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment
import unnamed.DispatchingTextWatcher
import unnamed.RegionDialogClickListener
import unnamed.RegionAdapter
import unnamed.RegionClickListener

class ChooseRegionFragmentDialog : BaseDialogFragment() {

    /**
     * These are assigned in onCreateView; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hint: View
    lateinit var backBtn: View
    lateinit var titleView: TextView
    lateinit var searchInput: EditText
    lateinit var search: ImageView
    lateinit var recycler: RecyclerView
    lateinit var adapter: RegionAdapter

    /**
     * One instance is passed to each adapter created in onViewCreated.
     */
    @JvmField
    val regionClickListener = RegionClickListener(this)

    /**
     * The number tells the shared watcher class which input it is handling.
     */
    @JvmField
    val searchWatcher = DispatchingTextWatcher(this, 5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style must be set before its dialog is created.
        val styleCustomDialog = 2132083042
        setStyle(STYLE_NORMAL, styleCustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558649, container, false)
        hint = view.findViewById(2131363279)
        backBtn = view.findViewById(2131361970)
        titleView = view.findViewById(2131363700)
        searchInput = view.findViewById(2131363697)
        search = view.findViewById(2131363374)
        recycler = view.findViewById(2131363280)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onCreate, so each new view gets a fresh adapter bound to a
        // recycler that already exists.
        adapter = RegionAdapter(regionClickListener)
        recycler.layoutManager = LinearLayoutManager(view.context)
        recycler.adapter = adapter
        // The hint starts hidden each time the view is created.
        hint.visibility = View.GONE
        // Codes 0 and 1 let one listener class tell the search icon apart from the back button.
        search.setOnClickListener(RegionDialogClickListener(this, 0))
        backBtn.setOnClickListener(RegionDialogClickListener(this, 1))
    }
}
