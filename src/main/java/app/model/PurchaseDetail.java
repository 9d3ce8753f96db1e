package app.model;

import java.util.List;
import model.ImageData;

/** A proof of purchase: sent when uploaded, read on the purchase history's details screen. */
public class PurchaseDetail {
    public String id;
    public String status;
    public String quantity;
    public String purchaseDate;
    public List<ImageData> images;
    public String title;
    public String subtitle;

    public PurchaseDetail(String quantity, String purchaseDate, List<ImageData> images) {
        this.quantity = quantity;
        this.purchaseDate = purchaseDate;
        this.images = images;
    }

    /** The quantity bought and the date, one a line. */
    public CharSequence summary() {
        return quantity + "\n" + purchaseDate;
    }
}
