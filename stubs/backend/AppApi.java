package backend;

import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.Json.*;
import static backend.Store.fail;
import static backend.Store.found;
import static backend.Store.fullName;

/**
 * App-level endpoints of the back end stand-in (see BackendServer): sign-in and accounts, the app
 * info and home menu, the event lists, the community directory, notifications, app search, the app
 * news feed, profiles and the organisers' tools.
 */
final class AppApi {

    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    /**
     * Request key, then the person's field, for UpdatePersonProfile.
     */
    private static final String[] PERSON_KEYS = {"FirstName", "FirstName", "LastName", "LastName", "Designation", "JobTitle",
            "CompanyName", "CompanyName", "Description", "PersonalProfile", "Email", "Email", "PhoneNumber", "Phone", "City", "City",
            "OneLiner", "OneLiner", "Interests", "interests", "FaceBook", "FaceBookUrl", "LinkediIn", "LinkedIn", "Twitter", "Twitter",
            "Addressline1", "AddressLine1", "filestream", "PhotoPath"};
    private static final String[] BUSINESS_KEYS = {"CompanyName", "CompanyName", "Description", "Description",
            "FacebookUrl", "FaceBookUrl", "LinkedInUrl", "LinkedIn", "TwitterUrl", "Twitter", "FileStream", "PhotoPath"};
    private static final String[] ACADEMIC_KEYS = {"CollegeName", "CollegeName", "Group", "Group", "YearWithSemister", "Year",
            "Description", "Description", "FacebookUrl", "FaceBookUrl", "LinkedInUrl", "LinkedIn", "TwitterUrl", "Twitter",
            "FileStream", "PhotoPath"};

    private final Store mStore;

    AppApi(Store store) {
        mStore = store;
    }

    /**
     * Login, LoginOrRegister, ForgotPassword, RegisterOneSignal, ChangePassword, AddPersonByOrganiser.
     */
    JsonElement account(Request r) {
        switch (r.name()) {
            case "Login":
                mStore.checkApp(r);
                return loginModel(mStore.login(r));
            case "LoginOrRegister":
                mStore.checkApp(r);
                return loginModel(socialPerson(r.s("LoginSource"), r.s("Token")));
            case "ForgotPassword": {
                mStore.checkApp(r);
                JsonObject person = mStore.personByEmail(r.s("Email"));
                if (person == null) {
                    return obj("StatusCode", 404, "Message", "You are not a registered user");
                }
                mStore.mail(person, "Your password", "Your password is " + str(person, "Password"));
                return obj("StatusCode", 200, "Message", "Password has been sent to your email id.");
            }
            case "RegisterOneSignal": {
                JsonObject person = found(mStore.personByEmail(r.has("UserName") ? r.s("UserName") : r.s("Email")), "Person");
                person.addProperty("PlayerId", r.s("PlayerId"));
                return obj("Message", "Registered", "PlayerId", r.s("PlayerId"));
            }
            case "ChangePassword": {
                JsonObject me = mStore.login(r);
                if (!str(me, "Password").equals(r.s("OldPassword"))) {
                    throw fail(400, "Old password is not correct");
                } else if (!r.has("NewPassword")) {
                    throw fail(400, "Enter the new password");
                }
                me.addProperty("Password", r.s("NewPassword"));
                return obj("PersonId", num(me, "PersonId"), "Message", "Password changed");
            }
            default:
                return addPerson(r);
        }
    }

    private JsonObject loginModel(JsonObject person) {
        JsonObject model = pick(person, "PersonId", "Email", "Password", "FirstName", "LastName", "Salutation", "CompanyName",
                "Phone", "PhotoPath", "IsAdmin", "IsRestricted");
        JsonObject app = mStore.app();
        model.addProperty("UserName", str(person, "Email"));
        model.addProperty("Designation", str(person, "JobTitle"));
        model.addProperty("PersonProfile", str(person, "PersonalProfile"));
        model.addProperty("AppLauncherId", num(app, "AppLauncherId"));
        model.addProperty("AppLauncherConference", str(app, "AppLauncherConference"));
        model.addProperty("FacebookId", str(app, "FaceBookId"));
        model.addProperty("TwitterId", str(app, "TwitterId"));
        return model;
    }

    /**
     * The person a social sign-in token belongs to (LinkedIn tokens from the sign-in stand-in,
     * Google and Facebook tokens from the data's SocialAccounts); registered on first sign-in.
     */
    private JsonObject socialPerson(String source, String token) {
        JsonObject account;
        if ("4".equals(source)) {
            String email = mStore.mLinkedInTokens.get(token);
            JsonObject linkedIn = email == null ? null : mStore.linkedInAccount(email);
            JsonObject position = linkedIn == null ? null : each(Json.list(linkedIn.getAsJsonObject("positions"), "values"))
                    .filter(p -> flag(p, "isCurrent")).findFirst().orElse(null);
            account = linkedIn == null ? null : obj("Email", email, "FirstName", str(linkedIn, "firstName"),
                    "LastName", str(linkedIn, "lastName"), "LinkedIn", str(linkedIn, "publicProfileUrl"),
                    "PersonalProfile", str(linkedIn, "summary"), "City", str(linkedIn.getAsJsonObject("location"), "name"),
                    "JobTitle", str(position, "title"), "CompanyName", position == null ? "" : str(position.getAsJsonObject("company"), "name"));
        } else {
            account = each(mStore.list("SocialAccounts")).filter(a -> str(a, "LoginSource").equals(source) && str(a, "Token").equals(token))
                    .findFirst().orElse(null);
        }
        if (account == null || token.isEmpty()) {
            throw fail(401, "Invalid sign-in token");
        }
        JsonObject person = mStore.personByEmail(str(account, "Email"));
        if (person == null) {
            person = mStore.addPerson(str(account, "Email"), str(account, "FirstName"), str(account, "LastName"), 1);
            for (String key : new String[]{"LinkedIn", "PersonalProfile", "City", "JobTitle", "CompanyName"}) {
                if (account.has(key)) {
                    person.addProperty(key, str(account, key));
                }
            }
        }
        return person;
    }

    /**
     * An organiser adds a person (with credentials), or a visitor registers (without); the new
     * password is mailed.
     */
    private JsonElement addPerson(Request r) {
        JsonObject event = mStore.event(r.i("ConferenceId"));
        if (r.has("UserName")) {
            JsonObject me = mStore.login(r);
            if (!flag(me, "IsAdmin") && !Store.isAdmin(event, me)) {
                throw fail(403, "Only organisers can add people");
            }
        }
        String email = r.s("Email");
        if (!email.matches(EMAIL)) {
            throw fail(400, "Enter a valid email id");
        } else if (!r.has("FirstName")) {
            throw fail(400, "Enter the first name");
        } else if (mStore.personByEmail(email) != null) {
            throw fail(409, "This email id is already registered");
        }
        int type = r.i("ParticipationId");
        JsonObject person = mStore.addPerson(email, r.s("FirstName"), r.s("LastName"), mStore.participationName(type).isEmpty() ? 1 : type);
        person.addProperty("Phone", r.s("Mobile"));
        if (event != null) {
            Json.list(event, "Attendees").add(num(person, "PersonId"));
        }
        mStore.mail(person, "Your account", "Your password is " + str(person, "Password"));
        return obj("StatusCode", 200, "PersonId", num(person, "PersonId"), "Message", "Password has been sent to your email id.");
    }

    /**
     * GetWhiteLabelAppLauncherInfo, GetWhiteLabelAppItems, GetWhiteLabelAppItemsInfo,
     * GetWhiteLabelAboutInfo, WhiteLabelContactUs.
     */
    JsonElement appInfo(Request r) {
        mStore.checkApp(r);
        JsonArray items = mStore.list("WhiteLabelItems");
        switch (r.name()) {
            case "GetWhiteLabelAppLauncherInfo":
                if (!r.has("AppName")) {
                    throw fail(404, "Unknown app");
                }
                return pick(mStore.app(), "AppName", "AndroidVersion", "FaceBookId", "AcademicProfileShow", "SpeakerImageShow");
            case "GetWhiteLabelAppItems":
                return obj("WhiteLabelAppId", num(mStore.app(), "WhiteLabelId"), "WhiteLabelItems", items.deepCopy());
            case "GetWhiteLabelAppItemsInfo":
                return found(byId(items, "WhiteLabelItemId", r.i("ItemId")), "Item").deepCopy();
            case "GetWhiteLabelAboutInfo":
                return found(byId(items, "ItemType", "About"), "About").deepCopy();
            default:
                if (!r.has("FullName") || !r.has("Email") || !r.has("Description")) {
                    throw fail(400, "Enter your name, email id and message");
                }
                mStore.list("ContactMessages").add(obj("FullName", r.s("FullName"), "Email", r.s("Email"), "Phone", r.s("Phone"),
                        "Subject", r.s("Subject"), "Description", r.s("Description"), "PostedOn", Store.now(Store.ISO_TIME)));
                return obj("Message", "Thank you, we will reach you soon");
        }
    }

    /**
     * GetAllEventsByAppName, GetAppCommunityDirectory, GetNotificationsList,
     * GetAppMasterSearchResults.
     */
    JsonElement home(Request r) {
        mStore.checkApp(r);
        JsonObject me = mStore.login(r);
        switch (r.name()) {
            case "GetAllEventsByAppName": {
                if (!r.s("Type").matches("(?i)Upcoming|Past")) {
                    throw fail(400, "Type must be Upcoming or Past");
                }
                boolean past = r.s("Type").equalsIgnoreCase("Past");
                LocalDate today = LocalDate.now();
                return each(mStore.list("Events")).filter(e -> Store.day(str(e, "EndDate"), Store.DAY).isBefore(today) == past)
                        .sorted(Comparator.comparing(e -> Store.day(str(e, "StartDate"), Store.DAY)))
                        .map(e -> {
                            JsonObject row = pick(e, "ConferenceId", "ConferenceName", "StartDate", "City", "Location", "ConferenceLogoSmall");
                            row.addProperty("IsMyEventOrCommunity", Store.attends(e, me));
                            return row;
                        }).collect(toArray());
            }
            case "GetAppCommunityDirectory": {
                List<JsonObject> people = each(mStore.list("People")).sorted(Store.BY_NAME).collect(Collectors.toList());
                Set<Integer> types = people.stream().map(p -> num(p, "ParticipationId")).collect(Collectors.toSet());
                return obj("ParticipationTypes", each(mStore.list("ParticipationTypes")).filter(t -> types.contains(num(t, "ParticipationId")))
                        .map(t -> t.get("ParticipationName")).collect(toArray()),
                        "PersonDetails", people.stream().map(mStore::card).collect(toArray()));
            }
            case "GetNotificationsList": {
                int conference = r.i("ConferenceId");
                return each(mStore.list("Notifications"))
                        .filter(n -> conference == 0 ? num(n, "ConferenceId") == 0 || Store.attends(mStore.event(num(n, "ConferenceId")), me)
                                : num(n, "ConferenceId") == conference)
                        .filter(n -> !n.has("Recipients") || !n.get("Recipients").isJsonArray()
                                || containsId(n.getAsJsonArray("Recipients"), num(me, "PersonId")))
                        .sorted(Comparator.comparing(n -> -num(n, "NotificationId")))
                        .map(n -> {
                            JsonObject sender = mStore.person(num(n, "SenderId"));
                            JsonObject row = pick(n, "NotificationId", "Feature", "FeatureId", "NewsFeedId", "Message", "PostedOn");
                            row.addProperty("SenderName", fullName(sender));
                            row.addProperty("SenderPhotoPath", str(sender, "PhotoPath"));
                            return row;
                        }).collect(toArray());
            }
            default: {
                String query = Store.searchText(r);
                JsonArray companies = new JsonArray();
                each(mStore.list("Events")).flatMap(e -> Stream.concat(each(Json.list(e, "Exhibitors")), each(Json.list(e, "Partners"))))
                        .filter(c -> matches(query, str(c, "CompanyName")))
                        .map(c -> obj("CompanyId", num(c, "CompanyId"), "CompanyName", str(c, "CompanyName"),
                                "CompanyLogoGuid", c.has("LogoGuid") ? str(c, "LogoGuid") : str(c, "CompanyLogoGuid")))
                        .filter(c -> !companies.contains(c)).forEach(companies::add);
                return obj("Events", each(mStore.list("Events"))
                                .filter(e -> matches(query, str(e, "ConferenceName"), str(e, "City"), str(e, "Location")))
                                .map(e -> pick(e, "ConferenceId", "ConferenceLogoSmall", "ConferenceName", "StartDate", "EndDate", "Location"))
                                .collect(toArray()),
                        "People", mStore.searchPeople(each(mStore.list("People")), query),
                        "Companies", companies);
            }
        }
    }

    /**
     * GetAppNewsFeeds, GetAppNewsFeedById, GetAppNewsFeedComments, GetAppNewsFeedLikes,
     * PostAppNewsFeedComment, PostAppNewsFeedsMessage, PostAppNewsFeedsPhoto,
     * PostAppNewsFeedsYouTubeVideo, PostAppNewsFeedLike, DeleteAppNewsFeed, DeleteAppNewsFeedComment.
     */
    JsonElement appFeed(Request r) {
        mStore.checkApp(r);
        JsonArray feeds = mStore.list("AppNewsFeeds");
        switch (r.name()) {
            case "GetAppNewsFeeds": {
                List<JsonObject> newest = each(feeds).sorted(Comparator.comparing(f -> -num(f, "PKWhiteLabelNewsFeedId")))
                        .collect(Collectors.toList());
                int from = r.i("InitialCount");
                return obj("ServiceAppNewsFeedDetails", page(newest, from, r.i("MaxCount") - from).stream()
                        .map(f -> feedRow(f, r.i("PersonId"))).collect(toArray()));
            }
            case "GetAppNewsFeedById":
                return feedRow(feed(r), r.i("PersonId"));
            default:
                break;
        }
        JsonObject me = mStore.login(r);
        int myId = num(me, "PersonId");
        if (r.name().startsWith("Post")) {
            mStore.member(me);
        }
        switch (r.name()) {
            case "GetAppNewsFeedComments":
                return pageOf(Json.list(feed(r), "Comments"), r).stream().map(c -> {
                    JsonObject row = pick(c, "PKNewsFeedCommentId", "PersonId", "Comment", "CommentedDate");
                    JsonObject author = mStore.person(num(c, "PersonId"));
                    row.addProperty("PersonName", fullName(author));
                    row.addProperty("PhotoPath", str(author, "PhotoPath"));
                    return row;
                }).collect(toArray());
            case "GetAppNewsFeedLikes":
                return pageOf(Json.list(feed(r), "Likes"), r).stream().map(l -> {
                    JsonObject row = pick(l, "PKNewsFeedLikeId", "PersonId", "LikedDate");
                    JsonObject liker = mStore.person(num(l, "PersonId"));
                    row.addProperty("PersonName", fullName(liker));
                    row.addProperty("PhotoPath", str(liker, "PhotoPath"));
                    return row;
                }).collect(toArray());
            case "PostAppNewsFeedComment":
                Json.list(feed(r), "Comments").add(obj("PKNewsFeedCommentId", mStore.nextId(), "PersonId", myId,
                        "Comment", r.required("Comment"), "CommentedDate", Store.now(Store.NEWS_TIME)));
                return obj("Message", "Comment posted");
            case "PostAppNewsFeedsMessage":
                if (r.i("CommentId") > 0) {
                    JsonObject comment = found(byId(Json.list(feed(r), "Comments"), "PKNewsFeedCommentId", r.i("CommentId")), "Comment");
                    own(comment, me).addProperty("Comment", r.required("Message"));
                    return obj("Message", "Comment updated");
                } else if (r.i("NewsFeedId") > 0) {
                    own(feed(r), me).addProperty("Message", r.required("Message"));
                    return obj("Message", "Post updated");
                }
                return post(feeds, myId, r.required("Message"), "", "");
            case "PostAppNewsFeedsPhoto":
                return post(feeds, myId, r.s("Message"), mStore.savePicture(r.required("FileStream"), r.s("FileName")), "");
            case "PostAppNewsFeedsYouTubeVideo":
                return post(feeds, myId, r.s("Message"), "", r.required("YouTubeUrl"));
            case "PostAppNewsFeedLike":
                return mStore.like(feed(r), myId, "PKNewsFeedLikeId", "LikedDate");
            case "DeleteAppNewsFeed":
                feeds.remove(own(feed(r), me));
                return obj("Message", "Post deleted");
            default: {
                JsonObject feed = feed(r);
                JsonObject comment = found(byId(Json.list(feed, "Comments"), "PKNewsFeedCommentId", r.i("CommentId")), "Comment");
                Json.list(feed, "Comments").remove(num(feed, "PersonId") == myId ? comment : own(comment, me));
                return obj("Message", "Comment deleted");
            }
        }
    }

    /**
     * The item when the person wrote it or is an organiser; 403 otherwise.
     */
    private static JsonObject own(JsonObject item, JsonObject me) {
        if (num(item, "PersonId") != num(me, "PersonId") && !flag(me, "IsAdmin")) {
            throw fail(403, "You can change only your own posts");
        }
        return item;
    }

    private JsonObject feed(Request r) {
        return found(byId(mStore.list("AppNewsFeeds"), "PKWhiteLabelNewsFeedId", r.i("NewsFeedId")), "Post");
    }

    private JsonElement post(JsonArray feeds, int personId, String message, String photo, String video) {
        feeds.add(obj("PKWhiteLabelNewsFeedId", mStore.nextId(), "PersonId", personId, "PostedDate", Store.now(Store.NEWS_TIME),
                "Message", message, "PhotoPath", photo, "VideoUrl", video, "Likes", new JsonArray(), "Comments", new JsonArray()));
        return obj("Message", "Posted");
    }

    private JsonObject feedRow(JsonObject feed, int viewerId) {
        JsonObject author = mStore.person(num(feed, "PersonId"));
        JsonArray likes = Json.list(feed, "Likes");
        JsonArray comments = Json.list(feed, "Comments");
        JsonObject row = pick(feed, "PKWhiteLabelNewsFeedId", "PersonId", "PostedDate", "Message", "PhotoPath", "VideoUrl");
        row.addProperty("PersonName", fullName(author));
        row.addProperty("PersonLogo", str(author, "PhotoPath"));
        row.addProperty("IsPicture", !str(feed, "PhotoPath").isEmpty());
        row.addProperty("IsVideo", !str(feed, "VideoUrl").isEmpty());
        row.addProperty("IsFeedLiked", byId(likes, "PersonId", viewerId) != null);
        row.addProperty("IsFeedCommented", byId(comments, "PersonId", viewerId) != null);
        row.addProperty("LikesCount", likes.size());
        row.addProperty("CommentCount", comments.size());
        return row;
    }

    /**
     * Page (from 1; 0 is read as 1) of PageSize items (100 when not given).
     */
    private static List<JsonObject> pageOf(JsonArray items, Request r) {
        int size = r.i("PageSize") > 0 ? r.i("PageSize") : 100;
        return page(each(items).collect(Collectors.toList()), (Math.max(r.i("Page"), 1) - 1) * size, size);
    }

    /**
     * GetProfileInfo, GetBusinessInfo, GetAcademicInfo, UpdatePersonProfile, UpdateBusinessProfile,
     * UpdateAcademicProfile.
     */
    JsonElement profile(Request r) {
        JsonObject me = mStore.login(r);
        JsonObject person = found(mStore.person(r.i("PersonId")), "Person");
        switch (r.name()) {
            case "GetProfileInfo":
                return EventApi.profile(mStore, person, r.i("ConferenceId") > 0 ? mStore.event(r) : null);
            case "GetBusinessInfo":
                return part(person, "Business");
            case "GetAcademicInfo":
                return part(person, "Academic");
            default:
                break;
        }
        if (person != me && !flag(me, "IsAdmin")) {
            throw fail(403, "You can change only your own profile");
        }
        switch (r.name()) {
            case "UpdatePersonProfile":
                JsonObject other = mStore.personByEmail(r.s("Email"));
                if (r.has("Email") && other != null && other != person) {
                    throw fail(409, "This email id is already registered");
                } else if (r.has("Email") && !r.s("Email").matches(EMAIL)) {
                    throw fail(400, "Enter a valid email id");
                } else if (r.has("PhoneNumber") && !r.s("PhoneNumber").matches("\\+?[0-9][0-9 -]{6,18}[0-9]")) {
                    throw fail(400, "Enter a valid mobile number");
                }
                update(person, r, PERSON_KEYS);
                break;
            case "UpdateBusinessProfile":
                update(person.getAsJsonObject("Business"), r, BUSINESS_KEYS);
                break;
            default:
                update(person.getAsJsonObject("Academic"), r, ACADEMIC_KEYS);
                break;
        }
        return obj("StatusCode", 200, "Message", "Profile updated");
    }

    private static JsonArray part(JsonObject person, String part) {
        JsonObject copy = person.getAsJsonObject(part).deepCopy();
        copy.addProperty("PersonId", num(person, "PersonId"));
        return array(copy);
    }

    /**
     * Copies the request's keys that are sent into the target's fields (key, field pairs), empty
     * values too; a picture is stored and its path kept, and an empty picture or email changes
     * nothing.
     */
    private void update(JsonObject target, Request r, String[] keysAndFields) {
        for (int i = 0; i < keysAndFields.length; i += 2) {
            String key = keysAndFields[i];
            boolean picture = key.equalsIgnoreCase("FileStream");
            if (r.has(key) || r.sent(key) && !picture && !key.equals("Email")) {
                target.addProperty(keysAndFields[i + 1], picture ? mStore.savePicture(r.s(key), r.s("FileName")) : r.s(key));
            }
        }
    }

    /**
     * GetParticipationTypes, SendAdminAnnouncement, GetEmailtTemplate, SendEmailTemplates.
     */
    JsonElement admin(Request r) {
        JsonObject me = mStore.login(r);
        int conference = r.has("requestConferenceId") ? r.i("requestConferenceId") : r.i("ConferenceId");
        JsonObject event = conference == 0 ? null : found(mStore.event(conference), "Event");
        if (r.name().equals("GetParticipationTypes")) {
            return mStore.participationCounts(audience(event, "-1")).collect(toArray());
        }
        if (!flag(me, "IsAdmin") && !Store.isAdmin(event, me)) {
            throw fail(403, "Only organisers can do this");
        }
        switch (r.name()) {
            case "SendAdminAnnouncement": {
                List<JsonObject> to = audience(event, r.bool("IsAll") ? "-1" : r.required("ParticipationTypeIds"));
                mStore.list("Notifications").add(obj("NotificationId", mStore.nextId(), "ConferenceId", conference, "SenderId", num(me, "PersonId"),
                        "Feature", "Announcement", "FeatureId", 43, "NewsFeedId", 0, "Message", r.required("Message"),
                        "PostedOn", Store.now("yyyy-MM-dd'T'HH:mm:ss.SSS"),
                        "Recipients", r.bool("IsAll") ? null : to.stream().map(p -> num(p, "PersonId")).collect(Collectors.toList())));
                return obj("Message", "Sent Successfully", "Recipients", to.size());
            }
            case "GetEmailtTemplate":
                return each(mStore.list("EmailTemplates")).filter(t -> num(t, "ConferenceId") == 0 || num(t, "ConferenceId") == conference)
                        .map(JsonObject::deepCopy).collect(toArray());
            default: {
                JsonObject template = found(byId(mStore.list("EmailTemplates"), "TemplateId", r.i("TemplateId")), "Template");
                String message = r.required("EmailSubject");
                List<JsonObject> to = audience(event, r.required("ParticipationTypeIds"));
                to.forEach(p -> mStore.mail(p, str(template, "EmailSubject"), str(template, "Template")
                        .replace("{FirstName}", str(p, "FirstName")).replace("{Message}", message)));
                return obj("Message", "Mail Sent Successfully", "Recipients", to.size(), "FilterType", r.i("FilterType"));
            }
        }
    }

    /**
     * The event's attendees (all people for the app) of the comma-separated participation types;
     * "-1" means everyone.
     */
    private List<JsonObject> audience(JsonObject event, String typeIds) {
        Set<String> types = Set.of(typeIds.split("\\s*,\\s*"));
        return each(mStore.list("People")).filter(p -> event == null || Store.attends(event, p))
                .filter(p -> types.contains("-1") || types.contains(str(p, "ParticipationId"))).collect(Collectors.toList());
    }
}
