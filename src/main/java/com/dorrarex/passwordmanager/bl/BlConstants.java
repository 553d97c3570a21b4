/*
 * Maps the integer status codes used by native calls to named constants, with reverse lookup
 * through a table filled when the enum loads.
 */
package com.dorrarex.passwordmanager.bl;

import android.util.SparseArray;

public enum BlConstants {
    eLicenseLimitationsViolated(-1517748223),
    eChangingCloudPasswordFailed(-1517748220),
    eChangingLocalPasswordFailed(-1517748219),
    eTransactionAlreadyCreated(-1517748218),
    eDaoLockingFailed(-1517748217),
    eDaoNotAvailable(-1517748216),
    eNetworkError(-1517748215),
    eInvalidAuthKey(-1517748214),
    eDocumentDataIsTooLarge(-1517748213),
    eDocumentPreviewIsTooLarge(-1517748212),
    eCompromisedPasswordCheckNetworkError(-1517748211),
    eHasCloudData(-1517748210),
    eDecryptionFailed(-1517748209),
    eInvalidHmac(-1517748208),
    eDatabaseOperationFailed(-1517748205),
    eCancelled(-2147483567),
    eAuthCodeExpired(-1517748196),
    eAttemptsCountExceeded(-1517748195),
    eTooManyRequests(-1517748194),
    ePasskeyCancel(-1517748144),
    ePasskeySkip(-1517748143),
    ePasskeyIgnored(-1517748142),
    ePasskeySecurityError(-1517748141),
    ePasskeyTypeError(-1517748140),
    ePasskeyNotSupportedError(-1517748139),
    ePasskeyNotAllowedError(-1517748138),

    eFail(-2147483573),
    sOk(0x00000000),
    sFalse(0x00000001);

    public final int mId;

    BlConstants(int id) {
        mId = id;
    }

    /**
     * Declared before the static block, so the table exists when the block fills it, keyed by each
     * constant's mId.
     */
    private static final SparseArray<BlConstants> TYPES_BY_VALUE = new SparseArray<>();

    static {
        for (BlConstants constants : values()) {
            TYPES_BY_VALUE.put(constants.mId, constants);
        }
    }

    public static BlConstants forValue(final int value) {
        // Any unlisted code falls back to eFail: forValue(0) gives sOk, forValue(1) gives sFalse
        // and forValue(42) gives eFail.
        return TYPES_BY_VALUE.get(value, eFail);
    }

    /**
     * Only sOk counts; sFalse, though not an error code, gives false.
     */
    public Boolean isOk() {
        return mId == sOk.mId;
    }
}
