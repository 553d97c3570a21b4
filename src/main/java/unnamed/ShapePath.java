/*
 * Describes a named, indexed path shape with a closed flag and a collection factory. createContent
 * builds a new ShapePathContent for the given drawable and layer, passing this object so that the
 * content can read these fields. toString reports only the name and index.
 */
package unnamed;

public final class ShapePath implements ShapeModel{

    public final String name;
    public final int index;
    public final CollectionFactory factory;
    public final boolean closed;

    public ShapePath(final String name, final int index, final CollectionFactory factory, final boolean closed) {
        this.name = name;
        this.index = index;
        this.factory = factory;
        this.closed = closed;
    }

    @Override
    public final String toString() {
        return PathShapes.appendIntAndChar(
                new StringBuilder("ShapePath{name=").append(this.name).append(", index="),
                this.index,
                '}');
    }

    @Override
    public final RenderContent createContent(final com.airbnb.lottie.ufb1d drawable, final Composition composition, final AnimatedLayer layer) {
        return new ShapePathContent(drawable, layer, this);
    }

}
