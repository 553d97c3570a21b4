package com.dorrarex.passwordmanager.security.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.security.data.CheckingResultType;
import com.dorrarex.passwordmanager.security.data.InsecureCategory;

import java.util.List;

import unnamed.CategoryClickListener;
import unnamed.InsecureCategoryAdapter;
import unnamed.InsecureLoginGroup;
import unnamed.PasswordLeakListener;

/**
 * All child views are looked up once in the constructor, after the content layout is set, and kept
 * in final fields.
 */
public class SecurityItemsListView extends ParentContainerView {
  public final View contentView;

  public final TextView descriptionView;

  public final ProgressBar loadingIndicator;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView resultImageView;

  public final View statusView;

  public final TextView statusHintView;

  public final ImageView statusImageView;

  public final TextView statusMessageView;

  public final TextView titleView;

  public SecurityItemsListView(@NonNull Context paramContext) {
    this(paramContext, (AttributeSet)null);
  }

  public final void setLoading(boolean paramBoolean) {
    // 0 is VISIBLE and 4 is INVISIBLE, so content and indicator swap without changing the layout
    // size. The other setters use 8, GONE.
    this.contentView.setVisibility(paramBoolean ^ true ? 0 : 4);
    this.loadingIndicator.setVisibility(paramBoolean ? 0 : 4);
  }

  public RecyclerView getRecyclerView() {
    return this.recyclerView;
  }

  public void setAdapter(RecyclerView.Adapter<?> paramAdapter) {
    this.recyclerView.setAdapter(paramAdapter);
  }

  /**
   * Ends the loading state and always replaces the adapter. A result other than Ok shows the
   * status without a hint.
   */
  public void setData(CheckingResultType checkingResultType, int paramInt, List<InsecureLoginGroup> paramList, CategoryClickListener paramCategoryClickListener, PasswordLeakListener paramPasswordLeakListener) {
    PasswordLeakListener passwordLeakListener = paramPasswordLeakListener;
    setLoading(false);
    if (checkingResultType != CheckingResultType.Ok)
      setStatus(2131231557, 2132018334);
    else
      this.statusView.setVisibility(View.GONE);
    // All good only when the check succeeded and no category other than strong passwords has logins
    boolean bool1 = checkingResultType == CheckingResultType.Ok;
    // Example: Ok with a PassStrong group of 3 logins and every other group empty counts as all
    // good, and so does an empty list.
    for (InsecureLoginGroup insecureLoginGroup : paramList) {
      if (insecureLoginGroup.category != InsecureCategory.PassStrong && insecureLoginGroup.logins.size() > 0) {
        bool1 = false;
        break;
      }
    }
    Context context = getContext();
    if (bool1) {
      setImageVisible(true);
      setTitle(context.getResources().getString(2132018333));
      setText(context.getResources().getString(2132018332));
    } else {
      setImageVisible(false);
      // paramInt picks the plural form and fills the placeholder, so 1 and 5 can get different
      // wording.
      setTitle(context.getResources().getQuantityString(2131886097, paramInt, new Object[] { Integer.valueOf(paramInt) }));
      setText(context.getResources().getString(2132018336));
    }
    setAdapter(new InsecureCategoryAdapter(paramList, paramCategoryClickListener, passwordLeakListener));
  }

  public void setImageVisible(boolean paramBoolean) {
    this.resultImageView.setVisibility(paramBoolean ? 0 : 8);
  }

  public void setOnRefreshEnabled(boolean paramBoolean) {
    // Enabling also starts the spinner, and disabling stops it.
    this.refreshLayout.setEnabled(paramBoolean);
    this.refreshLayout.setRefreshing(paramBoolean);
  }

  public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener paramOnRefreshListener) {
    this.refreshLayout.setOnRefreshListener(paramOnRefreshListener);
  }

  public void setStatus(@DrawableRes int paramInt1, @StringRes int paramInt2) {
    setStatus(paramInt1, paramInt2, 0);
  }

  public void setText(String paramString) {
    this.descriptionView.setText(paramString);
  }

  public void setTextVisible(boolean paramBoolean) {
    this.descriptionView.setVisibility(paramBoolean ? 0 : 8);
  }

  public void setTitle(String paramString) {
    this.titleView.setText(paramString);
  }

  public void setTitleVisible(boolean paramBoolean) {
    this.titleView.setVisibility(paramBoolean ? 0 : 8);
  }

  public void setToolbarTitle(String paramString) {
    getToolbar().setTitle(paramString);
  }

  public SecurityItemsListView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public void setStatus(@DrawableRes int paramInt1, @StringRes int paramInt2, @StringRes int paramInt3) {
    this.statusView.setVisibility(View.VISIBLE);
    this.statusImageView.setImageResource(paramInt1);
    // 0 is never a valid resource id, so it means no hint and hides the hint view.
    if (paramInt3 != 0) {
      this.statusHintView.setText(paramInt3);
      this.statusHintView.setVisibility(View.VISIBLE);
    } else {
      this.statusHintView.setVisibility(View.GONE);
    } 
    // The message string is HTML. LinkMovementMethod makes its links respond to taps.
    Spanned spanned = Html.fromHtml(getContext().getString(paramInt2));
    this.statusMessageView.setText(spanned);
    this.statusMessageView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public SecurityItemsListView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    setToolbarEnabled(true);
    setToolbarShadowVisible(false);
    setContentLayout(2131558473);
    this.contentView = findViewById(2131362185);
    this.statusView = findViewById(2131363645);
    this.statusHintView = (TextView)findViewById(2131363647);
    this.statusMessageView = (TextView)findViewById(2131363646);
    this.statusImageView = (ImageView)findViewById(2131363644);
    this.loadingIndicator = (ProgressBar)findViewById(2131362186);
    this.resultImageView = (ImageView)findViewById(2131362688);
    this.recyclerView = (RecyclerView)findViewById(2131362927);
    this.titleView = (TextView)findViewById(2131363649);
    this.descriptionView = (TextView)findViewById(2131363648);
    this.refreshLayout = (SwipeRefreshLayout)findViewById(2131363520);
    // The spinner stops at three quarters of its diameter, for example 30 px for a 40 px circle,
    // and is not scaled.
    this.refreshLayout.setProgressViewEndTarget(false, (int)(this.refreshLayout.getProgressCircleDiameter() * 0.75F));
  }
}
