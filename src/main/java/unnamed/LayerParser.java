/*
 * Reads one layer's transform properties from a Lottie JSON reader into a LayerData. The value of
 * reader.ʲ(LAYER_PROPERTY_NAMES) picks which local a case fills, and the default case calls
 * reader.ː() then reader.ˣ(). After the loop, static values equal to an identity or zero are set
 * to null, and then the LayerData is built. Warnings go to the composition.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.List;

public abstract class LayerParser {

    public static final MultiTypeHolder LAYER_PROPERTY_NAMES = MultiTypeHolder.fromEscapedStrings(new String[]{"a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa"});
    public static final MultiTypeHolder KEYFRAME_NAMES = MultiTypeHolder.fromEscapedStrings(new String[]{"k"});

    public static LayerData parseLayer(JsonReader reader, LottieComposition composition) {
        AnimatablePoint anchor = null;
        AnimatableShape position = null;

        CollectionFactory scale = null;
        ListTypeResolver rotation = null;
        CollectionFactory opacity = null;
        ListTypeResolver startOpacity = null;
        ListTypeResolver endOpacity = null;
        ListTypeResolver skew = null;
        ListTypeResolver skewAngle = null;

        // When the current token is BEGIN_OBJECT, reader.יּ() runs before the loop and reader.ᒽ()
        // after it; otherwise neither runs.
        boolean inArray = reader.ı() == JsonReader$Token.BEGIN_OBJECT;
        if (inArray) {
            reader.יּ();
        }

        while (reader.ᔇ()) {
            switch (reader.ʲ(LAYER_PROPERTY_NAMES)) {
                case 0: {
                    // Case 0 reads a nested object in which only its own case 0 sets anchor,
                    // through PathParser.parse, so without that entry anchor stays null.
                    reader.יּ();
                    while (reader.ᔇ()) {
                        switch (reader.ʲ(KEYFRAME_NAMES)) {
                            case 0:
                                anchor = PathParser.parse(reader, composition);
                                break;
                            default:
                                reader.ː();
                                reader.ˣ();
                        }
                    }
                    reader.ᒽ();
                    break;
                }
                case 1:
                    position = PathParser.parsePosition(reader, composition);
                    break;
                case 2:
                    // Scale is the only property parsed through KeyframesParser; the others use
                    // PathParser or AnimatableParser.
                    scale = new CollectionFactory(KeyframesParser.parseKeyframes(reader, composition, 1.0f, Variant.VARIANT_5, false), 4);
                    break;
                case 3:
                    // Falls through to parse the value as a rotation.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                // Cases 3 and 4 both store into rotation, so a later key overwrites an earlier
                // one.
                case 4:
                    rotation = AnimatableParser.parseFloat(reader, composition, false);
                    List rotationKeyframes = (List) rotation.keyframes;
                    // After this block the rotation list holds at least one keyframe: an empty
                    // list gets one, and a first keyframe with a null startValue is replaced, so
                    // the later get(0) call cannot fail on an empty list.
                    if (rotationKeyframes.isEmpty()) {
                        rotationKeyframes.add(
                                new Keyframe(composition, 0.0f, 0.0f, null, 0.0f, Float.valueOf(composition.endFrame)));
                    } else if (((Keyframe) rotationKeyframes.get(0)).startValue == null) {
                        rotationKeyframes.set(
                                0, new Keyframe(composition, 0.0f, 0.0f, null, 0.0f, Float.valueOf(composition.endFrame)));
                    }
                    break;
                case 5:
                    // Opacity and both end opacities are kept as parsed; the clean-up below never
                    // drops them.
                    opacity = AnimatableParser.parseOpacity(reader, composition);
                    break;
                case 6:
                    startOpacity = AnimatableParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AnimatableParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = AnimatableParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AnimatableParser.parseFloat(reader, composition, false);
                    break;
                default:
                    reader.ː();
                    reader.ˣ();
            }
        }
        if (inArray) {
            reader.ᒽ();
        }

        // Treat empty static values as no value
        if (anchor != null
                && anchor.isStatic()
                && ((PointF) ((Keyframe) anchor.keyframes.get(0)).startValue)
                .equals(0f, 0f)) {
            anchor = null;
        }
        // Position is dropped only when it is not ShapeKeyframes, is static, and its first start
        // value equals (0, 0).
        if (position != null
                && !(position instanceof ShapeKeyframes)
                && position.isStatic()
                && ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue)
                .equals(0f, 0f)) {
            position = null;
        }
        // Rotation, skew and skew angle are dropped when static at 0f; a static rotation of 90f
        // stays.
        if (rotation != null
                && rotation.isStatic()
                && ((Float) ((Keyframe) ((List) rotation.keyframes).get(0)).startValue)
                .floatValue()
                == 0f) {
            rotation = null;
        }
        // Scale is dropped only when both factors are exactly 1; a static (1, 2) scale is kept.
        if (scale != null
                && scale.isStatic()
                && ((ScaleValue) ((Keyframe) ((List) scale.keyframes).get(0)).startValue).scaleX == 1f
                && ((ScaleValue) ((Keyframe) ((List) scale.keyframes).get(0)).startValue).scaleY == 1f) {
            scale = null;
        }

        if (skew != null
                && skew.isStatic()
                && ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue)
                .floatValue()
                == 0f) {
            skew = null;
        }
        if (skewAngle != null
                && skewAngle.isStatic()
                && ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue)
                .floatValue()
                == 0f) {
            skewAngle = null;
        }

        // Null arguments mark properties that were absent or were dropped above.
        return new LayerData(anchor, position, scale, rotation, opacity, startOpacity,
                endOpacity, skew, skewAngle);
    }

}
