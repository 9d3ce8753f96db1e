package network.model;

import java.util.List;

/** The user's notification list. */
public class NotificationList {
    public List<ListItem> notifications;
}
