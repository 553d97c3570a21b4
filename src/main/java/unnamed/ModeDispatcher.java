/*
 * Acts from one class as a colour-space transfer function, a Firebase registrar processor and a
 * Crashlytics JSON parser. The int fixed at construction chooses the target inside invoke and
 * parse, while processRegistrar ignores it. The static helpers are plain casts of an Object to
 * platform credential, content and capture types, plus one accessor for the BT2020_PQ named colour
 * space.
 */
package unnamed;

import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.graphics.ColorSpace;
import android.util.JsonReader;
import android.view.ContentInfo;
import android.view.ScrollCaptureSession;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.util.List;

// The mode selects which transform each interface method delegates to.
public final class ModeDispatcher implements DoubleFunction, ComponentRegistrarProcessor, JsonValueParser {

    /**
     * Fixed at construction and read only by invoke and parse.
     */
    public final int mode;

    public ModeDispatcher(int i) {
        this.mode = i;
    }

    /**
     * Each as... helper is an unchecked cast that throws ClassCastException when the object is of
     * another type.
     */
    public static GetCredentialException asGetCredentialException(Object obj) {
        return (GetCredentialException) obj;
    }

    public static GetCredentialResponse asGetCredentialResponse(Object obj) {
        return (GetCredentialResponse) obj;
    }

    /**
     * Returns the platform enum constant; nothing is created.
     */
    public static ColorSpace.Named bt2020PqSpace() {
        return ColorSpace.Named.BT2020_PQ;
    }

    public static ContentInfo asContentInfo(Object obj) {
        return (ContentInfo) obj;
    }

    public static ScrollCaptureSession asScrollCaptureSession(Object obj) {
        return (ScrollCaptureSession) obj;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    public static CreateCredentialException asCreateCredentialException(Object obj) {
        return (CreateCredentialException) obj;
    }

    public static CreateCredentialResponse asCreateCredentialResponse(Object obj) {
        return (CreateCredentialResponse) obj;
    }

    @Override
    public final double invoke(double d) {
        // Modes 1 to 5 each map to their own ColorSpaces function. Mode 0 and every other value,
        // including the parse modes 12 to 19, fall to the default.
        switch (this.mode) {
            case 1:
                return ColorSpaces.יִ(d);
            case 2:
                return ColorSpaces.ᐡ(d);
            case 3:
                return ColorSpaces.יּ(d);
            case 4:
                return ColorSpaces.ᐪ(d);
            case 5:
                return ColorSpaces.ᐟ(d);
            default:
                return ColorSpaces.難經本義(d);
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list unchanged, whatever the mode.
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object parse(JsonReader jsonReader) {
        // Modes 12 to 19 each pick their own CrashlyticsReportJsonTransform reader. Any other
        // value, modes 0 to 5 included, takes the default, so an instance built for invoke still
        // parses through that default.
        switch (this.mode) {
            case 12:
                return CrashlyticsReportJsonTransform.יּ(jsonReader);
            case 13:
                return CrashlyticsReportJsonTransform.יִ(jsonReader);
            case 14:
                return CrashlyticsReportJsonTransform.ᐟ(jsonReader);
            case 15:
                return CrashlyticsReportJsonTransform.ᔇ(jsonReader);
            case 16:
                return CrashlyticsReportJsonTransform.ᔈ(jsonReader);
            case 17:
                return CrashlyticsReportJsonTransform.ᐪ(jsonReader);
            case 18:
                return CrashlyticsReportJsonTransform.ᐡ(jsonReader);
            case 19:
                return CrashlyticsReportJsonTransform.ᒽ(jsonReader);
            default:
                return CrashlyticsReportJsonTransform.難經本義(jsonReader);
        }
    }
}
