/*
 * Declares no methods; Formatter passes an empty implementation to its native create call.
 */
package com.dorrarex.passwordmanager.dao.formatter;

public interface IBankCardsLocalizedStringsProvider {
}
