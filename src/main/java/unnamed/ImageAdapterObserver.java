package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.passwordmanager.gui.controls.ImageEditControl;

public final class ImageAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final ImageEditControl control;

    public ImageAdapterObserver(ImageEditControl control) {
        this.control = control;
    }

    /**
     * Each event only posts to the control's queue, so handling happens later rather than inside
     * the adapter callback: the pages changed, so the size limits, the page count and the buttons
     * are brought up to date (ControlRunnable 1: updateSizeState). Positions and counts are not
     * forwarded.
     */
    @Override
    public void onChanged() {
        super.onChanged();
        control.post(new ControlRunnable(control, 1));
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        control.post(new ControlRunnable(control, 1));
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        control.post(new ControlRunnable(control, 1));
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        control.post(new ControlRunnable(control, 1));
    }
}
