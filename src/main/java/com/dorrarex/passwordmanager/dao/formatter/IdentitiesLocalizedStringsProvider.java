/*
 * Supplies localized text for the parts of an identity entry: its type label, its section type,
 * each field's label, and the display names of values stored as dictionary ids. Field labels come
 * from a static map filled once at class load. Its string keys are rebuilt by decodeString from
 * the shared encodedBytes table and paired with Android string resource ids. Section types are
 * matched against three more keys built the same way. Dictionary-backed values are resolved on
 * every call by loading the matching list from the context's resources and looking up the item id.
 */
package com.dorrarex.passwordmanager.dao.formatter;

import android.content.Context;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dictionary.bankaccount_type.BankAccountTypeList;
import com.dorrarex.passwordmanager.dictionary.color.CreditCardColorList;
import com.dorrarex.passwordmanager.dictionary.country.CountryList;
import com.dorrarex.passwordmanager.dictionary.creditcard_type.CreditCardTypeList;
import com.dorrarex.passwordmanager.dictionary.currency.CurrencyList;
import com.dorrarex.passwordmanager.dictionary.gender.GenderList;
import com.dorrarex.passwordmanager.dictionary.language.LanguageList;
import com.dorrarex.passwordmanager.dictionary.marital.MaritalStatusList;
import com.dorrarex.passwordmanager.dictionary.paymentmethod.PaymentMethodList;
import com.dorrarex.passwordmanager.dictionary.timezone.TimezoneList;
import com.dorrarex.passwordmanager.shared.KPMApplication;

import java.util.HashMap;

/**
 * All keys and resource ids are static and shared by every instance. The only per-instance state
 * is the context used to read resources.
 */
public class IdentitiesLocalizedStringsProvider implements IIdentitiesLocalizedStringsProvider {
	/**
	 * Source data for every key string built in this class. decodeString reads runs of consecutive
	 * bytes from it, so the indices and lengths passed by the callers depend on this exact content
	 * and order. Inserting, removing or reordering bytes shifts every key whose run covers or
	 * follows the change. The declaration must stay above the static block: static initializers
	 * run in textual order, so moving it below would leave the array null when the block runs.
	 */
	private static final byte[] encodedBytes = { 4, 66, -93, 114, 34, 8, 16, 13, -4,
			18, 12, -19, -21, 51, 6, 13, -12, 9, 24, -14, -23, 42, 7, 21, -6,
			21, 7, -58, 34, 8, 16, 13, -4, 18, 12, -19, -21, 51, 6, 13, -12, 9,
			24, -14, -23, 42, 7, 21, -6, 21, 7, -59, 34, 8, 16, 13, -4, 18, 12,
			-19, -15, 44, 13, -8, 20, 3, -2, 22, -14, 1, 15, 14, 14, 7, -31,
			34, 34, 8, 16, 13, -4, 18, 12, -19, -21, 51, 6, 13, -12, 9, 24,
			-14, 2, 22, 14, 34, 8, 16, 13, -4, 18, 12, -19, -15, 34, 8, 16, 13,
			-4, 18, 12, 34, 8, 16, 13, -4, 18, 12, -19, -22, 38, 20, 4, -35,
			41, 7, 19, 13, 0, 13, -14, -23, 41, 7, 19, 13, 0, 13, -31, 46, -1,
			-4, 10, 20, 34, 8, 16, 13, -4, 18, 12, -19, -22, 38, 20, 4, -35,
			41, 7, 19, 13, 0, 13, -14, -22, 38, 20, 4, -22, 26, 19, -1, 34, 8,
			16, 13, -4, 18, 12, -19, -15, 44, 13, -8, 20, 3, -2, 22, -14, -5,
			25, 5, 25, 4, -2, 18, 12, -49, 52, 12, 11, -11, 20, 34, 8, 16, 13,
			-4, 18, 12, -19, -22, 58, 5, -3, 12, -2, 21, 7, -13, -1, 31, 10, 0,
			-20, 31, 14, 6, -2, 34, 8, 16, 13, -4, 18, 12, -19, -22, 38, 20, 4,
			-35, 41, 7, 19, 13, 0, 13, -14, -22, 38, 20, 4, -34, 55, -10, 20,
			-4, 12, 34, 8, 16, 13, -4, 18, 12, -19, -22, 58, 5, -3, 12, -2, 21,
			7, -13, -20, 40, 18, -8, 24, 9, 0, -1, 16, 13, 34, 8, 16, 13, -4,
			18, 12, -19, -8, 28, 20, 8, 3, 6, -8, -17, 37, 16, -3, 8, 20, 34,
			8, 16, 13, -4, 18, 12, -19, -21, 54, -6, 6, 12, 18, -42, 37, 24,
			-7, 2, -2, 18, 18, 4, 2, 4, 26, -4, 13, 6, -36, 51, -4, 8, 34, 8,
			16, 13, -4, 18, 12, -19, -8, 28, 20, 8, 3, 6, -8, -11, 35, 2, 7,
			15, 0, -16, 26, 19, -1, 34, 8, 16, 13, -4, 18, 12, -19, -15, 44,
			13, -8, 20, 3, -2, 22, -14, -11, 45, 2, -30, 34, 34, 8, 16, 13, -4,
			18, 12, -19, -21, 51, 6, 13, -12, 9, 24, -14, -4, 28, 11, -1, 28,
			-4, 6, -2, 34, 8, 16, 13, -4, 18, 12, -19, -18, 42, 12, -6, 20, -4,
			9, 1, -21, 57, 4, 7, -6, 16, -4, 29, 34, 8, 16, 13, -4, 18, 12, -19,
			-8, 28, 20, 8, 3, 6, -8, -4, 28, 18, -1, 0, 34, 8, 16, 13, -4, 18,
			12, -19, -22, 58, 5, -3, 12, -2, 21, 7, -13, -21, 51, 5, 10, -8, 20,
			18, -27, 21, 4, 34, 8, 16, 13, -4, 18, 12, -19, -21, 51, 6, 13, -12,
			9, 24, -14, -18, 34, 30, -35, 46, -1, -4, 10, 20, 34, 8, 16, 13, -4,
			18, 12, -19, -15, 44, 13, -8, 20, 3, -2, 22, -14, -5, 25, 5, 25, 4,
			-2, 18, 12, -33, 43, -9, 21, 8, -4, 13, 6, 34, 8, 16, 13, -4, 18,
			12, -19, -18, 42, 12, -6, 20, -4, 9, 1, -8, 24, 31, -5, -1, 16, 13,
			-32, 31, 22, -5, 14, -4, 34, 8, 16, 13, -4, 18, 12, -19, -21, 51, 6,
			13, -12, 9, 24, -14, -21, 45, 18, 12, 34, 8, 16, 13, -4, 18, 12,
			-19, -22, 38, 20, 4, -35, 41, 7, 19, 13, 0, 13, -14, -8, 32, 12,
			-36, 51, -4, 8, 34, 8, 16, 13, -4, 18, 12, -19, -22, 38, 20, 4, -35,
			41, 7, 19, 13, 0, 13, 34, 8, 16, 13, -4, 18, 12, -19, -22, 58, 5,
			-3, 12, -2, 21, 7, -13, -2, 18, 26, -31, 46, -1, -4, 10, 20, 34, 8,
			16, 13, -4, 18, 12, -19, -8, 28, 20, 8, 3, 6, -8, -22, 46, 16, 9,
			-5, -29, 36, 26, -8, 34, 8, 16, 13, -4, 18, 12, -19, -15, 44, 13,
			-8, 20, 3, -2, 22, -14, -18, 34, 28, 0, 10, -2, 18, -8, -18, 42,
			-1, 9, 12, 34, 8, 16, 13, -4, 18, 12, -19, -22, 38, 20, 4, -35, 41,
			7, 19, 13, 0, 13, -14, -23, 41, 7, 19, 13, 0, 13, -30, 47, -2, -2,
			20, 34, 8, 16, 13, -4, 18, 12, -19, -21, 51, 6, 13, -12, 9, 24, -14,
			-16, 40, 2, 8, -25, 15, 27, 15, 10, 34, 8, 16, 13, -4, 18, 12, -19,
			-21, 54, -6, 6, 12, 18, -42, 37, 24, -7, 2, -15, 44, 13, -8, 20, 3,
			-6, 26, -4, 13, 6, -6, 18, -18, 25, 20, 11, -6, 1, 9, -14, 31, 14,
			6, -2, 34, 8, 16, 13, -4, 18, 12, -19, -21, 54, -6, 6, 12, 18, -42,
			37, 24, -7, 34, 8, 16, 13, -4, 18, 12, -19, -15, 44, 13, -8, 20, 3,
			-2, 22, -14, -15, 33, 21, -28, 26, 19, -1, 34, 8, 16, 13, -4, 18,
			12, -19, -22, 58, 5, -3, 12, -2, 21, 7, -13, -14, 44, -6, -7, 28,
			18, -1, 0, 34, 8, 16, 13, -4, 18, 12, -19, -22, 38, 20, 4, -35, 41,
			7, 19, 13, 0, 13, -14, -23, 41, 7, 19, 13, 0, 13, -25, 44, -2, -4,
			34, 8, 16, 13, -4, 18, 12, -19, -8, 28, 20, 8, 3, 6, -8, -12, 28,
			20, 0, 21, -13, 13, 5, 34, 8, 16, 13, -4, 18, 12, -19, -21, 54, -6,
			6, 12, 18, -42, 37, 24, -7, 2, -21, 51, 4, 10, 13, 4, 34, 8, 16, 13,
			-4, 18, 12, -19, -21, 51, 6, 13, -12, 9, 24, -14, -16, 46, 5, -1,
			-14, 31, 14, 6, -2, 34, 8, 16, 13, -4, 18, 12, -19, -21, 54, -6, 6,
			12, 18, -42, 37, 24, -7, 2, -15, 49, 7, 9, -5, 12, 0, -30, 38, 20,
			4, 34, 8, 16, 13, -4, 18, 12, -19, -21, 54, -6, 6, 12, 18, -42, 37,
			24, -7, 2, -21, 57, 5, 8, 2, 5, -1, 20, -24, 25, 20, 11, -6, 1, 9,
			-14, 31, 14, 6, -2, 34, 8, 16, 13, -4, 18, 12, -19, -21, 54, -6, 6,
			12, 18, -42, 37, 24, -7, 2, -21, 37, 24, -7, -9, 44, -2, -4, 34, 8,
			16, 13, -4, 18, 12, -19, -21, 51, 6, 13, -12, 9, 24, -14, -6, 26, 5,
			9, 11, 20, -10, -16, 30, 25, 3, 34, 8, 16, 13, -4, 18, 12, -19, -21,
			54, -6, 6, 12, 18, -42, 37, 24, -7, 2, -21, 37, 24, -7, -21, 46, 4,
			-1, 8, 20, -29, 26, 19, -1, 34, 8, 16, 13, -4, 18, 12, -19, -8, 28,
			20, 8, 3, 6, -8, -12, 28, 25, 8, -31, 26, 19, -1, 34, 8, 16, 13, -4,
			18, 12, -19, -21, 54, -6, 6, 12, 18, -42, 37, 24, -7, 2, -19, 58,
			-1, -37, 36, 26, -8, 34, 8, 16, 13, -4, 18, 12, -19, -22, 38, 20, 4,
			-35, 41, 7, 19, 13, 0, 13, -14, -6, 36, 13, 6, -4, 12, 0, -18, 46,
			-1, -4, 10, 20, 34, 8, 16, 13, -4, 18, 12, -19, -22, 58, 5, -3, 12,
			-2, 21, 7, -13, -21, 51, 5, 10, -8, 20, 18, -36, 26, 19, -1, 34, 8,
			16, 13, -4, 18, 12, -19, -21, 51, 6, 13, -12, 9, 24, -14, -1, 21, 4,
			24, -3, 18, -8, 34, 8, 16, 13, -4, 18, 12, -19, -22, 58, 5, -3, 12,
			-2, 21, 7, -13, -21, 51, 5, 10, -8, 20, 18, -41, 34, 34, 8, 16, 13,
			-4, 18, 12, -19, -21, 51, 6, 13, -12, 9, 24, -14, -21, 51, 13, 0,
			13, 5, 14, 34, 8, 16, 13, -4, 18, 12, -19, -15, 44, 13, -8, 20, 3,
			-2, 22, -14, -5, 31, 21, -2, -4, -16, 26, 19, -1, 34, 8, 16, 13, -4,
			18, 12, -19, -21, 54, -6, 6, 12, 18, -42, 37, 24, -7, 2, -8, 32, 12,
			34, 8, 16, 13, -4, 18, 12, -19, -22, 38, 20, 4, -35, 41, 7, 19, 13,
			0, 13, -14, -22, 38, 20, 4, -35, 42, 21, -6, 21, 7, 34, 8, 16, 13,
			-4, 18, 12, -19, -8, 28, 20, 8, 3, 6, -8, -11, 27, 24, -2, 18, -12,
			18, -18, 40, -12, 26, 8, 5, 34, 8, 16, 13, -4, 18, 12, -19, -21, 51,
			6, 13, -12, 9, 24, -14, -11, 41, -6, 14, 10, 0, -14, 31, 14, 6, -2,
			34, 8, 16, 13, -4, 18, 12, -19, -22, 38, 20, 4, -35, 41, 7, 19, 13,
			0, 13, -14, -5, 43, -7, 4, 21, 34, 8, 16, 13, -4, 18, 12, -19, -21,
			54, -6, 6, 12, 18, -42, 37, 24, -7, 2, -2, 18, 18, 4, 2, -23, 51, 4,
			5, 34, 8, 16, 13, -4, 18, 12, -19, -22, 58, 5, -3, 12, -2, 21, 7,
			-13, -22, 38, 20, 4, -35, 41, 7, 19, 13, 0, 13, 34, 8, 16, 13, -4,
			18, 12, -19, -21, 54, -6, 6, 12, 18, -42, 37, 24, -7, 2, -21, 37,
			24, -7, -15, 46, -1, -4, 10, 20, 34, 8, 16, 13, -4, 18, 12, -19,
			-22, 38, 20, 4, -35, 41, 7, 19, 13, 0, 13, -14, -22, 38, 20, 4, -20,
			31, 14, 6, -2, 34, 8, 16, 13, -4, 18, 12, -19, -8, 28, 20, 8, 3, 6,
			-8, -22, 46, 16, 9, -5, -17, 35, -4, 9, 9, 34, 8, 16, 13, -4, 18,
			12, -19, -21, 54, -6, 6, 12, 18, -42, 37, 24, -7, 2, -21, 37, 24,
			-7, -15, 26, 19, -1, 34, 8, 16, 13, -4, 18, 12, -19, -15, 44, 13,
			-8, 20, 3, -2, 22, -14, -23, 53, 4, -23, 26, 19, -1, 34, 8, 16, 13,
			-4, 18, 12, -19, -8, 28, 20, 8, 3, 6, -8, -18, 42, 16, 8, 8, -31,
			26, 19, -1, 34, 8, 16, 13, -4, 18, 12, -19, -21, 51, 6, 13, -12, 9,
			24, -14, -19, 15, 27, 15, 10, 34, 8, 16, 13, -4, 18, 12, -19, -21,
			51, 6, 13, -12, 9, 24, -14, -5, 40, -12, 26, -8 };

	private static int keyOffset = 215;

	/**
	 * Maps each record-type key, as decoded below, to the string resource holding its localized
	 * label, and getRecordTypeString reads it. It is filled only in the static block and is not
	 * changed anywhere else in this class. HashMap.put replaces the value for an equal key, so if
	 * two entries ever decoded to the same string, the later resource id would win without any
	 * error.
	 */
	private static HashMap<String, Integer> recordTypeResIds = new HashMap<String, Integer>();
	static {
		// Every entry in this block follows one recipe. The byte at index 128 is the i argument,
		// so each key starts with the character 73 - 2 * that byte. j is usually a fixed offset
		// plus that same byte, so reading begins at index 1718 - offset - byte. k sets the key
		// length to k + 17. For example, an offset of 1283 and a byte b start the read at 435 - b,
		// and a k of 3 would give a 20-character key that consumes 19 table bytes.
		byte recordTypeKeyProvider = encodedBytes[128];
		recordTypeResIds
				.put(decodeString(recordTypeKeyProvider,
						1283 + recordTypeKeyProvider, encodedBytes[0]),
						R.string.str_copy_entire_entry_title);

		byte recordTypeKeyFirstName = encodedBytes[128];
		// Unlike most entries, j here is a table entry on its own rather than an offset plus the
		// key byte. The read therefore begins at 1718 minus the byte stored at index 383.
		recordTypeResIds
				.put(decodeString(recordTypeKeyFirstName,
						encodedBytes[383], encodedBytes[5]),
						R.string.str_copy_entire_entry_fisrtname_name);

		byte recordTypeKeyLastName = encodedBytes[128];
		recordTypeResIds
				.put(decodeString(recordTypeKeyLastName,
						575 + recordTypeKeyLastName, encodedBytes[22]),
						R.string.str_copy_entire_entry_lastname_name);

		byte recordTypeKeyMiddleName = encodedBytes[128];
		recordTypeResIds
				.put(decodeString(recordTypeKeyMiddleName,
						1378 + recordTypeKeyMiddleName, encodedBytes[17]),
						R.string.str_copy_entire_entry_middlename_name);

		byte recordTypeKeyGender = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyGender,
				1432 + recordTypeKeyGender, encodedBytes[191]),
				R.string.str_copy_entire_entry_gender_name);

		byte recordTypeKeyLanguage = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyLanguage,
				804 + recordTypeKeyLanguage, encodedBytes[22]),
				R.string.str_copy_entire_entry_language_name);

		byte recordTypeKeyMaritalStatus = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyMaritalStatus,
				315 + recordTypeKeyMaritalStatus, encodedBytes[10]),
				R.string.str_copy_entire_entry_maritalstatus_name);

		byte recordTypeKeyBirthDate = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBirthDate,
				1057 + recordTypeKeyBirthDate, encodedBytes[5]),
				R.string.str_copy_entire_entry_birthdate_name);

		byte recordTypeKeyBirthPlace = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBirthPlace,
				121 + recordTypeKeyBirthPlace, encodedBytes[17]),
				R.string.str_copy_entire_entry_birthplace_name);

		byte recordTypeKeyMobilePhone = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyMobilePhone,
				287 + recordTypeKeyMobilePhone, encodedBytes[200]),
				R.string.str_copy_entire_entry_contact_mobilephone_name);

		byte recordTypeKeyHomePhone = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyHomePhone,
				756 + recordTypeKeyHomePhone, encodedBytes[17]),
				R.string.str_copy_entire_entry_contact_homephone_name);

		byte recordTypeKeyFax = encodedBytes[128];
		recordTypeResIds.put(
				decodeString(recordTypeKeyFax, 1236 + recordTypeKeyFax,
						encodedBytes[17]),
				R.string.str_copy_entire_entry_contact_fax_name);

		byte recordTypeKeyEmail = encodedBytes[128];
		// As with the first-name entry, j comes straight from a table entry, here index 23, so the
		// start index does not depend on the key byte at 128.
		recordTypeResIds.put(decodeString(recordTypeKeyEmail,
				encodedBytes[23], encodedBytes[191]),
				R.string.str_copy_entire_entry_contact_email_name);

		byte recordTypeKeyMailHidden = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyMailHidden,
				971 + recordTypeKeyMailHidden, encodedBytes[17]),
				R.string.str_copy_entire_entry_contact_hideemail_name);

		byte recordTypeKeyNewsReceive = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyNewsReceive,
				635 + recordTypeKeyNewsReceive, encodedBytes[200]),
				R.string.str_copy_entire_entry_contact_receive_news);

		byte recordTypeKeyCountry = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCountry,
				416 + recordTypeKeyCountry, encodedBytes[22]),
				R.string.str_copy_entire_entry_contact_country_name);

		byte recordTypeKeyState = encodedBytes[128];
		// With an offset of 0, j is just the key byte, so the read begins at 1718 minus that byte
		// alone.
		recordTypeResIds.put(decodeString(recordTypeKeyState,
				0 + recordTypeKeyState, encodedBytes[191]),
				R.string.str_copy_entire_entry_contact_state_name);

		byte recordTypeKeyCity = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCity,
				1149 + recordTypeKeyCity, encodedBytes[0]),
				R.string.str_copy_entire_entry_contact_city_name);

		byte recordTypeKeyZipCode = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyZipCode,
				1642 + recordTypeKeyZipCode, encodedBytes[65]),
				R.string.str_copy_entire_entry_contact_zipcode_name);

		byte recordTypeKeyAddressLine1 = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyAddressLine1,
				1690 + recordTypeKeyAddressLine1, encodedBytes[5]),
				R.string.str_copy_entire_entry_contact_addressline1_name);

		byte recordTypeKeyAddressLine2 = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyAddressLine2,
				1714 + recordTypeKeyAddressLine2, encodedBytes[5]),
				R.string.str_copy_entire_entry_contact_addressline2_name);

		byte recordTypeKeyWebSite = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyWebSite,
				465 + recordTypeKeyWebSite, encodedBytes[22]),
				R.string.str_copy_entire_entry_contact_website_name);

		byte recordTypeKeyTimezone = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyTimezone,
				1331 + recordTypeKeyTimezone, encodedBytes[5]),
				R.string.str_copy_entire_entry_contact_timezone_name);

		byte recordTypeKeyFavoriteLogin = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyFavoriteLogin,
				1033 + recordTypeKeyFavoriteLogin, encodedBytes[71]),
				R.string.str_copy_entire_entry_internet_favoritelogin_name);

		byte recordTypeKeyYahoo = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyYahoo,
				1666 + recordTypeKeyYahoo, encodedBytes[5]),
				R.string.str_copy_entire_entry_internet_yahoo_name);

		byte recordTypeKeyMsn = encodedBytes[128];
		recordTypeResIds.put(
				decodeString(recordTypeKeyMsn, 1353 + recordTypeKeyMsn,
						encodedBytes[14]),
				R.string.str_copy_entire_entry_internet_msn_name);

		byte recordTypeKeyAol = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyAol,
				69 + recordTypeKeyAol, encodedBytes[5]),
				R.string.str_copy_entire_entry_internet_aol_name);

		byte recordTypeKeySkype = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeySkype,
				393 + recordTypeKeySkype, encodedBytes[142]),
				R.string.str_copy_entire_entry_internet_skype_name);

		byte recordTypeKeyIcq = encodedBytes[128];
		recordTypeResIds.put(
				decodeString(recordTypeKeyIcq, 884 + recordTypeKeyIcq,
						encodedBytes[5]),
				R.string.str_copy_entire_entry_internet_icq_name);

		byte recordTypeKeySecQuestion = encodedBytes[128];
		// Here k is the negated entry at index 301, so the key length is 17 minus that entry. The
		// card-holder, CCV, account-number and routing entries pass the same negated index, so
		// those five keys all have one length.
		recordTypeResIds.put(decodeString(recordTypeKeySecQuestion,
				1211 + recordTypeKeySecQuestion, -encodedBytes[301]),
				R.string.str_copy_entire_entry_internet_securityquestion_name);

		byte recordTypeKeySecAnswer = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeySecAnswer,
				1546 + recordTypeKeySecAnswer, encodedBytes[70]),
				R.string.str_copy_entire_entry_internet_securityanswer_name);

		byte recordTypeKeyCompany = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCompany,
				493 + recordTypeKeyCompany, encodedBytes[10]),
				R.string.str_copy_entire_entry_business_company_name);

		byte recordTypeKeyDepartment = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyDepartment,
				1459 + recordTypeKeyDepartment, encodedBytes[200]),
				R.string.str_copy_entire_entry_business_department_name);

		byte recordTypeKeyJobTitle = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyJobTitle,
				860 + recordTypeKeyJobTitle, encodedBytes[17]),
				R.string.str_copy_entire_entry_business_jobtitle_name);

		byte recordTypeKeyWorkPhone = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyWorkPhone,
				1515 + recordTypeKeyWorkPhone, encodedBytes[142]),
				R.string.str_copy_entire_entry_business_workphone_name);

		byte recordTypeKeyWebSiteBusiness = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyWebSiteBusiness,
				1263 + recordTypeKeyWebSiteBusiness, encodedBytes[200]),
				R.string.str_copy_entire_entry_business_website_name);

		byte recordTypeKeyVat = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyVat,
				1083 + recordTypeKeyVat, encodedBytes[142]),
				R.string.str_copy_entire_entry_business_vat_name);

		byte recordTypeKeyCompanyId = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCompanyId,
				442 + recordTypeKeyCompanyId, encodedBytes[142]),
				R.string.str_copy_entire_entry_business_companyid_name);

		byte recordTypeKeyBankAccount = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccount,
				207 + recordTypeKeyBankAccount, encodedBytes[10]),
				R.string.str_copy_entire_entry_business_bank_account);

		byte recordTypeKeyPayment = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyPayment,
				1178 + recordTypeKeyPayment, encodedBytes[7]),
				R.string.str_copy_entire_entry_finance_payment_name);

		byte recordTypeKeyCurrency = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCurrency,
				1307 + recordTypeKeyCurrency, encodedBytes[5]),
				R.string.str_copy_entire_entry_finance_currency_name);

		byte recordTypeKeyCreditCardCard = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardCard,
				96 + recordTypeKeyCreditCardCard, encodedBytes[200]),
				R.string.str_copy_entire_entry_creditcard_card_name);

		byte recordTypeKeyCreditCardCardHolder = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardCardHolder,
				608 + recordTypeKeyCreditCardCardHolder, -encodedBytes[301]),
				R.string.str_copy_entire_entry_creditcard_cardholder_name);

		byte recordTypeKeyCreditCardCardType = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardCardType,
				662 + recordTypeKeyCreditCardCardType, encodedBytes[200]),
				R.string.str_copy_entire_entry_creditcard_cardtype_name);

		byte recordTypeKeyCreditCardCardNumber = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardCardNumber,
				179 + recordTypeKeyCreditCardCardNumber, encodedBytes[7]),
				R.string.str_copy_entire_entry_creditcard_cardnumber_name);

		byte recordTypeKeyCreditCardValidThru = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardValidThru,
				552 + recordTypeKeyCreditCardValidThru, encodedBytes[142]),
				R.string.str_copy_entire_entry_creditcard_validthru_name);

		byte recordTypeKeyCreditCardCcv = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardCcv,
				1411 + recordTypeKeyCreditCardCcv, -encodedBytes[301]),
				R.string.str_copy_entire_entry_creditcard_ccv_name);

		byte recordTypeKeyCreditCardPin = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardPin,
				367 + recordTypeKeyCreditCardPin, encodedBytes[14]),
				R.string.str_copy_entire_entry_creditcard_pin_name);

		byte recordTypeKeyCreditCardBank = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardBank,
				731 + recordTypeKeyCreditCardBank, encodedBytes[71]),
				R.string.str_copy_entire_entry_creditcard_bank_name);

		byte recordTypeKeyCreditCardValidFrom = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardValidFrom,
				235 + recordTypeKeyCreditCardValidFrom, encodedBytes[10]),
				R.string.str_copy_entire_entry_creditcard_validfrom_name);

		byte recordTypeKeyCreditCardBankTelephone = encodedBytes[128];
		// k is the negated entry at index 20, giving a length of 17 minus that byte. No other
		// entry in the block takes its length from this index.
		recordTypeResIds.put(
				decodeString(recordTypeKeyCreditCardBankTelephone,
						701 + recordTypeKeyCreditCardBankTelephone,
						-encodedBytes[20]),
				R.string.str_copy_entire_entry_creditcard_banktelephone_name);

		byte recordTypeKeyCreditCardBankInternationalPhone = encodedBytes[128];
		recordTypeResIds.put(decodeString(
				recordTypeKeyCreditCardBankInternationalPhone,
				946 + recordTypeKeyCreditCardBankInternationalPhone,
				encodedBytes[295]),
				R.string.str_copy_entire_entry_creditcard_bankinternationalphone_name);

		byte recordTypeKeyCreditCardColor = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyCreditCardColor,
				781 + recordTypeKeyCreditCardColor, encodedBytes[17]),
				R.string.str_copy_entire_entry_creditcard_color_name);

		byte recordTypeKeyBankAccountAccount = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccountAccount,
				1574 + recordTypeKeyBankAccountAccount, encodedBytes[10]),
				R.string.str_copy_entire_entry_bankaccount_account_name);

		byte recordTypeKeyBankAccountAccountNumber = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccountAccountNumber,
				1607 + recordTypeKeyBankAccountAccountNumber,
				-encodedBytes[301]),
				R.string.str_copy_entire_entry_bankaccount_accountnumber_name);

		byte recordTypeKeyBankAccountAccountType = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccountAccountType,
				835 + recordTypeKeyBankAccountAccountType, encodedBytes[70]),
				R.string.str_copy_entire_entry_bankaccount_accounttype_name);

		byte recordTypeKeyBankAccountSwift = encodedBytes[128];
		recordTypeResIds.put(
				decodeString(recordTypeKeyBankAccountSwift,
						260 + recordTypeKeyBankAccountSwift, encodedBytes[17]),
				R.string.str_copy_entire_entry_bankaccount_swift_name);

		byte recordTypeKeyBankAccountRouting = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccountRouting,
				526 + recordTypeKeyBankAccountRouting, -encodedBytes[301]),
				R.string.str_copy_entire_entry_bankaccount_routing_name);

		byte recordTypeKeyBankAccountOwnerName = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccountOwnerName,
				1003 + recordTypeKeyBankAccountOwnerName, encodedBytes[6]),
				R.string.str_copy_entire_entry_bankaccount_owner_name);

		byte recordTypeKeyBankAccountPin = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccountPin,
				1129 + recordTypeKeyBankAccountPin, encodedBytes[200]),
				R.string.str_copy_entire_entry_bankaccount_pin_name);

		byte recordTypeKeyBankAccountPhone = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccountPhone,
				150 + recordTypeKeyBankAccountPhone, encodedBytes[7]),
				R.string.str_copy_entire_entry_bankaccount_phone_name);

		byte recordTypeKeyBankAccountAddress = encodedBytes[128];
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccountAddress,
				345 + recordTypeKeyBankAccountAddress, encodedBytes[71]),
				R.string.str_copy_entire_entry_bankaccount_address_name);

		byte recordTypeKeyBankAccountBranch = encodedBytes[128];
		// Last entry. A record type that callers pass to getRecordTypeString needs a put in this
		// block with its key arguments and a resource id, or the lookup there fails.
		recordTypeResIds.put(decodeString(recordTypeKeyBankAccountBranch,
				1489 + recordTypeKeyBankAccountBranch, encodedBytes[71]),
				R.string.str_copy_entire_entry_bankaccount_branch_name);

	}

	/**
	 * Captured once by the constructor. Every getString and getResources call below goes through
	 * this context.
	 */
	private final Context context;

	/**
	 * Takes no arguments and pulls the context from KPMApplication.getInstance(), so construction
	 * needs that instance to be available first.
	 */
	public IdentitiesLocalizedStringsProvider() {
		this.context = KPMApplication.getInstance().getApplicationContext();
	}

	@Override
	public String getIdentityEntryTypeString() {
		// A fixed label, needing no key lookup.
		return context.getString(R.string.str_copy_entire_entry_identity_type);
	}

	@Override
	public String getIdentitySectionEntryTypeString(String sectionEntryType) {
		// Stays empty when sectionEntryType matches none of the three keys, so an unknown section
		// yields "" rather than null.
		String localizedSectionEntryType = "";
		// Each branch rebuilds its key with decodeString on every call instead of caching it.
		// Because equals is called on sectionEntryType, a null argument throws
		// NullPointerException at this first test. Here k is the key byte itself, so this key's
		// length is that byte plus 17.
		byte identityKeyPersonal = encodedBytes[128];
		if (sectionEntryType.equals(decodeString(identityKeyPersonal,
				1623 + identityKeyPersonal, encodedBytes[128]))) {
			localizedSectionEntryType = context
					.getString(R.string.str_copy_entire_entry_identity_section_type_personal);

		} else {
			byte identityKeyCard = encodedBytes[128];
			// Tested only when the first key did not match. The three keys are tried in order, and
			// the first match decides the resource.
			if (sectionEntryType.equals(decodeString(identityKeyCard,
					902 + identityKeyCard, encodedBytes[92]))) {
				localizedSectionEntryType = context
						.getString(R.string.str_copy_entire_entry_identity_section_type_bank_card);
			} else {
				byte identityKeyAccount = encodedBytes[128];
				// Last chance to match. If this test also fails, the method returns the empty
				// string set above.
				if (sectionEntryType.equals(decodeString(identityKeyAccount,
						1102 + identityKeyAccount, encodedBytes[65]))) {
					localizedSectionEntryType = context
							.getString(R.string.str_copy_entire_entry_identity_section_type_bank_account);
				}
			}

		}

		return localizedSectionEntryType;
	}

	@Override
	public String getRecordTypeString(String recordType) {
		// recordType must be one of the keys put in the static block. For any other string, get
		// returns null, and unboxing that null for getString throws NullPointerException instead
		// of returning a fallback label.
		return context.getString(recordTypeResIds.get(recordType));
	}

	@Override
	public String getRecordValueStringGender(int itemId) {
		// Builds a fresh GenderList and loads it from resources on every call, then asks it for
		// the display name of itemId. Nothing is cached between calls, so repeated formatting
		// reloads the dictionary each time. What an unknown id yields is decided by
		// getNameForItemWithId.
		String gender = new GenderList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return gender;
	}

	@Override
	public String getRecordValueStringLanguage(int itemId) {
		// Same load-then-look-up pattern as the gender getter, over a freshly loaded LanguageList.
		String language = new LanguageList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return language;
	}

	@Override
	public String getRecordValueStringMartialStatus(int itemId) {
		// Looks up itemId in a MaritalStatusList loaded anew for this call.
		String maritalStatus = new MaritalStatusList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return maritalStatus;
	}

	@Override
	public String getRecordValueStringEmailHidden(boolean isHidden) {
		String emailHide;
		// The boolean picks between two fixed resources, so the result is always one of those two
		// localized strings.
		if (isHidden) {
			emailHide = context
					.getString(R.string.str_copy_entire_entry_email_hidden);
		} else {
			emailHide = context
					.getString(R.string.str_copy_entire_entry_email_not_hidden);
		}
		return emailHide;
	}

	@Override
	public String getRecordValueStringCountry(int itemId) {
		// Country names come from a CountryList loaded from resources on each call.
		String country = new CountryList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return country;
	}

	@Override
	public String getRecordValueStringTimeZone(int itemId) {
		// Timezone names come from a TimezoneList loaded from resources on each call.
		String timeZone = new TimezoneList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return timeZone;
	}

	@Override
	public String getRecordValueStringPaymentString(int itemId) {
		// Payment method names come from a PaymentMethodList loaded from resources on each call.
		String payment = new PaymentMethodList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return payment;
	}

	@Override
	public String getRecordValueStringCurrency(String itemId) {
		// This is the only dictionary getter keyed by a String id rather than an int, so
		// CurrencyList's getNameForItemWithId is called with a String here.
		String currency = new CurrencyList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return currency;
	}

	@Override
	public String getRecordValueStringCardType(int itemId) {
		// Card type names come from a CreditCardTypeList loaded from resources on each call.
		String creditCardType = new CreditCardTypeList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return creditCardType;
	}

	@Override
	public String getRecordValueStringCreditCardColor(int itemId) {
		// Card color names come from a CreditCardColorList loaded from resources on each call.
		String creditCardColor = new CreditCardColorList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return creditCardColor;
	}

	@Override
	public String getRecordValueStringBankAccountType(int itemId) {
		// Account type names come from a BankAccountTypeList loaded from resources on each call.
		String bankAccountType = new BankAccountTypeList().loadDictionary(
				context.getResources()).getNameForItemWithId(itemId);
		return bankAccountType;
	}

	// Builds a string from encodedBytes, each byte being a delta to the previous character
	private static String decodeString(int i, int j, int k) {
		// j selects where reading starts: the first delta is taken from index 1718 - j, and each
		// further character consumes the next byte. With a length of k + 17, the read touches
		// indices 1718 - j through 1718 - j + k + 15. If that range leaves the bounds of
		// encodedBytes, the array access throws, and during the static block that makes class
		// loading fail with ExceptionInInitializerError.
		int dataLength = 1718 - j;
		byte[] buffer = encodedBytes;
		// i fixes only the first character, at 73 - 2 * i, so i = 10 starts at 53 and i = -5
		// starts at 83. The value is an int and is narrowed to a byte when stored, keeping its low
		// eight bits.
		int value = 73 - i * 2;
		int nBytesRead = 0;

		// The output holds k + 17 characters, so k must be at least -16. The loop writes data[0]
		// before checking the length, so an empty array throws, and a negative size throws
		// NegativeArraySizeException.
		byte[] data = new byte[k + 17];
		if (buffer == null) {
			int n = data.length + dataLength++ - 7;
			value = n;
		}
		for (;;) {
			// Stores the current character before checking the length. The first character
			// therefore never consumes a table byte, and a key of n characters reads exactly n - 1
			// bytes.
			data[nBytesRead] = (byte) value;
			nBytesRead++;
			if (nBytesRead == data.length) {
				// String(byte[], int) sets each char's high byte to the given 0, so every stored
				// byte maps to a char from 0 to 255 with no charset decoding, and a negative byte
				// becomes a char above 127. intern() returns the canonical instance, so equal keys
				// built by separate calls share one String object.
				String t = new String(data, 0);
				return t.intern();
			}

			// Each table byte minus 7 is the step to the next character. For example, a current
			// value of 100 and a byte of 12 give 105, and a byte of 7 repeats the character. The
			// running int is not bounded, so it can leave 0..255 and is only narrowed again when
			// stored on the next pass.
			value += buffer[dataLength] - 7;
			dataLength++;
		}

	}

}
