package models;

/** Body of the device registration for notifications. */
public class NotificationRequest {
}
