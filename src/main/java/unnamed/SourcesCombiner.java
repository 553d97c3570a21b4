package unnamed;

import io.reactivex.functions.Function;

/**
 * Combines the results of the marketing consent's follow-up sources (MarketingAgreementManager
 * zips them, kind 29): true only when every source answered true.
 */
public final class SourcesCombiner implements Function<Object[], Boolean> {
    public final int kind;

    public SourcesCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean apply(Object[] results) {
        for (Object result : results) {
            if (!Boolean.TRUE.equals(result)) {
                return false;
            }
        }
        return true;
    }
}
