package com.dorrarex.remote.linkedapp.notification;

import java.io.Serializable;

/**
 * A notification a linked app sends over the linked-app bus: BusEventReceiver reads it from the
 * "notification" extra and SubscriptionCounter routes it by its class to that class's
 * subscribers (RegistrationEventMessage is one).
 */
public abstract class NotificationMessage implements Serializable {

    static final long serialVersionUID = 0L;
}
