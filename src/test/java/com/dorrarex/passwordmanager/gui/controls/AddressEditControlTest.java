package com.dorrarex.passwordmanager.gui.controls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.metadata.Country;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType;
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils;

/** J14: an address typed into its editor, its country picked from the country list, is saved. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditControlTest {
    @Test
    public void anAddressWithAPickedCountryIsSaved() {
        Database vault = TestVault.open();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As MainActivity.addEntry(Address) opens it.
        AppUtils.showEditEntryDialog(activity.getSupportFragmentManager(), null, EditType.Address, null);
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
