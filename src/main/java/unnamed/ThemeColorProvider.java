/*
 * Function0 that resolves, on each call, one of three theme color attributes against the OTP item
 * view's context. Kind 0 selects colorAccent, kind 1 a second attribute, and any other value a
 * third.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemeColorProvider implements Function0 {
    public final int kind;
    public final OtpItemViewHolder itemViewHolder;

    public ThemeColorProvider(OtpItemViewHolder otpItemViewHolder, int kind) {
        this.kind = kind;
        this.itemViewHolder = otpItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Resolves a theme color attribute against the item view's context
        switch (kind) {
            case 0:
                return AppUtils.getThemeColor(this.itemViewHolder.itemView.getContext(), com.appsflyer.R.attr.colorAccent);
            case 1:
                return AppUtils.getThemeColor(this.itemViewHolder.itemView.getContext(), 2130970235);
            default:
                return AppUtils.getThemeColor(this.itemViewHolder.itemView.getContext(), 2130970277);
        }
    }
}
