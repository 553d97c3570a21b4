/*
 * Shows social-network entries in a centered RecyclerView that is built in code. Each constructor
 * calls initViews, which creates the list, adds it wrapped to its content, and attaches an
 * adapter. setColumnCount must supply a TableLayoutManager before items can be laid out, because
 * initViews sets no layout manager. setSocialNetworks feeds the adapter, and the click-listener
 * setter installs or clears its viewHolderFactory.
 */
package com.dorrarex.uikit2.components.about.socialnetwork;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.uikit2.widget.recyclerview.layoutmanager.TableLayoutManager;

import java.util.List;

import unnamed.ListItemViewHolderFactory;
import unnamed.SocialNetworkClickListener;
import unnamed.TypedDispatcher;
import unnamed.ValueProvider;

public class SocialNetworksView extends FrameLayout
{

    public RecyclerView recyclerView;
    public ListItemViewHolderFactory adapter;

    public SocialNetworksView(Context context)
    {
        super(context);
        initViews(context);
    }

    public SocialNetworksView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    public SocialNetworksView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setColumnCount(@IntRange(from = 0, to = Integer.MAX_VALUE) int count)
    {
        // Each call builds a new TableLayoutManager and replaces the previous one, so changing the
        // count re-lays out the existing items.
        TableLayoutManager tableLayoutManager = new TableLayoutManager(count);
        recyclerView.setLayoutManager(tableLayoutManager);
    }

    public void setSocialNetowrkClickListener(@Nullable SocialNetworkClickListener presenter)
    {
        if (presenter != null)
        {
            // A non-null presenter is wrapped in a TypedDispatcher on the adapter, and null
            // removes the stored factory.
            adapter.viewHolderFactory = new TypedDispatcher(presenter, 8);
        } else
        {
            adapter.viewHolderFactory = null;
        }
    }

    public final void initViews(Context context)
    {
        recyclerView = new RecyclerView(context);
        // The list stays out of nested scrolling, so a scrolling parent handles all scroll
        // gestures. Setting OVER_SCROLL_NEVER removes the edge-glow effect.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Wrap-content size with center gravity keeps the list centered inside this frame instead
        // of stretched across it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        addView(recyclerView, params);

        adapter = new ListItemViewHolderFactory(3);
        recyclerView.setAdapter(adapter);
    }

    public void setSocialNetworks(@NonNull List<ValueProvider> networks)
    {
        // This replaces the adapter's items. The list renders them only once a layout manager is
        // set.
        adapter.setItems(networks);
    }
}
