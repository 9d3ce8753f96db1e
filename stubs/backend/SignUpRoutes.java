// Part of the backend stand-in (see Backend): the sign-up area. Service providers and their doctors
// behind the QR codes, programs with their LDL-C goal option and terms; sign-up codes sent by SMS
// (to the log) and verified; enrolment of a new user, which creates the account, and of a signed-in
// user in one more program. Seeded from the "signup" part of seed.json (Store.signup); enrolments go
// to the store's list that the home area reads, and the new account's profile holds the form's
// details; codes and verified numbers are the store's, one copy per started backend.
package backend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SignUpRoutes implements Backend.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend backend) {
        Data data = backend.store.signup;
        backend.on("GET", "signup/provider", ex -> {
            Provider provider = data.provider(ex.query("serviceProviderId"));
            Program program = data.program(ex.query("program"));
            String doctorId = ex.query("doctorId");
            Doctor doctor = doctorId == null || doctorId.isEmpty() ? null : provider.doctor(doctorId);
            if (program == null || !provider.programs.contains(program.code)
                    || (doctorId != null && !doctorId.isEmpty() && doctor == null)) {
                throw new Exchange.Failure(404, "This QR code is not valid. Please scan your provider's code.");
            }
            Map<String, String> answer = new HashMap<>();
            answer.put("programName", program.name);
            answer.put("hcpName", provider.name);
            answer.put("doctorName", doctor == null ? null : doctor.name);
            answer.put("doctorId", doctor == null ? null : doctor.id);
            ex.json(200, answer);
        });
        backend.on("GET", "ldlc/option", ex -> {
            Program program = data.programNamed(ex.query("program"));
            if (program.goal == null) throw new Exchange.Failure(404, "This program has no LDL-C goal");
            ex.json(200, program.goal);
        });
        backend.on("GET", "terms", ex -> ex.text(200, data.programNamed(ex.query("program")).terms));
        // The app sends the number without its country code; a registered number ends with it.
        backend.on("GET", "signup/duplicate", ex -> {
            String number = ex.query("mobileNumber");
            JsonObject answer = new JsonObject();
            answer.addProperty("IsDuplicated", registered(backend.store, number) != null);
            answer.addProperty("message", "This mobile number is already registered. Please sign in instead.");
            ex.json(200, answer);
        });
        backend.on("GET", "signup/otp", ex -> {
            String number = ex.query("mobileNumber");
            if (number == null || !number.matches("\\d{8,15}")) throw new Exchange.Failure(400, "Please enter a valid mobile number");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            synchronized (backend.store) {
                backend.store.otps.put(number, code);
            }
            backend.sms(number, "Your verification code is " + code);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "A verification code was sent to " + number);
            ex.json(200, answer);
        });
        backend.on("POST", "signup/otp", ex -> {
            JsonObject body = ex.json();
            String number = string(body, "phone");
            String otp = string(body, "otp");
            boolean right;
            synchronized (backend.store) {
                right = otp != null && otp.equals(backend.store.otps.get(number));
                if (right) {
                    backend.store.otps.remove(number);
                    backend.store.verifiedNumbers.add(number);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("IsSuccess", right);
            answer.addProperty("message", right ? "Verified" : "The verification code is wrong. Please try again.");
            ex.json(200, answer);
        });
        backend.on("POST", "enrolment", ex -> {
            JsonObject body = ex.json();
            // A caregiver's sign-up carries the verified number as the primary user's.
            String number = body.has("mobileNumber") ? string(body, "mobileNumber") : string(body, "primaryMobileNumber");
            String userId = string(body, "userId");
            String password = string(body, "password");
            Program program = data.programNamed(string(body, "programName"));
            synchronized (backend.store) {
                if (number == null || !backend.store.verifiedNumbers.contains(number)) {
                    throw new Exchange.Failure(400, "Please verify your mobile number first");
                }
                if (registered(backend.store, number) != null) throw new Exchange.Failure(409, "This mobile number is already registered");
                if (userId == null || password == null) throw new Exchange.Failure(400, "User ID and password are required");
                if (backend.store.account(userId) != null) throw new Exchange.Failure(409, "This user ID is taken");
                backend.store.verifiedNumbers.remove(number);
                Store.Account account = new Store.Account();
                account.userId = userId;
                account.password = password;
                account.credentialID = "CR-" + UUID.randomUUID().toString().substring(0, 8);
                account.contactName = string(body, "fullName");
                account.mobileNumber = number;
                account.programName = program.name;
                for (String field : List.of("fullName", "nric", "gender", "address1", "address2", "email", "kinFullName",
                        "kinRelationship", "kinContact")) {
                    if (body.has(field)) account.profile.add(field, body.get(field));
                }
                account.profile.add("birthDay", body.get("dobDay"));
                account.profile.add("birthMonth", body.get("dobMonth"));
                // A caregiver signing a patient up sends their own details as the primary user's.
                if (body.has("primaryFirstName")) {
                    account.role = "caregiver";
                    account.contactName = string(body, "primaryFirstName");
                    account.profile.add("caregiverName", body.get("primaryFirstName"));
                    account.profile.add("caregiverMobile", body.get("primaryMobileNumber"));
                    account.profile.add("caregiverGender", body.get("primaryGender"));
                    account.profile.add("caregiverBirthDay", body.get("primaryDobDay"));
                    account.profile.add("caregiverBirthMonth", body.get("primaryDobMonth"));
                }
                backend.store.accounts.add(account);
                ex.json(200, data.enrol(backend.store, account, program, body));
            }
        });
        backend.on("POST", "enrolment/renew", ex -> {
            Store.Account account = ex.account();
            JsonObject body = ex.json();
            Program program = data.programNamed(string(body, "programName"));
            synchronized (backend.store) {
                for (Store.Enrolment e : backend.store.enrolmentsOf(account)) {
                    if (e.programName.equals(program.name)) throw new Exchange.Failure(409, "You are already enrolled in " + program.name);
                }
                ex.json(200, data.enrol(backend.store, account, program, body));
            }
        });
    }

    /** The account whose number ends with these digits, else null. */
    static Store.Account registered(Store store, String digits) {
        if (digits == null || digits.isEmpty()) return null;
        synchronized (store) {
            for (Store.Account account : store.accounts) {
                if (account.mobileNumber != null && account.mobileNumber.endsWith(digits)) return account;
            }
        }
        return null;
    }

    static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    /** The signup part of seed.json and what the calls change. */
    public static final class Data {
        List<Provider> providers;
        List<Program> programs;

        Provider provider(String id) {
            for (Provider p : providers) {
                if (p.id.equalsIgnoreCase(String.valueOf(id))) return p;
            }
            throw new Exchange.Failure(404, "This QR code is not valid. Please scan your provider's code.");
        }

        Program program(String code) {
            for (Program p : programs) {
                if (p.code.equalsIgnoreCase(String.valueOf(code))) return p;
            }
            return null;
        }

        Program programNamed(String name) {
            for (Program p : programs) {
                if (p.name.equalsIgnoreCase(String.valueOf(name))) return p;
            }
            throw new Exchange.Failure(404, "No such program: " + name);
        }

        /** Adds the enrolment, active, with what the sign-up gathered to the store's; answers it. */
        Store.Enrolment enrol(Store store, Store.Account account, Program program, JsonObject body) {
            Store.Enrolment e = new Store.Enrolment();
            e.enrolmentID = "EN-" + UUID.randomUUID().toString().substring(0, 8);
            e.userId = account.userId;
            e.programName = program.name;
            e.status = "Active";
            e.serviceProviderId = string(body, "serviceProviderId");
            for (Provider p : providers) {
                if (p.id.equalsIgnoreCase(String.valueOf(e.serviceProviderId))) e.serviceProvider = p.name;
            }
            e.doctorId = string(body, "doctorId");
            e.ldlcGoal = string(body, "ldlcGoal");
            e.appointmentDate = string(body, "appointmentDate");
            e.appointmentTime = string(body, "appointmentTime");
            e.reminderEnabled = body.has("reminderEnabled") && body.get("reminderEnabled").getAsBoolean();
            e.reminders = new ArrayList<>();
            if (body.has("reminders")) body.getAsJsonArray("reminders").forEach(r -> e.reminders.add(r.getAsString()));
            synchronized (store) {
                store.enrolments.add(e);
            }
            return e;
        }
    }

    static final class Provider {
        String id;
        String name;
        List<String> programs;
        List<Doctor> doctors = new ArrayList<>();

        Doctor doctor(String id) {
            for (Doctor d : doctors) {
                if (d.id.equalsIgnoreCase(id)) return d;
            }
            return null;
        }
    }

    static final class Doctor {
        String id;
        String name;
    }

    static final class Program {
        String code;
        String name;
        Map<String, String> goal;
        String terms;
    }
}
