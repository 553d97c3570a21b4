/*
 * Provides a password field that tells the system and the keyboard it holds plain text without
 * suggestions on the devices listed in this class. initialize sets the password input type and
 * decides once, from the manufacturer and the built device name, whether the device matches.
 * getInputType and onCreateInputConnection then report the replacement type for matching devices.
 */
package com.dorrarex.uikit2.widget.input;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.StringConcat;

public class PasswordEditText extends AppCompatEditText {
    /**
     * Compared against the upper-cased manufacturer.
     */
    public static final List<String> passwordIssueManufacturers
            = Collections.unmodifiableList(
            Arrays.asList("HTC"
            ));

    /**
     * Compared against the upper-cased "manufacturer model" string built by getDeviceName.
     */
    public static final List<String> passwordIssueDevices
            = Collections.unmodifiableList(
            Arrays.asList("ASUS ASUS_T00G"
            ));

    public boolean problemDevice;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public PasswordEditText(Context context) {
        super(context);
        initialize();
    }

    public final void initialize() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        problemDevice =
                passwordIssueManufacturers.contains(getDeviceManufacturer())
                || passwordIssueDevices.contains(getDeviceName());
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public int getInputType() {
        return problemDevice
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                : super.getInputType();
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);

        if (problemDevice) {
            // The type is replaced after the superclass has filled in outAttrs, so a matching
            // device's keyboard receives the no-suggestions text type.
            outAttrs.inputType =
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        }

        return inputConnection;
    }

    public final void setupPasswordAutoFill() {
        // setImportantForAutofill only exists from API 26, so older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_AUTO);
        }
    }

    private String getDeviceManufacturer() {
        return Build.MANUFACTURER.toUpperCase(Locale.US);
    }

    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive. For example, manufacturer "asus" with model "ASUS_T00G"
        // fails the check and yields "asus ASUS_T00G", which upper-cases to "ASUS ASUS_T00G".
        if (model.startsWith(manufacturer)) {
            return model.toUpperCase(Locale.US);
        } else {
            return StringConcat.concat(manufacturer, " ", model).toUpperCase(Locale.US);
        }
    }
}
