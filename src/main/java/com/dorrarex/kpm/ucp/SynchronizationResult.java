/*
 * Maps the integer result codes of a synchronization to named outcomes.
 */
package com.dorrarex.kpm.ucp;

public enum SynchronizationResult {
    Successful,
    InvalidPassword,
    InvalidFormat,
    NetworkError,
    DatabaseError,
    TooManyActiveRecords,
    LicenseLimitationsOutOfDate,
    ApplicationException;
    
    /**
     * Codes 0 through 6 map in declaration order to the first seven constants, and any other code
     * throws IllegalArgumentException. This overload sits beside the enum's built-in
     * valueOf(String).
     */
    public static SynchronizationResult valueOf(int nativeValue) {
        switch (nativeValue) {
        case 0:
            return Successful;
            
        case 1:
            return InvalidPassword;
            
        case 2:
            return InvalidFormat;
            
        case 3:
            return NetworkError;
            
        case 4:
            return DatabaseError;
            
        case 5:
            return TooManyActiveRecords;
            
        case 6:
            return LicenseLimitationsOutOfDate;
            
        default:
            throw new IllegalArgumentException();
        }
    }
}
