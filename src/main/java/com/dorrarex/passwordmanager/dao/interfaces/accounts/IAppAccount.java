/*
 * Extends an account with application details: a setter for the application name, and a readable
 * and writable path, operating system and version.
 */
package com.dorrarex.passwordmanager.dao.interfaces.accounts;

import com.dorrarex.passwordmanager.dictionary.operation_system.OperationSystem;

public interface IAppAccount extends IAccount {

    void setApplicationName(String applicationName);
    String getApplicationPath();
    void setApplicationPath(String applicationPath);

    OperationSystem getOperationSystem();
    String getApplicationVersion();

    void setOperationSystem(OperationSystem operationSystem);
    void setApplicationVersion(String applicationVersion);
}
