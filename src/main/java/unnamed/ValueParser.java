/*
 * Contract for reading one value from a Lottie JSON reader, with a scale factor passed to the
 * parser.
 */
package unnamed;

public interface ValueParser {
    Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale);
}
