package com.dorrarex.passwordmanager.gui.controls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.metadata.Country;
import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment;

import android.view.View;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J14: an address typed in on the main screen, its country picked from the country list, is saved. */
@Ignore("waits for the app start: isAppReady() stays false under Robolectric (J1), so the vault is never opened")
@RunWith(RobolectricTestRunner.class)
public class AddressEditControlTest {
    @Test
    public void anAddressWithAPickedCountryIsSaved() {
        Database vault = TestVault.open();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.addEntry(EntryType.Address);
        shadowOf(Looper.getMainLooper()).idle();
        View view = ((EditEntryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EDIT_DIALOG")).requireView();

        ((EditText) view.findViewById(R.id.titleEdit)).setText("Home");
        ((EditText) view.findViewById(R.id.firstNameEdit)).setText("Anna");
        ((EditText) view.findViewById(R.id.cityEdit)).setText("Bonn");
        ComboBoxEditControl country = view.findViewById(R.id.addressCountryCombo);
        country.performClick();
        country.onClick(country.dialog, country.dictionary.getPositionForItemWithName("Federal Republic Of Germany"));
        view.findViewById(R.id.buttonSave).performClick();

        TestVault.await(() -> vault.addressStore.getAllAddresses().length > 0);
        Address address = vault.addressStore.getAllAddresses()[0];
        assertEquals("Home", address.getName());
        assertEquals("Bonn", address.getCity());
        assertEquals(Country.FederalRepublicOfGermany, address.getCountryInfo());
    }
}
