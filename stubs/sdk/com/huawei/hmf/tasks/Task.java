/*
 * Stand-in for Huawei's HMF task (com.huawei.hmf:tasks, not served by any registry here): the
 * asynchronous result a completion listener receives. The app calls none of its members here.
 */
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
}
