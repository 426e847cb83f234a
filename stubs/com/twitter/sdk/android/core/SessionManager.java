// Stand-in for Twitter Kit's com.twitter.sdk.android.core.SessionManager (twitter-core is served by no registry).
// The tree only declares a field of this type and calls none of its members.
package com.twitter.sdk.android.core;

/**
 * Keeps the signed-in Twitter sessions.
 *
 * @param <T> the session type
 */
public interface SessionManager<T> {
}
