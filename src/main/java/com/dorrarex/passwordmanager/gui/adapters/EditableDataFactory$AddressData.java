package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.metadata.Country;

/**
 * Edit data for an address. Text fields default to empty strings and the country to
 * Country.Unknown, so a new form holds no null text.
 */
public class EditableDataFactory$AddressData extends EditableDataFactory$EditableData {
    public Guid guid2;
    public String name = "";
    public String firstName = "";
    public String lastName = "";
    public String middleName = "";
    public String state = "";
    public String city = "";
    public String countryName = "";
    public Country country = Country.Unknown;
    public String zip = "";
    public String street = "";
    /**
     * Both arrays start as 10 null slots; the loading constructor replaces them with the arrays
     * the entity returns.
     */
    public String[] addressLines = new String[10];
    public String[] extraAddressLines = new String[10];

    public EditableDataFactory$AddressData() {
        this.type = EditableDataFactory$EditType.Address;
    }

    public EditableDataFactory$AddressData(IAddress address) {
        this.type = EditableDataFactory$EditType.Address;
        this.guid2 = address.getGuid();
        this.name = address.getName();
        this.firstName = address.getFirstName();
        this.lastName = address.getLastName();
        this.middleName = address.getMiddleName();
        this.state = address.getState();
        this.city = address.getCity();
        this.country = address.getCountryInfo();
        this.countryName = address.getCountry();
        this.zip = address.getPostalCode();
        this.street = address.getAddress();
        // addressLines carries the phone numbers; applyTo writes it back through setContactPhones.
        this.addressLines = address.getPhoneNumbers();
        this.extraAddressLines = address.getAddressLines();
    }

    @Override
    public final EditableDataFactory$AddressData clone() {
        // This calls the base shallowCopy directly; the override below returns clone, so calling
        // it here would recurse forever.
        final EditableDataFactory$AddressData data = (EditableDataFactory$AddressData) super.shallowCopy();
        data.type = EditableDataFactory$EditType.Address;
        data.guid2 = guid2;
        data.name = name;
        data.firstName = firstName;
        data.lastName = lastName;
        data.middleName = middleName;
        data.state = state;
        data.city = city;
        data.zip = zip;
        data.street = street;
        data.countryName = countryName;
        data.country = country;
        // The arrays are cloned so slot edits on the copy do not reach the original, but the
        // strings inside are shared.
        data.addressLines = addressLines.clone();
        data.extraAddressLines = extraAddressLines.clone();
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(IEntity entu) {
        // The cast requires the concrete Address class. Any other IAddress throws
        // ClassCastException, and a null entity fails at setName.
        final Address address = (Address) entu;
        address.setName(name);
        address.setFirstName(firstName);
        address.setLastName(lastName);
        address.setMiddleName(middleName);
        address.setState(state);
        address.setCity(city);
        address.setCountry(countryName);
        address.setCountryCode(country);
        address.setPostalCode(zip);
        address.setAddress(street);
        address.setContactPhones(addressLines);
        address.setEMail(extraAddressLines);
        return address;
    }
}
