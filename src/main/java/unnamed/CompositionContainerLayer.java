/*
 * Draws a layer's shapes through one GroupContent built from the layer model, with an optional
 * shadow override. Bounds, drawing and key-path lookup all go to that group. Value callbacks reach
 * the shadow animations only while a shadow override is present, and the constructor creates one
 * only when the model has extra properties. The text document comes from this layer's model or, if
 * that is null, from the holder layer's model.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;

public final class CompositionContainerLayer extends AnimatedLayer {
    public final h60 layer;
    public final GroupContent contentGroup;
    public ShadowContent overrideHolder;

    public CompositionContainerLayer(com.airbnb.lottie.ufb1d icePublisherWrapper, LayerModel legacyAsyncPubKeyValue, h60 holder, rt2 value) {
        super(icePublisherWrapper, legacyAsyncPubKeyValue);
        this.layer = holder;
        // Wraps the model's shapes in a group named "__container" that belongs to this layer.
        this.contentGroup = new GroupContent(icePublisherWrapper, this, new q65("__container", false, legacyAsyncPubKeyValue.shapes), value);
        this.contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
        ActivityTracker ap = this.layerModel.extraProperties;
        // With no extra properties the override stays null, and every later use checks for null
        // first.
        if (ap != null) {
            this.overrideHolder = new ShadowContent(this, this, ap);
        }
    }

    @Override
    public final void getBounds(RectF rect, Matrix matrix, boolean applyParents) {
        super.getBounds(rect, matrix, applyParents);
        // The group's bounds are measured with this layer's boundsMatrix, not the matrix the
        // caller passed in.
        this.contentGroup.getBounds(rect, this.boundsMatrix, applyParents);
    }

    @Override
    public final void addValueCallback(LayoutNode2 callback, Object obj) {
        super.addValueCallback(callback, obj);
        Integer key = 5;
        // The comparison is by reference. Autoboxing caches Integer values from -128 to 127, so a
        // 5 boxed through valueOf is this same instance and matches. Without a shadow override
        // none of these branches runs, and only the superclass handles the callback.
        if (obj == key && this.overrideHolder != null) {
            this.overrideHolder.colorAnimation.setValueCallback(callback);
        } else if (obj == pu2.ᒢ && this.overrideHolder != null) {
            this.overrideHolder.setColorCallback(callback);
        } else if (obj == pu2.ᖮ && this.overrideHolder != null) {
            this.overrideHolder.rotationAnimation.setValueCallback(callback);
        } else if (obj == pu2.ᵌ && this.overrideHolder != null) {
            this.overrideHolder.distanceAnimation.setValueCallback(callback);
        } else if (obj == pu2.ᵓ && this.overrideHolder != null) {
            this.overrideHolder.blurRadiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentShadowAlpha, ShadowStyle shadowStyle) {
        if (this.overrideHolder != null) {
            // The override's shadow style replaces the style passed down from the parent.
            shadowStyle = this.overrideHolder.getShadowStyle(matrix, parentShadowAlpha);
        }
        this.contentGroup.draw(canvas, matrix, parentShadowAlpha, shadowStyle);
    }

    @Override
    public final TaggedAdapter getComposition() {
        if (this.layerModel.textDocument != null) {
            return this.layerModel.textDocument;
        }
        return this.layer.layerModel.textDocument;
    }

    @Override
    public final void resolveKeyPath(NodeChain keyPath, int depth, ArrayList accumulator, NodeChain currentPartialKeyPath) {
        // Key paths resolve only through the content group, and the superclass is not consulted.
        this.contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
