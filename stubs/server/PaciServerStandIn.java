// Stand-in for the app's server (the v13/Pre, v13/Post and v13/Wallet endpoints of
// webservices/RetrofitApiInterface), which can't be had here. It listens on 127.0.0.1 and keeps
// its state in memory: each answer is computed from the request and from what earlier requests
// stored (enrolments by civil number, PIN unlock and forget-PIN transactions, renewals,
// notifications, wallet credentials, authentication and signing requests). Run it with
// "java server.PaciServerStandIn [port]" or start() it from a test, and point the app at it with
// the system property paci.api.url=http://127.0.0.1:PORT/ (read by ApiClientUrl).
// Answers use the JSON names the app's models read. With deviceKey set (the app device's PBI.GFI),
// each answer carries the header ResponseSignature, computed as blackbox/RsTag checks it: Base64
// HMAC-SHA256 of the body keyed with deviceKey xor the two 16-character slices of the request's
// AppNotificationId. fldat answers the file itself (a PDF) with its name in Content-Disposition.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class PaciServerStandIn {
    static final int NOT_ENROLLED = 0, PENDING = 1, ACTIVE = 2, CANCELLED = 3;
    static final int RENEWAL_DAYS = 30; // a Mobile ID can be renewed this many days before it expires

    /** One enrolled person with the state the endpoints change. */
    static final class Person {
        final String civilNo;
        String deviceId = "", notificationId = "", verificationLevel = "Low";
        int status = PENDING, messageId;
        LocalDate validFrom = LocalDate.now(), validTo = LocalDate.now().plusYears(1);
        final JsonArray notifications = new JsonArray();
        final Map<String, JsonObject> credentials = new LinkedHashMap<>();
        final Map<String, JsonObject> requests = new LinkedHashMap<>();
        final JsonObject details = new JsonObject(); // what the enrolment gave, under the personal-data names

        Person(String civilNo) { this.civilNo = civilNo; }
    }

    public final HttpServer http;
    private final Map<String, Person> people = new LinkedHashMap<>();
    private final Map<String, String> transactions = new LinkedHashMap<>(); // transaction id -> civil number
    /** The service's own settings that apvsn reports; a test may change them. */
    public String version = "1.0";
    public int serviceStatus;
    public String deviceKey;

    private PaciServerStandIn(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/v13/", this::handle);
    }

    public static PaciServerStandIn start(int port) throws IOException {
        PaciServerStandIn standIn = new PaciServerStandIn(port);
        standIn.http.start();
        return standIn;
    }

    /** The value of the setting paci.api.url that points the app here. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        System.out.println("paci.api.url=" + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            request = new JsonObject();
        }
        byte[] body;
        String type = "application/json;charset=UTF-8";
        try {
            if (endpoint.equals("fldat")) {
                String fileId = require(text(object(request, "Data"), "FileId"));
                body = pdf("Document " + fileId + " of " + text(object(request, "Identity"), "CivilNo"));
                type = "application/pdf";
                exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + fileId + ".pdf\"");
            } else {
                body = success(answer(endpoint, request)).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (IllegalStateException e) {
            body = failure(e.getMessage(), endpoint.equals("apvsn") || endpoint.equals("enrrqdt")).toString().getBytes(StandardCharsets.UTF_8);
        }
        String appToken = text(object(request, "DeviceData"), "AppNotificationId");
        exchange.getResponseHeaders().add("Content-Type", type);
        if (deviceKey != null && appToken != null && appToken.length() >= 34) {
            exchange.getResponseHeaders().add("ResponseSignature", sign(deviceKey, appToken, body));
        }
        exchange.sendResponseHeaders(endpoint.isEmpty() ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String endpoint, JsonObject request) {
        JsonObject identity = object(request, "Identity"), data = object(request, "Data");
        JsonObject device = object(request, "DeviceData");
        String civilNo = first(text(identity, "CivilNo"), text(data, "CivilNo"), text(data, "CivilID"));
        switch (endpoint) {
            case "enrelgb": case "enrint": case "rpgrdint": { // online registration, enrolment, upgrade start
                Person person = people.computeIfAbsent(require(civilNo), Person::new);
                person.deviceId = first(text(data, "DeviceId"), text(identity, "MobileUniqueId"));
                person.notificationId = text(device, "AppNotificationId");
                String[][] names = {{"PassportNumber", "PassportNumber"}, {"MobileNumber", "MobileNumber"}, {"Email", "EmailAddress"}, {"CapturedPhoto", "Photo"}};
                for (String[] n : names) if (first(text(data, n[0])) != null) person.details.addProperty(n[1], text(data, n[0]));
                notify(person, "Enrolment", "Your Mobile ID enrolment has started.");
                JsonObject result = transaction(civilNo);
                result.addProperty("IsEligible", person.status != ACTIVE && text(data, "CardSerialNumber") != null);
                return result;
            }
            case "enrfnz": case "rpgrdcmp": case "pgrdcmp": { // enrolment and upgrade complete
                Person person = person(civilNo);
                person.status = ACTIVE;
                if (!endpoint.equals("enrfnz")) person.verificationLevel = "High";
                notify(person, "Enrolment", "Your Mobile ID is active.");
                return flag("Success", true);
            }
            case "dvsts": case "idmgrt": return deviceStatus(civilNo, text(device, "AppNotificationId"));
            case "prgpd": case "rpgrdvfc": case "rpgrddoc": {
                String id = first(text(data, "TransactionId"), text(identity, "TransactionId"));
                JsonObject result = flag("Success", transactions.containsKey(id) || civilNo != null);
                result.addProperty("TransactionId", id);
                String owner = first(civilNo(id), civilNo);
                result.addProperty("CivilNo", owner);
                if (owner != null) result.addProperty("Token", hash(owner + id));
                if (endpoint.equals("rpgrddoc")) result.addProperty("Document", "Terms of the Mobile ID upgrade for " + civilNo);
                return result;
            }
            case "apvsn": {
                JsonObject result = new JsonObject();
                result.addProperty("Version", version);
                result.addProperty("ServiceStatus", serviceStatus);
                result.addProperty("StatusMessageEn", serviceStatus == 0 ? "" : "The service is unavailable.");
                result.addProperty("StatusMessageAr", serviceStatus == 0 ? "" : "The service is unavailable.");
                result.addProperty("AllowRemoteSelfEnrollment", true);
                result.addProperty("VaccineDataAutoRefreshEnabled", false);
                result.addProperty("VaccineDataAutoRefreshPeriod", 0);
                result.addProperty("EnableMIDLayoutShare", true);
                return result;
            }
            case "agrdoc": return new JsonPrimitive(Base64.getEncoder().encodeToString(pdf("Agreement of the Mobile ID holder " + require(civilNo))));
            case "tkrnw": case "tkrnck": {
                JsonObject result = flag("Success", people.containsKey(civilNo));
                result.addProperty("Token", hash(civilNo + LocalDateTime.now()));
                return result;
            }
            case "pnlkrq": case "opnlkint": return transaction(person(civilNo).civilNo);
            case "opnlktp": case "opnlkvfc": {
                String id = require(text(data, "TransactionId"));
                JsonObject result = flag("Success", civilNo(id) != null);
                result.addProperty("TransactionId", id);
                result.addProperty("Otp", otp(id));
                return result;
            }
            case "pnlkcmp": case "opnlkcmp": {
                String id = require(first(text(data, "TransactionId"), text(data, "TransactionID")));
                if (endpoint.equals("opnlkcmp") && !otp(id).equals(text(data, "Otp"))) throw new IllegalStateException("Wrong OTP");
                Person person = person(civilNo(id));
                transactions.remove(id);
                notify(person, "PIN", "Your PIN has been unlocked.");
                return flag("Success", true);
            }
            case "rnwchk": {
                Person person = person(civilNo);
                JsonObject result = transaction(civilNo);
                result.addProperty("CanRenew", !person.validTo.isAfter(LocalDate.now().plusDays(RENEWAL_DAYS)));
                return result;
            }
            case "rnwint": return transaction(person(civilNo).civilNo);
            case "rnwcpt": {
                Person person = person(civilNo);
                person.validFrom = LocalDate.now();
                person.validTo = person.validTo.plusYears(1);
                notify(person, "Renewal", "Your Mobile ID is renewed until " + person.validTo + ".");
                return flag("Success", true);
            }
            case "ntfs": return person(civilNo).notifications;
            case "ntfpdt": {
                for (JsonElement n : person(civilNo).notifications) {
                    if (n.getAsJsonObject().get("Id").getAsString().equals(text(data, "Id"))) {
                        n.getAsJsonObject().addProperty("MessageStatus", intValue(data, "MessageStatus"));
                        JsonObject result = new JsonObject();
                        result.addProperty("Id", text(data, "Id"));
                        result.addProperty("MessageStatus", intValue(data, "MessageStatus"));
                        return result;
                    }
                }
                throw new IllegalStateException("No such notification");
            }
            case "cdntps": case "cdnpvs": return catalogue(endpoint.equals("cdnpvs"), intValue(data, "CredentialProviderId"));
            case "cdndat": {
                Person person = person(civilNo);
                int type = intValue(data, "CredentialTypeId");
                JsonObject result = new JsonObject();
                result.add("CredentialUser", person.credentials.getOrDefault(String.valueOf(type), credential(person, type)));
                return result;
            }
            case "cdndten": {
                Person person = person(civilNo);
                int type = intValue(data, "CredentialTypeId");
                return flag("Success", person.credentials.putIfAbsent(String.valueOf(type), credential(person, type)) == null);
            }
            case "cdnrmv": return flag("Success", person(civilNo).credentials.remove(String.valueOf(intValue(data, "CredentialTypeId"))) != null);
            case "cdnqr": {
                JsonObject user = person(civilNo).credentials.get(String.valueOf(intValue(data, "CredentialTypeId")));
                if (user == null) throw new IllegalStateException("No such credential");
                return new JsonPrimitive(civilNo + "|" + user.get("credentialTypeId") + "|" + hash(user.toString()));
            }
            case "uthndat": case "sgndat": {
                JsonObject found = person(civilNo).requests.get(text(data, "requestID"));
                if (found == null) throw new IllegalStateException("No such request");
                return found;
            }
            case "uthnspn": case "sgnsdat": {
                JsonArray list = new JsonArray();
                String kind = endpoint.equals("uthnspn") ? "Authentication" : "Signing";
                for (JsonObject r : person(civilNo).requests.values()) if (kind.equals(text(r, "Kind"))) list.add(r);
                return list;
            }
            case "uthnct": case "sgnpdt": {
                JsonObject found = person(civilNo).requests.get(text(data, "RequestId"));
                if (found == null) throw new IllegalStateException("No such request");
                found.addProperty("StatusId", intValue(data, "StatusId"));
                found.addProperty("ResponseData", text(data, "Signature"));
                return new JsonPrimitive(true);
            }
            case "enrrqdt": {
                Person person = person(civilNo);
                JsonObject result = personalData(person);
                result.addProperty("CivilNo", person.civilNo);
                result.addProperty("Status", person.status);
                result.addProperty("Challenge", hash(person.civilNo + person.deviceId));
                return result;
            }
            case "uthqrdt": case "xtndat": return personalData(person(civilNo));
            case "idqr": {
                Person person = person(civilNo);
                return new JsonPrimitive(person.civilNo + "|" + person.verificationLevel + "|" + hash(person.civilNo + LocalDateTime.now()));
            }
            case "psndat": {
                JsonObject result = new JsonObject();
                result.add("MobileCivilIdData", personalData(person(civilNo)));
                JsonObject settings = new JsonObject();
                settings.addProperty("CredentialRenewalPeriod", RENEWAL_DAYS);
                result.add("MobileCredentialSettings", settings);
                return result;
            }
            case "idshr": {
                JsonObject result = new JsonObject();
                result.addProperty("Front", Base64.getEncoder().encodeToString(("FRONT " + civilNo).getBytes(StandardCharsets.UTF_8)));
                result.addProperty("Back", Base64.getEncoder().encodeToString(("BACK " + text(data, "IdRefShare")).getBytes(StandardCharsets.UTF_8)));
                return result;
            }
            case "idcnl": {
                person(civilNo).status = CANCELLED;
                return flag("Success", true);
            }
            default: throw new IllegalStateException("Unknown endpoint " + endpoint);
        }
    }

    /** Adds an authentication or signing request for a test to answer through the app. */
    public synchronized String addRequest(String civilNo, String kind, String description) {
        String id = UUID.randomUUID().toString();
        JsonObject r = new JsonObject();
        r.addProperty("Id", id);
        r.addProperty("Kind", kind);
        r.addProperty("PersonCivilNo", civilNo);
        r.addProperty("PromptEn", description);
        r.addProperty("PromptAr", description);
        r.addProperty("Challenge", hash(id));
        r.addProperty("CreatedAt", LocalDateTime.now().withNano(0).toString());
        r.addProperty("StatusId", 1);
        person(civilNo).requests.put(id, r);
        return id;
    }

    private JsonObject deviceStatus(String civilNo, String notificationId) {
        Person person = people.get(civilNo);
        JsonObject result = new JsonObject();
        result.addProperty("CivilNo", civilNo);
        result.addProperty("Status", person == null ? NOT_ENROLLED : person.status);
        if (person != null) {
            result.addProperty("DeviceID", person.deviceId);
            result.addProperty("NotificationDeviceUniqueId", person.notificationId);
            result.addProperty("CanRenew", !person.validTo.isAfter(LocalDate.now().plusDays(RENEWAL_DAYS)));
            result.addProperty("ValidFrom", person.validFrom.toString());
            result.addProperty("ValidTo", person.validTo.toString());
            result.addProperty("VerificationLevel", person.verificationLevel);
            result.addProperty("NotificationsCount", person.notifications.size());
            result.addProperty("Challenge", hash(civilNo + notificationId));
        }
        return result;
    }

    // The civil number holds the birth date: century digit (2: 1900s, 3: 2000s), then YYMMDD.
    private JsonObject personalData(Person person) {
        String n = person.civilNo;
        JsonObject result = new JsonObject();
        result.addProperty("CivilID", n);
        if (n.length() >= 7 && n.chars().allMatch(Character::isDigit)) {
            int century = n.charAt(0) == '3' ? 2000 : 1900;
            result.addProperty("BirthDate", (century + Integer.parseInt(n.substring(1, 3))) + "-" + n.substring(3, 5) + "-" + n.substring(5, 7));
        }
        result.addProperty("CardExpiryDate", person.validTo.toString());
        for (Map.Entry<String, JsonElement> e : person.details.entrySet()) result.add(e.getKey(), e.getValue());
        result.addProperty("VerificationLevel", person.verificationLevel);
        result.addProperty("CanRenew", !person.validTo.isAfter(LocalDate.now().plusDays(RENEWAL_DAYS)));
        return result;
    }

    private JsonElement catalogue(boolean providers, int providerId) {
        JsonArray types = new JsonArray();
        for (int i = 1; i <= 3 && (providers || providerId == 0 || providerId == 1); i++) {
            JsonObject t = new JsonObject();
            t.addProperty("Id", i);
            t.addProperty("CredentialProviderId", 1);
            t.addProperty("NameEn", "Credential " + i);
            t.addProperty("NameAr", "Credential " + i);
            types.add(t);
        }
        if (!providers) {
            JsonObject result = new JsonObject();
            result.add("CredentialTypes", types);
            return result;
        }
        JsonObject provider = new JsonObject();
        provider.addProperty("Id", 1);
        provider.addProperty("NameEn", "Provider 1");
        provider.addProperty("NameAr", "Provider 1");
        provider.add("CredentialTypes", types);
        JsonArray list = new JsonArray();
        list.add(provider);
        JsonObject result = new JsonObject();
        result.add("CredentialProviders", list);
        return result;
    }

    private JsonObject credential(Person person, int type) {
        JsonObject user = new JsonObject();
        user.addProperty("credentialTypeId", type);
        user.addProperty("credentialProviderId", 1);
        user.addProperty("credentialTypeNameEn", "Credential " + type);
        user.addProperty("credentialTypeNameAr", "Credential " + type);
        user.addProperty("civilNo", person.civilNo);
        user.addProperty("issueDate", LocalDate.now().toString());
        user.addProperty("expiryDate", person.validTo.toString());
        user.addProperty("status", "Valid");
        user.add("specificAttributes", new JsonArray());
        user.add("attachments", new JsonArray());
        return user;
    }

    private void notify(Person person, String subject, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("Id", String.valueOf(++person.messageId));
        n.addProperty("CreatedAt", LocalDateTime.now().withNano(0).toString());
        n.addProperty("NotificationSubjectEn", subject);
        n.addProperty("NotificationSubjectAr", subject);
        n.addProperty("NotificationMessageEn", message);
        n.addProperty("NotificationMessageAr", message);
        n.addProperty("MessageStatus", 1);
        person.notifications.add(n);
    }

    private JsonObject transaction(String civilNo) {
        String id = hash(civilNo + UUID.randomUUID());
        transactions.put(id, civilNo);
        JsonObject result = flag("Success", true);
        result.addProperty("TransactionId", id);
        result.addProperty("Challenge", hash(id));
        return result;
    }

    private String civilNo(String transactionId) {
        return transactions.get(transactionId);
    }

    private Person person(String civilNo) {
        Person person = people.get(require(civilNo));
        if (person == null || person.status == CANCELLED) throw new IllegalStateException("Not enrolled: " + civilNo);
        return person;
    }

    // The one-time code of a transaction: six digits of its hash.
    private static String otp(String transactionId) {
        return String.format("%06d", Math.floorMod(hash(transactionId + "otp").hashCode(), 1000000));
    }

    private static JsonObject success(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Success", true);
        envelope.add("Data", data);
        envelope.add("Error", JsonNull.INSTANCE);
        return envelope;
    }

    // Most models read Error as an object (some with lower-case names); apvsn's and enrrqdt's as a string.
    private static JsonObject failure(String message, boolean plain) {
        JsonObject error = new JsonObject();
        for (String name : new String[] {"Code", "code"}) error.addProperty(name, 1);
        for (String name : new String[] {"Message", "MessageEn", "MessageAr", "message", "messageEn", "messageAr"}) error.addProperty(name, message);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Success", false);
        envelope.add("Data", JsonNull.INSTANCE);
        envelope.add("Error", plain ? new JsonPrimitive(message) : error);
        return envelope;
    }

    // A one-page PDF showing text (ASCII).
    static byte[] pdf(String text) {
        String content = "BT /F1 12 Tf 50 750 Td (" + text.replaceAll("([()\\\\])", "\\\\$1") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static JsonObject flag(String name, boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static JsonObject object(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intValue(JsonObject o, String name) {
        String value = text(o, name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    private static String require(String value) {
        if (value == null || value.isEmpty()) throw new IllegalStateException("Missing civil number or id");
        return value;
    }

    private static String hash(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.substring(0, 32);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sign(String deviceKey, String appToken, byte[] body) {
        byte[] key = deviceKey.getBytes(StandardCharsets.UTF_8);
        byte[] slices = (appToken.substring(1, 17) + appToken.substring(appToken.length() - 17, appToken.length() - 1)).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < key.length; i++) key[i] ^= slices[i];
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(body));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
