/*
 * Inflates a layout into itself, finds its content container and fills it with one child view per
 * adapter item. setAdapter throws away every child and rebuilds the list. The two
 * SubsectionRow.IRangeEditor callbacks add or drop a contiguous index range in place, so the child
 * list keeps matching the adapter without a full rebuild. The system-service name used to reach
 * the inflater is produced by decodeString from a byte table.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.dorrarex.passwordmanager.R;

import o.SubsectionRow;

public class IdentitySectionEditView extends LinearLayout implements SubsectionRow.IRangeEditor {
    private static final byte[] ENCODED_BYTES = {43, -6, 41, 95, -12, 23, -11, 5, -2, -22, 9, 4, -9, 5, -12, 18,
            -16, 12};
    private static int decodeKey = 96;
    private LinearLayout contentLayout;
    private ListAdapter adapter;

    public IdentitySectionEditView(Context context) {
        this(context, null);
    }

    public IdentitySectionEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentitySectionEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // buildViews runs inside the constructor, before setAdapter can be called, so adapter is
        // still null here and the loop adds nothing; rows first appear when setAdapter calls
        // rebuildViews.
        buildViews();
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;

        rebuildViews();
    }

    private void buildViews() {
        // The inflater is looked up under a service name that decodeString assembles from
        // ENCODED_BYTES rather than from a literal.
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(decodeString(0, 0, 0).intern());

        inflater.inflate(R.layout.identity_section_edit_view, this);

        contentLayout = (LinearLayout)findViewById(R.id.content);

        int count = adapter == null ? 0 : adapter.getCount();

        for (int i = 0; i < count; i++)
            contentLayout.addView(adapter.getView(i, null, contentLayout));
    }

    private void rebuildViews() {
        // Clearing first keeps the children a one-to-one copy of the adapter; without it, every
        // setAdapter call would append a second set of rows.
        contentLayout.removeAllViews();

        int count = adapter == null ? 0 : adapter.getCount();

        for (int i = 0; i < count; i++)
            contentLayout.addView(adapter.getView(i, null, contentLayout));

        invalidate();
    }

    @Override
    public boolean insertViews(int startIndex, int endIndex) {
        // Each view is added at child index i, so for the range [startIndex, endIndex) the new
        // rows land at startIndex..endIndex-1 in adapter order. This needs an adapter to be set
        // and startIndex no larger than the current child count.
        for (int i = startIndex; i < endIndex; i++)
            contentLayout.addView(adapter.getView(i, null, contentLayout), i);

        return true;
    }

    @Override
    public boolean removeItemViews(int startIndex, int endIndex) {
        // Removal always targets startIndex because each removal shifts later children down one;
        // for the range 2 to 5 this removes three children, the ones first at 2, 3 and 4.
        for (int i = startIndex; i < endIndex; i++)
            contentLayout.removeViewAt(startIndex);

        return true;
    }

    private static String decodeString(int valueSeed, int indexSeed, int lengthSeed) {
        byte[] source = ENCODED_BYTES;
        // Produces lengthSeed*4+15 bytes. The first byte comes from valueSeed, and each later byte
        // adds the next table entry plus one to the previous byte, starting at index
        // 4-indexSeed*2. A high byte of 0 turns every byte into a char in the range 0..255.
        int length = lengthSeed * 4 + 15;
        int index = 4 - indexSeed * 2;
        int position = 0;
        int value = valueSeed * 2 + 108;
        byte[] result = new byte[length];
        int last = length - 1;
        if (source == null) {
            value = value + last + 1;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            value = value + source[index] + 1;
            index++;
        }
    }

}
