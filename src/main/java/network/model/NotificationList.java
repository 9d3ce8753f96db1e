package network.model;

/** The user's notification list. */
public class NotificationList {
}
