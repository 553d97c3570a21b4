/*
 * Sync phases that SyncStatusMapper turns into database observations.
 */
package com.dorrarex.passwordmanager.otp

   enum class SyncStatus {
       STARTED, SYNCED
   }
