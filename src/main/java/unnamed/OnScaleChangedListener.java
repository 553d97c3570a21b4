package unnamed;

/** A change of a TouchImageView's zoom by scaleFactor around the focus point. */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
