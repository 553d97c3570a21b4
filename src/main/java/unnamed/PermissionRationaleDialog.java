/*
 * Shows an untitled, secure dialog that lists one icon-and-label row per distinct permission
 * label. onCreate reads permissionIds and permissionLabelIds, which must be set first as parallel
 * arrays. It builds one DrawableKey per label in a HashMap held by a ChannelConfig and tints each
 * icon with the theme's textColorPrimary. It then inflates the rows through DrawableListAdapter
 * straight into the view's container and gives the view a MultiCallback5 that wraps this dialog as
 * its rationale.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.view.permission.PermissionRationaleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class PermissionRationaleDialog extends AppCompatDialog {
    /**
     * Entry i pairs with permissionLabelIds[i]. The label array must be at least as long as this
     * one.
     */
    public String[] permissionIds;
    public int[] permissionLabelIds;

    public PermissionRationaleDialog(Context context) {
        super(context);
    }

    @Override // androidx.appcompat.app.AppCompatDialog, androidx.activity.ComponentDialog, android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        Window window = getWindow();
        // requestFeature must run before any content is set, which is why it comes ahead of
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getAttributes().windowAnimations = 2132083060;
        super.onCreate(savedInstanceState);
        setContentView(2131558845);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        PermissionRationaleView permissionRationaleView = (PermissionRationaleView) findViewById(R.id.permissionRationaleView);
        Context context = getContext();
        ChannelConfig channelConfig = new ChannelConfig();
        channelConfig.context = context;
        channelConfig.items = new HashMap();
        context.getResources();
        Drawable drawable = ContextCompat.getDrawable(context, 2131231838);
        channelConfig.drawable = drawable;
        // The attributes are recycled in the finally block even when getColorStateList throws.
        TypedArray attributes = context.obtainStyledAttributes(new TypedValue().data, new int[]{android.R.attr.textColorPrimary});
        int position = 0;
        ColorStateList colorStateList;
        try {
            colorStateList = attributes.getColorStateList(0);
        } finally {
            attributes.recycle();
        }
        int defaultColor = colorStateList.getDefaultColor();
        channelConfig.defaultColor = defaultColor;
        // mutate gives this drawable its own state, so the tint does not reach other users of the
        // same resource.
        drawable.mutate();
        drawable.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN);
        // The alpha is applied only when it is above 0, so a fully transparent color leaves the
        // drawable's own alpha in place.
        int alpha = Color.alpha(defaultColor);
        if (alpha > 0) {
            drawable.setAlpha(alpha);
        }
        HashMap hashMap = (HashMap) channelConfig.items;
        String[] permissions = this.permissionIds;
        int[] labelIds = this.permissionLabelIds;
        // A label already in the map is skipped, so two permissions with the same label produce
        // one row, and the first permission's icon wins.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int labelId = labelIds[i];
            if (!hashMap.containsKey(labelId)) {
                Context iconContext = (Context) channelConfig.context;
                int iconRes;
                // POST_NOTIFICATIONS gets its own icon only when AppUtils2 reports Tiramisu or
                // later. Otherwise it reaches the switch, whose default gives 0, and so the
                // fallback icon.
                if (AppUtils2.isAndroidTiramisuOrLater() && "android.permission.POST_NOTIFICATIONS".equals(permission)) {
                    iconRes = 2131231737;
                } else {
                    switch (permission) {
                        case "android.permission.READ_EXTERNAL_STORAGE":
                        case "android.permission.WRITE_EXTERNAL_STORAGE":
                            iconRes = 2131231838;
                            break;
                        case "android.permission.READ_PHONE_STATE":
                            iconRes = 2131231752;
                            break;
                        case "android.permission.CAMERA":
                            iconRes = 2131231117;
                            break;
                        default:
                            iconRes = 0;
                            break;
                    }
                }
                Drawable icon;
                if (iconRes != 0) {
                    icon = AppCompatResources.getDrawable(iconContext, iconRes);
                } else {
                    icon = null;
                }
                // A resolved icon gets the same mutate, tint and alpha steps as the default
                // drawable.
                if (icon != null) {
                    int color = channelConfig.defaultColor;
                    icon.mutate();
                    icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    int alpha2 = Color.alpha(color);
                    if (alpha2 > 0) {
                        icon.setAlpha(alpha2);
                    }
                } else {
                    // Unknown permissions fall back to the default icon.
                    icon = (Drawable) channelConfig.drawable;
                }
                hashMap.put(labelId, new DrawableKey(icon, labelId));
            }
        }
        // Rows follow the HashMap's iteration order over the label keys, not the order of
        // permissionIds.
        Collection values = hashMap.values();
        ArrayList arrayList = new ArrayList(values);
        MultiCallback5 multiCallback5 = new MultiCallback5(this, 4);
        // Existing rows are cleared first, so running onCreate again does not double them.
        permissionRationaleView.container.removeAllViews();
        DrawableListAdapter drawableListAdapter = new DrawableListAdapter(permissionRationaleView.getContext(), arrayList);
        // Item views are added directly to the container instead of through a RecyclerView.
        for (; position < drawableListAdapter.items.size(); position++) {
            // Each row is created with the adapter's view type for its position and then bound by
            // hand.
            RecyclerView.ViewHolder createViewHolder = drawableListAdapter.createViewHolder(permissionRationaleView.container, drawableListAdapter.getItemViewType(position));
            drawableListAdapter.bindViewHolder(createViewHolder, position);
            permissionRationaleView.container.addView(createViewHolder.itemView);
        }
        permissionRationaleView.rationale = multiCallback5;
    }
}
