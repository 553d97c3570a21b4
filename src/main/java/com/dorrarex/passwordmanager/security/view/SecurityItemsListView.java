/*
 * Renders the security check result: a toolbar, a loading indicator that takes turns with the
 * content area, an optional status banner, a title and description, a result image, a category
 * list and a swipe-to-refresh wrapper. All child views are looked up once in the three-argument
 * constructor, which the other constructors reach with null attributes and style 0. setData is the
 * main entry point. It ends the loading state, shows or hides the status banner, decides whether
 * everything is fine, fills the title and text to match, and installs a fresh
 * InsecureCategoryAdapter.
 */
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

public class SecurityItemsListView extends ParentContainerView {
  /**
   * Visible when not loading; loadingIndicator takes its place while loading.
   */
  public final View contentView;

  public final TextView descriptionView;

  public final ProgressBar loadingIndicator;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView resultImageView;

  /**
   * Banner holding statusImageView, statusMessageView and statusHintView; setStatus shows it and
   * setData hides it when the result is Ok.
   */
  public final View statusView;

  public final TextView statusHintView;

  public final ImageView statusImageView;

  public final TextView statusMessageView;

  public final TextView titleView;

  public SecurityItemsListView(@NonNull Context context) {
    this(context, (AttributeSet)null);
  }

  public final void setLoading(boolean loading) {
    // INVISIBLE rather than GONE keeps both views' space in the layout, so the screen does not
    // shift when loading ends.
    this.contentView.setVisibility(loading ^ true ? View.VISIBLE : View.INVISIBLE);
    this.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
  }

  public RecyclerView getRecyclerView() {
    return this.recyclerView;
  }

  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    this.recyclerView.setAdapter(adapter);
  }

  public void setData(CheckingResultType checkingResultType, int itemCount, List<InsecureLoginGroup> groups, CategoryClickListener categoryClickListener, PasswordLeakListener passwordLeakListener) {
    setLoading(false);
    // Any result other than Ok shows the same fixed banner image and message, with no hint.
    if (checkingResultType != CheckingResultType.Ok)
      setStatus(2131231557, 2132018334);
    else
      this.statusView.setVisibility(View.GONE);
    // All good only when the check succeeded and no category other than strong passwords has logins
    boolean allGood = checkingResultType == CheckingResultType.Ok;
    // Example: Ok with a PassStrong group holding 3 logins and another category holding 0 stays
    // all good. One login in any non-PassStrong group clears the flag, and an empty group list
    // with Ok stays all good.
    for (InsecureLoginGroup insecureLoginGroup : groups) {
      if (insecureLoginGroup.category != InsecureCategory.PassStrong && insecureLoginGroup.logins.size() > 0) {
        allGood = false;
        break;
      }
    }
    Context context = getContext();
    if (allGood) {
      setImageVisible(true);
      setTitle(context.getResources().getString(2132018333));
      setText(context.getResources().getString(2132018332));
    } else {
      setImageVisible(false);
      // itemCount picks the plural form and fills the placeholder, so 1 and 5 can get different
      // wording.
      setTitle(context.getResources().getQuantityString(2131886097, itemCount, new Object[] { Integer.valueOf(itemCount) }));
      setText(context.getResources().getString(2132018336));
    }
    // A new adapter replaces the old one on every call, so each result rebuilds the list from
    // groups.
    setAdapter(new InsecureCategoryAdapter(groups, categoryClickListener, passwordLeakListener));
  }

  public void setImageVisible(boolean visible) {
    this.resultImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setOnRefreshEnabled(boolean enabled) {
    this.refreshLayout.setEnabled(enabled);
    // Refreshing follows the same flag, so enabling also shows the refresh spinner and disabling
    // stops it.
    this.refreshLayout.setRefreshing(enabled);
  }

  public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
    this.refreshLayout.setOnRefreshListener(listener);
  }

  public void setStatus(@DrawableRes int imageRes, @StringRes int messageRes) {
    setStatus(imageRes, messageRes, 0);
  }

  public void setText(String text) {
    this.descriptionView.setText(text);
  }

  public void setTextVisible(boolean visible) {
    this.descriptionView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setTitle(String title) {
    this.titleView.setText(title);
  }

  public void setTitleVisible(boolean visible) {
    this.titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setToolbarTitle(String title) {
    getToolbar().setTitle(title);
  }

  public SecurityItemsListView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public void setStatus(@DrawableRes int imageRes, @StringRes int messageRes, @StringRes int hintRes) {
    this.statusView.setVisibility(View.VISIBLE);
    this.statusImageView.setImageResource(imageRes);
    // 0 is never a valid resource id, so it serves as "no hint" and hides the hint view.
    if (hintRes != 0) {
      this.statusHintView.setText(hintRes);
      this.statusHintView.setVisibility(View.VISIBLE);
    } else {
      this.statusHintView.setVisibility(View.GONE);
    } 
    // The message string is parsed as HTML, and LinkMovementMethod makes any links in it tappable.
    Spanned spanned = Html.fromHtml(getContext().getString(messageRes));
    this.statusMessageView.setText(spanned);
    this.statusMessageView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public SecurityItemsListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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
    // The spinner's resting offset is three quarters of its diameter, truncated by the int cast;
    // for example, a 41 px circle gives 30.75 and ends at 30 px.
    this.refreshLayout.setProgressViewEndTarget(false, (int)(this.refreshLayout.getProgressCircleDiameter() * 0.75F));
  }
}
