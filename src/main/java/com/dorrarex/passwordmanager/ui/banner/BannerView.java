package com.dorrarex.passwordmanager.ui.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrarex.passwordmanager.R;

import java.util.concurrent.TimeUnit;

import unnamed.BannerDisplayedListener;
import unnamed.BooleanStateListener;
import unnamed.IntentDataHolder;

/**
 * <p>Base view for banners.</p>
 * <p>
 * The layout is taken from {@link #getLayoutResId()} or, if that is 0, from the BannerView styleable attributes.</p>
 */
public class BannerView extends ConstraintLayout {

    /**
     * 15 seconds, that is 15000 ms.
     */
    public static final long DEFAULT_DURATION_MS = TimeUnit.SECONDS.toMillis(15);
    /**
     * Both start as non-null holders, so the null checks on value never meet a null holder.
     */
    public IntentDataHolder bannerClickListener = new IntentDataHolder();
    public IntentDataHolder bannerDisplayedListener = new IntentDataHolder();

    public BannerView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bannerDisplayedListener.value != null) {
            ((BannerDisplayedListener) bannerDisplayedListener.value).onBannerDisplayed();
        }
    }

    /**
     * Allows to handle banner view click events.
     *
     * @param listener - interface which contains callback method.
     */
    public void setOnBannerClickListener(@Nullable BooleanStateListener listener) {
        bannerClickListener = IntentDataHolder.of(listener);
    }

    /**
     * Allows to handle banner view displaying status.
     *
     * @param listener - interface which contains callback method
     */
    public void setOnBannerDisplayedListener(@Nullable BannerDisplayedListener listener) {
        bannerDisplayedListener = IntentDataHolder.of(listener);
    }

    /**
     * Every constructor calls this, so subclass overrides of getLayoutResId and onViewInitialized
     * run before the subclass's own field initializers.
     */
    public final void initView(Context context, AttributeSet attrs) {
        int layoutResId = getLayoutResId();
        if (layoutResId == 0) {
            // Reads index 0 of the BannerView styleable as the layout id. It is 0 when the
            // attribute is not set.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
            try {
                layoutResId = a.getResourceId(0, 0);
            } finally {
                // Recycles even when reading throws, because TypedArray instances are pooled.
                a.recycle();
            }
        }
        // Adds the inflated layout as children of this view.
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);

        onViewInitialized();
    }

    /**
     * For subclasses to manually specify xml layout for the view
     *
     * @return xml layout resource id
     */
    public int getLayoutResId() {
        return 0;
    }

    /**
     * The banner's answer (true: its action, false: closed), passed to the click listener; does
     * nothing while no click listener is set. Subclasses log it first.
     */
    public void onResult(boolean state) {
        if (bannerClickListener.value != null) {
            ((BooleanStateListener) bannerClickListener.value).onStateChanged(state);
        }
    }

    /**
     * Called when initialization is done
     */
    public void onViewInitialized() {
    }

}
