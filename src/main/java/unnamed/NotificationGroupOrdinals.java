/*
 * Maps each notification group's ordinal to a small case number: Firebase to 1, Popup to 2, and
 * every other group to 0. Each entry sits in its own try, so a constant missing at run time leaves
 * that slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.dorrarex.passwordmanager.ui.notifications.NotificationManager$NotificationGroup;

public abstract class NotificationGroupOrdinals {
  public static final int[] $SwitchMap$com$kaspersky$passwordmanager$ui$notifications$NotificationManager$NotificationGroup = new int[NotificationManager$NotificationGroup.values().length];

  static {
    try {
      $SwitchMap$com$kaspersky$passwordmanager$ui$notifications$NotificationManager$NotificationGroup[NotificationManager$NotificationGroup.Firebase.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$kaspersky$passwordmanager$ui$notifications$NotificationManager$NotificationGroup[NotificationManager$NotificationGroup.Popup.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
