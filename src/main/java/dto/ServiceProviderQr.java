package dto;

/** A service provider read from a QR code. */
public class ServiceProviderQr {
}
