/*
 * Edits one address entry inside an edit dialog. onAttachedToWindow looks up the field views,
 * bindData copies the AddressData snapshot into them, and fillDataFromControls copies them back
 * into a clone of that snapshot. validate writes that clone into the Address, adds or updates it
 * in the address store inside a transaction, has the database validate it, and commits only when
 * the result and both lists pass. isChanged compares the fields with the snapshot. Merging finds
 * other addresses with the same normalized first name, last name and street, and folds one of them
 * into the current address. The title field is checked as the user types and again when it loses
 * focus.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed;
import com.dorrarex.passwordmanager.bl.model.metadata.Country;
import com.dorrarex.passwordmanager.bl.model.validation.AddressValidationResult;
import com.dorrarex.passwordmanager.dictionary.DictionaryList;
import com.dorrarex.passwordmanager.dictionary.country.CountryList;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppUtils2;
import unnamed.EntityRepository2;
import unnamed.KpmUtils;
import unnamed.MultiTaskRunnable;
import unnamed.SchedulerHolder;
import unnamed.StringUtils2;
import unnamed.TaskRunnable2;
import unnamed.TextNormalizer;

/**
 * Serves as both the focus listener and the text watcher for the title field only; both are
 * registered in onAttachedToWindow and removed on detach or in detachListeners.
 */
public class AddressEditControl extends AbsEditEntryControl implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Snapshot of the entry as bound in bindData; getCurrentDataFromControl and validate work on
     * clones of it, and isChanged compares the controls against it.
     */
    public EditableDataFactory.AddressData addressData;
    /**
     * The stored entity: created or loaded in fillControls, overwritten from the controls in
     * validate, and filled in by onEntityUpdated.
     */
    public Address address;
    public EditText nameEdit;
    public TextInputLayout nameLayout;
    public EditText firstNameEdit;
    public EditText lastNameEdit;
    public EditText middleNameEdit;
    public EditText stateEdit;
    public EditText cityEdit;
    public ComboBoxEditControl countryCombo;
    public EditText zipCodeEdit;
    public EditText addressEdit;
    public ReplenishableListControl phonesList;
    public ReplenishableListControl emailsList;
    /**
     * Result of the last database validation in validate, or null when that call failed.
     */
    public AddressValidationResult validationResult;

    /**
     * The constructor attaches to this View the set of attributes ({@code attributeSet})
     * specified in xml
     *
     * @param context      the Context the view runs in
     * @param attributeSet the set of attributes to apply
     */
    public AddressEditControl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns the non-null, non-empty values in their original order, e.g. {"a", "", null, "b"}
     * gives {"a", "b"}; isChanged uses it so blank saved lines are not counted as a difference.
     */
    public static String[] filterNonEmpty(String[] values) {
        ArrayList list = new ArrayList();
        for (String value : values) {
            if (!StringUtils2.isNullOrEmpty(value)) {
                list.add(value);
            }
        }
        String[] result = new String[list.size()];
        list.toArray(result);
        return result;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Passing false means typing only clears a shown title error; an empty title is flagged
        // only when the field loses focus.
        validateName(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public EditableDataFactory.EditableData getCurrentDataFromControl() {
        // A clone is filled so that addressData keeps the bound values that isChanged compares
        // against.
        EditableDataFactory.EditableData clone = this.addressData.clone();
        fillDataFromControls(clone);
        // The OR keeps an already set modified flag true even when the controls now match the
        // snapshot.
        clone.modified = isChanged() | clone.modified;
        return clone;
    }

    // Other addresses with the same first name, last name and street, not all of them empty.
    @Override
    public INamed[] getEntriesForMerge() {
        EntityRepository2 addressStore = Database.getInstance().addressStore;
        // Works from this.address rather than from the text in the controls, so unsaved edits do
        // not change which entries are offered.
        Address current = this.address;
        String firstName = TextNormalizer.normalize(current.getFirstName());
        String lastName = TextNormalizer.normalize(current.getLastName());
        String street = TextNormalizer.normalize(current.getAddress());
        Address[] allAddresses = addressStore.getAllAddresses();
        ArrayList list = new ArrayList();
        for (Address other : allAddresses) {
            String otherFirstName = TextNormalizer.normalize(other.getFirstName());
            String otherLastName = TextNormalizer.normalize(other.getLastName());
            String otherStreet = TextNormalizer.normalize(other.getAddress());
            // The equals check skips the address itself, and the last clause rejects matches where
            // all three normalized fields are empty, so blank addresses are not offered as
            // duplicates of one another.
            if (!other.equals(current) && otherFirstName.equals(firstName) && otherLastName.equals(lastName) && otherStreet.equals(street)
                    && (!TextUtils.isEmpty(otherFirstName) || !TextUtils.isEmpty(otherLastName) || !TextUtils.isEmpty(otherStreet))) {
                list.add(other);
            }
        }
        Address[] result = new Address[list.size()];
        list.toArray(result);
        return result;
    }

    @Override
    public final void onAttachedToWindow() {
        // scrollView is a field of the base class; it and all the other views are looked up before
        // super.onAttachedToWindow() runs.
        this.scrollView = (ScrollView) findViewById(R.id.address_scrollview);
        this.nameEdit = (EditText) findViewById(R.id.titleEdit);
        this.nameLayout = (TextInputLayout) findViewById(R.id.titleEditLayout);
        this.firstNameEdit = (EditText) findViewById(R.id.firstNameEdit);
        TextInputLayout firstNameLayout = (TextInputLayout) findViewById(R.id.firstNameEditLayout);
        this.lastNameEdit = (EditText) findViewById(R.id.lastNameEdit);
        TextInputLayout lastNameLayout = (TextInputLayout) findViewById(R.id.lastNameEditLayout);
        this.middleNameEdit = (EditText) findViewById(R.id.middleNameEdit);
        TextInputLayout middleNameLayout = (TextInputLayout) findViewById(R.id.middleNameEditLayout);
        this.stateEdit = (EditText) findViewById(R.id.stateEdit);
        TextInputLayout stateLayout = (TextInputLayout) findViewById(R.id.stateEditLayout);
        this.cityEdit = (EditText) findViewById(R.id.cityEdit);
        TextInputLayout cityLayout = (TextInputLayout) findViewById(R.id.cityEditLayout);
        this.countryCombo = (ComboBoxEditControl) findViewById(R.id.addressCountryCombo);
        // The country list is read from resources on every attach and handed to the combo box
        // together with its hint.
        DictionaryList<Country> countries = new CountryList().loadDictionary(getResources());
        this.countryCombo.setDictionary(R.string.address_country_hint, countries);
        TextInputLayout countryLayout = (TextInputLayout) findViewById(R.id.countryEditLayout);
        this.zipCodeEdit = (EditText) findViewById(R.id.zipCodeEdit);
        TextInputLayout zipCodeLayout = (TextInputLayout) findViewById(R.id.zipCodeEditLayout);
        this.addressEdit = (EditText) findViewById(R.id.addressEdit);
        TextInputLayout addressLayout = (TextInputLayout) findViewById(R.id.addressEditLayout);
        this.phonesList = (ReplenishableListControl) findViewById(R.id.address_phones_list);
        this.emailsList = (ReplenishableListControl) findViewById(R.id.address_emails_list);
        super.onAttachedToWindow();
        // A new entry gets a generated title built from the title mask and all stored addresses,
        // with the cursor placed at its end and focus in the field.
        if (this.editData.isNew) {
            this.nameEdit.setText(KpmUtils.formatNames(R.string.address_title_mask, Arrays.asList(Database.getInstance().addressStore.getAllAddresses())));
            EditText editText = this.nameEdit;
            editText.setSelection(editText.getText().length());
            this.nameEdit.requestFocus();
        }
        // The listeners are added only after the generated title is set, so setting it does not
        // run afterTextChanged.
        this.nameEdit.setOnFocusChangeListener(this);
        this.nameEdit.addTextChangedListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        View view = this.nameEdit;
        // nameEdit is still null if the view is detached without ever having been attached, so the
        // check avoids a NullPointerException.
        if (view != null) {
            view.setOnFocusChangeListener(null);
            this.nameEdit.removeTextChangedListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        try {
            // Only the title field losing focus shows the empty-title error.
            if (!hasFocus && view.getId() == R.id.titleEdit) {
                validateName(true);
            }
        } catch (IllegalStateException e) {
            String tag = AppUtils2.LOG_TAG;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final boolean validate() {
        // The control values go into a clone first and reach this.address only once a transaction
        // is open.
        EditableDataFactory.AddressData clone = this.addressData.clone();
        fillDataFromControls(clone);
        Database database = Database.getInstance();
        // If no transaction can be started, nothing is written and validate returns false.
        boolean started = database.beginTransactionWithRetry();
        EntityRepository2 addressStore = database.addressStore;
        boolean valid = false;
        if (started) {
            this.address = (Address) clone.applyTo(this.address);
            IEntity groupEntity = this.group;
            if (groupEntity != null) {
                this.address.setGuid(groupEntity.getGuid());
            }
            // A new address gets a fresh guid before it is added; if the native add fails, the
            // transaction is rolled back and false is returned at once.
            if (this.editData.isNew) {
                this.address.resetGuid();
                Address newAddress = this.address;
                try {
                    addressStore.getDatabase().nativeAddAddress(newAddress);
                    int okId = BlConstants.sOk.mId;
                } catch (DbErrorException e) {
                    String tag = AppUtils2.LOG_TAG;
                    database.endTransaction(false);
                    return false;
                }
            } else {
                addressStore.updateAddress(this.address);
            }
            // The guid is read after the add, so a new entry is validated under the guid it was
            // stored with.
            Guid guid = this.address.getGuid();
            AddressValidationResult result;
            try {
                result = addressStore.getDatabase().nativeValidateAddress(guid.getHiPart(), guid.getLowPart());
            } catch (DbErrorException e) {
                String tag = AppUtils2.LOG_TAG;
                // A failed validation call leaves result null, so valid stays false and the
                // transaction below is rolled back.
                result = null;
            }
            this.validationResult = result;
            if (result != null) {
                // Besides the database result, both the phone list and the email list must be
                // unique.
                valid = result.isValid() && this.phonesList.isUnique() && this.emailsList.isUnique();
                // The title error text, or null when the name is valid, is posted to the view's
                // message queue rather than applied directly.
                String message = !this.validationResult.getName().isValid() ? getResources().getString(this.validationResult.getNameErrorResId()) : null;
                post(new TaskRunnable2(0, this, message));
            }
            // Committing only when valid means a rejected entry also undoes the add or update made
            // above; the saved callback runs only after a commit.
            database.endTransaction(valid);
            if (valid) {
                this.callback.onEntitySaved(this.address, this.editData.isNew);
            }
        }
        return valid;
    }

    /**
     * The error is set only when showError is true and the title is empty; every other call clears
     * it, e.g. validateName(false) on an empty title clears any shown error.
     */
    public final void validateName(boolean showError) {
        if (!showError || !StringUtils2.isNullOrEmpty(this.nameEdit.getText().toString())) {
            this.nameLayout.setError(null);
        } else {
            this.nameLayout.setError(getResources().getString(R.string.invalid_title_error));
        }
    }

    public final void fillDataFromControls(EditableDataFactory.EditableData editableData) {
        // The cast throws ClassCastException for any other EditableData type.
        EditableDataFactory.AddressData data = (EditableDataFactory.AddressData) editableData;
        data.name = AbsEditEntryControl.textOrEmpty(this.nameEdit.getText());
        data.firstName = AbsEditEntryControl.textOrEmpty(this.firstNameEdit.getText());
        data.lastName = AbsEditEntryControl.textOrEmpty(this.lastNameEdit.getText());
        data.middleName = AbsEditEntryControl.textOrEmpty(this.middleNameEdit.getText());
        data.state = AbsEditEntryControl.textOrEmpty(this.stateEdit.getText());
        data.city = AbsEditEntryControl.textOrEmpty(this.cityEdit.getText());
        // A selected country id wins and clears the free-text countryName; with no selection, a
        // typed countryName is kept, and country is set to Unknown only when that name is empty
        // too, otherwise it is left as it was.
        if (this.countryCombo.getValueId() != null) {
            data.country = Country.forValue((Integer) this.countryCombo.getValueId());
            data.countryName = "";
        } else if (StringUtils2.isNullOrEmpty(data.countryName)) {
            data.country = Country.Unknown;
        }
        data.zip = AbsEditEntryControl.textOrEmpty(this.zipCodeEdit.getText());
        data.street = AbsEditEntryControl.textOrEmpty(this.addressEdit.getText());
        // phonesList fills addressLines and emailsList fills extraAddressLines; isChanged and
        // bindData use the same pairing.
        data.addressLines = this.phonesList.getData();
        data.extraAddressLines = this.emailsList.getData();
    }

    @Override
    public final void fillControls() {
        try {
            EditableDataFactory.EditableData data = this.editData;
            // For any other data type the method does nothing.
            if (data instanceof EditableDataFactory.AddressData) {
                EditableDataFactory.AddressData entryData = (EditableDataFactory.AddressData) data;
                if (entryData.isNew) {
                    this.address = new Address();
                } else {
                    this.address = Database.getInstance().addressStore.getAddress(entryData.guid2);
                }
                // A missing stored address becomes a DbErrorException, which rethrow lets through
                // the undeclared throws clause, along with any other throwable.
                if (this.address == null) {
                    throw new DbErrorException();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isChanged() {
        Country country;
        // A read-only control never reports changes.
        if (!this.editable) {
            return false;
        }
        String name = this.nameEdit.getText().toString();
        String firstName = this.firstNameEdit.getText().toString();
        String lastName = this.lastNameEdit.getText().toString();
        String middleName = this.middleNameEdit.getText().toString();
        String state = this.stateEdit.getText().toString();
        String city = this.cityEdit.getText().toString();
        String zip = this.zipCodeEdit.getText().toString();
        String street = this.addressEdit.getText().toString();
        String[] phones = this.phonesList.getData();
        String[] emails = this.emailsList.getData();
        // With no country selected, country is null, which fails the comparison below, so
        // isChanged then returns true.
        if (this.countryCombo.getValueId() != null) {
            country = Country.forValue((Integer) this.countryCombo.getValueId());
        } else {
            country = null;
        }
        // An empty title never counts as an unchanged title.
        boolean sameName = StringUtils2.isEqual(this.addressData.name, name) && !TextUtils.isEmpty(name);
        // A new entry still titled with the generated default title counts as unchanged.
        boolean defaultName = StringUtils2.isEqual(name, KpmUtils.formatNames(R.string.address_title_mask, Arrays.asList(Database.getInstance().addressStore.getAllAddresses()))) && this.addressData.isNew && !this.busy;
        // Any differing text field, or a country different from the snapshot's, means the entry
        // has changed.
        if (!((sameName || defaultName) && StringUtils2.isEqual(this.addressData.firstName, firstName) && StringUtils2.isEqual(this.addressData.lastName, lastName) && StringUtils2.isEqual(this.addressData.middleName, middleName) && StringUtils2.isEqual(this.addressData.state, state) && StringUtils2.isEqual(this.addressData.city, city) && country != null && country.equals(this.addressData.country) && StringUtils2.isEqual(this.addressData.zip, zip) && StringUtils2.isEqual(this.addressData.street, street))) {
            return true;
        }
        // Blank saved lines are dropped, while the control lists are compared as returned, index
        // by index; e.g. saved {"1", "", "2"} against control values {"1", "2"} compares equal.
        String[] savedPhones = filterNonEmpty(this.addressData.addressLines);
        if (savedPhones.length != phones.length) {
            return true;
        }
        for (int i = 0; i < savedPhones.length; i++) {
            if (!savedPhones[i].equals(phones[i])) {
                return true;
            }
        }
        // The second list gets the same order-sensitive check.
        String[] savedEmails = filterNonEmpty(this.addressData.extraAddressLines);
        if (savedEmails.length != emails.length) {
            return true;
        }
        for (int i = 0; i < savedEmails.length; i++) {
            if (!savedEmails[i].equals(emails[i])) {
                return true;
            }
        }
        return false;
    }

    // Fills the empty fields of the current address from the given one, then removes the given one.
    @Override
    public final void onEntityUpdated(IEntity entity) {
        if (entity instanceof Address) {
            Address other = (Address) entity;
            Address current = this.address;
            if (TextUtils.isEmpty(current.getName())) {
                current.setName(other.getName());
            }
            if (TextUtils.isEmpty(current.getFirstName())) {
                current.setFirstName(other.getFirstName());
            }
            if (TextUtils.isEmpty(current.getLastName())) {
                current.setLastName(other.getLastName());
            }
            if (TextUtils.isEmpty(current.getMiddleName())) {
                current.setMiddleName(other.getMiddleName());
            }
            if (TextUtils.isEmpty(current.getState())) {
                current.setState(other.getState());
            }
            if (TextUtils.isEmpty(current.getCity())) {
                current.setCity(other.getCity());
            }
            if (TextUtils.isEmpty(current.getCountry())) {
                current.setCountry(other.getCountry());
            }
            // Unlike the text fields, the country code is copied from the other address whenever
            // the other address's country is known, even if the current address already has one.
            if (other.getCountryInfo() != Country.Unknown) {
                current.setCountryCode(other.getCountryInfo());
            }
            if (TextUtils.isEmpty(current.getPostalCode())) {
                current.setPostalCode(other.getPostalCode());
            }
            if (TextUtils.isEmpty(current.getAddress())) {
                current.setAddress(other.getAddress());
            }
            // The lists are combined with mergeArrays, with the other address's values passed
            // first; the merged getAddressLines result is stored through setEMail.
            current.setContactPhones(EntityRepository2.mergeArrays(other.getPhoneNumbers(), current.getPhoneNumbers()));
            current.setEMail(EntityRepository2.mergeArrays(other.getAddressLines(), current.getAddressLines()));
            Database database = Database.getInstance();
            EntityRepository2 addressStore = database.addressStore;
            // The update and the removal of the merged address are committed together; if no
            // transaction starts, neither happens, but the listeners are still detached below.
            if (database.beginTransaction()) {
                addressStore.updateAddress(current);
                addressStore.removeAddress(other.getGuid());
                database.endTransaction(true);
            }
        }
        detachListeners(true);
    }

    @Override
    public final boolean onMergeRequested() {
        // Without candidates from getEntriesForMerge, the request is declined by returning false.
        if (getEntriesForMerge().length <= 0) {
            return false;
        }
        // The owner must be an EditEntryDialogFragment or the cast throws; the follow-up work is
        // scheduled on the shared scheduler instead of running here.
        EditEntryDialogFragment editEntryDialogFragment = (EditEntryDialogFragment) getOwner();
        EditableDataFactory.EditType editType = EditableDataFactory.EditType.Address;
        SchedulerHolder.getScheduler().scheduleDirect(new MultiTaskRunnable(2, editEntryDialogFragment, editType));
        return true;
    }

    @Override
    public final void detachListeners(boolean merged) {
        // Stops the title listeners before the base class handles the rest; the merged flag is
        // passed on unchanged.
        this.nameEdit.setOnFocusChangeListener(null);
        this.nameEdit.removeTextChangedListener(this);
        super.detachListeners(merged);
    }

    @Override
    public final void bindData() {
        // editData becomes the snapshot used for later clones and comparisons.
        this.addressData = (EditableDataFactory.AddressData) this.editData;
        this.nameEdit.setText(this.addressData.name);
        this.firstNameEdit.setText(this.addressData.firstName);
        this.lastNameEdit.setText(this.addressData.lastName);
        this.middleNameEdit.setText(this.addressData.middleName);
        this.stateEdit.setText(this.addressData.state);
        this.cityEdit.setText(this.addressData.city);
        this.zipCodeEdit.setText(this.addressData.zip);
        this.addressEdit.setText(this.addressData.street);
        // Each list gets its stored values, a hint, a numeric limit and the text of its add link,
        // followed by its input type.
        this.phonesList.initialize(this.addressData.addressLines, R.string.address_phone_hint, 32, R.string.add_phone_link);
        this.phonesList.setInputType(3);
        this.emailsList.initialize(this.addressData.extraAddressLines, R.string.address_email_hint, 512, R.string.add_email_link);
        this.emailsList.setInputType(32);
        Country country = this.addressData.country;
        // With no known country, the free-text countryName is shown and the Unknown id is
        // selected; otherwise the country's string and its id are used.
        if (country == Country.Unknown || country == null) {
            this.countryCombo.setText(this.addressData.countryName);
            this.countryCombo.setValue(((Integer) Country.Unknown.getId()).intValue());
            return;
        }
        this.countryCombo.setText(country.toString());
        this.countryCombo.setValue(((Integer) this.addressData.country.getId()).intValue());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
