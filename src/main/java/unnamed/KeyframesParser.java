package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

/**
 * Reads the "k" property of an animated value into a list of keyframes.
 */
public abstract class KeyframesParser {

    public static final MultiTypeHolder valueKey = MultiTypeHolder.fromEscapedStrings("k");

    public static ArrayList parseKeyframes(com.airbnb.lottie.parser.moshi.u96e3u7d93u672cu7fa9 reader, LottieComposition composition, float scale, ValueParser valueParser, boolean multiDimensional) {
        ArrayList keyframes = new ArrayList<>();

        // Expressions come as strings. They only add a warning and give an empty list, so the
        // parse does not fail.
        if (reader.ı() == JsonReader$Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.יּ();
        while (reader.ᔇ()) {
            // Any key other than "k" is skipped along with its whole value.
            if (reader.ʲ(valueKey) != 0) {
                reader.ˣ();
                continue;
            }
            if (reader.ı() == JsonReader$Token.BEGIN_ARRAY) {
                reader.難經本義();
                if (reader.ı() == JsonReader$Token.NUMBER) {
                    // An array starting with a number is a single value, so read one keyframe.
                    keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                } else {
                    // The value is an array of keyframes, so read them all.
                    while (reader.ᔇ()) {
                        // Only entries of a keyframe array are parsed with true; single values
                        // pass false.
                        keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.ᐟ();
            } else {
                // Properties aren't wrapped in an array so there is only 1 object and "k" isn't an array.
                // Therefore, it can be strictly interpreted as the keyframe.
                keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
            }
        }
        reader.ᒽ();

        // Linking runs after all keyframes are read because each keyframe needs its successor.
        linkKeyframes(keyframes);
        return keyframes;
    }

    /**
     * Links each keyframe to the next one: its end frame becomes the next keyframe's start frame and a
     * missing end value is taken from the next keyframe's start value.
     */
    public static void linkKeyframes(ArrayList keyframes) {
        int size = keyframes.size();
        // Stops at size - 2 so every visited keyframe has a successor, e.g. 3 keyframes link 0 to
        // 1 and 1 to 2.
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            Keyframe nextKeyframe = (Keyframe) keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;

            // Only a missing end value is filled, and an explicit one is kept. Path keyframes
            // rebuild their path once it is set.
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;

                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        // The list must not be empty, because with size 0 this get throws
        // IndexOutOfBoundsException.
        Keyframe lastKeyframe = (Keyframe) keyframes.get(size - 1);
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            // An incomplete last keyframe is dropped unless it is the only one.
            keyframes.remove(lastKeyframe);
        }
    }
}
