/*
 * Names three notification groups: main, Firebase and popup.
 */
package com.dorrarex.passwordmanager.ui.notifications;

public enum NotificationManager$NotificationGroup {

    Main,
    Firebase,
    Popup
    ;

}
