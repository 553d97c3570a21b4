/*
 * Supplies text helpers: word capitalization, plus date, email, phone and URL checks. Each check
 * compiles a regex rebuilt from a byte table on every call, and the whole text must match.
 * Instances are passed to native create in Validator.
 */
package com.dorrarex.passwordmanager.dao.validation;

import java.util.Locale;
import java.util.regex.Pattern;

public class ValidatorCallback {
	
	/**
	 * Upper-cases the first letter of each word and keeps the rest of the text.
	 */
	public String capitalizeWords(String text) {
		// Sized to the input because the output has exactly one char per input char; a null text
		// throws here.
		StringBuilder sb = new StringBuilder(text.length());
		boolean start = true;
		for (char c : text.toCharArray()) {
			sb.append(start ? Character.toUpperCase(c) : c);
			// A letter is upper-cased only when it comes first or follows whitespace, so "a  bC"
			// becomes "A  BC" and inner letters keep their case.
			start = Character.isWhitespace(c);
		}
		return sb.toString();
	}
	
	public boolean isValidDate(String text) {
		// The pattern is compiled anew on each call, and matches() requires the entire text to
		// match, not a substring.
		return Pattern.compile(decodeString(encodedPatterns[38], encodedPatterns[117], encodedPatterns[38]).intern()).matcher(text).matches();
	}
	
	public boolean isValidEmail(String text) {
		int idx = encodedPatterns[144];
		return Pattern.compile(decodeString(idx, idx | 0x70, encodedPatterns[38]).intern()).matcher(text).matches();
	}
	
	public boolean isValidPhone(String text) {
		return Pattern.compile(decodeString(encodedPatterns[141], 34, encodedPatterns[38]).intern()).matcher(text).matches();
	}
	
	public boolean isValidUrl(String text) {
		return Pattern.compile(decodeString(encodedPatterns[13], encodedPatterns[36], encodedPatterns[38]).intern()).matcher(text).matches();
	}

	private static int seed = 193;

	// Decodes an obfuscated string constant from encodedPatterns.
	private static String decodeString(int len, int i, int keyDiff) {
		// Fills a buffer of len+30 bytes. The first byte is 94-keyDiff*2, and each later byte
		// subtracts a table byte and 5, reading from index i+5 onward.
		int idx = -1;
		int key = 94 - keyDiff * 2;
		byte[] buf = new byte[len + 30];
		byte[] data = encodedPatterns;
		int ii = i + 4;
		if (data == null) {
			key = buf.length - 1 - key - 5;
		}
		while (true) {
			idx += 1;
			buf[idx] = (byte)key;
			if (idx == buf.length - 1) {
				return new String(buf, 0);
			}
			ii += 1;
			key += -data[ii] - 5;
		}
	}

	private static final byte[] encodedPatterns = {3, 120, 103, 73, 49, -5, -56, -6, -32, 69, -53, 45, -20, 6, -5, -21, 17, -27, 17, -4, -56, -6, -32, 22, 42, -53, 45, -2, -57, 41, -51, -32, 71, -3, -7, -8, -1, -4, 0, -2, -6, -32, 22, 44, -7, -21, 19, -28, -7, -35, 45, -10, -50, 47, -57, 46, -56, -4, -6, -6, -4, -36, 26, -38, 28, -7, -3, 41, -3, 5, -10, -24, -6, -38, -33, 65, -3, -83, 57, 24, -62, 51, -7, -14, -50, -37, 26, 45, 2, -3, 42, -23, -33, -6, -13, 2, -35, 69, 0, -10, -4, -82, 28, -37, 27, 42, -23, -33, -6, -13, 2, -35, 69, 0, -10, -4, -82, 84, -2, -6, -32, 22, 41, -20, 11, -53, 45, -26, -32, -6, -32, 22, 41, -4, -53, 45, -54, 41, -50, -6, -32, 21, -35, 68, 1, -12, -79, 84};
	
}
