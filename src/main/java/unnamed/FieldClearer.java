package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dorrarex.platform.components.myk.core.data.MykLicenseRepositoryImpl;

public final class FieldClearer implements Function1<Throwable, Unit> {
    
	public final int field;

    public final MykLicenseRepositoryImpl target;

    public FieldClearer(MykLicenseRepositoryImpl repository, int field) {
        this.field = field;
        this.target = repository;
    }

    @Override
    public final Unit invoke(Throwable obj) {
        // Each field value clears one request slot on the license wrapper: 0 activation code, 1
        // commercial licences, 2 licence id, any other the signed binding. The Throwable argument goes unused.
        switch (field) {
        	case 0: {
                Throwable it2 = (Throwable) obj;
                this.target.licenseWrapper.setActivationCodeRequest(null);
                break;
            }
        	case 1: {
                Throwable th = (Throwable) obj;
                this.target.licenseWrapper.setCommercialLicenseRequest(null);
                break;
            }
        	case 2: {
        		Throwable it = (Throwable) obj;
                this.target.licenseWrapper.setLicenseIdRequest(null);
                break;
            }
            default:
            	Throwable th2 = (Throwable) obj;
                this.target.licenseWrapper.setSignedBindingRequest(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
