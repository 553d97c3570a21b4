package com.dorrarex.passwordmanager.mainscreen.view

import androidx.recyclerview.widget.RecyclerView

private class GlobalOffsetCalculator(
    /**
     * Index of the first content item
     * Used to determine if we should count size of particular adapter or not
     */
    private val indexOfContent: Int
) : (Int, RecyclerView.Adapter<out RecyclerView.ViewHolder>) -> Int {

    /**
     * Adapters before indexOfContent count their full size, and content adapters add 0. For
     * example, with indexOfContent 2 only adapters 0 and 1 count.
     */
    override fun invoke(index: Int, itemView: RecyclerView.Adapter<out RecyclerView.ViewHolder>): Int {
        return if (index >= indexOfContent) 0
        else itemView.itemCount
    }

}
