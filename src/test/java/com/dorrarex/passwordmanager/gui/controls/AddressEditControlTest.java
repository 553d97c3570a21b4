package com.dorrarex.passwordmanager.gui.controls;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.metadata.Country;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragmentTestKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An address added from the main screen, its country picked from the country list, is saved and listed. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditControlTest {
    @Test
    public void anAddressWithAPickedCountryIsSaved() {
        Database vault = TestVault.open();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = MainScreenFragmentTestKt.newEntryEditor(activity, activity.getString(R.string.key_label_address));

        ((EditText) view.findViewById(R.id.titleEdit)).setText("Home");
        ((EditText) view.findViewById(R.id.firstNameEdit)).setText("Anna");
        ((EditText) view.findViewById(R.id.cityEdit)).setText("Bonn");
        ComboBoxEditControl country = view.findViewById(R.id.addressCountryCombo);
        MainScreenFragmentTestKt.tap(country);
        country.onClick(country.dialog, country.dictionary.getPositionForItemWithName("Federal Republic Of Germany"));
        MainScreenFragmentTestKt.saveAndAwaitEditorClosed(activity, view);
        TestVault.await(() -> MainScreenFragmentTestKt.texts(activity.findViewById(R.id.main_recycler)).contains("Home"));
        Address address = vault.addressStore.getAllAddresses()[0];
        assertEquals("Home", address.getName());
        assertEquals("Bonn", address.getCity());
        assertEquals(Country.FederalRepublicOfGermany, address.getCountryInfo());
    }
}
