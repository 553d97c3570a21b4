/*
 * Groups three standalone enums: purchase result states, an on/off setting state, and three kinds
 * of sale screen.
 */
package com.dorrarex.passwordmanager.shared.utils;

/**
 * Class for wrapping common states enums
 */
public class GeneralStateProvider
{
    public enum PurchaseResult
    {
        None, Not_Stated, Purchased_OK, Purchase_Error
    }

    public enum PassGenSettingState
    {
        on, off
    }

    public enum SaleScreenShow
    {
        upgrade, renew, entries_restrictions
    }

}
