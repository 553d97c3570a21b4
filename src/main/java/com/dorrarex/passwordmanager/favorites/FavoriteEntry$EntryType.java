/*
 * Favorite entry kinds, each carrying its own lowercase string name.
 */
package com.dorrarex.passwordmanager.favorites;

public enum FavoriteEntry$EntryType {
    WebAccount("web_account"),
    AppAccount("app_account"),
    Memo("memo"),
    Identity("identity"),
    Bankcard("bank_cards"),
    Addresses("addresses");
    
    private String mName;
    
    private FavoriteEntry$EntryType(String s) {
        this.mName = s;
    }
    
    /**
     * Gives the stored name, so Bankcard prints as "bank_cards", not "Bankcard".
     */
    public String toString() {
        return this.mName;
    }
}
