// Part of the backend stand-in (see Backend): the records area. LDL-C results (quarters still open,
// list with sort and date filter, details, save), proofs of purchase (validity period, upload,
// list with sort and filters, details), redemption (the entitlement earned by approved purchases,
// history, redeem at the clinic by its code) and notifications (list, read flags, on/off).
// Data per user in Store.records, seeded from the "records" part of seed.json.
package backend;

import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RecordsRoutes implements Backend.Routes {
    /** The records part of the store. */
    public static final class Data {
        public Map<String, User> users = new HashMap<>();
        /** Days a purchase may be old when its proof is uploaded, per program. */
        public Map<String, Integer> purchaseValidity = new HashMap<>();
        /** Approved units that earn one unit to collect. */
        public int unitsPerRedemption;
    }

    /** One user's records; field names are the app's JSON names. */
    public static final class User {
        public String program;
        public String ldlcTarget;
        public String providerCode;
        public String providerName;
        public List<Ldlc> ldlc = new ArrayList<>();
        public List<Purchase> purchases = new ArrayList<>();
        public List<Redemption> redemptions = new ArrayList<>();
        public List<Notice> notifications = new ArrayList<>();
        public int notificationsOn = 1;
    }

    public static final class Image {
        public String data;
    }

    public static final class Ldlc {
        public String id, quarter, date, remarks, value, unit, status;
        public List<Image> images;
    }

    public static final class Purchase {
        public String id, quantity, purchaseDate, title, subtitle, status;
        public List<Image> images;
    }

    public static final class Redemption {
        public String id, programmeName, code, hcpName, referenceNo, date, quantity, status;
    }

    public static final class Notice {
        public String id, title, content, timestamp;
        public boolean isRead;
    }

    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";
    private static final String APP_DATE = "dd-MM-yyyy";

    @Override
    public void register(Backend backend) {
        backend.on("GET", "ldlc/availability", ex -> {
            User user = user(ex);
            JsonObject answer = new JsonObject();
            answer.add("quarters", Exchange.GSON.toJsonTree(openQuarters(user)));
            answer.addProperty("target", user.ldlcTarget);
            ex.json(200, answer);
        });
        backend.on("GET", "ldlc", ex -> {
            List<Ldlc> list = new ArrayList<>();
            for (Ldlc record : user(ex).ldlc) {
                if (within(parse(SERVER_DATE, record.date), ex.query("dateFrom"), ex.query("dateTo"))) list.add(record);
            }
            Comparator<Ldlc> byDate = Comparator.comparing(record -> record.date);
            list.sort("SubmissionDateAscending".equals(ex.query("submissionDate")) ? byDate : byDate.reversed());
            ex.json(200, list);
        });
        backend.on("GET", "ldlc/details", ex -> {
            for (Ldlc record : user(ex).ldlc) {
                if (record.id.equals(ex.query("ldlcID"))) {
                    ex.json(200, record);
                    return;
                }
            }
            throw new Exchange.Failure(404, "No such result");
        });
        backend.on("POST", "ldlc", ex -> {
            User user = user(ex);
            Ldlc record = ex.body(Ldlc.class);
            if (record == null || !openQuarters(user).contains(record.quarter)) {
                throw new Exchange.Failure(400, "Please select your quarter cycle");
            }
            // The remark is "<value> <unit>".
            String[] parts = record.remarks == null ? new String[0] : record.remarks.trim().split(" ", 2);
            if (parts.length == 0 || parts[0].isEmpty()) throw new Exchange.Failure(400, "Please enter your LDL-C result");
            record.value = parts[0];
            record.unit = parts.length > 1 ? parts[1] : "";
            record.id = "L-" + (count(ex) + 1);
            record.date = format(SERVER_DATE, new Date());
            record.status = "Submitted";
            user.ldlc.add(record);
            ex.json(200, record);
        });

        backend.on("GET", "purchases/validity", ex -> {
            user(ex);
            ex.json(200, store(ex).purchaseValidity.getOrDefault(ex.query("program"), 0));
        });
        backend.on("POST", "purchases", ex -> {
            User user = user(ex);
            Purchase purchase = ex.body(Purchase.class);
            Date bought = purchase == null ? null : parse(APP_DATE, purchase.purchaseDate);
            if (bought == null) throw new Exchange.Failure(400, "Please select the purchase date");
            int days = store(ex).purchaseValidity.getOrDefault(user.program, 0);
            long age = (startOfToday().getTime() - bought.getTime()) / 86_400_000L;
            if (age < 0 || (days > 0 && age > days)) {
                throw new Exchange.Failure(400, "The purchase date is outside the validity period");
            }
            if (purchase.images == null || purchase.images.isEmpty()) {
                throw new Exchange.Failure(400, "Please upload your proof of purchase");
            }
            purchase.id = "P-" + (count(ex) + 1);
            purchase.title = user.program;
            purchase.status = purchase.subtitle = "Pending";
            user.purchases.add(purchase);
            ex.json(200, purchase);
        });
        backend.on("GET", "purchases", ex -> {
            List<String> statuses = ex.queryAll("status");
            List<Purchase> list = new ArrayList<>();
            for (Purchase purchase : user(ex).purchases) {
                if ((statuses.isEmpty() || statuses.contains(purchase.status))
                        && within(parse(APP_DATE, purchase.purchaseDate), ex.query("dateFrom"), ex.query("dateTo"))) {
                    list.add(0, purchase);
                }
            }
            if ("PurchaseDateDescending".equals(ex.query("latestPurchaseDate"))) {
                list.sort(Comparator.comparing((Purchase purchase) -> parse(APP_DATE, purchase.purchaseDate)).reversed());
            }
            ex.json(200, list);
        });
        backend.on("GET", "purchases/details", ex -> {
            for (Purchase purchase : user(ex).purchases) {
                if (purchase.id.equals(ex.query("purchaseHistoryID"))) {
                    ex.json(200, purchase);
                    return;
                }
            }
            throw new Exchange.Failure(404, "No such purchase");
        });

        backend.on("GET", "redemptions/current", ex -> {
            Redemption current = entitlement(store(ex), user(ex));
            if (current == null) ex.text(204, "");
            else ex.json(200, current);
        });
        backend.on("GET", "redemptions", ex -> ex.json(200, user(ex).redemptions));
        backend.on("POST", "redemptions", ex -> {
            User user = user(ex);
            Redemption asked = ex.body(Redemption.class);
            Redemption current = entitlement(store(ex), user);
            if (current == null || asked == null || !current.id.equals(asked.id)) {
                throw new Exchange.Failure(404, "There is nothing to redeem");
            }
            if (!current.code.equalsIgnoreCase(asked.code)) {
                throw new Exchange.Failure(400, "This code is not from your healthcare provider");
            }
            current.date = format(SERVER_DATE, new Date());
            current.status = "Redeemed";
            user.redemptions.add(0, current);
            ex.json(200, current);
        });

        backend.on("POST", "notifications", ex -> {
            JsonObject answer = new JsonObject();
            answer.add("notifications", Exchange.GSON.toJsonTree(user(ex).notifications));
            ex.json(200, answer);
        });
        backend.on("POST", "notifications/read", ex -> {
            JsonObject body = ex.json();
            String id = body.has("id") ? body.get("id").getAsString() : null;
            for (Notice notice : user(ex).notifications) {
                if (notice.id.equals(id)) {
                    notice.isRead = true;
                    ex.json(200, notice);
                    return;
                }
            }
            throw new Exchange.Failure(404, "No such notification");
        });
        backend.on("POST", "notifications/setting", ex -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("isOn", user(ex).notificationsOn);
            ex.json(200, answer);
        });
        backend.on("POST", "notifications/setting/update", ex -> {
            User user = user(ex);
            JsonObject body = ex.json();
            if (!body.has("isOn")) throw new Exchange.Failure(400, "isOn is missing");
            user.notificationsOn = body.get("isOn").getAsInt() == 0 ? 0 : 1;
            JsonObject answer = new JsonObject();
            answer.addProperty("isOn", user.notificationsOn);
            ex.json(200, answer);
        });
    }

    private static Data store(Exchange ex) {
        return ex.backend.store.records;
    }

    /** The signed-in user's records, made empty on first use. */
    private static User user(Exchange ex) {
        return store(ex).users.computeIfAbsent(ex.account().userId, id -> new User());
    }

    /** Records of every user, so that ids are unique. */
    private static int count(Exchange ex) {
        int n = 0;
        for (User user : store(ex).users.values()) n += user.ldlc.size() + user.purchases.size();
        return n;
    }

    /** This year's quarters up to now, "Q1 2025", that have no result yet. */
    private static List<String> openQuarters(User user) {
        Calendar now = Calendar.getInstance();
        List<String> open = new ArrayList<>();
        for (int q = 1; q <= now.get(Calendar.MONTH) / 3 + 1; q++) open.add("Q" + q + " " + now.get(Calendar.YEAR));
        for (Ldlc record : user.ldlc) open.remove(record.quarter);
        return open;
    }

    /** One unit to collect for each unitsPerRedemption approved units, less what was redeemed. */
    private static Redemption entitlement(Data data, User user) {
        int approved = 0;
        for (Purchase purchase : user.purchases) {
            if ("Approved".equals(purchase.status)) approved += Integer.parseInt(purchase.quantity);
        }
        int redeemed = 0;
        for (Redemption done : user.redemptions) redeemed += Integer.parseInt(done.quantity);
        int units = data.unitsPerRedemption <= 0 ? 0 : approved / data.unitsPerRedemption - redeemed;
        if (units <= 0) return null;
        Redemption current = new Redemption();
        current.id = "R-" + (user.redemptions.size() + 1);
        current.referenceNo = "REF-" + user.providerCode + "-" + (user.redemptions.size() + 1);
        current.programmeName = user.program;
        current.code = user.providerCode;
        current.hcpName = user.providerName;
        current.quantity = String.valueOf(units);
        current.date = format(SERVER_DATE, new Date());
        current.status = "Ready to collect";
        return current;
    }

    /** Whether the date lies in the "dd-MM-yyyy" range, both ends included; no end means open. */
    private static boolean within(Date date, String from, String to) {
        Date start = parse(APP_DATE, from);
        Date end = parse(APP_DATE, to);
        return date != null && (start == null || !date.before(start))
                && (end == null || date.before(new Date(end.getTime() + 86_400_000L)));
    }

    private static Date startOfToday() {
        return parse(APP_DATE, format(APP_DATE, new Date()));
    }

    private static Date parse(String pattern, String text) {
        try {
            return text == null || text.isEmpty() ? null : new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
