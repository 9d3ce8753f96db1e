// Stand-in for the messaging token service. No push service exists here, so the token request
// succeeds at once with the empty token, the value the app itself stores for "no token" (sign-out
// writes fcmToken = ""); the device registration that follows still reaches the backend.
package messaging;

import tasks.Task;
import tasks.TaskUtils;

public final class FcmTokenService {
    public static Task<FcmTokenResponse> getToken() {
        return TaskUtils.forResult(new FcmTokenResponse(""));
    }
}
