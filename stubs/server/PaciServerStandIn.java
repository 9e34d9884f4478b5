// Stand-in for the app's server (the v13/Pre, v13/Post and v13/Wallet endpoints of
// webservices/RetrofitApiInterface), which can't be had here. It listens on 127.0.0.1 and keeps
// its state in memory: each answer is computed from the request and from what earlier requests
// stored (enrolments by civil number, PIN unlock and forget-PIN transactions, renewals,
// notifications, wallet credentials, authentication and signing requests). Run it with
// "java server.PaciServerStandIn [port]" or start() it from a test, and point the app at it with
// the system property paci.api.url=http://127.0.0.1:PORT/ (read by ApiClientUrl).
// Each answer carries the header ResponseSignature: Base64 HMAC-SHA256 of the body keyed with the
// request's Authorization token, so a client holding the token can check the body.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

    /** One enrolled person with the state the endpoints change. */
    static final class Person {
        final String civilNo;
        String deviceId = "", notificationId = "", verificationLevel = "Low";
        int status = PENDING, messageId;
        LocalDate validFrom = LocalDate.now(), validTo = LocalDate.now().plusYears(1);
        final JsonArray notifications = new JsonArray();
        final Map<String, JsonObject> credentials = new LinkedHashMap<>();
        final Map<String, JsonObject> requests = new LinkedHashMap<>();

        Person(String civilNo) { this.civilNo = civilNo; }
    }

    public final HttpServer http;
    private final Map<String, Person> people = new LinkedHashMap<>();
    private final Map<String, String> transactions = new LinkedHashMap<>(); // transaction id -> civil number
    private final Gson gson = new Gson();
    /** The service's own settings that apvsn reports; a test may change them. */
    public String version = "1.0";
    public int serviceStatus;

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
        JsonObject answer;
        try {
            answer = success(answer(endpoint, request));
        } catch (IllegalStateException e) {
            answer = failure(e.getMessage());
        }
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.getResponseHeaders().add("ResponseSignature", sign(token == null ? "" : token, body));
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
            case "agrdoc": {
                JsonObject result = new JsonObject();
                result.addProperty("Document", "Agreement of the Mobile ID holder " + require(civilNo));
                return result;
            }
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
                String id = require(first(text(data, "TransactionId"), text(identity, "TransactionId")));
                if (endpoint.equals("opnlkcmp") && !otp(id).equals(text(data, "Otp"))) throw new IllegalStateException("Wrong OTP");
                Person person = person(civilNo(id));
                transactions.remove(id);
                notify(person, "PIN", "Your PIN has been unlocked.");
                return flag("Success", true);
            }
            case "rnwchk": {
                Person person = person(civilNo);
                JsonObject result = transaction(civilNo);
                result.addProperty("CanRenew", !person.validTo.isAfter(LocalDate.now().plusDays(30)));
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
                    }
                }
                return flag("Success", true);
            }
            case "cdntps": case "cdnpvs": return catalogue(endpoint.equals("cdnpvs"), intValue(data, "CredentialProviderId"));
            case "cdndat": case "cdndten": {
                Person person = person(civilNo);
                String type = String.valueOf(intValue(data, "CredentialTypeId"));
                JsonObject user = person.credentials.computeIfAbsent(type, t -> credential(person, Integer.parseInt(t)));
                JsonObject result = new JsonObject();
                result.add("CredentialUser", user);
                return result;
            }
            case "cdnrmv": return flag("Success", person(civilNo).credentials.remove(String.valueOf(intValue(data, "CredentialTypeId"))) != null);
            case "cdnqr": {
                JsonObject user = person(civilNo).credentials.get(String.valueOf(intValue(data, "CredentialTypeId")));
                if (user == null) throw new IllegalStateException("No such credential");
                return new com.google.gson.JsonPrimitive(civilNo + "|" + user.get("CredentialTypeId") + "|" + hash(gson.toJson(user)));
            }
            case "uthndat": case "sgndat": {
                JsonObject found = person(civilNo).requests.get(first(text(data, "RequestId"), text(data, "QrCodeId")));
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
                found.addProperty("StatusId", first(text(data, "StatusId"), "2"));
                found.addProperty("Signature", text(data, "Signature"));
                return flag("Success", true);
            }
            case "fldat": {
                JsonObject result = new JsonObject();
                String fileId = require(text(data, "FileId"));
                result.addProperty("File", Base64.getEncoder().encodeToString(("Document " + fileId + " of " + civilNo).getBytes(StandardCharsets.UTF_8)));
                return result;
            }
            case "enrrqdt": {
                Person person = person(civilNo);
                JsonObject result = personalData(person);
                result.addProperty("CivilNo", person.civilNo);
                result.addProperty("Status", person.status);
                result.addProperty("Challenge", hash(person.civilNo + person.deviceId));
                return result;
            }
            case "uthqrdt": case "idqr": case "xtndat": return personalData(person(civilNo));
            case "psndat": {
                JsonObject result = new JsonObject();
                result.add("MobileCivilIdData", personalData(person(civilNo)));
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
        r.addProperty("RequestId", id);
        r.addProperty("Kind", kind);
        r.addProperty("Description", description);
        r.addProperty("StatusId", "1");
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
            result.addProperty("CanRenew", !person.validTo.isAfter(LocalDate.now().plusDays(30)));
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
        result.addProperty("VerificationLevel", person.verificationLevel);
        result.addProperty("CanRenew", !person.validTo.isAfter(LocalDate.now().plusDays(30)));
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
        user.addProperty("CredentialTypeId", type);
        user.addProperty("CredentialProviderId", 1);
        user.addProperty("CredentialTypeNameEn", "Credential " + type);
        user.addProperty("CredentialTypeNameAr", "Credential " + type);
        user.addProperty("CivilNo", person.civilNo);
        user.addProperty("IssueDate", LocalDate.now().toString());
        user.addProperty("ExpiryDate", person.validTo.toString());
        user.addProperty("Status", "Valid");
        user.add("SpecificAttributes", new JsonArray());
        user.add("Attachments", new JsonArray());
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

    private static JsonObject failure(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", 1);
        error.addProperty("Message", message);
        error.addProperty("MessageEn", message);
        error.addProperty("MessageAr", message);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Success", false);
        envelope.add("Data", JsonNull.INSTANCE);
        envelope.add("Error", error);
        return envelope;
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

    private static String sign(String token, byte[] body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8)), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(body));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
