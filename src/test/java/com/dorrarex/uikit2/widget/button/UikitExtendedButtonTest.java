package com.dorrarex.uikit2.widget.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.uikit2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The kit's action button (sign-in, secret code, conflict steps): while loading it is disabled and
 * shows its spinner, so a request can't be sent twice; leaving loading enables it again.
 */
@RunWith(RobolectricTestRunner.class)
public class UikitExtendedButtonTest {

    @Test
    public void loadingDisablesAndShowsSpinnerThenRestores() {
        UikitExtendedButton button = new UikitExtendedButton(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.KpmAppTheme),
                Robolectric.buildAttributeSet()
                        .addAttribute(android.R.attr.textColor, "#ff000000")
                        .addAttribute(android.R.attr.text, "Sign in")
                        .build());
        View spinner = button.findViewById(R.id.uikitv2_indeterminate_progress);
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals("Sign in", ((TextView) button.findViewById(R.id.uikitv2_button_title)).getText().toString());

        button.setStateLoading(true);
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, spinner.getVisibility());

        button.setStateLoading(false);
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, spinner.getVisibility());
    }
}
