package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Json.*;

/**
 * The attendance SDK's server in the back end stand-in (see BackendServer), under /bdcloud/: the
 * SDK's sign-in (sdk/init) and, for a signed-in user, the organisation's check-ins, beacons,
 * places, users (beacon ids, hierarchy, team, devices, dynamic objects) and dynamic objects. The
 * state is the data file's BDCloud section. Requests carry the session of sdk/init in the headers
 * authorization (the token) and userId; answers are {"statusCode", "data"} or
 * {"statusCode", "message"}, dates in GMT as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
 */
final class BdCloudApi {

    private static final DateTimeFormatter SERVER_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /**
     * Team members per page; the offset the SDK sends is the page number, from 1.
     */
    private static final int PAGE = 50;

    private final Store mStore;

    BdCloudApi(Store store) {
        mStore = store;
    }

    Object handle(Request r) {
        List<String> path = Arrays.asList(r.name().split("/"));
        String method = r.method();
        if (path.equals(List.of("sdk", "init")) && method.equals("POST")) {
            return init(r);
        }
        if (path.size() < 3 || !path.get(0).equals("organisation")) {
            throw error(404, "Unknown path " + r.name());
        }
        JsonObject org = organisation(path.get(1));
        JsonObject me = session(r, org);
        String resource = path.get(2) + (path.size() > 3 ? "/" : "") + " " + method;
        String id = path.size() > 3 ? path.get(3) : "";
        switch (resource) {
            case "checkin POST":
                return checkin(r, org, me);
            case "beacon GET":
                return ok(obj("documents", each(list(org, "beacons")).map(b -> beacon(org, b)).collect(toArray())));
            case "place GET":
                return places(r, org);
            case "place POST":
                return savePlaces(r, org, me);
            case "user GET":
                return r.bool("hierarchy") ? team(r, org, me) : hierarchy(r, org);
            case "user PUT":
                return updateUsers(r, org);
            case "user/ GET":
                return user(r, org, id);
            case "d GET":
                return ok(obj("documents", each(list(org, "dObjects")).map(JsonObject::deepCopy).collect(toArray())));
            case "d/ GET":
                return ok(obj("documents", array(dObject(org, id).deepCopy())));
            case "d PUT":
            case "d/ PUT":
                return saveDObject(r, org, id);
            default:
                throw error(404, "Unknown path " + r.name());
        }
    }

    // Sign-in

    /**
     * sdk/init: the organisation's app key and a user of the organisation (by email in userId).
     * The device (appId, imeiId, deviceType) becomes the user's device for that app, and a new
     * session is handed out.
     */
    private JsonElement init(Request r) {
        JsonObject org = organisation(r.s("organizationId"));
        if (!str(org, "appKey").equals(r.s("appKey"))) {
            throw error(401, "Invalid app key");
        }
        JsonObject user = each(list(org, "users"))
                .filter(u -> str(details(u), "email").equalsIgnoreCase(r.s("userId")))
                .findFirst().orElseThrow(() -> error(404, "User not found in the organisation"));
        JsonArray devices = list(user, "devices");
        removeAll(devices, "appId", r.s("appId"));
        devices.add(obj("appId", r.s("appId"), "imeiId", r.s("imeiId"), "deviceType", r.s("deviceType")));
        String token = mStore.newSecret();
        list(org, "sessions").add(obj("token", token, "userId", id(user)));
        JsonObject name = details(user).getAsJsonObject("name");
        return ok(obj("userId", id(user), "token", token, "organizationId", str(org, "organizationId"),
                "userName", (str(name, "first") + " " + str(name, "last")).trim(),
                "mobile", str(details(user), "mobile")));
    }

    // Check-ins and beacons

    /**
     * Keeps each check-in under its checkinId (a check-in sent again replaces itself) with the
     * sender's userId; the newest check-in time becomes the sender's lastSeen.
     */
    private JsonElement checkin(Request r, JsonObject org, JsonObject me) {
        JsonElement sent = r.json().get("checkins");
        if (sent == null || !sent.isJsonArray()) {
            throw error(400, "checkins required");
        }
        JsonArray stored = list(org, "checkins");
        int count = 0;
        for (JsonElement element : sent.getAsJsonArray()) {
            JsonObject checkin = element.getAsJsonObject().deepCopy();
            String checkinId = str(checkin, "checkinId");
            if (checkinId.isEmpty()) {
                throw error(400, "checkinId required");
            }
            removeAll(stored, "checkinId", checkinId);
            checkin.addProperty("userId", id(me));
            stored.add(checkin);
            JsonObject status = object(me, "userStatus");
            if (str(checkin, "time").compareTo(str(status, "lastSeen")) > 0) {
                status.addProperty("lastSeen", str(checkin, "time"));
            }
            count++;
        }
        return ok(obj("count", count));
    }

    private static JsonObject beacon(JsonObject org, JsonObject beacon) {
        JsonObject document = beacon.deepCopy();
        document.addProperty("organizationId", str(org, "organizationId"));
        return document;
    }

    // Places

    /**
     * The places of the users named in userIds (comma separated), with their users.
     */
    private JsonElement places(Request r, JsonObject org) {
        List<String> userIds = Arrays.asList(r.s("userIds").split(","));
        JsonArray documents = each(list(org, "places"))
                .filter(p -> userIdsOf(p).stream().anyMatch(userIds::contains))
                .map(p -> obj("placeData", p.get("placeData").deepCopy(), "placeDetails", p.get("placeDetails").deepCopy(),
                        "associationIds", obj("organizationId", str(org, "organizationId"),
                                "userIds", userIdsOf(p).stream().map(id -> placeUser(org, id)).collect(Collectors.toList()))))
                .collect(toArray());
        return ok(obj("documents", documents));
    }

    private static List<String> userIdsOf(JsonObject place) {
        List<String> ids = new ArrayList<>();
        list(place, "userIds").forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    private static JsonObject placeUser(JsonObject org, String userId) {
        JsonObject user = userById(org, userId);
        return obj("userId", userId, "userDetails", obj("name", details(user).get("name").deepCopy()));
    }

    /**
     * Adds or updates each place of data[] (a place without placeId gets a new one) and ties it
     * to the sender. A place the user adds is no assignment, so assignmentId is empty.
     */
    private JsonElement savePlaces(Request r, JsonObject org, JsonObject me) {
        JsonElement data = r.json().get("data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
            throw error(400, "data required");
        }
        JsonArray results = new JsonArray();
        String now = now();
        for (JsonElement element : data.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            String placeId = str(item, "placeId").isEmpty() ? "p-" + mStore.nextId() : str(item, "placeId");
            JsonObject place = each(list(org, "places"))
                    .filter(p -> str(p.getAsJsonObject("placeData"), "placeId").equals(placeId)).findFirst().orElse(null);
            boolean added = place == null;
            if (added) {
                place = obj("placeData", obj("placeId", placeId, "addedOn", now), "placeDetails", new JsonObject(),
                        "userIds", new JsonArray());
                list(org, "places").add(place);
            }
            JsonObject placeData = place.getAsJsonObject("placeData");
            placeData.addProperty("updatedOn", now);
            placeData.addProperty("placeAddress", str(item, "placeAddress"));
            placeData.add("location", obj("type", "Point", "altitude", str(item, "altitude"), "accuracy", str(item, "accuracy"),
                    "coordinates", array(item.get("longitude"), item.get("latitude"))));
            if (item.has("placeDetails") && item.get("placeDetails").isJsonObject()) {
                place.add("placeDetails", item.get("placeDetails").deepCopy());
            }
            if (!userIdsOf(place).contains(id(me))) {
                list(place, "userIds").add(id(me));
            }
            results.add(obj("code", "200", "message", added ? "Place added" : "Place updated", "assignmentId", ""));
        }
        return ok(results);
    }

    // Users

    /**
     * The users below the sender in the hierarchy (whose parentHierarchy names the sender), page
     * by page, with their total.
     */
    private JsonElement team(Request r, JsonObject org, JsonObject me) {
        List<JsonObject> members = each(list(org, "users"))
                .filter(u -> each(list(object(u, "organization"), "parentHierarchy")).anyMatch(p -> str(p, "userId").equals(id(me))))
                .collect(Collectors.toList());
        int page = Math.max(1, r.i("offset"));
        JsonArray documents = page(members, (page - 1) * PAGE, PAGE).stream().map(BdCloudApi::member).collect(toArray());
        return ok(obj("count", members.size(), "document", documents));
    }

    private static JsonObject member(JsonObject user) {
        JsonObject document = pick(user, "_id", "userDetails", "userStatus");
        document.add("organization", pick(object(user, "organization"), "organizationId", "privelege", "userAddedBy"));
        return document;
    }

    /**
     * The users named in userIds (comma separated) with their parent hierarchy.
     */
    private JsonElement hierarchy(Request r, JsonObject org) {
        if (!r.has("userIds")) {
            throw error(400, "userIds required");
        }
        JsonArray documents = Arrays.stream(r.s("userIds").split(",")).map(id -> userById(org, id))
                .map(u -> obj("_id", id(u), "organization",
                        pick(object(u, "organization"), "organizationId", "privelege", "parentHierarchy")))
                .collect(toArray());
        return ok(obj("document", documents));
    }

    /**
     * users[]: the user of each mobile number gets the entries of metaInfo added to or replaced
     * in their organisation metaInfo.
     */
    private JsonElement updateUsers(Request r, JsonObject org) {
        JsonElement users = r.json().get("users");
        if (users == null || !users.isJsonArray() || users.getAsJsonArray().size() == 0) {
            throw error(400, "users required");
        }
        String userId = "";
        for (JsonElement element : users.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            JsonObject user = each(list(org, "users"))
                    .filter(u -> !str(item, "mobile").isEmpty() && str(details(u), "mobile").equals(str(item, "mobile")))
                    .findFirst().orElseThrow(() -> error(404, "No user with mobile " + str(item, "mobile")));
            JsonObject metaInfo = object(object(user, "organization"), "metaInfo");
            if (item.has("metaInfo") && item.get("metaInfo").isJsonObject()) {
                item.getAsJsonObject("metaInfo").entrySet().forEach(e -> metaInfo.add(e.getKey(), e.getValue().deepCopy()));
            }
            userId = id(user);
        }
        return ok(obj("code", "200", "userId", userId));
    }

    /**
     * organisation/{org}/user/{id}: the user's record; with device=true the user's devices; with
     * dObject=true the dynamic objects given to the user (dObject=true/{objectId}: that one).
     */
    private JsonElement user(Request r, JsonObject org, String userId) {
        JsonObject user = userById(org, userId);
        JsonElement documents;
        if (r.sent("dObject")) {
            String only = r.s("dObject").startsWith("true/") ? r.s("dObject").substring("true/".length()) : "";
            JsonArray associations = new JsonArray();
            for (JsonElement objectId : list(user, "dObjects")) {
                if (only.isEmpty() || only.equals(objectId.getAsString())) {
                    JsonObject object = dObject(org, objectId.getAsString());
                    associations.add(obj("associationData", array(obj(
                            "dObjectData", pick(object, "objectId", "objectName"),
                            "dObjectDetails", object(object, "objectDetails").deepCopy()))));
                }
            }
            documents = associations;
        } else if (r.bool("device")) {
            documents = list(user, "devices").deepCopy();
        } else {
            JsonObject document = pick(user, "_id", "userDetails");
            document.add("organization", pick(object(user, "organization"), "organizationId", "privelege", "metaInfo"));
            documents = document;
        }
        return ok(array(obj("documents", documents)));
    }

    // Dynamic objects

    /**
     * PUT d/{id}: the body's objectName and objectDetails replace the object's; PUT d: a new
     * object from them. Answers the organisation's objects.
     */
    private JsonElement saveDObject(Request r, JsonObject org, String objectId) {
        JsonObject body = r.json();
        JsonObject object;
        if (objectId.isEmpty()) {
            if (str(body, "objectName").isEmpty()) {
                throw error(400, "objectName required");
            }
            object = obj("objectId", "d-" + mStore.nextId(), "objectName", "", "objectDetails", new JsonObject());
            list(org, "dObjects").add(object);
        } else {
            object = dObject(org, objectId);
        }
        if (!str(body, "objectName").isEmpty()) {
            object.addProperty("objectName", str(body, "objectName"));
        }
        if (body.has("objectDetails") && body.get("objectDetails").isJsonObject()) {
            object.add("objectDetails", body.get("objectDetails").deepCopy());
        }
        return ok(obj("documents", each(list(org, "dObjects")).map(JsonObject::deepCopy).collect(toArray())));
    }

    // State

    private JsonObject organisation(String organizationId) {
        return found(byId(list(mStore.section("BDCloud"), "Organisations"), "organizationId", organizationId), "Organisation not found");
    }

    /**
     * The user of the session the headers name; 401 without one.
     */
    private static JsonObject session(Request r, JsonObject org) {
        String token = r.header("authorization");
        String userId = r.header("userId");
        boolean known = !token.isEmpty() && each(list(org, "sessions"))
                .anyMatch(s -> str(s, "token").equals(token) && str(s, "userId").equals(userId));
        if (!known) {
            throw error(401, "Unauthorised");
        }
        return userById(org, userId);
    }

    private static JsonObject userById(JsonObject org, String userId) {
        return found(byId(list(org, "users"), "_id", userId), "User " + userId + " not found");
    }

    private static JsonObject dObject(JsonObject org, String objectId) {
        return found(byId(list(org, "dObjects"), "objectId", objectId), "Object " + objectId + " not found");
    }

    private static String id(JsonObject user) {
        return str(user, "_id");
    }

    private static JsonObject details(JsonObject user) {
        return object(user, "userDetails");
    }

    /**
     * The object under the key, created empty when missing.
     */
    private static JsonObject object(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    private static String now() {
        return SERVER_TIME.format(Instant.now());
    }

    private static JsonObject ok(JsonElement data) {
        return obj("statusCode", 200, "data", data);
    }

    /**
     * The object found; a 404 with the message when there is none.
     */
    private static JsonObject found(JsonObject object, String message) {
        if (object == null) {
            throw error(404, message);
        }
        return object;
    }

    private static ApiException error(int status, String message) {
        return new ApiException(Reply.json(status, obj("statusCode", status, "message", message)));
    }
}
