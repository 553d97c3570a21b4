/*
 * A FrameLayout whose children are shown one at a time, with visibility as the only state.
 * onViewAdded hides each child as it is attached, so nothing shows until a caller makes a child
 * VISIBLE. getCurrentView reports the id of the first visible child. In the layout editor only,
 * onFinishInflate shows the first child so the preview is not blank. The enter and exit animations
 * are loaded from optional attributes.
 */
package com.dorrarex.uikit2.components.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.uikit2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout holding switchable child views; every added child starts hidden ({@link View#GONE}).
 */
public class SwitchViewLayout extends FrameLayout
{
    /**
     * Animation of entering the view
     */
    @Nullable
    public Animation enterAnimation;

    /**
     * Animation to exit the view
     */
    @Nullable
    public Animation exitAnimation;

    public SwitchViewLayout(@NonNull Context context)
    {
        this(context, null);
    }

    public SwitchViewLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SwitchViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Without attributes, as when built in code, both animations stay null.
        if (attrs != null)
        {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchViewLayout);

            if (typedArray.hasValue(R.styleable.SwitchViewLayout_animationEnter))
            {
                int animationId = typedArray.getResourceId(R.styleable.SwitchViewLayout_animationEnter, 0);
                // A value of 0 or less means no usable resource id, so the animation is left null
                // instead of loaded.
                enterAnimation = animationId <= 0 ? null : AnimationUtils.loadAnimation(getContext(), animationId);
            }

            if (typedArray.hasValue(R.styleable.SwitchViewLayout_animationExit))
            {
                int animationId = typedArray.getResourceId(R.styleable.SwitchViewLayout_animationExit, 0);
                exitAnimation = animationId <= 0 ? null : AnimationUtils.loadAnimation(getContext(), animationId);
            }

            typedArray.recycle();
        }
    }

    /**
     * Children are scanned in index order and the first VISIBLE one wins. For children A (GONE)
     * and B (VISIBLE), the result is B's id. NO_ID comes back when no child is visible, or when
     * the visible child has no id.
     */
    public int getCurrentView()
    {
        for (View view : getChildren())
        {
            if (view.getVisibility() == View.VISIBLE)
            {
                return view.getId();
            }
        }

        return NO_ID;
    }

    @NonNull
    private List<View> getChildren()
    {
        // Copies the current children into a new list in index order, and an empty layout gives an
        // empty list.
        List<View> children = new ArrayList<>();
        for (int index = 0, count = getChildCount(); index < count; index++)
        {
            children.add(getChildAt(index));
        }
        return children;
    }

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();

        // Only in edit mode, because onViewAdded has hidden every child and the preview would
        // otherwise show nothing.
        if (isInEditMode() && getChildCount() != 0)
        {
            final int firstViewId = getChildAt(0).getId();
            // If the first child is already the visible one, the loop is skipped.
            if (getCurrentView() != firstViewId)
            {
                for (View v : getChildren())
                {
                    // Matching is by id, so any other child sharing the first child's id also
                    // becomes visible, and the rest become GONE.
                    int visibility = v.getId() == firstViewId ? View.VISIBLE : View.GONE;
                    if (v.getVisibility() != visibility)
                    {
                        v.setVisibility(visibility);
                    }
                }
            }
        }
    }

    @Override
    public final void onViewAdded(View child)
    {
        super.onViewAdded(child);

        // This runs for every child, including those inflated from XML, so any visibility set in
        // the layout is overridden.
        child.setVisibility(GONE);
    }
}
