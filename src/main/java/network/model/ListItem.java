package network.model;

import java.text.ParseException;

/** A notification of the user's list. */
public class ListItem {
    public String id;

    public ListItem(String id) {
        this.id = id;
    }

    /** The notification list's bind calls this without its item, so it has no time to give. */
    public static String getTimestamp() throws ParseException {
        return null;
    }
}
