/*
 * String checks and formatting offered to native code through the instance that Validator passes
 * to create.
 */
package com.dorrarex.kpm.dao.validation;

import java.util.Locale;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class ValidatorCallback {
	public String capitalizeWords(final String str) {
		final StringBuilder sb = new StringBuilder(str.length());
		boolean start = true;
		for (final char c : str.toCharArray()) {
			// Uppercases the first char and each char after whitespace, so "ab cd" becomes "Ab
			// Cd".
			sb.append(start ? Character.toUpperCase(c) : c);
			start = Character.isWhitespace(c);
		}
		return sb.toString();
	}

	public boolean isValidDate(final String date) {
		// Accepts two optionally negative integers of 1 to 10 digits joined by '|', such as
		// "-5|1700".
		return Pattern.compile("^\\-?[\\d]{1,10}\\|\\-?[\\d]{1,10}$").matcher(date).matches();
	}

	public boolean isValidEmail(final String email) {
		return Pattern.compile("^[\\w\\.=-]+@[\\w\\.-]+\\.[\\w]{2,}$").matcher(email).matches();
	}

	public boolean isValidPhone(final String phone) {
		return Pattern.compile("^[\\w\\+-=%<>\\*/\\(\\)\\[\\]\\{\\}\\^\\.,\"':;\\x20~@#\\$&/\\|]+$").matcher(phone).matches();
	}

	public boolean isValidUrl(final String url) {
		// The host needs at least one dot after a first word or hyphen label, so "example.com/a"
		// matches and "localhost" does not.
		return Pattern.compile("^(([\\w-]+://?)?)([\\w\\-]+(\\.\\w+)+.*)$").matcher(url).matches();
	}
}
