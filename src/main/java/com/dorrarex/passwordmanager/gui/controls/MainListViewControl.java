/*
 * A ListView that accepts only adapters implementing AdapterCallback and forwards every item click
 * to the current one. Each constructor runs configureList, which sets the divider and adds a blank
 * footer, so getAdapter() returns a wrapping adapter and getActualAdapter() unwraps it. Installing
 * a new adapter releases the previous AdapterCallback first and registers this view as the click
 * listener again.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AccountListAdapter;
import unnamed.AdapterCallback;
import unnamed.ItemClickListener2;
import unnamed.TextAndPathHelpers;

public class MainListViewControl extends ListView implements AdapterView.OnItemClickListener {

    public final ArrayList items = new ArrayList<>();
    public AdapterCallback listAdapter;

    public MainListViewControl(Context context) {
        super(context);
        configureList(context);
    }

    /**
     * Because configureList adds a footer view, ListView wraps the installed adapter in a
     * WrapperListAdapter. This returns the wrapped adapter, or the plain adapter when there is no
     * wrapper.
     */
    public ListAdapter getActualAdapter() {
        ListAdapter adapter = getAdapter();

        if (adapter instanceof WrapperListAdapter) {
            adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
        }

        return adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listAdapter.onItemClick(view, position);
    }

    public final void configureList(Context context) {
        Drawable dividerDrawable =
                ContextCompat.getDrawable(context, 2131231645);
        setDivider(dividerDrawable);

        View footerView = new View(context);
        // The footer is an empty View with no data and isSelectable false, so it cannot be
        // clicked; its divider is turned off below.
        addFooterView(footerView, null, false);

        setFooterDividersEnabled(false);
        setHeaderDividersEnabled(false);
    }

    /**
     * Both casts run, so a non-null adapter must be an AccountListAdapter as well as a
     * ListAdapter. With a null adapter the listener is not stored.
     */
    public void setAdapter(AdapterCallback adapter,  ItemClickListener2 listener) {
        setAdapter((ListAdapter) adapter);

        if (adapter != null) {
            ((AccountListAdapter)adapter).listener = listener;
        }
    }

    public MainListViewControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureList(context);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);

        if (adapter != null && !(adapter instanceof AdapterCallback)) {
            throw new IllegalArgumentException("Incorrect adapter type!");
        }

        // The outgoing adapter is released before the field is overwritten, so it gets no further
        // onItemClick calls from this view.
        if (listAdapter != null) {
            listAdapter.release();
        }

        listAdapter = (AdapterCallback) adapter;

        setOnItemClickListener(this);

        // Only the null-adapter case goes on to check the items list.
        if (adapter != null) {
            return;
        }

        // Any remaining item is of an unexpected type
        Iterator iterator = items.iterator();

        if (iterator.hasNext()) {
            throw TextAndPathHelpers.unexpectedTypeException(iterator);
        }
    }

    public MainListViewControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureList(context);
    }
}
