/*
 * Static helpers that read points, colours and floats from Lottie's streaming JsonReader, each
 * accepting more than one layout of the same value. readPoints walks an array of arrays and calls
 * readPoint for each inner array. readPoint uses readFloat for object fields. The helpers skip
 * leftover values they do not need, so the reader stays aligned for whatever the caller reads
 * next.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public abstract class JsonValueParsers {

    /**
     * Name table for object-form points: index 0 matches x and 1 matches y. Any other name yields
     * -1 and is skipped.
     */
    public static final JsonReader.Options POINT_KEYS =
            JsonReader.Options.of("x", "y");

    /** Parses a point from a number pair, an array or an {x, y} object and scales it. */
    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            // Bare numbers are expected inside an array the caller already opened, as readPoints
            // does. The first two numbers give x and y, and the rest of that enclosing array is
            // skipped, leaving its end bracket for the caller.
            case NUMBER:
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                // Both coordinates are multiplied by scale, so [10, 20] with scale 2 gives (20,
                // 40).
                return new PointF(x * scale, y * scale);
            case BEGIN_ARRAY:
                reader.beginArray();
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                // Extra elements beyond x and y, such as a third value, are skipped so that
                // endArray meets the closing bracket.
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            // Object form: a missing x or y stays 0, and unknown keys are skipped, name and value.
            case BEGIN_OBJECT:
                x = 0;
                y = 0;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(POINT_KEYS)) {
                        case 0:
                            x = readFloat(reader);
                            break;
                        case 1:
                            y = readFloat(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            default:
                // Any other token, such as a string or null, is rejected.
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    /**
     * Reads an array of at least three fractional channels into an opaque colour. For example, [1,
     * 0.5, 0] gives red 255, green 127 and blue 0, because the int cast truncates 127.5.
     */
    public static int readColor(JsonReader reader) throws IOException {
        // Only the first three components are used; any further ones are skipped.
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    /**
     * Accepts a plain number, or an array whose first element is the value; later array elements
     * are skipped.
     */
    public static float readFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    /**
     * Reading stops at the first element that is not an array, so the outer array is expected to
     * hold only arrays.
     */
    public static ArrayList<PointF> readPoints(JsonReader reader, float scale)
            throws IOException {
        ArrayList<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            // In its number branch, readPoint skips to the end of this inner array, so the
            // endArray below closes it.
            reader.beginArray();
            points.add(readPoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }
}
