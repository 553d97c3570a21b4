/*
 * Holds the child views of a list row so callers can reach them without repeated lookups. Two
 * constructors fill the same fields from two different row layouts and record in variant which one
 * was used. Fields are typed View or ViewGroup where the two layouts put different widgets in the
 * same slot. The static inflate builds the one-time code row, looks each child up by id and hands
 * the results to the second constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame;
import com.dorrarex.passwordmanager.mainscreen.view.EllipsizedTextView;
import com.dorrarex.passwordmanager.mainscreen.view.OtpCountDownIndicator;
import com.robinhood.ticker.TickerView;

// Shared binding for two item layouts; variant tells which constructor filled the fields.
public final class ListItemBinding implements ViewBinding {
   /**
    * 0 for the first constructor, 1 for the second; in this class only getRoot reads it.
    */
   public final int variant;
   public final LinearLayout rootView;
   /**
    * Set in both variants; in variant 1 it holds the otp_unavailable view.
    */
   public final TextView textView;
   public final View ellipsizedView;
   public final View dividerView;
   public final ViewGroup containerLayout;
   public final View detailsFrame;
   public final View tickerView;
   public final View startActionView;
   public final View middleActionView;
   public final View endActionView;
   public final ImageView iconView;
   public final View overflowView;
   public final View badgeView;
   public final View trailingView;
   public final View indicatorView;

   /**
    * Variant 0 takes plain LinearLayout, TextView and ImageView children; every field is set, with
    * nothing checked for null.
    */
   public ListItemBinding(LinearLayout rootView, TextView textView, LinearLayout ellipsizedView, TextView dividerView, LinearLayout containerLayout, TextView detailsFrame, LinearLayout tickerView, TextView startActionView, TextView middleActionView, TextView endActionView, ImageView iconView, TextView overflowView, LinearLayout badgeView, TextView trailingView, TextView indicatorView) {
      this.variant = 0;
      this.rootView = rootView;
      this.textView = textView;
      this.ellipsizedView = ellipsizedView;
      this.dividerView = dividerView;
      this.containerLayout = containerLayout;
      this.detailsFrame = detailsFrame;
      this.tickerView = tickerView;
      this.startActionView = startActionView;
      this.middleActionView = middleActionView;
      this.endActionView = endActionView;
      this.iconView = iconView;
      this.overflowView = overflowView;
      this.badgeView = badgeView;
      this.trailingView = trailingView;
      this.indicatorView = indicatorView;
   }

   @Override
   public final View getRoot() {
      // Both branches return rootView, so the result is the same for either variant.
      switch (this.variant) {
         case 0:
            return this.rootView;
         default:
            return this.rootView;
      }
   }

   /**
    * Variant 1 takes its arguments in a different order from variant 0, so values line up by field
    * name, not position; inflate depends on this order.
    */
   public ListItemBinding(
           LinearLayout rootView,
           EllipsizedTextView ellipsizedView,
           ImageView iconView,
           ConstraintLayout containerLayout,
           TickerView tickerView,
           ImageView badgeView,
           View dividerView,
           DetailsContainerFrame detailsFrame,
           ImageView startActionView,
           ImageView middleActionView,
           ImageView endActionView,
           ImageView overflowView,
           ImageView trailingView,
           OtpCountDownIndicator indicatorView,
           TextView textView
   ) {
      this.variant = 1;
      this.rootView = rootView;
      this.ellipsizedView = ellipsizedView;
      this.iconView = iconView;
      this.containerLayout = containerLayout;
      this.tickerView = tickerView;
      this.badgeView = badgeView;
      this.dividerView = dividerView;
      this.detailsFrame = detailsFrame;
      this.startActionView = startActionView;
      this.middleActionView = middleActionView;
      this.endActionView = endActionView;
      this.overflowView = overflowView;
      this.trailingView = trailingView;
      this.indicatorView = indicatorView;
      this.textView = textView;
   }

   /**
    * Inflates the one-time code row (layout list_item_otp) as variant 1, as the view-binding
    * inflate does: attached to parent only when attachToParent is set.
    */
   public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false still lets the parent supply layout parameters, and
      // the view is attached separately below. A null parent with attachToParent true throws
      // NullPointerException at addView.
      View root = inflater.inflate(com.dorrarex.passwordmanager.R.layout.list_item_otp, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // findViewById returns null when an id is absent from the layout, and such a null is stored
      // in the binding unchanged.
      EllipsizedTextView accountName = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_account_name);
      ImageView arrow = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_arrow);
      ConstraintLayout background = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_background);
      TickerView code = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_code);
      ImageView copy = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_copy);
      View divider = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_divider);
      DetailsContainerFrame details = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_details_container);
      ImageView favorite = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_favorite);
      ImageView icon = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_icon);
      ImageView warning = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_icon_warning);
      ImageView menu = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_menu);
      ImageView refresh = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_refresh);
      OtpCountDownIndicator indicator = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_totp_indicator);
      TextView unavailable = root.findViewById(com.dorrarex.passwordmanager.R.id.otp_unavailable);
      // Lookup names and field names differ: arrow becomes iconView, copy becomes badgeView,
      // favorite startActionView, icon middleActionView, warning endActionView, menu overflowView,
      // refresh trailingView and unavailable textView. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ListItemBinding((LinearLayout) root, accountName, arrow, background, code, copy, divider, details,
              favorite, icon, warning, menu, refresh, indicator, unavailable);
   }
}
