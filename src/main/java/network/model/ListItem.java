package network.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/** A notification of the user's list; as a request body, the one to mark read. */
public class ListItem {
    public String id;
    public String title;
    public String content;
    /** When it was sent, "yyyy-MM-dd HH:mm:ss". */
    public String timestamp;
    public boolean isRead;

    public ListItem(String id) {
        this.id = id;
    }

    /** The time it was sent as the list shows it, "dd-MM-yyyy HH:mm". */
    public String getTimestamp() throws ParseException {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timestamp));
    }
}
