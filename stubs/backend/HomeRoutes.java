// Part of the backend stand-in (see Backend): the home area. Enrolled programs (the store's
// enrolments, which sign-up adds to) with their images, FAQ content, user guides, contact details
// and cycle history; appointments (upcoming and previous by the clock, booking, rescheduling,
// attendance) and reminder settings; health care categories, topics and details. Seeded from the
// "home" part of seed.json; appointments and reminder settings change in memory, one copy per
// started backend.
package backend;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class HomeRoutes implements Backend.Routes {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final Set<String> FREQUENCIES = Set.of("3 days", "7 days", "1 month");

    @Override
    public void register(Backend backend) {
        Data data = Data.load(backend.store);
        backend.on("GET", "programs", ex -> ex.json(200, enrolments(data, ex)));
        backend.on("GET", "enrolments", ex -> ex.json(200, enrolments(data, ex)));
        backend.on("GET", "programs/image", ex -> ex.text(200, program(data, ex, ex.query("program")).image));
        backend.on("GET", "programs/content", ex -> ex.json(200, program(data, ex, ex.query("program")).content));
        backend.on("GET", "programs/cycle", ex -> {
            JsonObject cycle = program(data, ex, ex.query("program")).cycle;
            if (cycle == null) throw new Exchange.Failure(404, "No cycle history");
            ex.json(200, cycle);
        });
        backend.on("GET", "contact", ex -> ex.json(200, program(data, ex, ex.query("program")).contact));
        backend.on("POST", "userguide", ex -> ex.json(200, program(data, ex, request(ex).get("program")).guide));

        backend.on("GET", "appointments", ex -> ex.json(200, appointments(data, ex, Appointment::upcoming)));
        backend.on("GET", "appointments/upcoming", ex -> ex.json(200, appointments(data, ex, Appointment::upcoming)));
        backend.on("GET", "appointments/previous", ex -> ex.json(200, appointments(data, ex, a -> !a.upcoming())));
        backend.on("GET", "appointments/popup", ex -> {
            // The earliest past appointment whose attendance is still unknown, else an empty one.
            Store.Enrolment enrolment = enrolment(data, ex.account(), ex.query("enrolmentPOWERID"));
            ex.json(200, data.appointments.stream()
                    .filter(a -> a.enrolmentID.equals(enrolment.enrolmentID) && a.awaitsAttendance())
                    .min(Comparator.comparing(a -> a.at)).map(a -> a.view(enrolment)).orElse(new AppointmentView()));
        });
        backend.on("POST", "appointments/schedule", ex -> {
            JsonObject body = ex.json();
            Store.Enrolment enrolment = enrolment(data, ex.account(), string(body, "enrolmentPOWERID"));
            ex.json(200, book(data, enrolment, body).view(enrolment));
        });
        backend.on("POST", "appointments/reschedule", ex -> {
            JsonObject body = ex.json();
            Store.Enrolment enrolment = enrolment(data, ex.account(), string(body, "enrolmentPOWERID"));
            Appointment old = appointment(data, enrolment, string(body, "appointmentId"));
            Appointment booked = book(data, enrolment, body);
            // A cancelled appointment leaves the upcoming list; else (a missed one) it keeps its state.
            if (body.has("cancel") && body.get("cancel").getAsBoolean()) {
                old.status = "Rescheduled";
            }
            ex.json(200, booked.view(enrolment));
        });
        backend.on("POST", "appointments/status", ex -> {
            String status = ex.query("status");
            if (!"Completed".equals(status) && !"Missed".equals(status)) {
                throw new Exchange.Failure(400, "Status must be Completed or Missed");
            }
            Appointment appointment = null;
            for (Store.Enrolment enrolment : data.store.enrolmentsOf(ex.account())) {
                for (Appointment a : data.appointments) {
                    if (a.enrolmentID.equals(enrolment.enrolmentID) && a.id.equals(ex.query("appointmentId"))) appointment = a;
                }
            }
            if (appointment == null) throw new Exchange.Failure(404, "No such appointment");
            if (!appointment.at.isBefore(LocalDateTime.now())) {
                throw new Exchange.Failure(400, "The appointment has not taken place yet");
            }
            appointment.status = status;
            ex.json(200, appointment.view(enrolment(data, ex.account(), appointment.enrolmentID)));
        });

        backend.on("GET", "reminders", ex -> ex.json(200,
                data.reminders(enrolment(data, ex.account(), ex.query("enrolmentPOWERID")))));
        backend.on("POST", "reminders", ex -> {
            JsonObject body = ex.json();
            Reminders reminders = data.reminders(enrolment(data, ex.account(), string(body, "enrolmentPOWERID")));
            List<String> frequencies = new ArrayList<>();
            if (body.has("frequencies")) body.getAsJsonArray("frequencies").forEach(f -> frequencies.add(f.getAsString()));
            if (frequencies.isEmpty() || !FREQUENCIES.containsAll(frequencies)) {
                throw new Exchange.Failure(400, "Choose at least one of 3 days, 7 days, 1 month");
            }
            reminders.frequencies = frequencies;
            ex.json(200, reminders);
        });

        backend.on("POST", "healthcare/summary", ex -> {
            request(ex);
            List<Map<String, String>> tiles = new ArrayList<>();
            for (Category c : data.healthcare) tiles.add(fields("categoryId", c.categoryId, "title", c.title, "image", c.image));
            ex.json(200, tiles);
        });
        backend.on("POST", "healthcare/latest", ex -> {
            // The three most recently published topics of all categories.
            request(ex);
            List<Map<String, String>> latest = new ArrayList<>();
            data.healthcare.stream().flatMap(c -> c.topics.stream()).sorted(Comparator.comparing((Topic t) -> t.published).reversed())
                    .limit(3).forEach(t -> latest.add(fields("categoryId", t.categoryId, "topicId", t.topicId,
                            "title", t.title, "image", t.image)));
            ex.json(200, latest);
        });
        backend.on("POST", "healthcare/categories", ex -> {
            Category category = data.category(request(ex).get("categoryId"));
            List<Map<String, String>> topics = new ArrayList<>();
            for (Topic t : category.topics) {
                topics.add(fields("categoryId", t.categoryId, "topicId", t.topicId, "title", t.title,
                        "description", t.description, "image", t.image));
            }
            ex.json(200, topics);
        });
        backend.on("POST", "healthcare/details", ex -> {
            Map<String, String> request = request(ex);
            for (Topic t : data.category(request.get("categoryId")).topics) {
                if (t.topicId.equals(request.get("topicId"))) {
                    ex.json(200, List.of(fields("image", t.image)));
                    return;
                }
            }
            throw new Exchange.Failure(404, "No such topic");
        });
    }

    /** The account's enrolments, when the credential asked for is the account's own. */
    static List<Map<String, String>> enrolments(Data data, Exchange ex) {
        Store.Account account = ex.account();
        String credentialID = ex.query("credentialID");
        if (credentialID != null && !credentialID.equals(account.credentialID)) {
            throw new Exchange.Failure(403, "Not your credential");
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (Store.Enrolment e : data.store.enrolmentsOf(account)) {
            list.add(fields("enrolmentID", e.enrolmentID, "programName", e.programName,
                    "serviceProvider", e.serviceProvider, "status", e.status));
        }
        return list;
    }

    /** A program the signed-in account is enrolled in. */
    static Program program(Data data, Exchange ex, String name) {
        Store.Account account = ex.account();
        for (Store.Enrolment e : data.store.enrolmentsOf(account)) {
            if (e.programName.equals(name) && data.programs.containsKey(name)) return data.programs.get(name);
        }
        throw new Exchange.Failure(404, "Not enrolled in " + name);
    }

    static Store.Enrolment enrolment(Data data, Store.Account account, String enrolmentID) {
        for (Store.Enrolment e : data.store.enrolmentsOf(account)) {
            if (e.enrolmentID.equals(enrolmentID)) return e;
        }
        throw new Exchange.Failure(404, "No such enrolment");
    }

    static Appointment appointment(Data data, Store.Enrolment enrolment, String id) {
        for (Appointment a : data.appointments) {
            if (a.enrolmentID.equals(enrolment.enrolmentID) && a.id.equals(id)) return a;
        }
        throw new Exchange.Failure(404, "No such appointment");
    }

    static List<AppointmentView> appointments(Data data, Exchange ex, Predicate<Appointment> which) {
        Store.Enrolment enrolment = enrolment(data, ex.account(), ex.query("enrolmentPOWERID"));
        List<AppointmentView> list = new ArrayList<>();
        for (Appointment a : data.appointments) {
            if (a.enrolmentID.equals(enrolment.enrolmentID) && which.test(a)) list.add(a.view(enrolment));
        }
        return list;
    }

    /** A new appointment at the body's date ("yyyy-MM-dd") and time ("HH:mm"), which must be ahead. */
    static Appointment book(Data data, Store.Enrolment enrolment, JsonObject body) {
        Appointment a = new Appointment();
        try {
            a.at = LocalDateTime.of(LocalDate.parse(string(body, "date")), LocalTime.parse(string(body, "time")));
        } catch (DateTimeParseException | NullPointerException e) {
            throw new Exchange.Failure(400, "Choose a date and a time");
        }
        if (!a.at.isAfter(LocalDateTime.now())) throw new Exchange.Failure(400, "The appointment must be in the future");
        a.service = string(body, "service");
        if (a.service == null || a.service.isEmpty()) throw new Exchange.Failure(400, "Choose a service");
        a.id = "AP-" + (data.appointments.size() + 1);
        a.enrolmentID = enrolment.enrolmentID;
        a.status = "Scheduled";
        data.appointments.add(a);
        return a;
    }

    /** A notification service body, from the account whose credential it names. */
    static Map<String, String> request(Exchange ex) throws IOException {
        Store.Account account = ex.account();
        Map<String, String> request = new HashMap<>();
        ex.json().entrySet().forEach(e -> request.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        String credentialID = request.get("credentialID");
        if (credentialID != null && !credentialID.equals(account.credentialID)) {
            throw new Exchange.Failure(403, "Not your credential");
        }
        return request;
    }

    static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    static Map<String, String> fields(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** The home part of seed.json and what the calls change. */
    static final class Data {
        /** The store, whose enrolments are the users' programs. */
        transient Store store;
        Map<String, Program> programs;
        List<Appointment> appointments;
        List<Category> healthcare;
        transient Map<String, Reminders> reminders;

        static Data load(Store store) {
            try (InputStream in = Data.class.getResourceAsStream("/backend/seed.json")) {
                JsonObject seed = Exchange.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
                Data data = Exchange.GSON.fromJson(seed.get("home"), Data.class);
                data.store = store;
                data.reminders = new HashMap<>();
                LocalDate today = LocalDate.now();
                for (Appointment a : data.appointments) {
                    a.at = LocalDateTime.of(today.plusDays(a.daysFromNow), LocalTime.parse(a.time));
                }
                for (Category c : data.healthcare) {
                    for (Topic t : c.topics) t.categoryId = c.categoryId;
                }
                return data;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        Category category(String categoryId) {
            for (Category c : healthcare) {
                if (c.categoryId.equals(categoryId)) return c;
            }
            throw new Exchange.Failure(404, "No such category");
        }

        /** By push notification, three days before, until the user changes them. */
        Reminders reminders(Store.Enrolment enrolment) {
            return reminders.computeIfAbsent(enrolment.enrolmentID, id -> {
                Reminders r = new Reminders();
                r.pushNotification = true;
                r.frequencies = new ArrayList<>(List.of("3 days"));
                return r;
            });
        }
    }

    static final class Program {
        String image;
        List<JsonObject> content;
        List<JsonObject> guide;
        JsonObject contact;
        JsonObject cycle;
    }

    static final class Appointment {
        String id;
        String enrolmentID;
        String status;
        String service;
        int daysFromNow;
        String time;
        transient LocalDateTime at;

        /** Booked and still ahead. */
        boolean upcoming() {
            return "Scheduled".equals(status) && at.isAfter(LocalDateTime.now());
        }

        boolean awaitsAttendance() {
            return "Scheduled".equals(status) && at.isBefore(LocalDateTime.now());
        }

        AppointmentView view(Store.Enrolment enrolment) {
            AppointmentView v = new AppointmentView();
            v.id = id;
            v.dateTime = at.format(DATE_TIME);
            v.status = status;
            v.program = enrolment.programName;
            v.hospital = enrolment.serviceProvider;
            v.service = service;
            return v;
        }
    }

    /** An appointment as the app reads it. */
    static final class AppointmentView {
        String id;
        String dateTime;
        String status;
        String program;
        String hospital;
        String service;
    }

    static final class Reminders {
        boolean pushNotification;
        List<String> frequencies;
    }

    static final class Category {
        String categoryId;
        String title;
        String image;
        List<Topic> topics;
    }

    static final class Topic {
        String categoryId;
        String topicId;
        String title;
        String description;
        String image;
        String published;
    }
}
