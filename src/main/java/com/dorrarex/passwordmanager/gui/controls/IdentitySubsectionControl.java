/*
 * Inflates a titled subsection layout into itself. It then gives the viewContent child full width,
 * the tablet horizontal margin on both sides, and its own top and bottom padding reused as
 * vertical margins. The two-argument constructor reads an optional title resource from the styled
 * attributes. inflateLayout must run before setTitle because titleView is only assigned there.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;

import o.ControlStyles;

public class IdentitySubsectionControl extends LinearLayout {
    private static final byte[] ENCODED_BYTES = {35, -7, 78, 5, 12, -23, 11, -5, 2, 22, -9, -4, 9, -5, 12, -18, 16,
            -12};
    private static int decodeKey = 0;
    private int horizontalMargin;
    private TextView titleView;

    public IdentitySubsectionControl(Context context) {
        super(context);

        inflateLayout(context);
    }

    public IdentitySubsectionControl(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context);

        TypedArray a = context.obtainStyledAttributes(attrs, ControlStyles.Attrs.IdentityEditSubsectionControl);
        // Index 0 of the styleable array holds the title; 0 means the attribute is absent, and the
        // current title text is then left unchanged.
        int titleResId = a.getResourceId(0, 0);
        a.recycle();

        if (titleResId != 0)
            setTitle(context.getString(titleResId));
    }

    private void inflateLayout(Context context) {
        int key = decodeKey;
        // The static decodeKey is passed as all three seeds, so the inflater's service name comes
        // from decodeString rather than from a literal.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(decodeString(key, key, key).intern());
        inflater.inflate(R.layout.identity_edit_subsection, this, true);

        this.titleView = ((TextView)findViewById(R.id.title));

        this.horizontalMargin = ((int)getResources().getDimension(R.dimen.edit_panel_margins_horizontal_tablet));

        View viewContent = findViewById(R.id.viewContent);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height sized to the
        // content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(this.horizontalMargin, viewContent.getPaddingTop(), this.horizontalMargin, viewContent.getPaddingBottom());
        viewContent.setLayoutParams(params);
    }

    public void setTitle(String title) {
        // A null title is ignored and the current text is kept.
        if (title != null)
            this.titleView.setText(title);
    }

    private static String decodeString(int lengthSeed, int valueSeed, int indexSeed) {
        int value = valueSeed * 4 + 108;
        byte[] source = ENCODED_BYTES;
        int position = 0;
        int index = 4 - indexSeed * 3;
        // Produces lengthSeed*3+15 bytes, starting at table index 4-indexSeed*3. Each later byte
        // subtracts the next table entry from the previous byte and then adds one. Because
        // position is incremented before the check, the loop stops once length bytes are filled.
        int length = lengthSeed * 3 + 15;
        byte[] result = new byte[length];
        if (source == null) {
            value = value + -index + 1;
            index++;
        }
        while (true) {
            result[position++] = (byte) value;
            if (position == length) {
                return new String(result, 0);
            }
            value = value + -source[index] + 1;
            index++;
        }
    }
}
