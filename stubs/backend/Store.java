// Part of the backend stand-in (see Backend): its data, in memory, seeded from backend/seed.json
// on the class path: the accounts and their enrolments, which every area reads. Areas keep their
// own data here as they come.
package backend;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {
    public List<Account> accounts;
    /** Every user's programs: seeded, and added by sign-up (SignUpRoutes); listed by HomeRoutes. */
    public List<Enrolment> enrolments;
    private final transient Map<String, Account> tokens = new HashMap<>();
    /** One-time passwords by mobile number, and the numbers whose code was confirmed (AccountRoutes). */
    final transient Map<String, String> otps = new HashMap<>();
    final transient Set<String> verifiedNumbers = new HashSet<>();
    public SignUpRoutes.Data signup;
    public RecordsRoutes.Data records = new RecordsRoutes.Data();

    static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            return Exchange.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized Account account(String userId) {
        for (Account account : accounts) {
            if (account.userId.equalsIgnoreCase(userId)) return account;
        }
        return null;
    }

    public synchronized Account accountByMobile(String mobileNumber) {
        for (Account account : accounts) {
            if (account.mobileNumber.equals(mobileNumber)) return account;
        }
        return null;
    }

    /** A new access token for the account. */
    public synchronized String issueToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    /** Removes the account and its enrolments; its tokens no longer sign anyone in. */
    public synchronized void delete(Account account) {
        accounts.remove(account);
        enrolments.removeIf(e -> e.userId.equalsIgnoreCase(account.userId));
        tokens.values().removeIf(account::equals);
    }

    public synchronized Account accountFor(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized List<Enrolment> enrolmentsOf(Account account) {
        List<Enrolment> list = new ArrayList<>();
        for (Enrolment e : enrolments) {
            if (e.userId.equalsIgnoreCase(account.userId)) list.add(e);
        }
        return list;
    }

    /** A registered user. */
    public static final class Account {
        public String userId;
        public String password;
        public String credentialID;
        public String contactName;
        public String mobileNumber;
        public String programName;
        /** "patient", or "caregiver" for one who signed a patient up; the seeded accounts are patients. */
        public String role = "patient";
        /** What the profile screen shows: name, NRIC, birthday, gender, address, email, next of kin. */
        public JsonObject profile = new JsonObject();
    }

    /**
     * A program a user is enrolled in: what the program lists show (provider's name, status) and
     * what the sign-up chose (provider, doctor, goal, the power program's appointment and reminders).
     */
    public static final class Enrolment {
        public String enrolmentID, userId, programName, serviceProvider, status;
        public String serviceProviderId, doctorId, ldlcGoal, appointmentDate, appointmentTime;
        public boolean reminderEnabled;
        public List<String> reminders;
    }
}
