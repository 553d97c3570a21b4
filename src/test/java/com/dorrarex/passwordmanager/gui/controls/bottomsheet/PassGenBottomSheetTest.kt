package com.dorrarex.passwordmanager.gui.controls.bottomsheet

import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.rows
import com.dorrarex.passwordmanager.mainscreen.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.ClickDispatcher4
import unnamed.PasswordGeneratorDialog
import unnamed.PickerDialog

/** The tools' password generator makes a password of the length picked; a copied one is listed in its history. */
@RunWith(RobolectricTestRunner::class)
class PassGenBottomSheetTest {
    @Test
    fun aPasswordOfThePickedLengthIsCopiedAndKeptInTheHistory() {
        TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_tools
        TestVault.await { rows(activity.window.decorView).any { it.text.toString() == activity.getString(R.string.navigation_tools_password_generator) && it.isShown } }
        TestVault.await { ClickDispatcher4.canClick }
        var tool: View = rows(activity.window.decorView).first { it.text.toString() == activity.getString(R.string.navigation_tools_password_generator) }
        while (!tool.isClickable) tool = tool.parent as View
        tool.performClick()
        TestVault.await { ShadowDialog.getLatestDialog() is PasswordGeneratorDialog }
        val generator = ShadowDialog.getLatestDialog() as PasswordGeneratorDialog

        generator.findViewById<View>(R.id.generate_length).performClick()
        val picker = ShadowDialog.getLatestDialog() as PickerDialog
        (picker.view as NumberPicker).value = 24
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        TestVault.await { generator.passwordTicker.text.length == 24 }
        assertEquals("24", generator.lengthText.text.toString())
        val copied = generator.passwordTicker.text
        generator.findViewById<View>(R.id.generate_copy).performClick()
        // The generator's history lists it.
        generator.findViewById<View>(R.id.generate_passwords_list).performClick()
        val history = ShadowDialog.getLatestDialog().findViewById<View>(R.id.password_history_list)
        TestVault.await { texts(history).contains(copied.toString()) }
    }
}
