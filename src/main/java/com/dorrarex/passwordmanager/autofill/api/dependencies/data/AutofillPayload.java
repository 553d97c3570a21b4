package com.dorrarex.passwordmanager.autofill.api.dependencies.data;

/** The payload of an intent that the autofill service hands to the app; its Type tells what the intent asks for. */
public final class AutofillPayload {
    public enum Type {
        FILL("FILL"),
        UNSAFE_FILL("UNSAFE_FILL"),
        SAVE("SAVE"),
        UPDATE("UPDATE"),
        SHOW_ALL("SHOW_ALL");

        private String mDescription;

        Type(String description) {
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
}
