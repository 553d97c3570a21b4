/*
 * Stand-in for the HMS framework's thread pool (com.huawei.hms.framework.common, part of the
 * device's HMS Core, not served by any registry here): a plain JDK ThreadPoolExecutor. Nothing in
 * the app builds one; ExecutorUtils' close() helper names the type.
 */
package com.huawei.hms.framework.common;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolExcutorEnhance extends ThreadPoolExecutor {
    public ThreadPoolExcutorEnhance(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
