/*
 * Handler whose kind picks one of three message routines for the object in owner. Kind 0 removes a
 * queued toast record's window when a message with what 1 arrives, holding the queue list's lock.
 * Kind 1 attaches a toast's anchor view to the window manager with freshly computed layout
 * parameters. Any other kind drives a password generator dialog: what 2 shows a generating hint,
 * what 1 shows the new password, and what 3 shows a strength label and colour.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class MessageDispatcher extends Handler {
    public final int kind;
    public final Object owner;

    /**
     * The no-argument Handler constructor binds this handler to the calling thread's Looper; the
     * other constructor takes an explicit Looper.
     */
    public MessageDispatcher(Object obj, int i) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.kind) {
            // Kind 2 (androidx LocalBroadcastManager's pending-broadcast delivery, a library
            // lambda R8 merged in) is dropped.
            case 0:
                // The custom toasts' queue (MultiTypeHolder): a record's time is over.
                if (message.what == 1) {
                    // For this kind, owner must be a MultiTypeHolder and message.obj a
                    // ToastRecord.
                    MultiTypeHolder holder = (MultiTypeHolder) this.owner;
                    ToastRecord toastRecord = (ToastRecord) message.obj;
                    // Synchronizes on the list held in holder.first, so dismiss runs under that
                    // list's monitor alongside any other code that locks the same list.
                    synchronized (((ArrayList) holder.first)) {
                        holder.dismiss(toastRecord.window);
                    }
                }
                return;
            case 1:
                ToastWindow toast = (ToastWindow) this.owner;
                WindowManager.LayoutParams layoutParams = toast.params;
                View view = toast.view;
                // Nothing happens when the attached view is already the anchor view.
                if (view != toast.anchorView) {
                    if (view != null) {
                        // A view with no parent is not attached, so removeViewImmediate is called
                        // only on one that is.
                        if (view.getParent() != null) {
                            toast.windowManager.removeViewImmediate(toast.view);
                        }
                        toast.view = null;
                    }
                    // The anchor view must be non-null, because its context is read straight away.
                    toast.view = toast.anchorView;
                    Context applicationContext = toast.view.getContext().getApplicationContext();
                    String packageName = toast.view.getContext().getPackageName();
                    // Falls back to the view's own context when there is no application context.
                    if (applicationContext == null) {
                        applicationContext = toast.view.getContext();
                    }
                    toast.windowManager = (WindowManager) applicationContext.getSystemService("window");
                    Configuration configuration = toast.view.getContext().getResources().getConfiguration();
                    // The value in xOffset is passed as the gravity and turned into absolute
                    // gravity for the current layout direction. For example, START becomes LEFT in
                    // a left-to-right layout and RIGHT in a right-to-left one.
                    layoutParams.gravity = Gravity.getAbsoluteGravity(toast.xOffset, configuration.getLayoutDirection());
                    int i2 = layoutParams.gravity;
                    // Fill gravity is paired with weight 1 on each axis that asks to fill.
                    if ((i2 & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
                        layoutParams.horizontalWeight = 1.0f;
                    }
                    if ((i2 & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
                        layoutParams.verticalWeight = 1.0f;
                    }
                    // x is reset to 0 and y is taken from yOffset. Margins are cleared, so only
                    // gravity and y place the window.
                    layoutParams.x = 0;
                    layoutParams.y = toast.yOffset;
                    layoutParams.verticalMargin = 0.0f;
                    layoutParams.horizontalMargin = 0.0f;
                    layoutParams.packageName = packageName;
                    Integer num = toast.duration;
                    // Looks up hideTimeoutMilliseconds by reflection on the params' runtime class.
                    // getDeclaredField sees only fields declared on that exact class. If the field
                    // is absent, the lookup failure is swallowed and the timeout is left as it
                    // was.
                    String name = layoutParams.getClass().getName();
                    Field field = null;
                    try {
                        Field field2 = Class.forName(name).getDeclaredField("hideTimeoutMilliseconds");
                        field2.setAccessible(true);
                        field = field2;
                    } catch (ClassNotFoundException | NoSuchFieldException e) {
                    }
                    if (field != null) {
                        try {
                            // A null duration on a primitive field raises
                            // IllegalArgumentException, which is caught and ignored, like an
                            // access failure.
                            field.set(layoutParams, num);
                        } catch (IllegalAccessException | IllegalArgumentException e2) {
                        }
                    }
                    // The touch listener is attached only while showing is true.
                    if (toast.showing) {
                        toast.view.setOnTouchListener(toast.timeoutRunnable);
                    }
                    // Any existing attachment is removed first, because WindowManager.addView
                    // throws for a view that is already added.
                    if (toast.view.getParent() != null) {
                        toast.windowManager.removeView(toast.view);
                    }
                    toast.windowManager.addView(toast.view, layoutParams);
                }
                return;
            default:
                // For this branch owner must be a PasswordGeneratorDialog. Unrecognized what
                // values go to Handler's own handleMessage, which does nothing.
                PasswordGeneratorDialog dialog = (PasswordGeneratorDialog) this.owner;
                switch (message.what) {
                    case 1:
                        dialog.hintText.setVisibility(View.INVISIBLE);
                        dialog.passwordTicker.setVisibility(View.VISIBLE);
                        // arg1 equal to 1 disables the copy container; any other value enables it.
                        dialog.copyContainer.setEnabled(message.arg1 != 1);
                        dialog.passwordTicker.setText((String) message.obj, true);
                        dialog.findViewById(R.id.password_generator_footer).setVisibility(View.VISIBLE);
                        return;
                    case 2:
                        // Shows the generating hint and hides the ticker and footer until a what 1
                        // message brings the password.
                        dialog.hintText.setText(R.string.str_generating_password_dialog_generating_text);
                        dialog.hintText.setTextColor(dialog.getContext().getResources().getColor(R.color.primary_2));
                        dialog.hintText.setVisibility(View.VISIBLE);
                        dialog.passwordTicker.setVisibility(View.INVISIBLE);
                        dialog.findViewById(R.id.password_generator_footer).setVisibility(View.INVISIBLE);
                        return;
                    case 3:
                        PasswordLevel passwordLevel = (PasswordLevel) message.obj;
                        // Only Weak, Medium and Strong get a label. Any other level, null
                        // included, hides the hint.
                        if (passwordLevel == PasswordLevel.Weak || passwordLevel == PasswordLevel.Medium || passwordLevel == PasswordLevel.Strong) {
                            TextView hintText = dialog.hintText;
                            // The switch map turns the enum ordinal into a case number. Cases 1
                            // and 2 each pick a specific string and colour, and every other mapped
                            // level uses the third pair.
                            int[] levelMap = PasswordLevelSwitchMap.$SwitchMap$com$kaspersky$passwordmanager$bl$passwords$PasswordLevel;
                            String string;
                            switch (levelMap[passwordLevel.ordinal()]) {
                                case 1:
                                    string = dialog.getContext().getString(2132019106);
                                    break;
                                case 2:
                                    string = dialog.getContext().getString(2132019365);
                                    break;
                                default:
                                    string = dialog.getContext().getString(2132019608);
                                    break;
                            }
                            hintText.setText(string);
                            int colorId;
                            switch (levelMap[passwordLevel.ordinal()]) {
                                case 1:
                                    colorId = 2131100599;
                                    break;
                                case 2:
                                    colorId = 2131100605;
                                    break;
                                default:
                                    colorId = 2131100821;
                                    break;
                            }
                            dialog.hintText.setTextColor(dialog.getContext().getResources().getColor(colorId));
                            dialog.hintText.setVisibility(View.VISIBLE);
                            return;
                        }
                        dialog.hintText.setVisibility(View.INVISIBLE);
                        return;
                    default:
                        super.handleMessage(message);
                        return;
                }
        }
    }

    /**
     * Binds to the given Looper, so messages are handled on that looper's thread.
     */
    public MessageDispatcher(Object obj, Looper looper, int i) {
        super(looper);
        this.kind = i;
        this.owner = obj;
    }
}
