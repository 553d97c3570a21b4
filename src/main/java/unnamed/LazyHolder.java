/*
 * Holds one static LazyValue, built at class initialisation from an ArgumentSupplier created with
 * id 12.
 */
package unnamed;

public abstract class LazyHolder {
    public static final LazyValue sharedInstance = kotlin.u96e3u7d93u672cu7fa9.יִ(new ArgumentSupplier(12));
}
