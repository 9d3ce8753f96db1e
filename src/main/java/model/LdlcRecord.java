package model;

import java.util.List;

/** An LDL-C result: sent when uploaded, read on its details screen. */
public class LdlcRecord {
    public String id;
    public String status;
    public String remarks;
    public String quarter;
    public String date;
    public List<ImageData> images;
    public String value;
    public String unit;

    public LdlcRecord(String remarks, String quarter, String date, List<ImageData> images) {
        this.remarks = remarks;
        this.quarter = quarter;
        this.date = date;
        this.images = images;
    }
}
