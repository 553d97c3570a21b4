/*
 * Acts for an ImageViewControl as the consumer of an image load result and as its tap and zoom
 * listeners, with the mode choosing the role. Mode 0 receives the bitmap and shows it or a
 * placeholder. It then makes the image view visible and installs new instances in modes 2 to 4 as
 * its listeners. Any other mode in accept treats the value as an error and shows the placeholder.
 * The listeners share control.isReady as the flag for whether zooming has hidden the panels.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.dorrarex.passwordmanager.gui.controls.ImageViewControl;

public final class ImageLoadCallback implements ResultConsumer, OnTapListener, OnViewTapListener, OnScaleChangedListener {

    public final int mode;
    public final ImageViewControl control;

    public ImageLoadCallback(ImageViewControl control, int mode) {
        this.mode = mode;
        this.control = control;
    }

    @Override
    public void accept(Object object) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) object;
                ImageViewControl imageViewControl = control;
                // The view looked up by this id is hidden whether or not a bitmap arrived.
                imageViewControl.findViewById(2131362669).setVisibility(View.GONE);
                if (bitmap == null) {
                    imageViewControl.showPlaceholderImage();
                } else {
                    bitmap.prepareToDraw();
                    imageViewControl.imageView.setZoomable(true);
                    imageViewControl.imageView.setRotation(imageViewControl.rotation);
                    imageViewControl.imageView.setImageBitmap(bitmap);
                }
                imageViewControl.forceLoad = true;
                imageViewControl.imageView.setVisibility(View.VISIBLE);
                imageViewControl.imageView.setOnImageTapListener(new ImageLoadCallback(imageViewControl, 2));
                imageViewControl.imageView.setOnOutsideImageTapListener(new ImageLoadCallback(imageViewControl, 3));
                imageViewControl.imageView.setOnScaleChangeListener(new ImageLoadCallback(imageViewControl, 4));
                return;
            default:
                Throwable th = (Throwable) object;
                int i = ImageViewControl.INITIAL_STATE;
                control.showPlaceholderImage();
                String str = AppUtils2.deviceModel;
                return;
        }
    }

    /**
     * Mode 2, a tap on the photo, and mode 3, a tap beside it: the panels are shown again when
     * the zoom had hidden them, else hidden.
     */
    @Override
    public void onTap(View view, float x, float y) {
        togglePanels();
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        togglePanels();
    }

    private void togglePanels() {
        // isReady true means the panels are hidden, so a tap shows them (VISIBLE) and clears the
        // flag. When false, a tap hides them and sets it, so each tap flips the two.
        control.setPanelsVisible(control.isReady ? View.VISIBLE : View.GONE);
        control.isReady = !control.isReady;
    }

    /** Mode 4: the first zoom hides the panels (TouchImageController.onScale does it inline). */
    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        if (!control.isReady) {
            control.isReady = true;
            control.setPanelsVisible(View.GONE);
        }
    }
}
