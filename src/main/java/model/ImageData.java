package model;

/** A Base64 JPEG sent or received in a JSON body. */
public class ImageData {
    public String data;

    public ImageData(String data) {
        this.data = data;
    }
}
