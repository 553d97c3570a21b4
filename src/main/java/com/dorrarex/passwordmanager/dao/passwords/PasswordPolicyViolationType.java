package com.dorrarex.passwordmanager.dao.passwords;

/**
 * Ways a password can fail the password policy, from its length to disallowed characters.
 */
public enum PasswordPolicyViolationType
{
    Length,                 ///< Password length does not meet the policy.
    UpperCaseCount,         ///< Number of uppercase characters in the password does not meet the policy.
    LowerCaseCount,         ///< Number of lowercase characters in the password does not meet the policy.
    LettersCount,           ///< Number of letters in the password does not meet the policy.
    DigitsCount,            ///< Number of digits in the password does not meet the policy.
    SymbolsCount,           ///< Number of symbols in the password does not meet the policy.
    InvalidCharacters       ///< Password contains characters that are not allowed by the policy.
}
