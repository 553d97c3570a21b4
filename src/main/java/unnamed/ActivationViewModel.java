/*
 * A ViewModel that only holds what it is given: an Android Context, a marketing-agreement manager
 * and interactor, and a results LiveData that starts empty. The constructor only stores these; no
 * other behavior is defined here.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ActivationViewModel extends ViewModel implements ActivityHelper {
    public final Context context;
    public final MutableLiveData results = new MutableLiveData<>();
    public final MarketingAgreementManager repository;
    public final MarketingAgreementInteractor settings;

    public ActivationViewModel(Context context, MarketingAgreementManager repository, MarketingAgreementInteractor settings) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
    }
}
