/*
 * The constructor inflates the layout returned by getLayout, wires a RecyclerView (if the layout
 * has one) to a vertical LinearLayoutManager and the shared adapter, and hides the toolbar.
 * Afterwards, callers supply rows through setAccountsData and click handling through
 * setOnAccountClickListener. The listener is stored in the adapter's viewHolderFactory, so the
 * list and the click handling always share one adapter instance.
 */
package com.dorrarex.uikit2.components.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.uikit2.R;

import java.util.List;

import unnamed.ViewAccessibility;
import unnamed.BaseListAdapter;
import unnamed.ListItemViewHolderFactory;
import unnamed.OnAccountClickListener;
import unnamed.SplitClassLoaderInstaller;

/**
 * Authorization step for choosing one of the available accounts, with a button for
 * using another account
 */
public class SelectAccountView extends BaseAuthorizationViewGroup {
    public final Button useAnotherAccountButton;
    public final RecyclerView accountsList;
    /**
     * Created as a field initializer, so it exists before the constructor body runs and even when
     * the layout has no list.
     */
    public final ListItemViewHolderFactory accountsAdapter = new ListItemViewHolderFactory(2);

    public SelectAccountView(@NonNull Context context) {
        this(context, null);
    }

    public SelectAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectAccountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyPrimaryWebBackground();

        // getLayout is called from the constructor, so a subclass override runs before that
        // subclass's own fields are initialized and must not depend on them.
        inflateContent(getLayout());

        useAnotherAccountButton = findViewById(R.id.button_wizard_choose_account_use_another);
        accountsList = findViewById(R.id.recycler_wizard_choose_account_list);
        // The list and the other-account button are looked up without being required. A layout
        // returned by an overridden getLayout may leave either of them out.
        if (accountsList != null) {
            accountsList.setLayoutManager(new LinearLayoutManager(getContext()));
            accountsList.setHasFixedSize(true);
            accountsList.setOverScrollMode(View.OVER_SCROLL_NEVER);
            accountsList.setAdapter(accountsAdapter);
        }

        // hide toolbar
        setToolbarVisible(false);
    }

    @LayoutRes
    public int getLayout() {
        return R.layout.layout_wizard_choose_account;
    }

    public void setAccountsData(@NonNull List<? extends AccountItem> items) {
        accountsAdapter.setItems(items);
    }

    /**
     * Set the callback handler for the account list items
     * @param onAccountClickListener The {@link OnAccountClickListener} for the account list
     */
    public void setOnAccountClickListener(@NonNull OnAccountClickListener onAccountClickListener) {
        BaseListAdapter adapter = accountsAdapter;
        // Despite the NonNull annotation, null is handled: it clears the factory, so no click
        // handler is attached.
        if (onAccountClickListener != null) {
            adapter.viewHolderFactory = new SplitClassLoaderInstaller(onAccountClickListener, 8);
            return;
        }
        adapter.viewHolderFactory = null;
    }

    /**
     * Set callback for the {@link SelectAccountView#useAnotherAccountButton} click
     */
    public void setUseAnotherAccountClickListener(@NonNull View.OnClickListener useAnotherAccountClickListener) {
        // When the layout has no such button, the listener is dropped without an error.
        if (useAnotherAccountButton != null) {
            ViewAccessibility.setClickListenerWrapped(useAnotherAccountButton, useAnotherAccountClickListener);
        }
    }

    public enum AccountStatus {
        AccountOk,          // No errors
        AccountError,       // Other error
    }
}
