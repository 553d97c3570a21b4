package unnamed;

import com.dorrarex.passwordmanager.fcm.FcmActivatedByUser$UserChoice;
import com.dorrarex.passwordmanager.shared.MarketingAgreementChecker$Status;

/**
 * The mappers and the combiner of DatabaseViewModel's streams, picked by kind. Kind 7 tests the
 * marketing agreement status (accepted, as MultiCallback 27 reads the same stream), kind 8 tests
 * whether the user has not yet answered the push-notification offer (None, as the FCM banner
 * offer reads it), kind 9 combines them with the database-empty flag: true when the agreement is
 * accepted, the database holds entries and the user has not answered yet.
 */
public final class SelectorFactory implements io.reactivex.functions.Function<Object, Object>,
        io.reactivex.functions.Function3<Object, Object, Object, Object> {

    public final int kind;

    public SelectorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 7:
                return (MarketingAgreementChecker$Status) t == MarketingAgreementChecker$Status.Accepted;
            default:
                return (FcmActivatedByUser$UserChoice) t == FcmActivatedByUser$UserChoice.None;
        }
    }

    @Override
    public Object apply(Object agreementAccepted, Object databaseEmpty, Object notAnswered) {
        return (Boolean) agreementAccepted && !(Boolean) databaseEmpty && (Boolean) notAnswered;
    }
}
