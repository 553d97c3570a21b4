/*
 * Routes a boolean state change to one of three targets chosen by kind, and target must be of the
 * type that kind expects or the cast throws ClassCastException. Kind 0, and any kind other than 0
 * or 1, each bump a settings counter, commit it and emit false on the holder's subject, then act
 * further only when z is true. Kind 1 passes z unchanged to the BannersRepository callback.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.data.dao.EntityType;

public final class ActionCallback2 implements BooleanStateListener {
    public final int kind;
    public final Object target;

    public ActionCallback2(Object state, int i) {
        this.kind = i;
        this.target = state;
    }

    @Override
    public final void onStateChanged(boolean z) {
        switch (this.kind) {
            case 0: {
                AutoStartPromptHolder holder = (AutoStartPromptHolder) this.target;
                SettingsEditor settings = SettingsStorage.begin();
                // increment the stored counter
                settings.set(17, ((Integer) settings.get(17)).intValue() + 1);
                // The commit runs before the emission, so the new count is stored before any
                // subscriber reacts.
                settings.commit();
                holder.getPromptSubject().onNext(Boolean.FALSE);
                if (z) {
                    ((PromptController) ((AppComponent) DependencyProvider.main()).promptControllerProvider.get()).handler.start();
                }
                return;
            }
            case 1:
                ((BannersRepository) this.target).callback.onStateChanged(z);
                return;
            // Every kind other than 0 or 1 lands here, not just 2.
            default: {
                ActionsStateHolder holder = (ActionsStateHolder) this.target;
                SettingsEditor settings = SettingsStorage.begin();
                // increment the stored counter
                settings.set(22, ((Integer) settings.get(22)).intValue() + 1);
                settings.commit();
                holder.getState().onNext(Boolean.FALSE);
                if (z) {
                    holder.getActionsBus().post(new MainScreenFragmentAction(EntityType.Image));
                }
                return;
            }
        }
    }
}
