/*
 * Checked exception that carries an OperationError. Each of the four constructors mirrors an
 * Exception constructor (none, message, message with cause, cause) and also stores the error for
 * getFingerprintOperationError.
 */
package com.dorrarex.components.fp;

public final class OperationExc extends Exception {
    public OperationExc(OperationError operationError) {
        mFingerprintOperationError = operationError;
    }

    public OperationError getFingerprintOperationError() {
        return mFingerprintOperationError;
    }

    public OperationExc(String message, OperationError operationError) {
        super(message);
        mFingerprintOperationError = operationError;
    }

    public OperationExc(String message, Throwable cause, OperationError operationError) {
        super(message, cause);
        mFingerprintOperationError = operationError;
    }

    public OperationExc(Throwable cause, OperationError operationError) {
        super(cause);
        mFingerprintOperationError = operationError;
    }

    /**
     * Every constructor sets this and nothing reassigns it, so the getter returns exactly what was
     * passed in, possibly null.
     */
    private OperationError mFingerprintOperationError;
}
