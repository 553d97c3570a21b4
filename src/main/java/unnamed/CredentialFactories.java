/*
 * Static factories that each build one Android credential or ad-selection framework object, by
 * calling its constructor with the given arguments and returning the new instance, plus eight
 * empty methods. Nothing is cached or shared, so every call produces a fresh object.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.content.pm.SigningInfo;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialException;
import android.credentials.GetCredentialException;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CallingAppInfo;

public abstract class CredentialFactories {

    /**
     * The exception is only created and returned, and the caller decides whether to throw it; the
     * same holds for the other two exception factories.
     */
    public static CreateCredentialException createCreateCredentialException(String type, String message) {
        return new CreateCredentialException(type, message);
    }

    public static GetCredentialException createGetCredentialException(String type, String message) {
        return new GetCredentialException(type, message);
    }

    /**
     * Arguments go to the constructor in the same order, and the data bundle and calling app info
     * are not checked here.
     */
    public static BeginCreateCredentialRequest createBeginCreateCredentialRequest(String type, Bundle data, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, data, callingAppInfo);
    }

    public static BeginGetCredentialOption createBeginGetCredentialOption(String id, String type, Bundle bundle) {
        return new BeginGetCredentialOption(id, type, bundle);
    }

    public static CallingAppInfo createCallingAppInfo(String callerName, SigningInfo signingInfo, String callerOrigin) {
        return new CallingAppInfo(callerName, signingInfo, callerOrigin);
    }

    /**
     * The selection id is passed as given, with no range check.
     */
    public static ReportImpressionRequest createReportImpressionRequest(long selectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(selectionId, adSelectionConfig);
    }

    public static ClearCredentialStateException createClearCredentialStateException(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

    public static ClearCredentialStateRequest createClearCredentialStateRequest(Bundle data) {
        return new ClearCredentialStateRequest(data);
    }

    /**
     * Each noOp method has an empty body and returns at once with no effect.
     */
    public static void noOp1() {
    }

    public static void noOp2() {
    }

    public static void noOp3() {
    }

    public static void noOp4() {
    }

    public static void noOp5() {
    }

    public static void noOp6() {
    }

    public static void noOp7() {
    }

    public static void noOp8() {
    }
}
