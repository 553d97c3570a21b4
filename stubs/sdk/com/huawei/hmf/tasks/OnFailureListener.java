/*
 * Stand-in for Huawei's HMF task listener (com.huawei.hmf:tasks, not served by any registry here):
 * receives the exception of a task that failed.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
