package unnamed;

import com.dorrarex.uikit2.components.gdpr.GdprAgreementType;

/**
 * GdprTermsAndConditionsView.setOnShowConditionListener's listener: told which agreement's "Read"
 * was tapped (GdprCheckClickListener's default branch).
 */
public interface ShowConditionListener {
    void onShowCondition(GdprAgreementType type);
}
