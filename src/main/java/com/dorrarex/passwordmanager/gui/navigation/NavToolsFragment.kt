/*
 * Inflates the tool list layout and, when its root is a RecyclerView, binds a ToolsAdapter over
 * ToolItems.items, passing this fragment along.
 */
package com.dorrarex.passwordmanager.gui.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import unnamed.ToolItems
import unnamed.ToolsAdapter

class NavToolsFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tool_list, container, false)
        // If the layout root is any other kind of view, it is returned without an adapter, so no
        // tools are listed.
        if (view is RecyclerView) {
            view.adapter = ToolsAdapter(ToolItems.items, this)
        }

        return view
    }
}
