package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame;

/**
 * The views of one list row as the expandable view holders use them: the row container, the
 * content area (the row's clickable header), the expand arrow, icon, title and subtitle, the
 * favourite and menu buttons, and the frame the expanded details are shown in.
 */
public interface DetailsViews {
    View getContainer();

    View getContent();

    View getArrow();

    ImageView getIcon();

    TextView getTitle();

    TextView getSubtitle();

    ImageView getFavoriteButton();

    View getMenuButton();

    DetailsContainerFrame getDetailsContainer();
}
