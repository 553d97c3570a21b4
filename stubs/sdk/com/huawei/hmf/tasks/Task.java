/*
 * Stand-in for Huawei's HMF task (com.huawei.hmf:tasks, not served by any registry here): the
 * asynchronous result a completion listener receives. Only the members the app calls: a success
 * and a failure listener, each returning the task for chaining.
 */
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
