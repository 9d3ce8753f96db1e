package models;

/** Body of the device registration for notifications: the push token, who signed in, and the device. */
public class NotificationRequest {
    public String fcmToken;
    public String credentialID;
    public String apiKey;
    public String width;
    public String height;
    public String sdk;
    public String manufacturer;
    public String model;

    public NotificationRequest(String fcmToken, String credentialID, String apiKey, String width, String height,
            String sdk, String manufacturer, String model) {
        this.fcmToken = fcmToken;
        this.credentialID = credentialID;
        this.apiKey = apiKey;
        this.width = width;
        this.height = height;
        this.sdk = sdk;
        this.manufacturer = manufacturer;
        this.model = model;
    }
}
