/*
 * Maps a glyph to its substitute by coverage index: a negative index returns the glyph unchanged,
 * and any other index selects from substituteGlyphIDs.
 */
package unnamed;

import java.util.Arrays;

/**
 * LookupSingleSubstFormat2 subtable.
 */
public final class LookupSingleSubstFormat2 extends IntCombiner
{
    public int[] substituteGlyphIDs;

    @Override
    public final String toString()
    {
        return String.format("LookupTypeSingleSubstFormat2[substFormat=%d,substituteGlyphIDs=%s]",
                Integer.valueOf(value), Arrays.toString(substituteGlyphIDs));
    }

    @Override
    public final int combine(int glyphId, int coverageIndex)
    {
        if (coverageIndex < 0)
        {
            return glyphId;
        }
        // An index at or past the array length throws ArrayIndexOutOfBoundsException.
        return substituteGlyphIDs[coverageIndex];
    }
}
