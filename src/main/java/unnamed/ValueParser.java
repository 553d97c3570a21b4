package unnamed;

public interface ValueParser {
    /**
     * Parses one value from the reader using the given scale factor.
     */
    Object parse(com.airbnb.lottie.parser.moshi.u96e3u7d93u672cu7fa9 reader, float scale);
}
