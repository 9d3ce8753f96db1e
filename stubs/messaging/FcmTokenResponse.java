// Stand-in for the messaging token result: the device's push token.
package messaging;

public final class FcmTokenResponse {
    private final String token;

    public FcmTokenResponse(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }
}
