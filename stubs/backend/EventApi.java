/*
 * Answers event-level requests by reading and changing the event's JSON through Store. Most
 * handlers first resolve the signed-in person with mStore.login and the event with mStore.event,
 * then branch on the request name. Reads build fresh rows with pick, obj or deepCopy. Most writes
 * first pass attendee(event, mStore.member(me)), then add to or edit the event's arrays in place,
 * taking new ids from mStore.nextId. Errors are thrown through fail with an HTTP-like status, such
 * as 403 when someone else's post is changed or 409 for a second poll vote. Reward points are not
 * stored; each request recounts them from the event's posts, likes, comments, questions and poll
 * votes.
 */
package backend;

import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static backend.Json.*;
import static backend.Store.attendee;
import static backend.Store.fail;
import static backend.Store.found;
import static backend.Store.fullName;

/**
 * Event-level endpoints of the back end stand-in (see BackendServer): event info, agenda, Q&A,
 * polls, directory and search, exhibitors and partners, privacy settings, the event news feed,
 * meetings and reward points.
 */
final class EventApi {

    private static final String[] INFO = {"ConferenceId", "ConferenceName", "ConferenceBanner", "StartDate",
            "EndDate", "StartTime", "EndTime", "AddressLine1", "AddressLine2", "City", "Location", "Description", "MeraEventId",
            "FaceBookId", "TwitterId"};
    private static final String[] SPEAKER = {"PersonId", "FirstName", "LastName", "JobTitle", "CompanyName", "PhotoPath"};
    private static final String[] PRIVACY = {"ReceiveMeetingEmails", "ReceiveMeetingRequests", "ReceiveMessageEmails", "ReceiveMessages"};
    private static final String MEETING_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final String AWAITING = "AwaitingConfirmation";
    private static final String DAY_START = "yyyy-MM-dd'T'00:00:00";

    private final Store mStore;

    EventApi(Store store) {
        mStore = store;
    }

    /**
     * GetConferenceById: the event info with its feature settings for the signed-in person.
     */
    JsonElement info(Request r) {
        JsonObject me = mStore.login(r);
        JsonObject event = mStore.event(r);
        JsonObject info = pick(event, INFO);
        info.addProperty("StartYear", str(event, "StartDate").substring(6));
        info.addProperty("EndYear", str(event, "EndDate").substring(6));
        info.addProperty("IsMyEventOrCommunity", Store.attends(event, me));
        info.addProperty("IsAdmin", Store.isAdmin(event, me));
        JsonArray settings = Json.list(event, "EventFeatureSettings");
        JsonArray features = new JsonArray();
        for (int order = 1; order <= settings.size(); order++) {
            JsonObject setting = settings.get(order - 1).getAsJsonObject();
            int id = num(setting, "EventFeatureMasterID");
            JsonObject feature = found(byId(mStore.list("FeatureCatalog"), "EventFeatureMasterID", id), "Feature").deepCopy();
            feature.addProperty("ConferenceId", num(event, "ConferenceId"));
            feature.addProperty("FeatureOrder", order);
            // The organisers' tools show only to the event's admins.
            feature.addProperty("IsShow", flag(setting, "IsShow") && (id < 42 || id > 44 || Store.isAdmin(event, me)));
            feature.addProperty("isMenuFeature", flag(setting, "isMenuFeature"));
            features.add(feature);
        }
        info.add("EventFeatureSettings", features);
        return info;
    }

    // Agenda

    /**
     * getdatesnagenda, AddOrDeleteMyAgenda, PostSessionFeedBack.
     */
    JsonElement agenda(Request r) {
        JsonObject event = mStore.event(r);
        JsonObject me = r.has("UserName") || !r.has("PersonId") ? mStore.login(r) : found(mStore.person(r.i("PersonId")), "Person");
        switch (r.name()) {
            case "getdatesnagenda": {
                List<JsonObject> sessions = sessions(event);
                return obj("SessionDates", sessions.stream().map(x -> str(x, "SessionDate")).distinct().collect(Collectors.toList()),
                        "Agenda", sessions.stream().map(x -> sessionRow(event, x, me)).collect(toArray()));
            }
            case "AddOrDeleteMyAgenda": {
                attendee(event, me);
                boolean added = toggle(Json.list(session(event, r.i("SessionId")), "MyAgenda"), num(me, "PersonId"));
                return obj("ResponseCode", added, "Message", added ? "Added to my agenda" : "Removed from my agenda");
            }
            default: {
                attendee(event, mStore.member(me));
                JsonObject session = session(event, r.has("NewsAndEventsiId") ? r.i("NewsAndEventsiId") : r.i("SessionId"));
                long rating = r.has("Rating") ? Math.round(Double.parseDouble(r.s("Rating").replaceAll("[^0-9.]", "0"))) : 0;
                if (r.has("Rating") && (rating < 1 || rating > 5)) {
                    throw fail(400, "Rating must be from 1 to 5");
                }
                JsonArray ratings = Json.list(session, "Ratings");
                JsonObject mine = byId(ratings, "PersonId", num(me, "PersonId"));
                if (mine == null) {
                    ratings.add(mine = obj("PersonId", num(me, "PersonId"), "Rating", 0, "Comment", ""));
                }
                if (rating > 0) {
                    mine.addProperty("Rating", rating);
                }
                if (r.has("Comment")) {
                    mine.addProperty("Comment", r.s("Comment"));
                }
                return obj("Message", "Thank you for your feedback");
            }
        }
    }

    private static List<JsonObject> sessions(JsonObject event) {
        return each(Json.list(event, "Agenda")).sorted(Comparator.comparing((JsonObject x) -> Store.day(str(x, "SessionDate"), Store.DAY))
                .thenComparing(x -> time(str(x, "StartTime")))).collect(Collectors.toList());
    }

    private static JsonObject session(JsonObject event, int id) {
        return found(byId(Json.list(event, "Agenda"), "SessionId", id), "Session");
    }

    private static LocalTime time(String text) {
        try {
            return LocalTime.parse(text, DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            return LocalTime.MIDNIGHT;
        }
    }

    private JsonObject sessionRow(JsonObject event, JsonObject session, JsonObject me) {
        int id = num(session, "SessionId");
        JsonObject row = pick(session, "SessionId", "Title", "SessionName", "Summary", "StartTime", "EndTime", "SessionDate", "Location");
        row.addProperty("NewsAndEventsId", id);
        row.addProperty("ConferenceName", str(event, "ConferenceName"));
        row.addProperty("Duration", str(session, "StartTime") + " - " + str(session, "EndTime"));
        row.addProperty("IsInPersonalAgenda", containsId(Json.list(session, "MyAgenda"), num(me, "PersonId")));
        row.addProperty("Rating", num(byId(Json.list(session, "Ratings"), "PersonId", num(me, "PersonId")), "Rating"));
        row.add("Speakers", people(Json.list(session, "Speakers")).map(p -> {
            JsonObject speaker = pick(p, SPEAKER);
            speaker.addProperty("FullName", fullName(p));
            speaker.addProperty("SessionId", id);
            return speaker;
        }).collect(toArray()));
        row.add("SubSessions", each(Json.list(session, "SubSessions")).map(sub -> {
            JsonObject paper = pick(sub, "SubSessionId", "Title", "PaperCode", "Description", "StartTime", "EndTime", "PaperLink", "KeyWords");
            paper.add("SpeakerDetails", people(Json.list(sub, "Speakers"))
                    .map(p -> obj("PKPersonId", num(p, "PersonId"), "Name", fullName(p), "PhotoPath", str(p, "PhotoPath"))).collect(toArray()));
            return paper;
        }).collect(toArray()));
        return row;
    }

    private Stream<JsonObject> people(JsonArray ids) {
        return StreamSupport.stream(ids.spliterator(), false).map(id -> mStore.person(id.getAsInt())).filter(p -> p != null);
    }

    /**
     * GetProfileInfo: a person's profile; with an event, also the sessions and papers they speak at
     * and their privacy choices there.
     */
    static JsonObject profile(Store s, JsonObject person, JsonObject event) {
        JsonObject profile = pick(person, "PersonId", "FirstName", "LastName", "JobTitle", "CompanyName", "PhotoPath", "PersonalProfile",
                "Email", "Phone", "City", "AddressLine1", "interests", "OneLiner", "FaceBookUrl", "Twitter", "LinkedIn");
        int id = num(person, "PersonId");
        profile.addProperty("FullName", fullName(person));
        profile.addProperty("Designation", str(person, "JobTitle"));
        profile.addProperty("ParticipationName", s.participationName(num(person, "ParticipationId")));
        if (event != null) {
            List<JsonObject> sessions = sessions(event);
            profile.add("AgendaAsSpeaker", sessions.stream().filter(x -> containsId(Json.list(x, "Speakers"), id))
                    .map(x -> pick(x, "SessionId", "Title", "Summary", "SessionDate", "StartTime", "EndTime", "Location")).collect(toArray()));
            profile.add("Papers", sessions.stream().flatMap(x -> each(Json.list(x, "SubSessions")))
                    .filter(sub -> containsId(Json.list(sub, "Speakers"), id))
                    .map(sub -> pick(sub, "SubSessionId", "Title", "PaperLink", "StartTime", "EndTime", "Description")).collect(toArray()));
            profile.add("ConferencePrivacySettings", conferencePrivacy(privacy(event, id)));
        }
        return profile;
    }

    // Q&A and polls

    /**
     * GetQandAForConference, GetAllApprovedQuestions, GetMyQuestions, PostQuestion.
     */
    JsonElement questions(Request r) {
        JsonObject me = mStore.login(r);
        JsonObject event = mStore.event(r);
        JsonArray questions = Json.list(event, "Questions");
        switch (r.name()) {
            case "GetQandAForConference": {
                Map<String, JsonArray> days = new LinkedHashMap<>();
                for (JsonObject x : sessions(event)) {
                    String day = Store.format(Store.day(str(x, "SessionDate"), Store.DAY), "M/dd/yyyy") + " 12:00:00 AM";
                    days.computeIfAbsent(day, d -> new JsonArray()).add(obj("NewsAndEventsId", num(x, "SessionId"),
                            "Title", str(x, "Title"), "NewsDate", day, "SessionTypeId", 0));
                }
                return days.entrySet().stream().map(d -> obj("QandADate", d.getKey(), "QandASessions", d.getValue())).collect(toArray());
            }
            case "GetAllApprovedQuestions":
                session(event, r.i("SessionId"));
                return each(questions).filter(q -> num(q, "SessionId") == r.i("SessionId") && flag(q, "IsApproved"))
                        .sorted(Comparator.comparing(q -> -num(q, "AskId"))).map(this::questionRow).collect(toArray());
            case "GetMyQuestions":
                return each(questions).filter(q -> num(q, "PersonId") == num(me, "PersonId"))
                        .filter(q -> r.i("SessionId") == 0 || num(q, "SessionId") == r.i("SessionId"))
                        .sorted(Comparator.comparing(q -> r.i("Sort") == 0 ? -num(q, "AskId") : num(q, "AskId")))
                        .map(this::questionRow).collect(toArray());
            default: {
                attendee(event, mStore.member(me));
                boolean moderated = flag(event, "ModerateQuestions");
                questions.add(obj("AskId", mStore.nextId(), "SessionId", num(session(event, r.i("SessionId")), "SessionId"),
                        "PersonId", num(me, "PersonId"), "Question", r.required("Question"), "IsAnonymous", r.bool("IsAnonymous"),
                        "IsApproved", !moderated));
                return obj("Message", moderated ? "Your question has been sent for approval" : "Your question has been posted");
            }
        }
    }

    private JsonObject questionRow(JsonObject question) {
        boolean anonymous = flag(question, "IsAnonymous");
        JsonObject author = mStore.person(num(question, "PersonId"));
        return obj("AskId", num(question, "AskId"), "Question", str(question, "Question"),
                "FirstName", anonymous ? "Anonymous" : str(author, "FirstName"), "PhotoPath", anonymous ? "" : str(author, "PhotoPath"));
    }

    /**
     * GetAllPolls, SubmitLivePoll.
     */
    JsonElement polls(Request r) {
        JsonObject me = mStore.login(r);
        JsonObject event = mStore.event(r);
        int myId = num(me, "PersonId");
        if (r.name().equals("GetAllPolls")) {
            return each(Json.list(event, "Polls")).map(p -> pollRow(p, myId)).collect(toArray());
        }
        attendee(event, mStore.member(me));
        JsonObject poll = found(byId(Json.list(event, "Polls"), "PollId", r.i("PollId")), "Poll");
        JsonArray votes = Json.list(poll, "Votes");
        List<Integer> chosen = Stream.of(r.required("PollOptionId").split("\\s*,\\s*")).map(Integer::valueOf).distinct()
                .collect(Collectors.toList());
        int limit = "single".equals(str(poll, "PollType")) ? 1 : num(poll, "PollLimit") > 0 ? num(poll, "PollLimit") : chosen.size();
        if (!str(poll, "VerificationCode").isEmpty() && !str(poll, "VerificationCode").equals(r.s("PassCode"))) {
            throw fail(403, "Invalid pass code");
        } else if (byId(votes, "PersonId", myId) != null) {
            throw fail(409, "You have already voted");
        } else if (chosen.size() > limit || chosen.stream().anyMatch(o -> byId(Json.list(poll, "PollOptions"), "PollOptionId", o) == null)) {
            throw fail(400, "Choose up to " + limit + " of the poll's options");
        }
        chosen.forEach(o -> votes.add(obj("PersonId", myId, "PollOptionId", o)));
        return pollRow(poll, myId);
    }

    private static JsonObject pollRow(JsonObject poll, int personId) {
        JsonArray votes = Json.list(poll, "Votes");
        JsonObject row = pick(poll, "PollId", "PollType", "Question", "VerificationCode", "PollLimit", "PolledOptionsShow", "OptionsPriority");
        row.addProperty("IsVoted", byId(votes, "PersonId", personId) != null);
        row.add("SelectedOptions", each(votes).filter(v -> num(v, "PersonId") == personId).map(v -> v.get("PollOptionId")).collect(toArray()));
        row.add("PollOptions", each(Json.list(poll, "PollOptions")).map(o -> {
            long count = each(votes).filter(v -> num(v, "PollOptionId") == num(o, "PollOptionId")).count();
            JsonObject option = o.deepCopy();
            option.addProperty("Votes", count);
            option.addProperty("Percentage", votes.size() == 0 ? 0 : Math.round(count * 100f / votes.size()));
            return option;
        }).collect(toArray()));
        return row;
    }

    // People and search

    /**
     * GetParticipationsById, the event directory (both sorts), GetEventDirectorySearch,
     * GetEventMasterSearch.
     */
    JsonElement people(Request r) {
        JsonObject me = mStore.login(r);
        JsonObject event = mStore.event(r);
        List<JsonObject> attendees = each(mStore.list("People")).filter(p -> Store.attends(event, p))
                .sorted(Store.BY_NAME).collect(Collectors.toList());
        String query = r.s("SearchText");
        switch (r.name()) {
            case "GetParticipationsById":
                return mStore.participationCounts(attendees).filter(t -> num(t, "Count") > 0).collect(toArray());
            case "GetSelvelorDirectory": {
                // Sort 0 is the list to pick a meeting partner from, which leaves the asker out.
                List<JsonObject> chosen = attendees.stream().filter(p -> !r.has("FromFilter")
                        || mStore.participationName(num(p, "ParticipationId")).equalsIgnoreCase(r.s("FromFilter")))
                        .filter(p -> !"0".equals(r.s("Sort")) || p != me).collect(Collectors.toList());
                return obj("PersonDetails", page(chosen, r.i("InitialCount"), r.has("MaxCount") ? r.i("MaxCount") : chosen.size())
                        .stream().map(p -> directoryRow(event, p)).collect(toArray()));
            }
            case "GetEventDirectorySearch":
                return attendees.stream().filter(p -> p != me && Store.matchesPerson(query, p))
                        .map(p -> pick(directoryRow(event, p), "PersonId", "FullName", "JobTitle", "CompanyName", "PhotoPath",
                                "ConferencePrivacySettings", "ProfilePrivacySettings")).collect(toArray());
            default:
                return obj("People", mStore.searchPeople(attendees.stream(), Store.searchText(r)),
                        "Exhibitors", each(Json.list(event, "Exhibitors")).filter(x -> matches(query, str(x, "CompanyName"), str(x, "Profile")))
                                .map(this::exhibitorRow).collect(toArray()),
                        "Sponsors", each(Json.list(event, "Partners")).filter(x -> matches(query, str(x, "CompanyName"), str(x, "CompanyType")))
                                .map(x -> pick(x, "CompanyId", "CompanyLogoGuid", "CompanyName")).collect(toArray()),
                        "Agenda", sessions(event).stream().filter(x -> matches(query, str(x, "Title"), str(x, "Summary"), str(x, "Location")))
                                .map(x -> sessionRow(event, x, me)).collect(toArray()));
        }
    }

    private JsonObject directoryRow(JsonObject event, JsonObject person) {
        JsonObject row = mStore.card(person);
        JsonObject privacy = privacy(event, num(person, "PersonId"));
        row.addProperty("Designation", str(person, "JobTitle"));
        row.addProperty("FaceBookUrl", str(person, "FaceBookUrl"));
        row.addProperty("ParticiPationId", num(person, "ParticipationId"));
        row.add("ConferencePrivacySettings", conferencePrivacy(privacy));
        row.add("ProfilePrivacySettings", obj("AcceptMeetingRequestFromEveryone", flag(privacy, "ReceiveMeetingRequests"),
                "AcceptMessagesFromEveryone", flag(privacy, "ReceiveMessages")));
        return row;
    }

    private static JsonObject conferencePrivacy(JsonObject privacy) {
        return obj("CanRequestMeeting", flag(privacy, "ReceiveMeetingRequests"), "CanSendMessage", flag(privacy, "ReceiveMessages"),
                "CanViewProfile", true);
    }

    /**
     * A person's privacy choices for the event; everything allowed until they change it.
     */
    private static JsonObject privacy(JsonObject event, int personId) {
        JsonArray all = Json.list(event, "PrivacySettings");
        JsonObject mine = byId(all, "PersonId", personId);
        if (mine == null) {
            mine = obj("PersonId", personId);
            for (String key : PRIVACY) {
                mine.addProperty(key, true);
            }
            all.add(mine);
        }
        return mine;
    }

    /**
     * GetPrivacySettings, UpdatePrivacySettings.
     */
    JsonElement settings(Request r) {
        JsonObject me = mStore.login(r);
        JsonObject privacy = privacy(mStore.event(r), num(me, "PersonId"));
        if (r.name().equals("UpdatePrivacySettings")) {
            for (String key : PRIVACY) {
                if (r.has(key)) {
                    privacy.addProperty(key, r.bool(key));
                }
            }
        }
        return privacy.deepCopy();
    }

    /**
     * GetConferenceFaqs, GetConferenceVenueMap, GetStaticContent, GetConferenceQuestionnaire: the
     * event's page for the feature, an address or HTML, as one JSON string ("" when it has none).
     */
    JsonElement pages(Request r) {
        mStore.login(r);
        JsonObject pages = mStore.event(r).getAsJsonObject("StaticContent");
        String key = r.name().replace("GetConference", "").replace("GetStaticContent", "Info");
        return tree(str(pages, key));
    }

    // Exhibitors and partners

    /**
     * GetExhibitors, the partners grouped by type, GetCompanyInfo (a company of the event, or without a
     * CompanyId the person's business profile).
     */
    JsonElement companies(Request r) {
        JsonObject me = mStore.login(r);
        if (r.name().equals("GetCompanyInfo") && !r.has("CompanyId")) {
            JsonObject person = found(mStore.person(r.has("PersonId") ? r.i("PersonId") : num(me, "PersonId")), "Person");
            return array(person.getAsJsonObject("Business").deepCopy());
        }
        JsonObject event = mStore.event(r);
        switch (r.name()) {
            case "GetExhibitors":
                return each(Json.list(event, "Exhibitors")).map(this::exhibitorRow).collect(toArray());
            case "GetSelvelorCompanies": {
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                each(Json.list(event, "Partners")).sorted(Comparator.comparing(x -> num(x, "Priority"))).forEach(x ->
                        groups.computeIfAbsent(str(x, "CompanyType"), t -> new JsonArray()).add(pick(x, "CompanyId", "CompanyLogoGuid",
                                "CompanyName", "CompanyProfile", "CompanyType", "Location", "Priority", "Stall")));
                return groups.entrySet().stream().map(g -> obj("FilterName", g.getKey(), "CompanyDetails", g.getValue())).collect(toArray());
            }
            default: {
                JsonObject partner = byId(Json.list(event, "Partners"), "CompanyId", r.i("CompanyId"));
                JsonObject company = partner != null ? partner
                        : found(byId(Json.list(event, "Exhibitors"), "CompanyId", r.i("CompanyId")), "Company");
                JsonObject row = pick(company, "CompanyName", "CompanyType", "Facebook", "Twitter", "LinkedIn", "Website");
                row.addProperty("CompanuLogoGuid", partner != null ? str(company, "CompanyLogoGuid") : str(company, "LogoGuid"));
                row.addProperty("Description", partner != null ? str(company, "Description") : str(company, "Profile"));
                return array(row);
            }
        }
    }

    private JsonObject exhibitorRow(JsonObject exhibitor) {
        JsonObject row = exhibitor.deepCopy();
        row.add("ExhibitorPersons", people(Json.list(exhibitor, "ExhibitorPersons")).map(p -> {
            JsonObject person = pick(p, "PersonId", "FirstName", "LastName", "Phone", "PhotoPath", "JobTitle", "CompanyName", "Email");
            person.addProperty("FullName", fullName(p));
            return person;
        }).collect(toArray()));
        return row;
    }

    // News feed

    /**
     * NewsFeed, GetNewsFeedById, GetNewsFeedComments, GetNewsFeedLikes, StatusLike, StatusUpdate,
     * UploadPhoto, PostYouTubeVideoOnStatus, CommentOnNewsFeed, DeleteNewsFeed,
     * DeleteNewsFeedInnerComment.
     */
    JsonElement feed(Request r) {
        JsonObject me = mStore.login(r);
        JsonObject event = mStore.event(r);
        JsonArray feeds = Json.list(event, "Feeds");
        int myId = num(me, "PersonId");
        boolean member = Store.attends(event, me) && !flag(me, "IsRestricted");
        JsonObject settings = event.has("FeedsSettings") ? event.getAsJsonObject("FeedsSettings").deepCopy() : new JsonObject();
        for (String key : new ArrayList<>(settings.keySet())) {
            settings.addProperty(key, flag(settings, key) && member);
        }
        switch (r.name()) {
            case "NewsFeed": {
                List<JsonObject> newest = each(feeds).sorted(Comparator.comparing(f -> -num(f, "StatusId"))).collect(Collectors.toList());
                int from = r.i("initialcount");
                List<JsonObject> shown = page(newest, from, r.i("maxcount"));
                return obj("FeedsSettings", settings, "TotalCount", newest.size(),
                        "NextNewsFeedId", from + shown.size() < newest.size() ? num(newest.get(from + shown.size()), "StatusId") : 0,
                        "PrevNewsFeedId", from > 0 && from <= newest.size() ? num(newest.get(from - 1), "StatusId") : 0,
                        "ServiceFeeds", shown.stream().map(f -> feedRow(event, f, me)).collect(toArray()));
            }
            case "GetNewsFeedById":
                return obj("FeedsSettings", settings, "ServiceFeeds", array(feedRow(event, post(feeds, r.i("StatusId")), me)));
            case "GetNewsFeedComments":
                return each(Json.list(post(feeds, r.i("NewsFeedId")), "Comments")).map(c -> {
                    JsonObject row = pick(mStore.person(num(c, "PersonId")), "FirstName", "LastName", "PhotoPath");
                    pick(c, "PKInnerStatusId", "PersonId", "Date", "Message").entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                    return row;
                }).collect(toArray());
            case "GetNewsFeedLikes":
                return each(Json.list(post(feeds, r.i("NewsFeedId")), "Likes")).map(l -> {
                    JsonObject row = pick(mStore.person(num(l, "PersonId")), "PersonId", "FirstName", "LastName", "PhotoPath", "CompanyName");
                    row.addProperty("StatusLikeId", num(l, "StatusLikeId"));
                    row.addProperty("StatusId", r.i("NewsFeedId"));
                    row.addProperty("LikeDate", str(l, "LikeDate"));
                    return row;
                }).collect(toArray());
            default:
                break;
        }
        attendee(event, mStore.member(me));
        switch (r.name()) {
            case "StatusLike":
                return mStore.like(post(feeds, r.i("NewsFeedId")), myId, "StatusLikeId", "LikeDate");
            case "StatusUpdate":
                if (r.i("NewsFeedId") > 0) {
                    own(event, post(feeds, r.i("NewsFeedId")), me).addProperty("Message", r.required("Comment"));
                    return obj("Message", "Status updated");
                }
                return newPost(feeds, settings, "CanMessage", myId, r.required("Comment"), "", "");
            case "UploadPhoto":
                return newPost(feeds, settings, "CanUploadPhoto", myId, r.s("description"), mStore.savePicture(r.required("FileStream"), r.s("FileName")), "");
            case "PostYouTubeVideoOnStatus":
                return newPost(feeds, settings, "CanUploadVideo", myId, r.s("description"), "", r.required("YouTubeUrl"));
            case "CommentOnNewsFeed": {
                JsonArray comments = Json.list(post(feeds, r.i("NewsFeedId")), "Comments");
                if (r.i("InnerCommentId") > 0) {
                    own(event, found(byId(comments, "PKInnerStatusId", r.i("InnerCommentId")), "Comment"), me)
                            .addProperty("Message", r.required("Comment"));
                    return obj("Message", "Comment updated");
                }
                comments.add(obj("PKInnerStatusId", mStore.nextId(), "PersonId", myId, "Message", r.required("Comment"),
                        "Date", Store.now(Store.NEWS_TIME)));
                return obj("Message", "Comment posted");
            }
            case "DeleteNewsFeed":
                feeds.remove(own(event, post(feeds, r.i("NewsFeedId")), me));
                return obj("Message", "Post deleted");
            default: {
                JsonObject post = found(each(feeds).filter(f -> byId(Json.list(f, "Comments"), "PKInnerStatusId", r.i("CommentId")) != null)
                        .findFirst().orElse(null), "Comment");
                JsonObject comment = byId(Json.list(post, "Comments"), "PKInnerStatusId", r.i("CommentId"));
                Json.list(post, "Comments").remove(num(post, "PersonId") == myId ? comment : own(event, comment, me));
                return obj("Message", "Comment deleted");
            }
        }
    }

    private static JsonObject post(JsonArray feeds, int id) {
        return found(byId(feeds, "StatusId", id), "Post");
    }

    /**
     * The item when the person wrote it or is an admin of the event; 403 otherwise.
     */
    private static JsonObject own(JsonObject event, JsonObject item, JsonObject me) {
        if (num(item, "PersonId") != num(me, "PersonId") && !Store.isAdmin(event, me)) {
            throw fail(403, "You can change only your own posts");
        }
        return item;
    }

    private JsonElement newPost(JsonArray feeds, JsonObject settings, String allowed, int personId, String message, String photo, String video) {
        if (!flag(settings, allowed)) {
            throw fail(403, "Posting this is turned off for the event");
        }
        feeds.add(obj("StatusId", mStore.nextId(), "PersonId", personId, "Date", Store.now(Store.NEWS_TIME), "Message", message,
                "PhotoPath", photo, "YouTubeUrl", video, "Likes", new JsonArray(), "Comments", new JsonArray()));
        return obj("Message", "Posted");
    }

    private JsonObject feedRow(JsonObject event, JsonObject feed, JsonObject me) {
        JsonObject author = mStore.person(num(feed, "PersonId"));
        JsonArray likes = Json.list(feed, "Likes");
        JsonArray comments = Json.list(feed, "Comments");
        boolean photo = !str(feed, "PhotoPath").isEmpty();
        boolean video = !str(feed, "YouTubeUrl").isEmpty();
        JsonObject row = pick(feed, "StatusId", "PersonId", "Date", "Message", "PhotoPath", "YouTubeUrl");
        row.addProperty("FullName", fullName(author));
        row.addProperty("Designation", str(author, "JobTitle"));
        row.addProperty("PersonPhotoPath", str(author, "PhotoPath"));
        row.addProperty("IsPhotoUpdate", photo);
        row.addProperty("IsVideoUpdate", video);
        row.addProperty("IsStatusUpdate", !photo && !video);
        row.addProperty("IsFeedLiked", byId(likes, "PersonId", num(me, "PersonId")) != null);
        row.addProperty("IsFeedCommented", byId(comments, "PersonId", num(me, "PersonId")) != null);
        row.addProperty("LikesCount", likes.size());
        row.addProperty("CommentsCount", comments.size());
        row.addProperty("CanDelete", num(feed, "PersonId") == num(me, "PersonId") || Store.isAdmin(event, me));
        return row;
    }

    // Meetings

    /**
     * GetMeetings, RequestMeeting, AcceptMeeting, DeclineMeeting, RescheduleMeeting, GetSlotDates,
     * GetAvailableSlots.
     */
    JsonElement meetings(Request r) {
        JsonObject me = mStore.login(r);
        JsonObject event = mStore.event(r);
        JsonArray meetings = Json.list(event, "Meetings");
        int myId = num(me, "PersonId");
        switch (r.name()) {
            case "GetMeetings":
                return each(meetings).filter(m -> num(m, "InvitedById") == myId || num(m, "InviteeId") == myId)
                        .sorted(Comparator.comparing(m -> -num(m, "MeetingId"))).map(m -> meetingRow(event, m)).collect(toArray());
            case "GetSlotDates":
                return Json.list(event, "SlotDates").deepCopy();
            case "GetAvailableSlots": {
                LocalDate day = Store.day(r.required("SlotDate"), "yyyy-M-d");
                String date = Store.format(day, Store.DAY);
                boolean open = containsDate(event, day);
                JsonArray slots = new JsonArray();
                JsonArray rooms = new JsonArray();
                each(Json.list(event, "MeetingRooms")).filter(room -> open).forEach(room -> {
                    rooms.add(str(room, "RoomName"));
                    Json.list(event, "SlotTimes").forEach(t -> {
                        if (!booked(meetings, num(room, "BoothId"), day, t.getAsString())) {
                            slots.add(obj("BoothId", num(room, "BoothId"), "ConferenceId", num(event, "ConferenceId"),
                                    "RoomName", str(room, "RoomName"), "SlotDate", date, "SlotTime", t.getAsString()));
                        }
                    });
                });
                return obj("ConferenceId", num(event, "ConferenceId"), "SlotDate", date, "RoomNames", rooms, "SlotData", slots);
            }
            case "RequestMeeting":
                return request(r, event, attendee(event, mStore.member(me)), meetings);
            default:
                break;
        }
        JsonObject meeting = found(byId(meetings, "MeetingId", r.i("MeetingId")), "Meeting");
        if (num(meeting, "InvitedById") != myId && num(meeting, "InviteeId") != myId) {
            throw fail(403, "This is not your meeting");
        } else if (!str(meeting, "Status").startsWith(AWAITING)
                && !(str(meeting, "Status").equals("Confirmed") && !r.name().equals("AcceptMeeting"))) {
            throw fail(409, "The meeting is " + str(meeting, "Status"));
        }
        switch (r.name()) {
            case "AcceptMeeting":
                if (num(meeting, "StatusChangedBy") == myId) {
                    throw fail(409, "The other person has to answer this request");
                }
                meeting.addProperty("Status", "Confirmed");
                break;
            case "DeclineMeeting":
                meeting.addProperty("Status", num(meeting, "InviteeId") == myId ? "Declined" : "Cancelled");
                break;
            default:
                LocalDate day = Store.day(r.required("MeetingDate"), "M-d-yyyy");
                meeting.addProperty("MeetingDate", Store.format(day, DAY_START));
                meeting.addProperty("SlotTime", r.required("StartTime") + " - " + r.required("EndTime"));
                meeting.addProperty("BoothId", 0);
                if (r.has("Location")) {
                    meeting.addProperty("MeetingPoint", r.s("Location"));
                }
                meeting.addProperty("MeetingOverview", r.s("Comments"));
                meeting.addProperty("Status", AWAITING + " - Rescheduled");
                break;
        }
        meeting.addProperty("StatusChangedBy", myId);
        return obj("Message", "Meeting " + str(meeting, "Status").replace(AWAITING + " - ", "").toLowerCase(Locale.ROOT));
    }

    private JsonElement request(Request r, JsonObject event, JsonObject me, JsonArray meetings) {
        JsonObject invitee = found(mStore.person(r.i("InviteeId")), "Person");
        if (!Store.attends(event, invitee) || invitee == me) {
            throw fail(400, "Choose another attendee of the event");
        } else if (!flag(privacy(event, num(invitee, "PersonId")), "ReceiveMeetingRequests")) {
            throw fail(403, "Meeting request has been disabled by User");
        }
        LocalDate day = Store.day(r.required("MeetingDate"), "M-d-yyyy");
        String slot = r.required("MeetingTime");
        String place = r.s("Location");
        if (r.i("BoothId") > 0) {
            JsonObject room = found(byId(Json.list(event, "MeetingRooms"), "BoothId", r.i("BoothId")), "Room");
            if (!containsDate(event, day) || !Json.list(event, "SlotTimes").contains(tree(slot))) {
                throw fail(400, "There is no such slot");
            } else if (booked(meetings, r.i("BoothId"), day, slot)) {
                throw fail(409, "This slot is already booked");
            }
            place = str(room, "RoomName");
        } else if (place.isEmpty()) {
            throw fail(400, "Location is required");
        }
        meetings.add(obj("MeetingId", mStore.nextId(), "InvitedById", num(me, "PersonId"), "InviteeId", num(invitee, "PersonId"),
                "MeetingDate", Store.format(day, DAY_START), "SlotTime", slot, "BoothId", r.i("BoothId"),
                "MeetingPoint", place, "MeetingSubject", r.s("Subject"), "MeetingOverview", r.s("Description"), "Status", AWAITING,
                "StatusChangedBy", num(me, "PersonId"), "RequestedDate", Store.now(MEETING_TIME)));
        return obj("Message", "Meeting request sent to " + fullName(invitee));
    }

    /**
     * Whether the event has meeting slots that day (SlotDates hold "yyyy-MM-dd").
     */
    private static boolean containsDate(JsonObject event, LocalDate day) {
        return Json.list(event, "SlotDates").contains(tree(Store.format(day, "yyyy-MM-dd")));
    }

    private static boolean booked(JsonArray meetings, int boothId, LocalDate day, String slot) {
        String date = Store.format(day, DAY_START);
        return each(meetings).anyMatch(m -> num(m, "BoothId") == boothId && str(m, "MeetingDate").equals(date)
                && str(m, "SlotTime").equals(slot) && str(m, "Status").matches(AWAITING + ".*|Confirmed"));
    }

    private JsonObject meetingRow(JsonObject event, JsonObject meeting) {
        JsonObject row = pick(meeting, "MeetingId", "InvitedById", "InviteeId", "MeetingDate", "SlotTime", "Status", "MeetingPoint",
                "MeetingSubject", "MeetingOverview", "RequestedDate", "StatusChangedBy");
        JsonObject inviter = mStore.person(num(meeting, "InvitedById"));
        JsonObject invitee = mStore.person(num(meeting, "InviteeId"));
        JsonObject room = byId(Json.list(event, "MeetingRooms"), "BoothId", num(meeting, "BoothId"));
        row.addProperty("ConferenceId", num(event, "ConferenceId"));
        row.addProperty("InvitedByName", fullName(inviter));
        row.addProperty("InvitedByCompanyName", str(inviter, "CompanyName"));
        row.addProperty("InvitedByPhoto", str(inviter, "PhotoPath"));
        row.addProperty("InviteeName", fullName(invitee));
        row.addProperty("InviteeCompanyName", str(invitee, "CompanyName"));
        row.addProperty("InviteePhoto", str(invitee, "PhotoPath"));
        row.addProperty("Location", str(meeting, "MeetingPoint"));
        row.addProperty("BoothNo", str(room, "RoomName"));
        row.addProperty("ConvertedDate", Store.format(Store.day(str(meeting, "MeetingDate").substring(0, 10), "yyyy-MM-dd"), "dd MMM yyyy"));
        return row;
    }

    // Rewards

    /**
     * GetLeaderBoardSettings, GetLeaderBoarddataForPerson, GetLeaderBoardData (either spelling).
     */
    JsonElement rewards(Request r) {
        JsonObject me = mStore.login(r);
        JsonObject event = mStore.event(r);
        JsonArray settings = Json.list(event, "LeaderBoardSettings");
        switch (r.name()) {
            case "GetLeaderBoardSettings":
                return obj("ConferenceId", num(event, "ConferenceId"), "Points", total(event, me), "LeaderBoardSettings", settings.deepCopy());
            case "GetLeaderBoarddataForPerson":
                return obj("TotalPoints", total(event, me),
                        "RedeemedPoints", num(byId(Json.list(event, "RedeemedPoints"), "PersonId", num(me, "PersonId")), "Points"),
                        "LeaderBoardPoints", each(settings).map(x -> obj("SettingsId", num(x, "SettingsId"), "Text", str(x, "Text"),
                                "Points", num(x, "Points") * count(event, me, num(x, "SettingsId")))).collect(toArray()));
            default:
                return obj("GetLeaderBoardDataResult", each(mStore.list("People")).filter(p -> Store.attends(event, p))
                        .map(p -> obj("FullName", fullName(p), "Points", total(event, p)))
                        .sorted(Comparator.comparing((JsonObject row) -> -num(row, "Points")).thenComparing(row -> str(row, "FullName")))
                        .collect(toArray()));
        }
    }

    private static int total(JsonObject event, JsonObject person) {
        return each(Json.list(event, "LeaderBoardSettings")).mapToInt(x -> num(x, "Points") * count(event, person, num(x, "SettingsId"))).sum();
    }

    /**
     * How often the person did what a reward setting pays for: 1 attend, 3 post, 4 like,
     * 5 comment, 6 ask, 7 vote.
     */
    private static int count(JsonObject event, JsonObject person, int settingsId) {
        int id = num(person, "PersonId");
        switch (settingsId) {
            case 1:
                return Store.attends(event, person) ? 1 : 0;
            case 3:
                return (int) each(Json.list(event, "Feeds")).filter(f -> num(f, "PersonId") == id).count();
            case 4:
                return (int) each(Json.list(event, "Feeds")).filter(f -> byId(Json.list(f, "Likes"), "PersonId", id) != null).count();
            case 5:
                return (int) each(Json.list(event, "Feeds")).flatMap(f -> each(Json.list(f, "Comments"))).filter(c -> num(c, "PersonId") == id).count();
            case 6:
                return (int) each(Json.list(event, "Questions")).filter(q -> num(q, "PersonId") == id).count();
            case 7:
                return (int) each(Json.list(event, "Polls")).filter(p -> byId(Json.list(p, "Votes"), "PersonId", id) != null).count();
            default:
                return 0;
        }
    }
}
