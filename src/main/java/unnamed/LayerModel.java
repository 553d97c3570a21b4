/*
 * Holds one Lottie layer's settings in final fields (shapes, masks, transform, timing, solid fill,
 * text, matte and blend data) and renders them as indented debug text. describe follows parentId
 * through the owning composition's layerMap to list ancestors, so it reflects whatever layers that
 * map holds when it is called. toString is describe with an empty prefix.
 */
package unnamed;

import com.airbnb.lottie.model.content.LBlendMode;
import com.airbnb.lottie.model.layer.Layer$LayerType;
import com.airbnb.lottie.model.layer.Layer$MatteType;

import java.util.List;
import java.util.Locale;

public final class LayerModel {

    public final List shapes;
    public final LottieComposition composition;
    public final String layerName;
    public final long layerId;
    public final Layer$LayerType layerType;
    /**
     * Key into composition.layerMap; an id with no entry there ends the parent chain.
     */
    public final long parentId;
    public final String refId;
    public final List masks;
    public final int solidWidth;
    public final int solidHeight;
    public final int solidColor;
    public final float inFrame;
    public final float outFrame;
    public final float startFrame;
    public final float timeStretch;
    public final ShowAllBinding timeRemap;
    public final LayerData transform;
    public final Layer$MatteType matteType;
    public final boolean hidden;
    public final CollectionFactory textProperties;
    public final TaggedAdapter textDocument;
    public final ActivityTracker extraProperties;
    public final LBlendMode blendMode;
    public final List animations;
    public final ListTypeResolver styles;

    /**
     * References are stored as given, lists included, so later changes made by the caller show
     * through. Note that list4 becomes animations and u2a becomes styles, out of field order.
     */
    public LayerModel(List list, LottieComposition rt, String str, long j, Layer$LayerType layer, long j2, String str2, List list2, LayerData u3bd, int i, int i2, int i3, float f, float f2, float f3, float f4, CollectionFactory textProperties, ShowAllBinding zi1, List list4, Layer$MatteType layer2, ListTypeResolver u2a, boolean z, TaggedAdapter ro, ActivityTracker ap, LBlendMode ld){
        this.shapes = list;
        this.composition = rt;
        this.layerName = str;
        this.layerId = j;
        this.layerType = layer;
        this.parentId = j2;
        this.refId = str2;
        this.masks = list2;
        this.transform = u3bd;
        this.solidWidth = i;
        this.solidHeight = i2;
        this.solidColor = i3;
        this.inFrame = f;
        this.outFrame = f2;
        this.startFrame = f3;
        this.timeStretch = f4;
        this.textProperties = textProperties;
        this.timeRemap = zi1;
        this.animations = list4;
        this.matteType = layer2;
        this.styles = u2a;
        this.hidden = z;
        this.textDocument = ro;
        this.extraProperties = ap;
        this.blendMode = ld;
    }
    
    @Override
    public final String toString(){
        return describe("");
    }
    
    public final String describe(String str){
        final StringBuilder sb = GraphicsUtilsKt.newStringBuilder(str);
        sb.append(this.layerName);
        sb.append("\n");
        // Walks up one parent at a time until a lookup returns null: a layer whose parent is B,
        // and B's parent A, prints Parents: B->A.
        LayerModel layer = (LayerModel)this.composition.layerMap.get(this.parentId);
        if(layer != null){
            sb.append("\t\tParents: ");
            sb.append(layer.layerName);
            layer = (LayerModel)this.composition.layerMap.get(layer.parentId);
            while(layer != null){
                sb.append("->");
                sb.append(layer.layerName);
                layer = (LayerModel)this.composition.layerMap.get(layer.parentId);
            }
            sb.append(str);
            sb.append("\n");
        }
        // masks and shapes must be non-null; empty lists add no line, and for masks only the count
        // is printed.
        if(!this.masks.isEmpty()){
            sb.append(str);
            sb.append("\tMasks: ");
            sb.append(this.masks.size());
            sb.append("\n");
        }
        // This is skipped unless both sizes are nonzero; width 100, height 50 and color 0xFFFF0000
        // print 100x50 FFFF0000, with Locale.US keeping the digits ASCII.
        if(this.solidWidth != 0 && this.solidHeight != 0){
            sb.append(str);
            sb.append("\tBackground: ");
            sb.append(String.format(Locale.US, "%dx%d %X\n", Integer.valueOf(this.solidWidth), Integer.valueOf(this.solidHeight), Integer.valueOf(this.solidColor)));
        }
        if(!this.shapes.isEmpty()){
            sb.append(str);
            sb.append("\tShapes:\n");
            // Each shape prints via its own toString, one per line after two tabs.
            for(final Object next : this.shapes){
                sb.append(str);
                sb.append("\t\t");
                sb.append(next);
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
