/*
 * Three values for a user's choice: None, Accepted or Decline.
 */
package com.dorrarex.passwordmanager.fcm;

public enum FcmActivatedByUser$UserChoice {
    None,
    Accepted,
    Decline
}
