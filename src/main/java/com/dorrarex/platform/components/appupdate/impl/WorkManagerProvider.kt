package com.dorrarex.platform.components.appupdate.impl

import androidx.work.WorkManager

/**
 * Gives the WorkManager when called (the DI module passes { WorkManager.getInstance(context) }).
 */
typealias WorkManagerProvider = () -> WorkManager
