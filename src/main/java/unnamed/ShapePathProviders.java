package unnamed;

import com.google.android.material.shape.ShapeAppearancePathProvider;

/**
 * Holds one ShapeAppearancePathProvider, created when the class loads and shared by all callers.
 */
public abstract class ShapePathProviders {

    public static final ShapeAppearancePathProvider PATH_PROVIDER = new ShapeAppearancePathProvider();
}
