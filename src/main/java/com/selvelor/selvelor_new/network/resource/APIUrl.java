/*
 * Holds the string constants for the app's back end: two service base URLs and their shared
 * domain, method names resolved against a base URL, and a separate Graph API base with path
 * templates. APIAdapter builds its Retrofit clients from API_BASE_URL and API_BASE_URL_V3. It
 * first passes each through apiUrl, which swaps the API_DOMAIN text for the selvelor.api.domain
 * system property when that property is set.
 */
package com.selvelor.selvelor_new.network.resource;

/**
 * The type Api url.
 */
public class APIUrl {
    /**
     * Ends in a slash, which Retrofit requires of a base URL, so the relative names below land
     * after the .svc/ segment, e.g. Login resolves to .../ServiceV2.svc/Login; APIAdapter.retrofit
     * builds on this base.
     */
    public static final String API_BASE_URL = "https://events.example/Services/ServiceV2.svc/";
    /**
     * Same domain as API_BASE_URL but the V3 service, used by APIAdapter.retrofit_v3; both bases
     * must begin with API_DOMAIN for apiUrl's override to reach them.
     */
    public static final String API_BASE_URL_V3 = "https://events.example/Services/ServiceV3.svc/";
    /**
     * apiUrl uses String.replace, which swaps every occurrence of this text in the URL, not only
     * the prefix; if this value stops matching the start of the bases, the override leaves them
     * unchanged.
     */
    public static final String API_DOMAIN = "https://events.example/";
    /**
     * Same value as API_DOMAIN, but apiUrl reads only API_DOMAIN, so changing this alone does not
     * move the service bases.
     */
    public static final String API_PROD_DOMAIN = "https://events.example/";
    public static final String IMAGES_BASE_URL = "https://";
    public static final String POST_EVENT_DIRECTORY_SEARCH = "GetEventDirectorySearch";
    public static final String DIRECTORY_EVENT_LEVEL = "GetSelvelorDirectory";


    /**
     * Unlike the service method names, these carry slashes and a .json suffix; resolved against
     * API_BASE_URL they become nested paths such as .../ServiceV2.svc/sign/in.json.
     */
    public static final String SIGN_IN_URL = "sign/in.json";
    public static final String SIGN_UP_URL = "sign/up.json";


    /**
     * Names from here on have no leading slash; with one, resolution against a base URL would
     * start at the host root and drop the .svc/ path.
     */
    public static final String USER_LOGIN_URL = "Login";
    public static final String GET_EMAIL_TEMPLATE_METHOD = "GetEmailtTemplate";
    public static final String SEND_EMAIL_TEMPLATE_METHOD = "SendEmailTemplates";
    public static final String USER_COMMUNITY_DIRECTORY_METHOD = "GetAppCommunityDirectory";
    public static final String UPCOMING_API_METHOD = "GetAllEventsByAppName";
    public static final String APP_LEVEL_METHOD = "GetWhiteLabelAppLauncherInfo";
    public static final String ABOUT_HIGH_LEVEL_METHOD = "GetWhiteLabelAboutInfo";
    public static final String MASTER_SEARCH_METHOD = "GetAppMasterSearchResults";
    public static final String WHITE_LABEL_APP_ITEMS_URL = "GetWhiteLabelAppItems";
    public static final String WHITE_LABEL_APP_ITEM_INFO_URL = "GetWhiteLabelAppItemsInfo";
    public static final String EVENT_INFO = "GetConferenceById";
    public static final String LIKE_UNLIKE_METHOD = "PostAppNewsFeedLike";
    public static final String GET_LIKES_METHOD = "GetAppNewsFeedLikes";
    public static final String GET_EVENT_LEVEL_CONFERENCE_INFO = "GetStaticContent";
    public static final String GET_PROFILE_INFO = "GetProfileInfo";
    public static final String UPDATE_PERSONAL_PROFILE_METHOD = "UpdatePersonProfile";
    public static final String GET_ACADEMIC_PROFILE_METHOD = "GetAcademicInfo";
    public static final String UPDATE_ACADEMIC_PROFILE_METHOD = "UpdateAcademicProfile";
    /**
     * Shares its value with GET_EVENT_LEVEL_COMPANY_INFO, so both names reach the same method on
     * whichever base the call uses.
     */
    public static final String GET_COMPANY_PROFILE_METHOD = "GetCompanyInfo";
    public static final String UPDATE_COMPANY_PROFILE_METHOD = "";
    public static final String GET_BUSINESS_PROFILE_METHOD = "GetBusinessInfo";
    public static final String UPDATE_BUSINESS_PROFILE_METHOD = "UpdateBusinessProfile";
    public static final String NOTIFICATION_METHOD = "GetNotificationsList";
    public static final String SOCIAL_LOGIN_METHOD = "LoginOrRegister";
    public static final String GET_WORD_TYPE_LIST = "word/type/list.json";
    public static final String POST_CONTACT_US_URL = "WhiteLabelContactUs";
    public static final String NEWS_FEED_URL = "GetAppNewsFeeds";
    public static final String POST_NEWSFEED_STATUS_URL = "PostAppNewsFeedsMessage";
    public static final String POST_NEWSFEED_IMAGE_URL = "PostAppNewsFeedsPhoto";
    public static final String POST_NEWSFEED_VIDEO_URL = "PostAppNewsFeedsYouTubeVideo";
    public static final String GET_NEWSFEED_COMMENTS = "GetAppNewsFeedComments";
    public static final String POST_NEWSFEED_COMMENT = "PostAppNewsFeedComment";
    /**
     * A base apart from the service URLs; it also ends in a slash so the templates below resolve
     * under it.
     */
    public static final String FB_GRAPH_BASE_URL = "https://graph.facebook.com/";
    /**
     * Braces mark a Retrofit path placeholder named page_name, filled with a value at call time,
     * so the whole relative path is that value.
     */
    public static final String FB_PAGE_URL = "{page_name}";
    /**
     * The {id} placeholder is followed by the literal posts, e.g. an id of 123 gives 123/posts.
     */
    public static final String FB_FEED_URL = "{id}/posts";
    public static final String FB_TOKEN_URL = "oauth/access_token";
    public static final String GET_DELETE_NEWSFEED_URL = "DeleteAppNewsFeed";
    public static final String GET_DELETE_NEWSFEED_COMMENT_URL = "DeleteAppNewsFeedComment";
    public static final String FORGOT_PASSWORD_METHOD = "ForgotPassword";
    public static final String SEND_MEETING_REQUEST = "RequestMeeting";
    public static final String GET_MEETING_SLOTS_TIME = "";
    public static final String GET_PARTICIPATION_TYPE_LIST = "GetParticipationTypes";
    public static final String GET_MEETING_SLOT_ROOMS = "GetAvailableSlots";
    public static final String GET_MEETINGS_SLOT_DATES = "GetSlotDates";
    public static final String ONE_SIGNAL_REGISTER_METHOD = "RegisterOneSignal";
    public static final String ADD_PERSON_METHOD = "AddPersonByOrganiser";
    public static final String GET_SINGLE_FEED = "GetAppNewsFeedById";
    public static final String ADMIN_NOTIFICATION = "SendAdminAnnouncement";
    public static final String EVENT_NEWS_FEED = "NewsFeed";


    //        EVENT LEVEL

    public static final String EVENT_LEVEL_UPDATE_SETTINGS = "UpdatePrivacySettings";
    public static final String EVENT_LEVEL_PRIVACY_SETTINGS = "GetPrivacySettings";
    public static final String EVENT_LEVEL_CHANGE_PASSWORD = "ChangePassword";
    public static final String GET_EVENT_LEVEL_COMPANY_INFO = "GetCompanyInfo";

    //News Feed Event Level
    public static final String POST_EVENT_NEWSFEED_STATUS_URL = "StatusUpdate";
    /**
     * The event-level feed names are separate strings from the app-level ones above, such as
     * UploadPhoto here against PostAppNewsFeedsPhoto, so each set targets its own method.
     */
    public static final String POST_EVENT_NEWSFEED_IMAGE_URL = "UploadPhoto";
    public static final String POST_EVENT_NEWSFEED_VIDEO_URL = "PostYouTubeVideoOnStatus";
    public static final String GET_EVENT_NEWSFEED_COMMENTS_URL = "GetNewsFeedComments";
    public static final String POST_EVENT_NEWSFEED_COMMENT_URL = "CommentOnNewsFeed";
    public static final String GET_EVENT_NEWSFEED_SINGLE_URL = "GetNewsFeedById";
    public static final String GET_EVENT_NEWSFEED_LIKES_URL = "GetNewsFeedLikes";
    public static final String GET_EVENT_NEWSFEED_LIKEUNLIKE_URL = "StatusLike";
    public static final String GET_EVENT_NEWSFEED_DELETE_URL = "DeleteNewsFeed";
    public static final String GET_EVENT_NEWSFEED_DELETE_COMMENT = "DeleteNewsFeedInnerComment";
    public static final String GET_EVENT_LEVEL_CONFERENCE_FAQS = "GetConferenceFaqs";
    public static final String GET_EVENT_LEVEL_QA = "GetQandAForConference";
    public static final String GET_EVENT_MASTER_SEARCH = "GetEventMasterSearch";
    public static final String GET_EVENT_LEVEL_CONFERENCE_QUESTIONNAIRE = "GetConferenceQuestionnaire";
    public static final String GET_EVENT_LEVEL_ALL_MY_QUESTIONS= "GetMyQuestions";
    public static final String GET_EVENT_LEVEL_APPROVED_QUESTIONS= "GetAllApprovedQuestions";
    public static final String POST_EVENT_LEVEL_QUESTION= "PostQuestion";
    public static final String GET_EVENT_LEVEL_MEETINGS = "GetMeetings";
    public static final String POST_EVENT_LEVEL_RESCHEDULE_MEETINGS = "RescheduleMeeting";
    public static final String POST_EVENT_LEVEL_ACCEPT_MEETINGS = "AcceptMeeting";
    public static final String POST_EVENT_LEVEL_DECLINE_MEETINGS = "DeclineMeeting";
    public static final String GET_EVENT_LEVEL_CONFERENCE_VENUE_MAP = "GetConferenceVenueMap";
    public static final String EVENT_LEVEL_AGENDA_SESSION_RATING = "PostSessionFeedBack";
    public static final String EVENT_LEVEL_ADD_REMOVE_MY_AGENDA = "AddOrDeleteMyAgenda";
    public static final String AGENDA_EVENT_LEVEL = "getdatesnagenda";
    public static final String EVENT_LEVEL_POLLS = "GetAllPolls";
    public static final String EVENT_LEVEL_SUBMIT_LIVE_POLL = "SubmitLivePoll";

    public static final String GET_EVENT_LEVEL_EXHIBITORS = "GetExhibitors";
    public static final String GET_EVENT_LEVEL_LEADER_BOARD_POINTS = "GetLeaderBoardData";
    public static final String GET_EVENT_LEVEL_INDIVIDUAL_REWARD_POINTS = "GetLeaderBoardSettings";
    /**
     * Differs from GET_EVENT_LEVEL_LEADER_BOARD_POINTS only in the case of one letter; Java treats
     * them as different strings, and each is sent exactly as written.
     */
    public static final String GET_EVENT_LEVEL_REWARD_POINTS = "GetleaderBoardData";
    public static final String GET_EVENT_LEVEL_PERSON_REWARD_POINTS = "GetLeaderBoarddataForPerson";
    public static final String GET_EVENT_LEVEL_PARTICIPATION_TYPES = "GetParticipationsById";
    /**
     * The value speaks of companies rather than partners, so search for GetSelvelorCompanies when
     * tracing this call.
     */
    public static final String GET_EVENT_LEVEL_PARTNERS = "GetSelvelorCompanies";
}
