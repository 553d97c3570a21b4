/*
 * Stand-in for the HMS framework's scheduled thread pool (com.huawei.hms.framework.common, part of
 * the device's HMS Core, not served by any registry here): a plain JDK ScheduledThreadPoolExecutor.
 * Nothing in the app builds one; ExecutorUtils' close() helper names the type.
 */
package com.huawei.hms.framework.common;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ScheduledThreadPoolExecutorEnhance extends ScheduledThreadPoolExecutor {
    public ScheduledThreadPoolExecutorEnhance(int corePoolSize) {
        super(corePoolSize);
    }
}
