/*
 * Implements parseInformation for a zxing expanded decoder by returning the general decoder's 難經本義
 * result for 5 and a new empty StringBuilder.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

public final class ExpandedGeneralDecoder extends AbstractExpandedDecoder {
    public ExpandedGeneralDecoder(BitArray bitArray) {
        super(bitArray);
    }

    @Override
    public final String parseInformation() throws FormatException, NotFoundException {
        return getGeneralDecoder().難經本義(5, new StringBuilder());
    }
}
