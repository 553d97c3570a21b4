package com.dorrarex.passwordmanager.gui.controls.bottomsheet

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.passwords.Passwords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DispatchingFunction
import unnamed.PasswordGeneratorDialog

/** J29: the generator sheet makes passwords of the chosen length; the tools' generator keeps copied ones in its history. */
@RunWith(RobolectricTestRunner::class)
class PassGenBottomSheetTest {
    @Test
    fun passwordsAreGeneratedAndCopiedOnesKeptInTheHistory() {
        TestVault.open()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As the edit dialog's generate button opens it for the password field (MultiTaskRunnable 1).
        val sheet = PassGenBottomSheet()
        sheet.editText = EditText(activity)
        sheet.show(activity.supportFragmentManager, "PassGenBottomSheet")
        TestVault.await { sheet.password.isNotEmpty() }
        assertEquals(sheet.preferencesViewModel.settings.Length, sheet.password.length)

        sheet.passwordLengthSeekBar.progress = 24 - 4
        TestVault.await { sheet.password.length == 24 }
        assertEquals("24", sheet.numberView.text.toString())
        assertEquals(sheet.password, sheet.passwordTextView.text)
        assertEquals(Passwords.getPasswordLevel(sheet.password), sheet.passwordLevel)

        // The tools list's generator (ToolId.PassGen): a copied password goes to the history.
        val generator = PasswordGeneratorDialog(activity, DispatchingFunction(21))
        generator.show()
        TestVault.await { generator.passwordTicker.text.isNotEmpty() }
        val copied = generator.passwordTicker.text
        generator.findViewById<android.view.View>(R.id.generate_copy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Passwords.getHistory().any { it.password == copied })
        generator.findViewById<android.view.View>(R.id.toolbar_back).performClick()
    }
}
