package com.dorrarex.remote.linkedapp.notification.registration;

import androidx.annotation.NonNull;

import com.dorrarex.remote.linkedapp.RegistrationData;
import com.dorrarex.remote.linkedapp.notification.NotificationMessage;

public class RegistrationEventMessage extends NotificationMessage {

    static final long serialVersionUID = 0L;

    private final RegistrationData mRegistrationData;

    public RegistrationEventMessage(@NonNull final RegistrationData registrationData) {
        mRegistrationData = registrationData;
    }

    public RegistrationData getRegistrationData() {
        return mRegistrationData;
    }

}
