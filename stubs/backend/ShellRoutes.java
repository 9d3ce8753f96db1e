// Part of the backend stand-in (see Backend): the shell area. Sign-in (a form with user ID and
// password; wrong ones answer {"error": ...}), the notification service's own token, device
// registration and logout, account deletion (a check that says what goes, then the deletion, after
// which the account can't sign in), the kin relationships, and the terms pages. Seeded from the
// "shell" part of seed.json; device registrations live in memory, one set per started backend.
package backend;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShellRoutes implements Backend.Routes {
    @Override
    public void register(Backend backend) {
        Store store = backend.store;
        Data data = Data.load();
        Map<String, JsonObject> devices = new HashMap<>();
        backend.on("POST", "login", ex -> {
            Map<String, String> form = ex.form();
            Store.Account account = store.account(String.valueOf(form.get("userID")));
            if (account == null || !account.password.equals(form.get("password"))) {
                ex.json(400, Map.of("error", "The user ID or password is incorrect."));
                return;
            }
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("accessToken", store.issueToken(account));
            login.put("credentialId", account.credentialID);
            login.put("contactName", account.contactName);
            login.put("role", account.role);
            login.put("programs", List.of(Map.of("credentialId", account.credentialID, "programName", account.programName)));
            ex.json(200, login);
        });
        backend.on("POST", "token", ex -> ex.json(200, Map.of("token", store.issueToken(ex.account()))));
        backend.on("POST", "device", ex -> {
            JsonObject device = ex.json();
            String credentialID = string(device, "credentialID");
            if (store.accounts.stream().noneMatch(a -> a.credentialID.equals(credentialID))) {
                throw new Exchange.Failure(400, "Unknown credential");
            }
            synchronized (devices) {
                devices.put(credentialID, device);
            }
            ex.json(200, Map.of("message", "Device registered"));
        });
        backend.on("POST", "device/logout", ex -> {
            Store.Account account = own(ex);
            synchronized (devices) {
                devices.remove(account.credentialID);
            }
            ex.json(200, Map.of("message", "Signed out"));
        });
        backend.on("POST", "account/deletion/request", ex -> {
            Store.Account account = own(ex);
            ex.json(200, Map.of("message", "Deleting the account of " + account.contactName + " ends the enrolment in "
                    + account.programName + " and removes its records. This cannot be undone."));
        });
        backend.on("POST", "account/deletion", ex -> {
            Store.Account account = own(ex);
            store.delete(account);
            synchronized (devices) {
                devices.remove(account.credentialID);
            }
            ex.json(200, Map.of("message", "Your account has been deleted.", "deleted", true));
        });
        backend.on("GET", "relationships", ex -> ex.json(200, data.relationships));
        data.terms.forEach((page, html) -> backend.on("GET", "/pcbnotification/" + page, ex -> ex.send(200, "text/html", html)));
    }

    /** The signed-in account, when the body's credential is its own. */
    private static Store.Account own(Exchange ex) throws IOException {
        Store.Account account = ex.account();
        String credentialID = string(ex.json(), "credentialID");
        if (!account.credentialID.equals(credentialID)) throw new Exchange.Failure(403, "Not your credential");
        return account;
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    /** The shell part of seed.json. */
    static final class Data {
        List<String> relationships;
        Map<String, String> terms;

        static Data load() {
            try (InputStream in = Data.class.getResourceAsStream("/backend/seed.json")) {
                JsonObject seed = Exchange.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
                return Exchange.GSON.fromJson(seed.get("shell"), Data.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
