/*
 * Receives HMS scan kit results and hands each non-empty result array to the presenter of the
 * fragment this callback was built with.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.scanner;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;


public final class ScannerResultCallback implements OnResultCallback {
    public final ScannerMainFragment fragment;

    public ScannerResultCallback(ScannerMainFragment scannerMainFragment) {
        this.fragment = scannerMainFragment;
    }

    @Override // com.huawei.hms.hmsscankit.OnResultCallback
    public final void onResult(HmsScan[] scanResults) {
        ScannerMainPresenter presenter = this.fragment.getPresenter();
        // A null or zero-length array is dropped, so onScanResult only ever receives at least one
        // scan.
        if (scanResults != null) {
            if (!(scanResults.length == 0)) {
                presenter.onScanResult(scanResults);
            }
        }
    }
}
