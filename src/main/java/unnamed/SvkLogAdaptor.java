/*
 * Shared LogAdaptor instance, created once at class load with the tag "SVK" and the value 1.
 */
package unnamed;

import com.huawei.appgallery.log.LogAdaptor;

public final class SvkLogAdaptor extends LogAdaptor {
    public static final SvkLogAdaptor INSTANCE;

    static {
        SvkLogAdaptor logging = new SvkLogAdaptor();
        INSTANCE = logging;
    }

    public SvkLogAdaptor() {
        super("SVK", 1);
    }
}
