package com.dorrarex.passwordmanager.bl.model.interfaces;

public interface IFavIconEntity extends IEntity {
    /**
     * @return key identifying the favicon source.
     */
    String getFaviconKey();

    /**
     * May return null; Passkey returns its icon field as stored.
     */
    byte[] getIcon();
}
