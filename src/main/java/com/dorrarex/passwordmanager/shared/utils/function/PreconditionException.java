/*
 * An unchecked IllegalStateException subtype whose constructors just pass the message, the cause,
 * or both to the matching superclass constructor.
 */
package com.dorrarex.passwordmanager.shared.utils.function;

public class PreconditionException extends IllegalStateException {
    public PreconditionException() {
    }

    public PreconditionException(String s) {
        super(s);
    }

    public PreconditionException(String message, Throwable cause) {
        super(message, cause);
    }

    public PreconditionException(Throwable cause) {
        super(cause);
    }
}
