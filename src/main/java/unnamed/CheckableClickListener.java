package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Lets one object handle both clicks and checked-state changes.
 */
public interface CheckableClickListener extends View.OnClickListener, CompoundButton.OnCheckedChangeListener {}
