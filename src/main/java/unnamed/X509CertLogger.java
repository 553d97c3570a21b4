/*
 * Logging helper that decides once, at class load, whether the LogAdaptor class can be found. It
 * then sends each warning, error and info message either through SvkLogAdaptor.INSTANCE or through
 * android.util.Log, with the same tag and text either way.
 */
package unnamed;

import android.util.Log;

import com.huawei.appgallery.log.LogAdaptor;

public final class X509CertLogger {
    public static final X509CertLogger INSTANCE;
    public boolean hasHuaweiLog;

    static {
        X509CertLogger x509CertLogger = new X509CertLogger();
        try {
            // Only a lookup by name is attempted; a ClassNotFoundException clears the flag instead
            // of failing the class load.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            x509CertLogger.hasHuaweiLog = true;
        } catch (ClassNotFoundException unused) {
            x509CertLogger.hasHuaweiLog = false;
        }
        INSTANCE = x509CertLogger;
    }

    /**
     * Unlike the other methods, this one uses the fixed tag X509CertUtil in both branches instead
     * of a tag from the caller.
     */
    public final void warn(String str) {
        if (this.hasHuaweiLog) {
            ((LogAdaptor) SvkLogAdaptor.INSTANCE).w("X509CertUtil", str);
        } else {
            Log.w("X509CertUtil", str);
        }
    }

    public final void error(String str, String str2) {
        if (this.hasHuaweiLog) {
            ((LogAdaptor) SvkLogAdaptor.INSTANCE).e(str, str2);
        } else {
            Log.e(str, str2);
        }
    }

    public final void error(String str, String str2, Exception exc) {
        if (this.hasHuaweiLog) {
            ((LogAdaptor) SvkLogAdaptor.INSTANCE).e(str, str2, exc);
        } else {
            Log.e(str, str2, exc);
        }
    }

    public final void info(String str, String str2) {
        if (this.hasHuaweiLog) {
            ((LogAdaptor) SvkLogAdaptor.INSTANCE).i(str, str2);
        } else {
            Log.i(str, str2);
        }
    }
}
