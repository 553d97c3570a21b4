/*
 * Login credentials contract with password, user name, comment and display name; the
 * stored-password flag can be set separately from the password itself.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

import unnamed.LabelProvider;

public interface ILogin extends INamed, LabelProvider {

    String getPassword();

    boolean isPasswordStored();

    void setPassword(String password);

    String getUserName();


    String getComment();

    void setPasswordStored(boolean passwordStored);
    void setComment(String comment);

    void setDisplayName(String displayName);

}
