// Stand-in for a barcode scanning library's result (barcode.ScanItem): the raw value of one code.
package barcode;

public class ScanItem {
    public final String value;

    public ScanItem(String value) {
        this.value = value;
    }
}
