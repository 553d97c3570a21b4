/*
 * Shows What's New pages in a bottom sheet as a swipeable pager with a tab indicator. onCreate
 * reads the items, the direction flag and a theme from the arguments. onCreateView inflates the
 * content with that theme, and onViewCreated fills the adapter, wires the tabs and registers the
 * layout and page listeners. Cancelling marks the pages seen so far on the host WhatsNewActivity
 * and finishes it. The listener added in onViewCreated is removed in onDestroyView.
 */
package com.dorrarex.uikit2.components.whatsnew

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.dorrarex.passwordmanager.gui.promo.WhatsNewActivity
import com.dorrarex.uikit2.R
import unnamed.AppMatchUtils
import unnamed.PageSelectionRunnable
import unnamed.WhatsNewBottomSheetDialog
import unnamed.WhatsNewCallback
import unnamed.WhatsNewDialogForwarder
import unnamed.WhatsNewLayoutListener
import unnamed.WhatsNewPageListener
import unnamed.WhatsNewPagerAdapter

internal class WhatsNewDialog : BottomSheetDialogFragment() {

    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    @JvmField var items: MutableList<WhatsNewItem>? = null
    var isRtl: Boolean = false
    /**
     * Null until onCreate runs with arguments. onCreateView's !! requires that arguments were
     * supplied.
     */
    var themeResId: Int? = null
    @JvmField var rootView: View? = null

    override fun getTheme() = R.style.UIKit_BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { arguments ->
            this.items = arguments.getParcelableArrayList<WhatsNewItem>("data")
            this.isRtl = arguments.getBoolean("isRtl")
            // Falls back to the dialog style when the key is absent.
            this.themeResId = arguments.getInt("themeResId", R.style.UIKit_BottomSheetDialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog always uses the fixed style; themeResId affects only the inflated content.
        return WhatsNewBottomSheetDialog(requireContext(), R.style.UIKit_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(ContextThemeWrapper(requireContext(), themeResId!!)).inflate(R.layout.layout_whats_new, container, /* attachToRoot= */true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutListener = WhatsNewLayoutListener(this, view)

        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        val viewPager = view.findViewById<WhatsNewViewPager>(R.id.view_pager_whats_new_content)
        // With a limit equal to the item count, for example 3 for 3 items, every page stays
        // attached while swiping.
        viewPager.offscreenPageLimit = items!!.size

        val whatsNewPagerAdapter = WhatsNewPagerAdapter()
        whatsNewPagerAdapter.dialogForwarder = WhatsNewDialogForwarder(this)

        // In RTL the adapter takes the items in reverse order, so the first item is the last page,
        // where the pager opens in RTL; the list itself (the arguments' list) keeps its order.
        for (item in if (isRtl) items!!.asReversed() else items!!) {
            whatsNewPagerAdapter.items.add(item)
            // One null slot per item keeps views the same length as items.
            whatsNewPagerAdapter.views.add(null)
        }

        viewPager.adapter = whatsNewPagerAdapter

        whatsNewPagerAdapter.notifyDataSetChanged()

        // Tab Layout
        val tabLayout = view.findViewById<TabLayout>(R.id.tl_whats_new_indicator)
        // A single page hides the indicator, but the tabs are still set up with the pager.
        if (items!!.size == 1) {
            tabLayout.visibility = View.GONE
        }
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        if (isRtl) {
            // With 4 items, the pager opens on page 3, which holds items[0] after the reversal.
            // Tabs are forced LTR so their order matches the reversed pages.
            val lastPageNumber = whatsNewPagerAdapter.items.size - 1
            viewPager.currentItem = lastPageNumber
            tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        val listener = WhatsNewPageListener(this)
        viewPager.addOnPageChangeListener(listener)

        // Posted so it runs after the pager has been laid out.
        viewPager.post(PageSelectionRunnable(4, listener, viewPager))
    }

    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)

        var dismissType = WhatsNewDismissType.Skipped

        val view = view
        val pager = view?.findViewById<WhatsNewViewPager>(R.id.view_pager_whats_new_content)

        // If the view or pager is gone, index becomes -1, which skips marking below.
        val index = when {
            view != null && pager != null -> {
                if (pager.reachedLastPage) {
                    dismissType = WhatsNewDismissType.Finished
                }
                pager.currentItem
            }
            else -> -1
        }

        try {
            // A missing host throws here, and the catch below returns without finishing any
            // activity.
            val callback = AppMatchUtils.findHostOfType(this, WhatsNewCallback::class.java)
                ?: throw IllegalStateException("Failed to find callback!")

            val activity = callback as WhatsNewActivity
            val promoModes = activity.modes
            // Marks every page up to the current one as shown
            if (index < promoModes.size && index >= 0) {
                // With index 2 and five modes, modes 0, 1 and 2 are marked as shown.
                for (i in 0..index) {
                    activity.markPromoShown(promoModes[i].ordinal)
                }
            }
            activity.finish()
        } catch (ignored: IllegalStateException) {
            return
        }
    }

    override fun onDestroyView() {
        val layoutListener = layoutListener
        if (layoutListener != null) {
            // Removal goes through rootView's observer, not the one of the view passed to
            // onViewCreated.
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        super.onDestroyView()
    }
}
