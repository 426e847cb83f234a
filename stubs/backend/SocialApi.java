/*
 * Answers LinkedIn OAuth 2 sign-in and profile requests and Facebook Graph app-token, page and
 * posts requests from the store's LinkedIn and Facebook sections, keeping the codes and tokens it
 * issues in memory.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static backend.Json.*;

/**
 * Sign-in services of the back end stand-in (see BackendServer): LinkedIn's OAuth 2 sign-in and
 * profile (under /linkedin/: oauth/v2/authorization, oauth/v2/accessToken, v1/people/~) and the
 * Facebook Graph page feed (under /facebook/: oauth/access_token, {page}, {page}/posts), answered
 * from the data's LinkedIn and Facebook sections.
 */
final class SocialApi {

    private final Store mStore;
    /**
     * Authorization codes not yet exchanged: code, then the account email and redirect URI.
     */
    private final Map<String, String[]> mCodes = new HashMap<>();
    private final Set<String> mGraphTokens = new HashSet<>();

    SocialApi(Store store) {
        mStore = store;
    }

    /**
     * LinkedIn: authorization (a sign-in form, or with session_key/session_password a redirect to
     * redirect_uri with a code), accessToken (code to token) and the profile of a token.
     */
    Object linkedIn(Request r) {
        JsonObject linkedIn = mStore.section("LinkedIn");
        String path = r.name();
        if (path.endsWith("authorization")) {
            if (!"code".equals(r.s("response_type")) || !str(linkedIn, "ClientId").equals(r.s("client_id")) || !r.has("redirect_uri")) {
                throw oauthError("invalid_request", "Unknown client or missing redirect_uri");
            }
            if (!r.has("session_key")) {
                return Reply.html(200, signInPage(r, ""));
            }
            JsonObject account = mStore.linkedInAccount(r.s("session_key"));
            if (account == null || !str(account, "Password").equals(r.s("session_password"))) {
                return Reply.html(401, signInPage(r, "Wrong email or password."));
            }
            String code = mStore.newSecret();
            mCodes.put(code, new String[]{str(account, "Email"), r.s("redirect_uri")});
            String uri = r.s("redirect_uri");
            return Reply.redirect(uri + (uri.contains("?") ? "&" : "?") + "code=" + encode(code) + "&state=" + encode(r.s("state")));
        } else if (path.endsWith("accessToken")) {
            String[] grant = mCodes.remove(r.s("code"));
            if (!"authorization_code".equals(r.s("grant_type")) || grant == null || !grant[1].equals(r.s("redirect_uri"))
                    || !str(linkedIn, "ClientId").equals(r.s("client_id")) || !str(linkedIn, "ClientSecret").equals(r.s("client_secret"))) {
                throw oauthError("invalid_grant", "The code, redirect_uri or client is not valid");
            }
            String token = mStore.newSecret() + mStore.newSecret();
            mStore.mLinkedInTokens.put(token, grant[0]);
            return obj("access_token", token, "expires_in", 5184000);
        } else if (path.startsWith("v1/people/~")) {
            String auth = r.header("Authorization");
            String email = mStore.mLinkedInTokens.get(auth.startsWith("Bearer ") ? auth.substring(7).trim() : r.s("oauth2_access_token"));
            if (email == null) {
                throw new ApiException(Reply.json(401, obj("errorCode", 0, "message", "Invalid access token", "status", 401)));
            }
            JsonObject profile = mStore.linkedInAccount(email).deepCopy();
            profile.remove("Password");
            profile.add("emailAddress", profile.remove("Email"));
            return profile;
        }
        throw new ApiException(404, "Unknown LinkedIn path " + path);
    }

    private static ApiException oauthError(String error, String description) {
        return new ApiException(Reply.json(400, obj("error", error, "error_description", description)));
    }

    private static String signInPage(Request r, String message) {
        StringBuilder hidden = new StringBuilder();
        for (String key : new String[]{"response_type", "client_id", "redirect_uri", "state", "scope"}) {
            hidden.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"").append(escape(r.s(key))).append("\">");
        }
        return "<html><body><h1>Sign in with LinkedIn</h1><p>" + escape(message) + "</p>"
                + "<form method=\"post\" action=\"authorization\">" + hidden
                + "<input name=\"session_key\" placeholder=\"Email\"><input name=\"session_password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /**
     * Facebook Graph: an app token for the client credentials, then a page's id and name, and its
     * posts.
     */
    Object graph(Request r) {
        JsonObject facebook = mStore.section("Facebook");
        String path = r.name();
        if (path.equals("oauth/access_token")) {
            if (!"client_credentials".equals(r.s("grant_type")) || !str(facebook, "ClientId").equals(r.s("client_id"))
                    || !str(facebook, "ClientSecret").equals(r.s("client_secret"))) {
                throw graphError(1, "Invalid client_id or client_secret");
            }
            // Tokens are the client id, a bar and a random secret, and only ones issued here pass
            // the check below; Facebook itself also accepts the app id and app secret joined by a
            // bar as an app token without this exchange.
            String token = str(facebook, "ClientId") + "|" + mStore.newSecret();
            mGraphTokens.add(token);
            return obj("access_token", token, "token_type", "bearer");
        }
        if (!mGraphTokens.contains(r.s("access_token"))) {
            throw graphError(190, "Invalid OAuth access token.");
        }
        String[] parts = path.split("/");
        JsonObject page = each(Json.list(facebook, "Pages")).filter(p -> str(p, "id").equals(parts[0]) || str(p, "username").equals(parts[0]))
                .findFirst().orElseThrow(() -> graphError(803, "Some of the aliases you requested do not exist: " + parts[0]));
        if (parts.length == 1) {
            // Always the id and name: a fields parameter is ignored here, while the Graph API
            // returns the fields it names.
            return pick(page, "id", "name");
        } else if (parts.length == 2 && parts[1].equals("posts")) {
            return obj("data", Json.list(page, "posts").deepCopy());
        }
        throw graphError(2500, "Unknown path components: /" + path);
    }

    private static ApiException graphError(int code, String message) {
        return new ApiException(Reply.json(400, obj("error", obj("message", message, "type", "OAuthException", "code", code))));
    }
}
