// Stand-in for the messaging token service. No push service exists here, so the token request
// succeeds at once with the empty token, the value the app itself stores for "no token" (sign-out
// writes fcmToken = ""); the device registration that follows still reaches the backend.
package messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FcmTokenService {
    public static Task<FcmTokenResponse> getToken() {
        return Tasks.forResult(new FcmTokenResponse(""));
    }
}
