package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the servers the app talks to and that can't be had here: the events back end
 * (the methods under Services/ServiceV2.svc/ and Services/ServiceV3.svc/), the LinkedIn sign-in
 * (under /linkedin/), the Facebook Graph page feed (under /facebook/) and the attendance SDK's
 * server (under /bdcloud/, see BdCloudApi). One JDK HttpServer; the
 * state lives in memory, seeded from stubs/backend/data.json, and every answer is computed from it.
 * Start it alone with: java -cp CLASSES:GSON_JAR backend.BackendServer [port]
 */
public final class BackendServer {

    /**
     * One group of endpoints; the request names the endpoint.
     */
    interface Handler {
        Object handle(Request request);
    }

    private final HttpServer mServer;
    private final Store mStore;
    private final Map<String, Handler> mRoutes = new HashMap<>();
    private boolean mLog;

    private BackendServer(HttpServer server, Store store) {
        mServer = server;
        mStore = store;
        AppApi app = new AppApi(store);
        EventApi event = new EventApi(store);
        route(app::account, "Login", "LoginOrRegister", "ForgotPassword", "RegisterOneSignal", "ChangePassword",
                "AddPersonByOrganiser");
        route(app::appInfo, "GetWhiteLabelAppLauncherInfo", "GetWhiteLabelAppItems", "GetWhiteLabelAppItemsInfo",
                "GetWhiteLabelAboutInfo", "WhiteLabelContactUs");
        route(app::home, "GetAllEventsByAppName", "GetAppCommunityDirectory", "GetNotificationsList",
                "GetAppMasterSearchResults");
        route(app::appFeed, "GetAppNewsFeeds", "GetAppNewsFeedById", "GetAppNewsFeedComments", "GetAppNewsFeedLikes",
                "PostAppNewsFeedComment", "PostAppNewsFeedsMessage", "PostAppNewsFeedsPhoto",
                "PostAppNewsFeedsYouTubeVideo", "PostAppNewsFeedLike", "DeleteAppNewsFeed", "DeleteAppNewsFeedComment");
        route(app::profile, "GetProfileInfo", "GetBusinessInfo", "GetAcademicInfo", "UpdatePersonProfile",
                "UpdateBusinessProfile", "UpdateAcademicProfile");
        route(app::admin, "GetParticipationTypes", "SendAdminAnnouncement", "GetEmailtTemplate", "SendEmailTemplates");
        route(event::info, "GetConferenceById");
        route(event::agenda, "getdatesnagenda", "AddOrDeleteMyAgenda", "PostSessionFeedBack");
        route(event::questions, "GetQandAForConference", "GetAllApprovedQuestions", "GetMyQuestions", "PostQuestion");
        route(event::polls, "GetAllPolls", "SubmitLivePoll");
        route(event::people, "GetParticipationsById", "GetSelvelorDirectory", "GetEventDirectorySearch",
                "GetEventMasterSearch");
        route(event::companies, "GetExhibitors", "GetSelvelorCompanies", "GetCompanyInfo");
        route(event::settings, "GetPrivacySettings", "UpdatePrivacySettings");
        route(event::pages, "GetConferenceFaqs", "GetConferenceVenueMap", "GetStaticContent", "GetConferenceQuestionnaire");
        route(event::feed, "NewsFeed", "GetNewsFeedById", "GetNewsFeedComments", "GetNewsFeedLikes", "StatusLike",
                "StatusUpdate", "UploadPhoto", "PostYouTubeVideoOnStatus", "CommentOnNewsFeed", "DeleteNewsFeed",
                "DeleteNewsFeedInnerComment");
        route(event::meetings, "GetMeetings", "RequestMeeting", "AcceptMeeting", "DeclineMeeting", "RescheduleMeeting",
                "GetSlotDates", "GetAvailableSlots");
        route(event::rewards, "GetLeaderBoardSettings", "GetLeaderBoarddataForPerson", "GetLeaderBoardData",
                "GetleaderBoardData");
        SocialApi social = new SocialApi(store);
        mRoutes.put("/linkedin/", social::linkedIn);
        mRoutes.put("/facebook/", social::graph);
        mRoutes.put("/UploadFiles/", r -> store.upload(r.name()));
        mRoutes.put("/bdcloud/", new BdCloudApi(store)::handle);
        server.createContext("/", this::serve);
    }

    private void route(Handler handler, String... names) {
        for (String name : names) {
            mRoutes.put(name, handler);
        }
    }

    /**
     * Starts the stand-in on 127.0.0.1.
     *
     * @param port the port, or 0 for a free one
     * @return the running server
     */
    public static BackendServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer backend = new BackendServer(server, Store.load());
            backend.mStore.mHost = "127.0.0.1:" + server.getAddress().getPort();
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /**
     * The state: the data file's tree as the endpoints have changed it, to read or change between
     * two calls.
     */
    public JsonObject data() {
        return mStore.mRoot;
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.mLog = true;
        System.out.println("Back end stand-in on http://127.0.0.1:" + backend.getPort() + "/");
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = Request.parse(exchange);
            Handler handler = mRoutes.get(request.route());
            if (handler == null) {
                throw new ApiException(404, "Unknown method " + exchange.getRequestURI().getPath());
            }
            Object result = handler.handle(request);
            reply = result instanceof Reply ? (Reply) result : Reply.json(200, (JsonElement) result);
        } catch (ApiException e) {
            reply = e.mReply != null ? e.mReply : Reply.json(e.mStatus, Json.obj("StatusCode", e.mStatus, "Message", e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.obj("StatusCode", 500, "Message", String.valueOf(e)));
        }
        if (mLog) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.mStatus);
        }
        reply.mHeaders.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.getResponseHeaders().set("Content-Type", reply.mContentType);
        exchange.sendResponseHeaders(reply.mStatus, reply.mBody.length == 0 ? -1 : reply.mBody.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.mBody);
        }
    }

    /**
     * An error answer: the status and a JSON object with StatusCode and Message, or a whole reply.
     */
    static final class ApiException extends RuntimeException {
        final int mStatus;
        final Reply mReply;

        ApiException(int status, String message) {
            super(message);
            mStatus = status;
            mReply = null;
        }

        ApiException(Reply reply) {
            super("reply " + reply.mStatus);
            mStatus = reply.mStatus;
            mReply = reply;
        }
    }

    /**
     * A whole answer, for what is not a JSON 200 (redirects, pages, images, errors of the sign-in
     * services).
     */
    static final class Reply {
        final int mStatus;
        final String mContentType;
        final byte[] mBody;
        final Map<String, String> mHeaders = new HashMap<>();

        Reply(int status, String contentType, byte[] body) {
            mStatus = status;
            mContentType = contentType;
            mBody = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int status, String page) {
            return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        static Reply redirect(String location) {
            Reply reply = new Reply(302, "text/plain", new byte[0]);
            reply.mHeaders.put("Location", location);
            return reply;
        }
    }

    /**
     * A parsed request: the endpoint name and one case-insensitive map of the query parameters and
     * the body's keys (a JSON object, whatever the content type, or a form).
     */
    static final class Request {
        private final String mRoute;
        private final String mName;
        private final HttpExchange mExchange;
        private final Map<String, String> mParams = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        private JsonObject mJson = new JsonObject();

        private Request(HttpExchange exchange, String route, String name) {
            mExchange = exchange;
            mRoute = route;
            mName = name;
        }

        static Request parse(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            int service = Math.max(path.indexOf("/ServiceV2.svc/"), path.indexOf("/ServiceV3.svc/"));
            Request request;
            if (service >= 0) {
                String name = path.substring(service + "/ServiceV2.svc/".length());
                request = new Request(exchange, name, name);
            } else {
                int second = path.indexOf('/', 1);
                String prefix = second < 0 ? path : path.substring(0, second + 1);
                request = new Request(exchange, prefix, second < 0 ? "" : path.substring(second + 1));
            }
            request.putForm(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JsonObject json;
                try {
                    json = new JsonParser().parse(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiException(400, "Invalid JSON body");
                }
                json.entrySet().stream().filter(e -> !e.getValue().isJsonNull()).forEach(e -> request.mParams.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                request.mJson = json;
            } else if (body.contains("=")) {
                request.putForm(body);
            }
            return request;
        }

        private void putForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                mParams.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String route() {
            return mRoute;
        }

        /**
         * The endpoint name, or the path after the stand-in's prefix for the sign-in services.
         */
        String name() {
            return mName;
        }

        String method() {
            return mExchange.getRequestMethod();
        }

        /**
         * The body when it is a JSON object, else an empty object.
         */
        JsonObject json() {
            return mJson;
        }

        String header(String name) {
            String value = mExchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        String s(String key) {
            String value = mParams.get(key);
            return value == null ? "" : value.trim();
        }

        /**
         * True when the request carries the key, even with an empty value.
         */
        boolean sent(String key) {
            return mParams.containsKey(key);
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }

        /**
         * The key's value; 400 when it is empty.
         */
        String required(String key) {
            if (!has(key)) {
                throw new ApiException(400, key + " is required");
            }
            return s(key);
        }

        int i(String key) {
            String value = s(key);
            try {
                return value.isEmpty() ? 0 : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new ApiException(400, "Invalid " + key);
            }
        }

        boolean bool(String key) {
            return "true".equalsIgnoreCase(s(key)) || "1".equals(s(key));
        }
    }
}
