/*
 * Produces the Path for one Lottie shape and caches it until something changes. The constructor
 * registers a keyframe animation built from the shape's trimPaths value with the layer and listens
 * to it, and setContents subscribes to trim-path and modifier contents placed before it. Each of
 * these calls execute on change, which clears pathValid and invalidates the drawable so the next
 * getPath rebuilds.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements PathProvider, Task2, KeyPathElement {
    public final String name;
    public final com.airbnb.lottie.ufb1d drawable;
    public final boolean closed;
    public final ShapeKeyframeAnimation trimAnimation;
    public final Path path = new Path();
    public final PathCommandList pathMerger = new PathCommandList(1);
    public boolean pathValid;


    public ShapePathContent(com.airbnb.lottie.ufb1d drawable, AnimatedLayer layer, ShapePath shape) {
        name = shape.name;
        closed = shape.closed;
        this.drawable = drawable;
        trimAnimation = new ShapeKeyframeAnimation((List) shape.trimPaths.value);
        layer.addAnimation(trimAnimation);
        trimAnimation.addListener(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // The cache is reused only while pathValid holds and no value callback is set; with a
        // callback the path is rebuilt on every call.
        if (pathValid && trimAnimation.valueCallback == null) {
            return path;
        }

        path.reset();

        // A closed shape returns the just-reset, empty path and marks it valid.
        if (closed) {
            pathValid = true;
            return path;
        }

        Path path = (Path) trimAnimation.getValue();
        // With no animated value the empty path is returned and pathValid stays false, so the next
        // call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        // The fill type is set to EVEN_ODD before pathMerger applies the collected simultaneous
        // trim paths to it.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        pathMerger.applyTo(this.path);
        pathValid = true;
        return this.path;
    }

    @Override
    public void addValueCallback(LayoutNode2 callback, Object property) {
        // Compared by identity; any property other than LottieProperty.PATH is ignored.
        if (property == LottieProperty.PATH) {
            trimAnimation.setValueCallback(callback);
        }
    }

    @Override
    public void execute() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        ArrayList modifSimultaneously = null;
        // Only contentsBefore is scanned, and the casts require it to be an ArrayList.
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            NamedOperation SimultaneouslyContent = (NamedOperation) ((ArrayList) contentsBefore).get(i);
            if (SimultaneouslyContent instanceof TrimPathContent2 && ((TrimPathContent2) SimultaneouslyContent).type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                TrimPathContent2 trimPathContent = (TrimPathContent2) SimultaneouslyContent;
                pathMerger.commands.add(trimPathContent);
                trimPathContent.addListener(this);
            }  else if (SimultaneouslyContent instanceof ModifierContent){
                    if (modifSimultaneously == null) {
                        modifSimultaneously = new ArrayList<>();
                    }
                    ModifierContent mc = (ModifierContent) SimultaneouslyContent;
                    mc.animation.addListener(this);
                    modifSimultaneously.add(mc);
            }
        }
        // Assigned even when no ModifierContent was found, so shapeModifiers becomes null and any
        // earlier list is replaced.
        trimAnimation.shapeModifiers = modifSimultaneously;
    }

    @Override
    public void resolveKeyPath(NodeChain keyPath, int depth, ArrayList accumulator, NodeChain currentPartialKeyPath) {
        MathUtils2.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
