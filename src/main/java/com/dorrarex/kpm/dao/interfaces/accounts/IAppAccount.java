/*
 * Adds application fields to an account: a path, launch parameters and an operating system, each
 * with a getter and setter.
 */
package com.dorrarex.kpm.dao.interfaces.accounts;

import com.dorrarex.kpm.dictionary.operation_system.OperationSystem;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.accounts.AccountDatabase} "account application" item.
 */
public interface IAppAccount extends IAccount {
    String getPath();
    void setPath(String path);
    String getParameters();
    void setParameters(String parameters);
    OperationSystem getOperationSystem();
    void setOperationSystem(OperationSystem operationSystem);
    /**
     * Version has only a setter in this contract.
     */
    void setVersion(String version);
}
