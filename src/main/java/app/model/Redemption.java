package app.model;

/** A redemption of the enrolment: its code, product, quantity and state. */
public class Redemption {
    public String id;
    public String programmeName;
    public String code;
    public String hcpName;
    public String referenceNo;
    public String date;
    public String quantity;
    public String status;

    public Redemption() {
    }

    public Redemption(String id) {
        this.id = id;
    }

    /** A redeem request: the redemption and the code of the provider where it is collected. */
    public Redemption(String id, String code) {
        this.id = id;
        this.code = code;
    }

    public String getProgrammeName() {
        return programmeName;
    }

    public String getCode() {
        return code;
    }

    public String getHcpName() {
        return hcpName;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getDate() {
        return date;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }
}
