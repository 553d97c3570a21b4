/*
 * Shows a vertical list of text labels under a toolbar titled with the agreements string. The
 * constructor inflates the content layout, finds the RecyclerView and calls initList, which
 * attaches a vertical LinearLayoutManager and a fresh adapter. If the layout XML names a string
 * array, initList also fills the adapter with one LabelHolder per entry. Afterwards setItems
 * replaces the labels, and setMenuItemClickListener installs or clears the adapter's
 * viewHolderFactory.
 */
package com.dorrarex.uikit2.components.about;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.uikit2.widget.container.ParentV2ContainerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LabelHolder;
import unnamed.ListItemViewHolderFactory;
import unnamed.MenuItemClickListener;
import unnamed.TaggedAdapter;

public class AboutTermsAndConditionsListView extends ParentV2ContainerView
{
    public final RecyclerView recyclerView;
    public ListItemViewHolderFactory adapter;

    public AboutTermsAndConditionsListView(@NonNull Context context)
    {
        this(context, null);
    }

    public AboutTermsAndConditionsListView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AboutTermsAndConditionsListView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        inflateContent(com.dorrarex.uikit2.R.layout.layout_about_terms_and_conditions_list);

        // The styled attributes stay open for initList to read, and the finally block recycles
        // them even if inflation lookup or list setup throws.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.dorrarex.uikit2.R.styleable.AboutTermsAndConditionsListView);
        try
        {
            recyclerView = findViewById(com.dorrarex.uikit2.R.id.rv_about_terms_and_conditions);

            initList(context, typedArray);
        } finally
        {
            typedArray.recycle();
        }
        // The title is set after inflation so that the toolbar from the parent container already
        // exists.
        getToolbar().setTitle(com.dorrarex.strings.R.string.about_agreements);
    }

    public void setItems(@NonNull List<LabelHolder> items)
    {
        // The adapter is created in the constructor, so this works at any time after construction
        // and replaces items loaded from XML.
        adapter.setItems(items);
    }

    public void setMenuItemClickListener(@Nullable MenuItemClickListener listener)
    {
        if (listener != null)
        {
            // A non-null listener is wrapped in a TaggedAdapter and stored on the adapter, and
            // null clears the stored factory.
            adapter.viewHolderFactory = new TaggedAdapter(listener, 2);
        } else
        {
            adapter.viewHolderFactory = null;
        }
    }

    public final void initList(Context context, TypedArray attributes)
    {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ListItemViewHolderFactory(1);
        recyclerView.setAdapter(adapter);

        // With no attribute this yields 0, but the hasValue check below keeps that id from ever
        // reaching getStringArray.
        int defaultArrayId = attributes.getResourceId(com.dorrarex.uikit2.R.styleable.AboutTermsAndConditionsListView_layout_about_list_src, 0);
        if (attributes.hasValue(com.dorrarex.uikit2.R.styleable.AboutTermsAndConditionsListView_layout_about_list_src))
        {
            // Each string becomes one LabelHolder in array order, so an empty array leaves the
            // list empty.
            final String[] text = getResources().getStringArray(defaultArrayId);
            final List<LabelHolder> labels = new ArrayList<>(text.length);
            for (final String item : text)
            {
                labels.add(new LabelHolder(item));
            }
            adapter.setItems(labels);
        }
    }
}
