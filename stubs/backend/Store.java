// Part of the backend stand-in (see Backend): its data, in memory, seeded from backend/seed.json
// on the class path. Areas keep their own data here as they come.
package backend;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {
    public List<Account> accounts;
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

    /** Removes the account; its tokens no longer sign anyone in. */
    public synchronized void delete(Account account) {
        accounts.remove(account);
        tokens.values().removeIf(account::equals);
    }

    public synchronized Account accountFor(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** A registered user. */
    public static final class Account {
        public String userId;
        public String password;
        public String credentialID;
        public String contactName;
        public String mobileNumber;
        public String programName;
        /** What the profile screen shows: name, NRIC, birthday, gender, address, email, next of kin. */
        public JsonObject profile = new JsonObject();
    }
}
