/*
 * Maps each kind of expanded entry to one shared analytics event. Every constant reports under the
 * title Expand_Entry and carries exactly one matching FirebaseAppEvents value. Its bundle holds a
 * single "value" string that names the entry kind.
 */
package com.dorrarex.passwordmanager.shared.analytics.firebase;

import android.os.Bundle;

import com.dorrarex.analytics.interfaces.AppEvent;

import unnamed.AnalyticsBundleProvider;

public enum EntityExpandFirebaseEvent implements AnalyticsBundleProvider {
    Expand_Entry_Website(FirebaseAppEvents.Expand_Entry_Website, "Website"),
    Expand_Entry_App(FirebaseAppEvents.Expand_Entry_App, "App"),
    Expand_Entry_Other(FirebaseAppEvents.Expand_Entry_Other, "Other"),
    Expand_Entry_Bankcard(FirebaseAppEvents.Expand_Entry_Bankcard, "Bankcard"),
    Expand_Entry_Document(FirebaseAppEvents.Expand_Entry_Document, "Document"),
    Expand_Entry_GenericFile(FirebaseAppEvents.Expand_Entry_GenericFile, "GenericFile"),
    Expand_Entry_Address(FirebaseAppEvents.Expand_Entry_Address, "Address"),
    Expand_Entry_Note(FirebaseAppEvents.Expand_Entry_Note, "Note"),
    Expand_Entry_Authenticator(FirebaseAppEvents.Expand_Entry_Authenticator, "Authenticator"),
    Expand_Entry_Passkey(FirebaseAppEvents.Expand_Entry_Passkey, "Passkey");

    private static final String EVENT_NAME = "Expand_Entry";
    /**
     * Always a one-element array built in the constructor, and getAppEvents hands back this same
     * array on each call.
     */
    private final AppEvent[] mAppEvents;
    private final String mValue;

    EntityExpandFirebaseEvent(final FirebaseAppEvents event, final String value) {
        mAppEvents = new AppEvent[]{event};
        mValue = value;
    }

    @Override
    public AppEvent[] getAppEvents() {
        return mAppEvents;
    }

    @Override
    public Bundle getBundle(final AppEvent appEvent) {
        final Bundle bundle = new Bundle();
        bundle.putString("value", mValue);

        return bundle;
    }

    /**
     * Ignores appEvent and returns the same label that getBundle stores under "value".
     */
    public String getStringForLog(final AppEvent appEvent) {
        return mValue;
    }

    @Override
    public String getTitle() {
        return EVENT_NAME;
    }
}
