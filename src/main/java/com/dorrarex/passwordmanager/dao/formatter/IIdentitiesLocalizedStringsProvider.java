/*
 * Contract for identity labels: the identity and section entry-type names, record-type names, and
 * display values for record fields. Most display values are chosen by an int resource index, a few
 * by a string or a boolean.
 */
package com.dorrarex.passwordmanager.dao.formatter;

public interface IIdentitiesLocalizedStringsProvider {
    String getIdentityEntryTypeString();

    String getIdentitySectionEntryTypeString(String sectionType);

    String getRecordTypeString(String recordType);

    String getRecordValueStringCountry(int resourceIndex);

    String getRecordValueStringTimeZone(int resourceIndex);

    String getRecordValueStringLanguage(int resourceIndex);

    /**
     * The currency is passed as a string rather than as a resource index.
     */
    String getRecordValueStringCurrency(String currency);

    String getRecordValueStringGender(int resourceIndex);

    String getRecordValueStringMartialStatus(int resourceIndex);

    String getRecordValueStringPaymentString(int resourceIndex);

    String getRecordValueStringBankAccountType(int resourceIndex);

    String getRecordValueStringCreditCardColor(int resourceIndex);

    String getRecordValueStringCardType(int resourceIndex);

    /**
     * Takes a flag rather than an index and returns the text for the hidden or visible state.
     */
    String getRecordValueStringEmailHidden(boolean isHidden);
}
