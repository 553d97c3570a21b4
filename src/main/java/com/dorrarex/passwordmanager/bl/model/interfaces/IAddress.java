/*
 * Read-only view of a postal address entry with personal names, locality, country and phone
 * numbers, on top of the naming, GUID, favourite, active-state and label contracts.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

import com.dorrarex.passwordmanager.bl.model.metadata.Country;

import unnamed.ActiveStateCheck;
import unnamed.Favoritable;
import unnamed.GuidHolder;
import unnamed.LabelProvider;

public interface IAddress extends INamed, GuidHolder, Favoritable, ActiveStateCheck, LabelProvider {

    String getFirstName();
    String getMiddleName();
    String getLastName();

    String getAddress();

    String getCity();

    String getState();

    /**
     * getCountryInfo gives the structured Country, while getCountry gives a plain string.
     */
    Country getCountryInfo();

    String getCountry();

    String getPostalCode();

    String[] getPhoneNumbers();

    String[] getAddressLines();
}
