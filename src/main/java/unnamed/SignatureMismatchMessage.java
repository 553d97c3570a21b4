/*
 * A Function0 over an expected list and an actual list of byte-array signatures: classId 0 answers
 * whether they match, and any other classId builds an error message from them. Both branches use
 * only the first expected signature, and both treat each list element as a byte[].
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SignatureMismatchMessage implements Function0 {
    public final int classId;
    public final List expectedSignature;
    public final List actualSignature;

    @Override
    public final Object invoke() {
        int i = this.classId;
        List actual = this.actualSignature;
        List expected = this.expectedSignature;
        switch (i) {
            case 0:
                {
                    // Matches when any actual signature equals the first expected one.
                    if (expected != null && !expected.isEmpty() && actual != null && !actual.isEmpty()) {
                        for (Object signature : actual) {
                            // Arrays.equals compares contents. Example: expected [A, B] with
                            // actual [B] gives false, since B is compared only with A; actual [C,
                            // A] gives true on its second element. A null or empty list on either
                            // side gives false.
                            if (Arrays.equals((byte[]) signature, (byte[]) CollectionsKt.firstOrNull(expected))) {
                                return true;
                            }
                        }
                    }
                    // The boolean is boxed to Boolean because invoke returns Object.
                    return false;
                }
            default:
                {
                    String actualText = null;
                    byte[] firstExpected;
                    String expectedText;
                    // Signatures are shown as lower-case hex (HexEncoder, as the worker shows the
                    // APK hash). Only the first expected signature appears in the message. A null list or a
                    // null first entry gives a null expected text.
                    if (expected != null && (firstExpected = (byte[]) CollectionsKt.firstOrNull(expected)) != null) {
                        expectedText = HexEncoder.INSTANCE.toHex(firstExpected);
                    } else {
                        expectedText = null;
                    }
                    if (actual != null) {
                        // Hex strings that come back null are dropped, and an empty actual list
                        // joins to an empty string.
                        ArrayList encoded = new ArrayList<>();
                        for (Object signature : actual) {
                            String text = HexEncoder.INSTANCE.toHex((byte[]) signature);
                            if (text != null) {
                                encoded.add(text);
                            }
                        }
                        actualText = android.text.TextUtils.join(", ", encoded);
                    }
                    // A null text becomes the word null through string concatenation: with both
                    // lists null the message reads "Invalid signature. Expected: null, but was
                    // null".
                    return "Invalid signature. Expected: " + expectedText + ", but was " + actualText;
                }
        }
    }

    public SignatureMismatchMessage(List expectedSignature, List actualSignature, int classId) {
        this.classId = classId;
        this.expectedSignature = expectedSignature;
        this.actualSignature = actualSignature;
    }
}
