package com.dorrarex.uikit2.components.about;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrarex.uikit2.components.about.socialnetwork.SocialNetworksView;
import com.dorrarex.uikit2.utils.ScreenConfigUtils.ScreenConfig;
import com.dorrarex.uikit2.widget.shadow.ShadowView;
import com.dorrarex.uikit2.widget.toolbar.KlToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AboutMainViewOffsetListener;
import unnamed.AppUtilsKt;
import unnamed.DurationUtils;
import unnamed.IntValue;
import unnamed.SocialNetworkClickListener;
import unnamed.ListItemViewHolderFactory;
import unnamed.Marker2;
import unnamed.TaggedAdapter;
import unnamed.TextValue;
import unnamed.ValueProvider;

public class AboutMainView extends FrameLayout {

    public ShadowView shadowView;

    public KlToolbar toolbar;

    public ImageView logoView;

    public TextView appNameView;

    public TextView appVersionView;

    public TextView descriptionView;

    public SocialNetworksView socialNetworksView;

    public RecyclerView menuRecyclerView;

    /**
     * Holds the menu items plus the optional header and footer views. A header shifts every item
     * down by one position.
     */
    public ListItemViewHolderFactory menuAdapter;

    public AppBarLayout appBarLayout;

    public ViewGroup footerView;

    public TextView copyrightView;

    public TextView icpDisclaimerView;

    public AboutMainView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public AboutMainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AboutMainView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The content is inflated with attachToRoot false and then added, so findViews can search it
     * through this view. The TypedArray is recycled in finally even if lookup or binding throws.
     */
    public final void init(@Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View content = inflater.inflate(com.dorrarex.uikit2.R.layout.layout_about_main, this, false);
        addView(content);

        LayoutInflater localInflater = LayoutInflater.from(content.getContext());

        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.dorrarex.uikit2.R.styleable.AboutMainView);

        try {
            findViews(this);
            applyAttributes(ta, content.getContext(), localInflater);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Searches the whole view tree under this view. An id that is not found leaves its field null,
     * and applyAttributes then throws when it uses that view.
     */
    public final void findViews(AboutMainView content) {
        appBarLayout = content.findViewById(com.dorrarex.uikit2.R.id.app_bar);
        toolbar = content.findViewById(com.dorrarex.uikit2.R.id.toolbar);
        logoView = content.findViewById(com.dorrarex.uikit2.R.id.iv_logo);
        appNameView = content.findViewById(com.dorrarex.uikit2.R.id.tv_app_name);
        appVersionView = content.findViewById(com.dorrarex.uikit2.R.id.tv_app_version);
        socialNetworksView = content.findViewById(com.dorrarex.uikit2.R.id.view_social_networks);
        menuRecyclerView = content.findViewById(com.dorrarex.uikit2.R.id.rv_menu);
        shadowView = content.findViewById(com.dorrarex.uikit2.R.id.shadow_compat);
    }

    /**
     * Description and footer views take layout params from the RecyclerView but are not attached
     * to it. They appear only once set as the adapter header or footer.
     */
    public final void applyAttributes(TypedArray ta, Context context, LayoutInflater localInflater) {
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        descriptionView = (TextView) localInflater.inflate(com.dorrarex.uikit2.R.layout.item_about_description, menuRecyclerView, false);
        footerView = (ViewGroup) localInflater.inflate(com.dorrarex.uikit2.R.layout.item_about_footer, menuRecyclerView, false);
        copyrightView = footerView.findViewById(com.dorrarex.uikit2.R.id.tv_content);
        icpDisclaimerView = (TextView) footerView.findViewById(com.dorrarex.uikit2.R.id.tv_icp_disclaimer);

        // The adapter must exist before setAppDescription and setCopyright below, because both
        // read and change its header and footer.
        menuAdapter = new ListItemViewHolderFactory(0);
        menuRecyclerView.setAdapter(menuAdapter);
        // If the menu_list attribute is absent or its array is empty, no items are set.
        if (ta.hasValue(com.dorrarex.uikit2.R.styleable.AboutMainView_layout_about_menu_list)) {
            String[] stringArray = getResources().getStringArray(ta.getResourceId(com.dorrarex.uikit2.R.styleable.AboutMainView_layout_about_menu_list, 0));
            if (stringArray.length != 0) {
                final List<TextValue> menuItems = new ArrayList<>(stringArray.length);
                for (String item : stringArray) {
                    menuItems.add(new TextValue(item));
                }
                menuAdapter.setItems(menuItems);
            }
        }
        // With no logo attribute the id is 0, and setImageResource(0) leaves the ImageView without
        // an image.
        logoView.setImageResource(ta.getResourceId(com.dorrarex.uikit2.R.styleable.AboutMainView_layout_about_logo, 0));
        appNameView.setText(AppUtilsKt.getResolvedString(ta, com.dorrarex.uikit2.R.styleable.AboutMainView_layout_about_application_name));
        appVersionView.setText(AppUtilsKt.getResolvedString(ta, com.dorrarex.uikit2.R.styleable.AboutMainView_layout_about_application_version));
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        icpDisclaimerView.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is parsed as HTML so links become spans, and the LinkMovementMethod set above
        // makes them clickable. A null string skips setAppDescription, so no header is added.
        String s = AppUtilsKt.getResolvedString(ta, com.dorrarex.uikit2.R.styleable.AboutMainView_layout_about_content);
        if (s != null) {
            setAppDescription(Html.fromHtml(s));
        }
        setCopyright(AppUtilsKt.getResolvedString(ta, com.dorrarex.uikit2.R.styleable.AboutMainView_layout_about_copyright));
        if (ta.hasValue(com.dorrarex.uikit2.R.styleable.AboutMainView_layout_about_social_list)) {
            final TypedArray socialIconsArray = getResources()
                    .obtainTypedArray(ta
                            .getResourceId(com.dorrarex.uikit2.R.styleable.AboutMainView_layout_about_social_list, 0));
            {
                final List<ValueProvider> socialIconSourceList = new ArrayList<>(socialIconsArray.length());
                for (int index = 0; index < socialIconsArray.length(); index++) {
                    // -1 is used for an entry that holds no resource.
                    final int resourceId = socialIconsArray.getResourceId(index, -1);
                    socialIconSourceList.add(new IntValue(resourceId));
                    setSocialNetworkItemsInternal(socialIconSourceList);
                }
            }
            // The nested TypedArray is recycled only after every id has been read from it.
            socialIconsArray.recycle();
        }

        // The listener is given this view when it is registered for app-bar offset changes.
        appBarLayout.addOnOffsetChangedListener(new AboutMainViewOffsetListener(this));
    }

    @NonNull
    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setAppBarExpanded(boolean expanded) {
        appBarLayout.setExpanded(expanded);
    }

    /**
     * The header is attached only when going from no header to non-empty content, and removed only
     * when going from a header to empty content. The text is updated in every case. Example: with
     * no header, setting "Hi" finds headerCount 0 and notifies an insert at position 0.
     */
    public void setAppDescription(@Nullable CharSequence content) {
        final boolean hasDescription = menuAdapter.header != null;
        final boolean hasContent = !TextUtils.isEmpty(content);
        if (hasContent && !hasDescription) {
            // Read before header is assigned, so it reflects the state before the change.
            final int headerCount = menuAdapter.headerCount();
            menuAdapter.header = descriptionView;
            if (headerCount == 0) {
                menuAdapter.notifyItemInserted(0);
            } else {
                menuAdapter.notifyItemChanged(0);
            }
        } else if (!hasContent && hasDescription) {
            final int headerCount = menuAdapter.headerCount();
            menuAdapter.header = null;
            if (headerCount != 0) {
                menuAdapter.notifyItemRemoved(0);
            }
        }
        descriptionView.setText(content);
    }

    public void setAppName(@Nullable CharSequence name) {
        appNameView.setText(name);
    }

    public void setApplicationVersion(@Nullable CharSequence version) {
        appVersionView.setText(version);
    }

    /**
     * The footer sits after the header and all items, so its position is headerCount plus the item
     * count. With a header and 5 items that position is 6. Insert and remove notifications follow
     * the same rule as setAppDescription.
     */
    public void setCopyright(@Nullable CharSequence content) {
        final boolean hasFooter = menuAdapter.footer != null;
        final boolean hasContent = !TextUtils.isEmpty(content);
        if (hasContent && !hasFooter) {
            final boolean hadFooter = menuAdapter.footer != null;
            final int size = menuAdapter.items.size();
            final int footerPosition = menuAdapter.headerCount() + size;
            menuAdapter.footer = footerView;
            if (!hadFooter) {
                menuAdapter.notifyItemInserted(footerPosition);
            } else {
                menuAdapter.notifyItemChanged(footerPosition);
            }
        } else if (!hasContent && hasFooter) {
            final boolean hadFooter = menuAdapter.footer != null;
            menuAdapter.footer = null;
            if (hadFooter) {
                final int size = menuAdapter.items.size();
                final int position = menuAdapter.headerCount() + size;
                menuAdapter.notifyItemRemoved(position);
            }
        }

        if (content != null) {
            // Non-null text is converted to a String and passed through replaceBrandPlaceholders
            // with the app's resources, so any spans are dropped.
            copyrightView.setText(AppUtilsKt.replaceBrandPlaceholders(content.toString(), getContext().getResources()));
        } else {
            copyrightView.setText(null);
        }
    }

    /**
     * Spannable input is shown as is so its spans are kept. Other text goes through
     * replaceBrandPlaceholders as a String. Null or empty input clears the text and removes the
     * view from layout with GONE.
     */
    public void setIcpDisclaimer(@Nullable CharSequence content) {
        if(!TextUtils.isEmpty(content)) {
            if (content instanceof Spannable) {
                icpDisclaimerView.setText(content);
            } else {
                icpDisclaimerView.setText(AppUtilsKt.replaceBrandPlaceholders(content.toString(), getContext().getResources()));
            }
            icpDisclaimerView.setVisibility(View.VISIBLE);
        } else {
            icpDisclaimerView.setText(null);
            icpDisclaimerView.setVisibility(View.GONE);
        }
    }

    public void setLogo(@Nullable Drawable drawable) {
        logoView.setImageDrawable(drawable);
    }

    public void setLogo(@NonNull Bitmap drawable) {
        logoView.setImageBitmap(drawable);
    }

    public void setLogo(@DrawableRes int res) {
        logoView.setImageResource(res);
    }

    public void setMenuItems(@NonNull List<TextValue> items) {
        menuAdapter.setItems(items);

    }

    /**
     * A null listener clears viewHolderFactory. Otherwise the listener is wrapped in a
     * TaggedAdapter built with the argument 3.
     */
    public void setMenuItemsClickListener(@Nullable Marker2 listener) {
        if (listener != null) {
            menuAdapter.viewHolderFactory = new TaggedAdapter(listener, 3);
        } else {
            menuAdapter.viewHolderFactory = null;
        }
    }

    public void setOnSocialIconClickListener(SocialNetworkClickListener listener) {
        socialNetworksView.setSocialNetowrkClickListener(listener);
    }

    public void setSocialNetworkItems(@NonNull final List<ValueProvider> items) {
        setSocialNetworkItemsInternal(items);
    }

    /**
     * Column count: on a tablet in landscape, and for an empty list, the count is
     * Integer.MAX_VALUE, so there is no column limit. Otherwise 1 to 4 icons get one column each,
     * 5 or 6 icons get 3 columns, and more get 4. Example: 6 icons on a phone give 3 columns,
     * which means two rows of 3.
     */
    private void setSocialNetworkItemsInternal(@NonNull final List<ValueProvider> items) {
        final ScreenConfig screenConfig = DurationUtils.getScreenConfig(getContext());
        int columnCount;
        if (screenConfig.isTablet() && screenConfig.isLandscape()) {
            columnCount = Integer.MAX_VALUE;
        } else {
            final int size = items.size();
            if (size == 0) {
                columnCount = Integer.MAX_VALUE;
            } else if (size <= 4) {
                columnCount = size;
            } else if (size <= 6) {
                columnCount = 3;
            } else {
                columnCount = 4;
            }
        }

        socialNetworksView.setSocialNetworks(items);
        socialNetworksView.setColumnCount(columnCount);

        // An empty list hides the grid completely.
        final int socialNetworkViewVisibility = items.isEmpty()
                ? View.GONE
                : View.VISIBLE;
        socialNetworksView.setVisibility(socialNetworkViewVisibility);
    }
}
