/*
 * A Function1 whose behaviour is fixed by caseId at construction. Case 0 ignores its argument and
 * posts a failed, empty CheckingResult to the owner's liveData, and any other value posts the
 * argument itself. Either way it returns Unit.
 */
package unnamed;

import com.dorrarex.passwordmanager.security.data.CheckingResultType;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ResultPoster implements Function1 {
    public final int caseId;
    public final InsecureDataViewModel owner;

    public ResultPoster(InsecureDataViewModel resultViewModel, int i) {
        this.caseId = i;
        this.owner = resultViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // An error is reported as a failed check without any results
                this.owner.liveData.postValue(new CheckingResult(CheckingResultType.Fail, EmptyList.INSTANCE, 0, 0, false));
                return Unit.INSTANCE;
            default:
                // An argument that is not a CheckingResult throws ClassCastException here, before
                // anything is posted.
                CheckingResult checkingResult = (CheckingResult) obj;
                this.owner.liveData.postValue(checkingResult);
                return Unit.INSTANCE;
        }
    }
}
