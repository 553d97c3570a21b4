/*
 * Stand-in for Huawei's HMF task listener (com.huawei.hmf:tasks, not served by any registry here):
 * receives the result of a task that succeeded.
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
