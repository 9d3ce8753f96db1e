package data;

/**
 * The body the notification service's calls send: who asks (the app's key, the credential and the
 * device's push token), and for health care and user guides what is asked for. Callers also
 * build it through its default-argument constructors, picked by an int or by a typed null
 * marker.
 */
public class BaseRequest {
    public String apiKey;
    public String credentialID;
    public String fcmToken;
    public String categoryId;
    public String topicId;
    public String program;
    /** The notification setting to store: 1 on, 0 off. */
    public Integer isOn;

    public BaseRequest() {
    }

    public BaseRequest(int defaults) {
    }

    public BaseRequest(Object marker) {
    }

    public BaseRequest(String apiKey, String credentialID, String fcmToken) {
        this.apiKey = apiKey;
        this.credentialID = credentialID;
        this.fcmToken = fcmToken;
    }

    public BaseRequest(String apiKey, String program) {
        this.apiKey = apiKey;
        this.program = program;
    }
}
