package model;

/** A Base64 JPEG sent or received in a JSON body. */
public class ImageData {
    public String data;
    /** Another name a reader uses for data; not part of the JSON. */
    public transient String base64;

    public ImageData(String data) {
        this.data = data;
    }
}
