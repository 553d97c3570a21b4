package com.dorrarex.passwordmanager.autofill.api.dependencies.data;

public enum AutofillPayload$Type {
    FILL("FILL"),
    UNSAFE_FILL("UNSAFE_FILL"),
    SAVE("SAVE"),
    UPDATE("UPDATE"),
    SHOW_ALL("SHOW_ALL");

    private String mDescription;

    AutofillPayload$Type(String description) {
        mDescription = description;
    }

    /**
     * Each description equals the constant's name, so this returns the same text as name().
     */
    @Override
    public String toString() {
        return mDescription;
    }
}
