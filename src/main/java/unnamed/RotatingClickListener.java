package unnamed;

import android.view.View;

public final class RotatingClickListener implements View.OnClickListener {
    public final int kind;
    public final PasswordGeneratorDialog owner;

    public RotatingClickListener(PasswordGeneratorDialog passwordGeneratorDialog, int i) {
        this.kind = i;
        this.owner = passwordGeneratorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PasswordGeneratorDialog passwordGeneratorDialog = this.owner;
        switch (i) {
            case 0:
                passwordGeneratorDialog.getCopyContainer().animate().cancel();
                passwordGeneratorDialog.getCopyContainer().animate().rotationBy(360.0f).setDuration(1000L).start();
                passwordGeneratorDialog.regenerate();
                return;
            case 1:
                passwordGeneratorDialog.regenerate();
                return;
            case 2:
                passwordGeneratorDialog.regenerate();
                return;
            case 3:
                passwordGeneratorDialog.regenerate();
                return;
            default:
                passwordGeneratorDialog.regenerate();
                return;
        }
    }
}
