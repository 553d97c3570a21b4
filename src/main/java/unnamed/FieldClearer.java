package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dorrarex.platform.components.myk.core.data.MykLicenseRepositoryImpl;

public final class FieldClearer implements Function1 {
    
	public final int field;

    public final MykLicenseRepositoryImpl target;

    public FieldClearer(MykLicenseRepositoryImpl repository, int field) {
        this.field = field;
        this.target = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each field value clears one reference on the license wrapper: 0 continuation, 1 pending
        // license, 2 callback, any other the listener. The Throwable argument goes unused.
        switch (field) {
        	case 0: {
                Throwable it2 = (Throwable) obj;
                this.target.licenseWrapper.continuation = null;
                break;
            }
        	case 1: {
                Throwable th = (Throwable) obj;
                this.target.licenseWrapper.pendingLicense = null;
                break;
            }
        	case 2: {
        		Throwable it = (Throwable) obj;
                this.target.licenseWrapper.callback = null;
                break;
            }
            default:
            	Throwable th2 = (Throwable) obj;
                this.target.licenseWrapper.listener = null;
                break;
        }
        return Unit.INSTANCE;
    }
}
