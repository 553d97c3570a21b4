package com.facebook;

/**
 * Contains the constants associated with the build of this version of the SDK.
 */
final class FacebookSdkVersion {
    private static final byte[] $ = {36, -97, 91, 81, -11, -23, -9, -19, -12, -33, -1, -23, 33, -8, -14, -17, -18, -13, -23, -9, -24};
    private static int $$ = 15;

    /**
     * The build number of this version of the SDK.
     */
    public static final String BUILD = "3.5.1";

    public static final String MIGRATION_BUNDLE = "fbsdk:20130708";

    // Decodes a string from the encoded byte table.
    private static String $(int offset, int seed, int lengthFactor) {
        // Builds lengthFactor * 9 + 5 bytes, e.g. 14 for lengthFactor 1. The first byte is 102 -
        // seed * 51, and each later one is the previous minus table[offset + 5 + i] minus 16.
        byte[] table = $;
        int value = 102 - seed * 51;
        int length = lengthFactor * 9 + 5;
        int out = 0;
        int position = offset + 4;
        byte[] result = new byte[length];
        if (table == null) {
            value = position + -value - 16;
        }
        while (true) {
            position++;
            result[out] = (byte) value;
            if (++out == length) {
                // A high byte of 0 turns each byte into the char with the same low eight bits,
                // with no charset involved.
                return new String(result, 0);
            }
            value = value + -table[position] - 16;
        }
    }
}
