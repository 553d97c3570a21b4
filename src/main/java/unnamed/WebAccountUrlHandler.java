/*
 * Handles DomainLevelResult values for a web-account edit control. apply picks the URL apply type,
 * formats the URL and records the domain count on the control; accept applies a result's type and
 * URL and enables the card view by its enabled flag.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.dorrarex.passwordmanager.gui.controls.WebAccountEditControl;

public final class WebAccountUrlHandler implements KeySelector, ResultConsumer {

    public final WebAccountEditControl control;

    public WebAccountUrlHandler(WebAccountEditControl webAccountEditControl) {
        this.control = webAccountEditControl;
    }

    @Override
    public void accept(Object obj) {
        DomainLevelResult domainLevelResult = (DomainLevelResult) obj;
        WebAccountEditControl webAccountEditControl = this.control;
        webAccountEditControl.applyUrl(domainLevelResult.applyType, domainLevelResult.url);
        ((MaterialCardView) webAccountEditControl.binding.cardView).setEnabled(domainLevelResult.enabled);
    }

    @Override
    public final Object apply(Object obj) {
        DomainLevelResult domainLevelResult = (DomainLevelResult) obj;
        WebAccountEditControl webAccountEditControl = this.control;
        // A disabled result keeps DomainLevel2 and gets an empty URL.
        IWebAccount.UrlApplyType urlApplyType = IWebAccount.UrlApplyType.DomainLevel2;
        int i2 = webAccountEditControl.lastDomains;
        boolean z = domainLevelResult.enabled;
        int i3 = domainLevelResult.domains;
        if (z) {
            // Keep the incoming type only when the domain count changed since the last pass.
            if (!(i2 < 0) && i2 != i3) {
                urlApplyType = domainLevelResult.applyType;
            } else {
                // A negative lastDomains or an unchanged count takes the default: last -1 with 3
                // domains gives the default, last 2 with 3 keeps the incoming type, and last 3
                // with 3 gives the default.
                urlApplyType = webAccountEditControl.defaultApplyType;
            }
        }
        // Stored on every call, disabled ones too, so the next comparison sees this count.
        webAccountEditControl.lastDomains = i3;
        // The formatter runs only for enabled results.
        return new DomainLevelResult(z, z ? webAccountEditControl.urlFormatter.format(urlApplyType, domainLevelResult.url) : "", urlApplyType, i3);
    }
}
