package com.dorrarex.passwordmanager.dao.passwords;

/**
 * Kinds of weakness found in a password, each a long run of one character kind or of repeats.
 */
public enum PasswordWeaks
{
    LongLowerCaseLetterSequence,  ///< The password contains a long sequence of lower case letters.
    LongUpperCaseLetterSequence,  ///< The password contains a long sequence of upper case letters.
    LongDigitsSequence,           ///< The password contains a long sequence of digits.
    LongSymbolsSequence,          ///< The password contains a long sequence of symbols.
    LongRepeatedCharactersSequence ///< The password contains a long repeated characters sequence.
}
