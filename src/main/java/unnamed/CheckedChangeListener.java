/*
 * Forwards a compound button's checked change to the adapter as an item click, using the view and
 * position captured at construction. Both switch branches make the same call, so neither the
 * button nor the new checked state affects the result.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * Chooses the branch in onCheckedChanged. Every value ends in the same onItemClick call.
   */
  public final int switchingId;
  public final SelectableEntityAdapter adapter;
  public final View view;
  public final int position;

  public CheckedChangeListener(SelectableEntityAdapter adapter, View view, int position, int switchingId) {
    this.switchingId = switchingId;
    this.adapter = adapter;
    this.view = view;
    this.position = position;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (this.switchingId) {
      case 0:
        {
          View itemView = this.view;
          int itemPosition = this.position;
          this.adapter.onItemClick(itemView, itemPosition);
          return;
        }
      default:
        {
          View itemView = this.view;
          int itemPosition = this.position;
          this.adapter.onItemClick(itemView, itemPosition);
          return;
        }
    }
  }
}
