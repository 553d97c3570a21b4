package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.passwordmanager.gui.controls.ImageEditControl;

public final class ImageAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final ImageEditControl control;

    public ImageAdapterObserver(ImageEditControl control) {
        this.control = control;
    }

    /**
     * Each event only posts a ChangeRunnable to the control's queue, so handling happens later
     * rather than inside the adapter callback. The codes are 0 for changed, 1 for removed, 2 for
     * inserted and 3 for range changed. Positions and counts are not forwarded.
     */
    @Override
    public void onChanged() {
        super.onChanged();
        control.post(new ChangeRunnable(this, 0));
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        control.post(new ChangeRunnable(this, 3));
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        control.post(new ChangeRunnable(this, 2));
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        control.post(new ChangeRunnable(this, 1));
    }
}
