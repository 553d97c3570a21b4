/*
 * A horizontal strip that places its children side by side in equal-width slots. addButton
 * inflates a button layout and gives its image the SliderButton's id, icon and click listener;
 * addPaddedView applies the same background and padding to any view. onMeasure and onLayout both
 * split the width inside the padding evenly by child count, and the first child sets the height.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrarex.passwordmanager.R;

public class MainWindowSliderButtonsHolder extends ViewGroup {
	/**
	 * Immutable pairing of a view id and a drawable resource, read by addButton.
	 */
	public final static class SliderButton {
		private final int id;
		private final int iconResId;

		public SliderButton(int id, int iconResId){
			this.id = id;
			this.iconResId = iconResId;
		}
	}

	/**
	 * Set in onMeasure when the parent passes EXACTLY (0x40000000).
	 */
	private boolean exactWidth;
	private LayoutInflater inflater;

	private final int horizontalPadding;
	private final int verticalPadding;
	
	private static int defaultButtonSize = 237;
	private static final byte[] encodedBytes = new byte[] {118, 22, 95, -35, 12, -23, 11, -5, 2, 22, -9, -4, 9, -5, 12, -18, 16, -12};

	public MainWindowSliderButtonsHolder(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}

	public MainWindowSliderButtonsHolder(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs);
		Resources resources = getResources();
		// The service name passed to getSystemService comes from decodeText.
		this.inflater = (LayoutInflater)context.getSystemService(decodeText(0, 0, 0).intern());
		horizontalPadding = resources.getDimensionPixelSize(R.dimen.slider_buttons_padding_horizontal);
		verticalPadding = resources.getDimensionPixelSize(R.dimen.slider_buttons_padding_vertical);
	}

	public void addButton(SliderButton button, View.OnClickListener listener) {
		View outerView = inflater.inflate(R.layout.main_window_slider_button,  null);
		View innerView = outerView.findViewById(R.id.sliderButtonImage);
		// The image takes the button's id in place of sliderButtonImage, and the click listener
		// sits on the image, not the outer view.
		innerView.setId(button.id);
		((ImageView)innerView).setImageDrawable(getResources().getDrawable(button.iconResId));
		((ImageView)innerView).setOnClickListener(listener);

		outerView.setBackgroundResource(R.drawable.main_menu_item_selector);
		innerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

		addView(outerView);
	}

	public void addPaddedView(View view){
		view.setBackgroundResource(R.drawable.main_menu_item_selector);
		view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		
		addView(view);
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int count = getChildCount();
        if(count == 0)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int totalWidth = 0;
        int totalWidthSpec = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = android.view.View.MeasureSpec.getMode(widthMeasureSpec);

        // Example: width 300, padding 10 on each side, 4 children gives 70 each; the remainder of
        // the integer division goes unused.
        int singleWidthSpec = (totalWidthSpec - getPaddingLeft() - getPaddingRight()) / count;
        exactWidth = mode == 0x40000000;
        // Mode 0 is UNSPECIFIED, so each child picks its own height.
        int childHeightSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
        int childWidthSpec = android.view.View.MeasureSpec.makeMeasureSpec(singleWidthSpec, android.view.View.MeasureSpec.EXACTLY);
        if(exactWidth){
            childWidthSpec = android.view.View.MeasureSpec.makeMeasureSpec(singleWidthSpec, mode);
        }
        
        for(int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            totalWidth += child.getMeasuredWidth();
        }
        // Only the first child's height counts, plus vertical padding.
        int totalHeight = getChildAt(0).getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        totalWidth += getPaddingLeft() + getPaddingRight();
        // Without an exact width, the strip shrinks to the children's total but never exceeds the
        // given size.
        setMeasuredDimension(exactWidth? totalWidthSpec : Math.min(totalWidthSpec, totalWidth), totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        int count = getChildCount();
        if(count == 0){
            return;
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // Same split as onMeasure, starting at paddingLeft; each child spans the full height from
        // top 0.
        int singleWidth = (right - left - paddingLeft - paddingRight) / count;
        int remainingWidth = paddingLeft;
        int i = 0;
        while(i < count){
            View child = getChildAt(i);
            child.layout(remainingWidth, 0, singleWidth + remainingWidth, bottom - top);
            remainingWidth += singleWidth;
            i++;
        }
    }
    
    // Builds a string from the encoded byte table.
    private static String decodeText(int in1, int in2, int in3)
    {
        // Produces in3*3+15 bytes: the first comes from in2, and each next one walks the table
        // from an index taken from in1, subtracting each entry and adding one.
        byte source[] = encodedBytes;
        int k = 3 - in1 * 3;
        int length = in3 * 3 + 15;
        int j = in2 * 3 + 108;
        int l = 0;
        byte decoded[] = new byte[length];
        int last = length - 1;
        if(source == null)
        {
            j = k + -last + 1;
        }
        while(true)
        {
            decoded[l] = (byte)j;
            if(l == last)
            {
                return new String(decoded, 0);
            }
            k++;
            byte b = source[k];
            l++;
            j = j + -b + 1;
        }
    }
}
