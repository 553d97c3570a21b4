package com.dorrarex.passwordmanager.bl.model.interfaces;

import unnamed.LabelProvider;

/**
 * Unlike bank cards, a login has setters for its password, user name, display name and marked
 * flag.
 */
public interface ILogin extends INamed, LabelProvider {

    String getPassword();

    boolean isMarked();

    void setPassword(String password);

    String getUserName();

    void setUserName(String userName);

    String getComment();

    void setMarked(boolean marked);

    void setDisplayName(String displayName);

}
