// Part of the backend stand-in (see Backend): the credential calls of forgotten password, profile,
// mobile number change and password change. A one-time password goes to the number by SMS (the
// log); a number whose code was confirmed may then reset its account's password or become a
// signed-in account's number, once.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class AccountRoutes implements Backend.Routes {
    /** Profile fields a user may change; name, NRIC, user ID and number are not among them. */
    private static final Set<String> EDITABLE = Set.of("gender", "address1", "address2", "email", "kinFullName",
            "kinRelationship", "kinContact", "caregiverGender");
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend backend) {
        Store store = backend.store;
        backend.on("GET", "credential/validate", ex -> {
            Store.Account account = store.accountByMobile(ex.query("mobileNumber"));
            boolean valid = account != null
                    && store.enrolmentsOf(account).stream().anyMatch(e -> e.programName.equalsIgnoreCase(ex.query("program")))
                    && intOf(account.profile, "birthDay") == Integer.parseInt(ex.query("day"))
                    && intOf(account.profile, "birthMonth") == Integer.parseInt(ex.query("month"));
            ex.json(200, answer("IsValid", valid, valid ? "" : "No account matches these details"));
        });
        backend.on("GET", "credential/otp", ex -> {
            String mobile = ex.query("mobileNumber");
            if (mobile == null || mobile.isEmpty()) throw new Exchange.Failure(400, "Mobile number is required");
            String otp = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
            synchronized (store) {
                store.otps.put(mobile, otp);
            }
            backend.sms(mobile, "Your verification code is " + otp);
            ex.json(200, answer("IsSent", true, "Code sent"));
        });
        backend.on("POST", "credential/otp", ex -> {
            JsonObject body = ex.json();
            String phone = string(body, "phone");
            boolean ok;
            synchronized (store) {
                ok = phone != null && store.otps.containsKey(phone) && store.otps.get(phone).equals(string(body, "otp"));
                if (ok) {
                    store.otps.remove(phone);
                    store.verifiedNumbers.add(phone);
                }
            }
            ex.json(200, answer("IsSuccess", ok, ok ? "" : "Invalid code"));
        });
        backend.on("POST", "credential/password/reset", ex -> {
            JsonObject body = ex.json();
            Store.Account account = store.account(String.valueOf(string(body, "userId")));
            String password = string(body, "newPassword");
            synchronized (store) {
                if (account == null || !store.verifiedNumbers.remove(account.mobileNumber)) {
                    throw new Exchange.Failure(400, "User ID does not match the verified mobile number");
                }
                if (password == null || password.isEmpty()) throw new Exchange.Failure(400, "New password is required");
                account.password = password;
            }
            ex.json(200, answer("IsSuccess", true, "Password reset"));
        });
        backend.on("POST", "credential/password", ex -> {
            JsonObject body = ex.json();
            Store.Account account = own(ex, string(body, "credentialID"));
            synchronized (store) {
                if (!account.password.equals(string(body, "currentPassword"))) {
                    throw new Exchange.Failure(400, "Current password is incorrect");
                }
                account.password = string(body, "newPassword");
            }
            ex.json(200, answer("IsSuccess", true, "Password changed"));
        });
        backend.on("GET", "credential/duplicate", ex -> {
            boolean duplicated = store.accountByMobile(ex.query("mobileNumber")) != null;
            ex.json(200, answer("IsDuplicated", duplicated, duplicated ? "This mobile number is already registered" : ""));
        });
        backend.on("GET", "credential", ex -> {
            Store.Account account = own(ex, ex.query("credentialID"));
            JsonObject profile = account.profile.deepCopy();
            profile.addProperty("userId", account.userId);
            profile.addProperty("mobileNumber", account.mobileNumber);
            ex.json(200, profile);
        });
        backend.on("POST", "credential", ex -> {
            JsonObject body = ex.json();
            Store.Account account = own(ex, string(body, "credentialID"));
            synchronized (store) {
                for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                    if (EDITABLE.contains(field.getKey())) account.profile.add(field.getKey(), field.getValue());
                }
                // A birthday comes as day and month numbers, or as "dd-Mon" / "dd-MM-yyyy" text.
                String dob = string(body, "dob");
                if (dob != null && !dob.isEmpty()) {
                    String[] parts = dob.split("-");
                    setBirthday(account.profile, "birthDay", "birthMonth", Integer.parseInt(parts[0].trim()), month(parts[1].trim()));
                }
                setBirthday(account.profile, "birthDay", "birthMonth", intOf(body, "birthDay"), intOf(body, "birthMonth"));
                setBirthday(account.profile, "caregiverBirthDay", "caregiverBirthMonth",
                        intOf(body, "caregiverBirthDay"), intOf(body, "caregiverBirthMonth"));
            }
            ex.text(200, "Profile updated successfully");
        });
        backend.on("POST", "credential/mobile", ex -> {
            JsonObject body = ex.json();
            Store.Account account = own(ex, string(body, "credentialID"));
            String mobile = string(body, "mobileNumber");
            synchronized (store) {
                if (store.accountByMobile(mobile) != null) throw new Exchange.Failure(409, "This mobile number is already registered");
                if (!store.verifiedNumbers.remove(mobile)) throw new Exchange.Failure(400, "Mobile number is not verified");
                account.mobileNumber = mobile;
            }
            ex.json(200, answer("IsSuccess", true, "Mobile number changed"));
        });
    }

    /** The signed-in account, which must be the one the request names. */
    private static Store.Account own(Exchange ex, String credentialID) {
        Store.Account account = ex.account();
        if (!account.credentialID.equals(credentialID)) throw new Exchange.Failure(403, "Not your credential");
        return account;
    }

    private static JsonObject answer(String flag, boolean value, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty(flag, value);
        answer.addProperty("message", message);
        return answer;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int intOf(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** A month as a number or a name ("3", "03", "Mar", "MAR"). */
    private static int month(String text) {
        if (text.matches("\\d+")) return Integer.parseInt(text);
        for (Month month : Month.values()) {
            if (month.getDisplayName(TextStyle.SHORT, Locale.US).equalsIgnoreCase(text)) return month.getValue();
        }
        throw new Exchange.Failure(400, "Invalid date of birth: " + text);
    }

    /** Sets a birthday given as day and month; a form that leaves it out sends 0s. */
    private static void setBirthday(JsonObject profile, String dayKey, String monthKey, int day, int month) {
        if (day == 0 && month == 0) return;
        if (day < 1 || day > 31 || month < 1 || month > 12) throw new Exchange.Failure(400, "Invalid date of birth");
        profile.addProperty(dayKey, day);
        profile.addProperty(monthKey, month);
    }
}
