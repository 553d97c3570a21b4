/*
 * Runs one of two actions on a sync info bottom sheet, chosen by mode. Mode 0 works out a
 * SyncInfoView.Mode from four inputs: registration, the sync manager's in-progress flag, the
 * connection status and the last synchronization result. It stores that mode on the sheet and
 * pushes it to the view, together with the last successful sync time and the account id. Any other
 * mode calls updateView.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.base.dialog.SyncInfoBottomSheet;
import com.dorrarex.passwordmanager.gui.view.SyncInfoView;
import com.dorrarex.passwordmanager.ucp.SynchronizationResult;
import com.dorrarex.kpm.ucp.UcpConnectionStatus;

public final class SyncInfoRunnable implements Runnable {
    public final int mode;
    public final SyncInfoBottomSheet sheet;

    public SyncInfoRunnable(SyncInfoBottomSheet sheet, int i) {
        this.mode = i;
        this.sheet = sheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        SyncInfoBottomSheet sheet = this.sheet;
        switch (i) {
            case 0:
                boolean isRegistered = sheet.ucpClient.isRegistered();
                // NotRegistered stands unless the client is registered.
                SyncInfoView.Mode mode = SyncInfoView.Mode.NotRegistered;
                if (isRegistered) {
                    UcpConnectionStatus connectionStatus = sheet.ucpClient.getConnectionStatus();
                    SynchronizationResult result = sheet.synchManager.getLastSynchronizationResult();
                    SyncInfoView.Mode mode2 = SyncInfoView.Mode.Syncing;
                    // A sync in progress shows Syncing whatever the connection status or last
                    // result.
                    if (sheet.synchManager.inProgress.get()) {
                        mode = mode2;
                    } else {
                        UcpConnectionStatus ucpConnectionStatus = UcpConnectionStatus.Unregistered;
                        // The mode is Disabled when the status is Unregistered, or when the last
                        // result was NetworkError and the status is neither Connected nor
                        // Connecting. For example, Connecting with NetworkError passes this test,
                        // matches no case below and ends as Error.
                        if (connectionStatus != ucpConnectionStatus && (result != SynchronizationResult.NetworkError || connectionStatus == UcpConnectionStatus.Connected || connectionStatus == UcpConnectionStatus.Connecting)) {
                            SynchronizationResult synchronizationResult = SynchronizationResult.Successful;
                            if (result == null || result == synchronizationResult) {
                                // No result yet counts as success; the view then shows Success
                                // only when Connected, and Disconnected for any other status.
                                mode = connectionStatus == UcpConnectionStatus.Connected ? SyncInfoView.Mode.Success : SyncInfoView.Mode.Disconnected;
                            } else if (result == SynchronizationResult.TooManyActiveRecords) {
                                mode = SyncInfoView.Mode.TooManyActiveRecords;
                            } else if (result == SynchronizationResult.InvalidPassword) {
                                mode = SyncInfoView.Mode.Collision;
                            } else if (result == SynchronizationResult.InvalidFormat) {
                                mode = SyncInfoView.Mode.UpdateIsNeeded;
                            } else if (result == SynchronizationResult.DataCorrupted) {
                                mode = SyncInfoView.Mode.DataCorrupted;
                            } else if (result == SynchronizationResult.DatabaseError) {
                                mode = SyncInfoView.Mode.DatabaseError;
                            } else if (result == SynchronizationResult.OutOfSpace) {
                                mode = SyncInfoView.Mode.OutOfSpace;
                            } else if (result == SynchronizationResult.CryptoInfoTooNew || result == SynchronizationResult.CryptoInfoOutdated) {
                                mode = SyncInfoView.Mode.CryptoInfoTooNew;
                            } else {
                                mode = SyncInfoView.Mode.Error;
                            }
                        } else {
                            mode = SyncInfoView.Mode.Disabled;
                        }
                    }
                }
                // sheet.mode is written first because the next two calls read it back.
                sheet.mode = mode;
                sheet.syncInfoView.setMode(mode);
                sheet.syncInfoView.setLastSyncTime(sheet.synchManager.getLastSuccessfulSyncTime(), sheet.mode);
                sheet.syncInfoView.setLoginInfo(sheet.ucpClient.getAccountIdIfRegistered(), sheet.mode);
                return;
            default:
                sheet.updateView();
                return;
        }
    }
}
