/*
 * Checked exception that carries only a message string.
 */
package com.dorrarex.passwordmanager.bl;

public class XmlStorageException extends Exception {
    public XmlStorageException(String str) {
        super(str);
    }
}
