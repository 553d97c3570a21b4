/*
 * Adds to MaterialBackHandler an int state that can be read and set, and registration of
 * SheetCallback listeners.
 */
package unnamed;

import com.google.android.material.motion.MaterialBackHandler;

public interface BackStateHandler extends MaterialBackHandler {
    void addCallback(SheetCallback callback);

    int getState();

    void setState(int i);
}
