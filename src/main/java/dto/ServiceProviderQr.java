package dto;

/** A service provider read from a QR code: its program, its name and, for some programs, a doctor. */
public class ServiceProviderQr {
    public String programName;
    public String hcpName;
    public String doctorName;
    public String doctorId;
}
