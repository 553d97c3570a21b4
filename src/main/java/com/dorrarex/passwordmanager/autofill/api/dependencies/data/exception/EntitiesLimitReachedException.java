package com.dorrarex.passwordmanager.autofill.api.dependencies.data.exception;

/**
 * Limitation exceeded exception
 */
public class EntitiesLimitReachedException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it. Every constructor sets the limit, and no method
     * in the class changes it afterwards.
     */
    private long mEntitiesAmountLimit;

    /**
     * Constructs a new {@code EntitiesLimitReachedException} with last entities maximum amount,
     * specified detail message and cause.
     *
     * @param entitiesAmountLimit the maximum amount of entities
     * @param message the detail message for this {@code Throwable}
     * @param cause the cause of this {@code Throwable}
     */
    public EntitiesLimitReachedException(long entitiesAmountLimit, String message,
                                         Throwable cause) {
        super(message, cause);
        mEntitiesAmountLimit = entitiesAmountLimit;
    }

    /**
     * Constructs a new {@code EntitiesLimitReachedException} with last maximum amount,
     * cause and no detail message.
     *
     * @param entitiesAmountLimit the maximum amount of entities
     * @param cause the cause of this {@code Throwable}
     */
    public EntitiesLimitReachedException(long entitiesAmountLimit, Throwable cause) {
        // Throwable takes cause.toString() as the message when the cause is not null.
        super(cause);
        mEntitiesAmountLimit = entitiesAmountLimit;
    }


    /**
     * Constructs a new {@code EntitiesLimitReachedException} with last maximum amount,
     * specified detail message and no cause.
     *
     * @param entitiesAmountLimit the maximum amount of entities
     * @param message the detail message for this {@code Throwable}
     */
    public EntitiesLimitReachedException(long entitiesAmountLimit, String message) {
        super(message);
        mEntitiesAmountLimit = entitiesAmountLimit;
    }

    /**
     * Constructs a new {@code EntitiesLimitReachedException} with last maximum amount,
     * no detail message and no cause.
     */
    public EntitiesLimitReachedException(long entitiesAmountLimit) {
        // Both the message and the cause are null with this constructor.
        mEntitiesAmountLimit = entitiesAmountLimit;
    }

    /**
     * Returns max amount of Ks entities
     *
     * @return max amount of Ks entities
     */
    public long getEntitiesAmountLimit() {
        return mEntitiesAmountLimit;
    }
}
