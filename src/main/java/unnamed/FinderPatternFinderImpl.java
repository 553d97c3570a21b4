/*
 * ZXing FinderPatternFinder that only passes the image and callback to the base class, and offers
 * a shared empty result array.
 */
package unnamed;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

public final class FinderPatternFinderImpl extends FinderPatternFinder {
    /**
     * A zero-length array has no elements to change, so one instance can be shared.
     */
    public static final FinderPatternInfo[] EMPTY_PATTERNS = new FinderPatternInfo[0];

    public FinderPatternFinderImpl(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }
}
