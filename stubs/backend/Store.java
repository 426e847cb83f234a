package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import static backend.Json.*;

/**
 * The state of the back end stand-in (see BackendServer): the data file's tree, changed in place
 * by the endpoints, and the lookups, sign-in checks and uploads they share.
 */
final class Store {

    static final String NEWS_TIME = "dd-MM-yyyy hh:mm:ss SSS a";
    static final String ISO_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    static final String DAY = "dd-MM-yyyy";
    private static final String[] CARD = {"PersonId", "FirstName", "LastName", "JobTitle", "CompanyName", "PhotoPath"};
    static final Comparator<JsonObject> BY_NAME = Comparator.comparing(p -> fullName(p).toLowerCase(Locale.ROOT));

    final JsonObject mRoot;
    /**
     * Host and port the uploaded files are served from.
     */
    String mHost = "127.0.0.1";
    private final Map<String, byte[]> mUploads = new HashMap<>();
    /**
     * LinkedIn access tokens handed out by the sign-in stand-in, with the account's email.
     */
    final Map<String, String> mLinkedInTokens = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();

    private Store(JsonObject root) {
        mRoot = root;
    }

    /**
     * Reads the seed: the file named by the system property backend.data, else
     * stubs/backend/data.json under the working folder, else backend/data.json on the class path.
     */
    static Store load() {
        try {
            Path file = Paths.get(System.getProperty("backend.data", "stubs/backend/data.json"));
            if (Files.isRegularFile(file)) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return new Store(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
            InputStream in = Store.class.getResourceAsStream("/backend/data.json");
            if (in == null) {
                throw new IllegalStateException("No data file: " + file.toAbsolutePath());
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(new JsonParser().parse(reader).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static ApiException fail(int status, String message) {
        return new ApiException(status, message);
    }

    static <T> T found(T value, String what) {
        if (value == null) {
            throw fail(404, what + " not found");
        }
        return value;
    }

    /**
     * The data file's section of that name (AppInfo, LinkedIn, Facebook, BDCloud).
     */
    JsonObject section(String name) {
        return mRoot.getAsJsonObject(name);
    }

    JsonObject app() {
        return section("AppInfo");
    }

    JsonArray list(String key) {
        return Json.list(mRoot, key);
    }

    int nextId() {
        int id = num(mRoot, "NextId");
        mRoot.addProperty("NextId", id + 1);
        return id;
    }

    String newSecret() {
        return Long.toString(Math.abs(mRandom.nextLong()), 36);
    }

    // People and sign-in

    JsonObject person(int id) {
        return byId(list("People"), "PersonId", id);
    }

    JsonObject personByEmail(String email) {
        return each(list("People")).filter(p -> str(p, "Email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    /**
     * The person whose UserName (email) and Password the request carries; 401 otherwise.
     */
    JsonObject login(Request r) {
        JsonObject person = personByEmail(r.s("UserName"));
        if (person == null || !str(person, "Password").equals(r.s("Password"))) {
            throw fail(401, "Invalid user name or password");
        }
        return person;
    }

    /**
     * Restricted accounts may read but not post, like, comment or ask.
     */
    JsonObject member(JsonObject person) {
        if (flag(person, "IsRestricted")) {
            throw fail(403, "Your account is restricted");
        }
        return person;
    }

    /**
     * Checks the app the request names (WhiteLabelId, also spelled WhitelLabelId, and AppName)
     * against the app info.
     */
    void checkApp(Request r) {
        String id = r.has("WhiteLabelId") ? r.s("WhiteLabelId") : r.s("WhitelLabelId");
        // A whole model sent as the body carries 0 for an id it does not set.
        if (!id.isEmpty() && !id.equals("0") && !id.equals(str(app(), "WhiteLabelId"))
                || r.has("AppName") && !r.s("AppName").equalsIgnoreCase(str(app(), "AppName"))) {
            throw fail(404, "Unknown app");
        }
    }

    JsonObject addPerson(String email, String firstName, String lastName, int participationId) {
        JsonObject person = obj("PersonId", nextId(), "Email", email, "Password", newSecret().substring(0, 8), "Salutation", "",
                "FirstName", firstName, "LastName", lastName, "JobTitle", "", "CompanyName", "", "Phone", "", "City", "",
                "AddressLine1", "", "OneLiner", "", "PersonalProfile", "", "PhotoPath", "", "FaceBookUrl", "", "Twitter", "",
                "LinkedIn", "", "interests", "", "ParticipationId", participationId, "IsAdmin", false, "IsRestricted", false);
        person.add("Business", obj("CompanyName", "", "Description", "", "PhotoPath", "", "FaceBookUrl", "", "Twitter", "", "LinkedIn", ""));
        person.add("Academic", obj("CollegeName", "", "Group", "", "Year", "", "Description", "", "PhotoPath", "", "FaceBookUrl", "",
                "Twitter", "", "LinkedIn", ""));
        list("People").add(person);
        return person;
    }

    static String fullName(JsonObject person) {
        return (str(person, "FirstName") + " " + str(person, "LastName")).trim();
    }

    String participationName(int id) {
        return str(byId(list("ParticipationTypes"), "ParticipationId", id), "ParticipationName");
    }

    /**
     * A person as the directories and search lists show them.
     */
    JsonObject card(JsonObject person) {
        JsonObject card = pick(person, CARD);
        card.addProperty("FullName", fullName(person));
        card.addProperty("ParticiPationType", participationName(num(person, "ParticipationId")));
        return card;
    }

    /**
     * The request's SearchText; 400 when it is empty.
     */
    static String searchText(Request r) {
        String query = r.s("SearchText");
        if (query.isEmpty()) {
            throw fail(400, "Enter a search text");
        }
        return query;
    }

    /**
     * True when the person's name, job title or company contains the query, ignoring case.
     */
    static boolean matchesPerson(String query, JsonObject person) {
        return matches(query, fullName(person), str(person, "JobTitle"), str(person, "CompanyName"));
    }

    /**
     * The people who match the query, by name, as the search lists show them.
     */
    JsonArray searchPeople(Stream<JsonObject> people, String query) {
        return people.filter(p -> matchesPerson(query, p)).sorted(BY_NAME)
                .map(p -> pick(card(p), "PersonId", "FullName", "JobTitle", "CompanyName", "PhotoPath")).collect(toArray());
    }

    /**
     * The participation types, each with the Count of the people who hold it.
     */
    Stream<JsonObject> participationCounts(List<JsonObject> people) {
        return each(list("ParticipationTypes")).map(t -> {
            JsonObject row = t.deepCopy();
            row.addProperty("Count", people.stream().filter(p -> num(p, "ParticipationId") == num(t, "ParticipationId")).count());
            return row;
        });
    }

    /**
     * The LinkedIn account of the email (ignoring case), or null.
     */
    JsonObject linkedInAccount(String email) {
        return each(Json.list(section("LinkedIn"), "Accounts")).filter(a -> str(a, "Email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /**
     * Records a mail the back end sends.
     */
    void mail(JsonObject to, String subject, String body) {
        list("SentEmails").add(obj("To", str(to, "Email"), "Subject", subject, "Body", body, "SentOn", now(ISO_TIME)));
    }

    // Events

    JsonObject event(int id) {
        return byId(list("Events"), "ConferenceId", id);
    }

    JsonObject event(Request r) {
        return found(event(r.i("ConferenceId")), "Event");
    }

    static boolean attends(JsonObject event, JsonObject person) {
        return event != null && containsId(Json.list(event, "Attendees"), num(person, "PersonId"));
    }

    static boolean isAdmin(JsonObject event, JsonObject person) {
        return event != null && containsId(Json.list(event, "Admins"), num(person, "PersonId"));
    }

    /**
     * Event actions need a registration for the event and an unrestricted account.
     */
    static JsonObject attendee(JsonObject event, JsonObject person) {
        if (!attends(event, person)) {
            throw fail(403, "You are not registered for this event");
        }
        return person;
    }

    /**
     * Takes the person's like off the post, or adds one (a new id under idKey, the time under
     * dateKey); answers Liked or Unliked.
     */
    JsonObject like(JsonObject post, int personId, String idKey, String dateKey) {
        JsonArray likes = Json.list(post, "Likes");
        boolean liked = !removeById(likes, "PersonId", personId);
        if (liked) {
            likes.add(obj(idKey, nextId(), "PersonId", personId, dateKey, now(ISO_TIME)));
        }
        return obj("Message", liked ? "Liked" : "Unliked");
    }

    // Uploads

    /**
     * Keeps an uploaded picture (Base64, line breaks allowed) under the file name sent, after a new
     * id, and returns the address it is served at (http://host/UploadFiles/id-name); "" when
     * nothing was sent.
     */
    String savePicture(String base64, String fileName) {
        if (base64.isEmpty()) {
            return "";
        }
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw fail(400, "Invalid picture");
        }
        String name = nextId() + "-" + (fileName.isEmpty() ? "picture.jpg" : fileName);
        mUploads.put(name, bytes);
        return "http://" + mHost + "/UploadFiles/" + name;
    }

    Reply upload(String name) {
        byte[] bytes = found(mUploads.get(name), "File");
        return new Reply(200, "image/jpeg", bytes);
    }

    // Dates

    static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    static LocalDate day(String text, String pattern) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            throw fail(400, "Invalid date " + text);
        }
    }

    static String format(LocalDate date, String pattern) {
        return date.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }
}
