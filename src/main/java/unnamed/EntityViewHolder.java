package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;

/**
 * The views of one entity row of EntityListAdapter, kept as the row's tag (and its content view's)
 * so a recycled row is bound without looking its views up again; entity is the entity the row
 * shows now.
 */
public final class EntityViewHolder {
    public ImageView typeIcon;
    public ImageView icon;
    public ImageView avatar;
    public ImageView secondaryIcon;
    public ImageView infoButton;
    public View contentView;
    public TextView titleView;
    public TextView subtitleView;
    public CheckBox checkBox;
    public View clickArea;
    public IEntity entity;
}
