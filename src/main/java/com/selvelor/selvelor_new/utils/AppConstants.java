/*
 * Holds the app's shared constants in one class that cannot be instantiated: text keys for
 * bundles, requests and preferences, numeric ids for features, update kinds, row types and
 * activity requests, status texts, and date-time patterns. Values carry no checks of their own, so
 * two names with the same value are interchangeable wherever they are read, and changing a value
 * changes every reader at once.
 */
package com.selvelor.selvelor_new.utils;

/**
 * This Class Is Used To Keep All Constants Variables
 */

public final class AppConstants {

    /**
     * The private constructor and the final class leave the type as a namespace for its static
     * fields.
     */
    private AppConstants() {

    }

    public static final String IS_FEED_DELETE = "IS_FEED_DELETE";
    //Meeting chat
    public static final String IS_MEETING_REQUEST_ENABLE = "IS_MEETING_REQUEST_ENABLE";
    public static final String IS_PROFILE_VIEW_ENABLE = "IS_PROFILE_VIEW_ENABLE";
    public static final String IS_MESSAGE_ENABLE = "IS_MESSAGE_ENABLE";

    /**
     * Key texts are case-sensitive and matched exactly, so a lookup with "conferenceid" does not
     * find a value stored under "ConferenceId".
     */
    public static final String CONFERENCE_ID = "ConferenceId";
    public static final String EVENT_ID = "EventsId";
    public static final String USERNAME = "UserName";
    public static final String PASSWORD = "Password";
    public static final String FULL_NAME = "FullName";
    public static final String FIRST_NAME = "FirstName";
    public static final String LAST_NAME = "LastName";
    public static final String EMAIL = "Email";
    public static final String MOBILE = "Mobile";
    public static final String PHONE = "Phone";
    public static final String COMPANY_NAME = "CompanyName";
    public static final String DESIGNATION = "Designation";
    public static final String COMPANY_ID = "CompanyId";
    public static final String PERSON_ID = "PersonId";
    public static final String WHITE_LABELED_ID = "WhiteLabelId";
    public static final String COMMUNITY_TYPE = "CommunityType";
    public static final String INITIAL_COUNT = "InitialCount";
    public static final String MAX_COUNT = "MaxCount";
    public static final String SORT = "Sort";
    public static final String END_INDEX = "EndIndex";
    public static final String START_INDEX = "StartIndex";
    public static final String SEARCH_TEXT = "SearchText";
    public static final String SESSION_TITLE = "Session_Title";
    public static final String SESSION_DATE = "Session_Date";
    public static final String SESSION_ID = "SessionId";
    public static final String SUBJECT = "Subject";
    public static final String MESSAGE = "Message";
    public static final String ITEM_ID = "ItemId";
    public static final String TYPE = "Type";
    public static final String INVITEE_ID = "InviteeId";
    public static final String LOGIN_PERSON_ID = "LoginPersonId";
    public static final String TOKEN = "Token";
    public static final String IS_ANDROID = "IsAndroid";
    public static final String CONFERENCE_NAME = "CONFERENCE_NAME";
    public static final String CONFERENCE_BANNER = "CONFERENCE_BANNER";
    public static final String START_DATE = "START_DATE";
    public static final String END_DATE = "END_DATE";
    public static final String DESCRIPTION = "Description";
    public static final String IMAGE = "Image";
    public static final String LOCATION = "Location";
    /**
     * EVENTS and EVENTS_TYPE hold the same text, so a map or bundle keyed by both keeps a single
     * entry, and the later put wins.
     */
    public static final String EVENTS = "Events";
    public static final String EVENTS_TYPE = "Events";
    public static final String TEXT = "Text";
    public static final String FILE_NAME = "FileName";
    public static final String FILE_STREAM = "FileStream";
    public static final String FB_FEED_FIELDS="fields";
    public static final String CONTACT_FORM_TYPE = "ContactForm";

    /**
     * Each of these preference keys must stay unique within the group, since two preferences given
     * one key would share one entry.
     */
    public static final String EDIT_PROFILE_KEY = "key_preference_edit_profile_id";
    public static final String CHANGE_PASSWORD_KEY = "key_preference_change_password";
    public static final String NOTIFICATIONS_KEY = "key_preference_notifications";
    public static final String MEETINGS_MEETING_EMAIL_KEY = "key_preference_meeting_emails";
    public static final String MESSAGES_MEETING_EMAIL_KEY = "key_preference_message_emails";
    public static final String MEETINGS_REQUEST_KEY = "key_preference_meeting_request";
    public static final String MESSAGES_REQUEST_KEY = "key_preference_message_request";

    /**
     * These values are lower-case, so an equals check against "Multiple" fails while
     * equalsIgnoreCase matches.
     */
    public static final String MULTIPLE_POLE = "multiple";
    public static final String SINGLE_POLE = "single";
    public static final String DEFAULT_STRING = "";
    public static final String NEWSFEED_TYPE = "NewsFeeds";

    public static final String MEETING_DATA = "MeetingData";
    public static final String RECEIVE_MEETING_EMAILS = "ReceiveMeetingEmails";
    public static final String RECEIVE_MESSAGE_EMAILS = "ReceiveMessageEmails";
    public static final String RECEIVE_MEETING_REQUESTS = "ReceiveMeetingRequests";
    public static final String RECEIVE_MESSAGES = "ReceiveMessages";
    public static final String COMPANIES = "Companies";

    /**
     * These are plain named numbers whose names add nothing to the value, so ONE here equals
     * TYPE_ITEM, ABOUT_ID and PROFILE_UPDATE below.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int THIRTY = 30;
    public static final int ONE_HUNDRED_FIFTY=150;
    public static final int ONE_HUNDRED_TWENTY=120;
    public static final int ONE_HUNDRED_EIGHTY =180;
    public static final int TWO_HUNDRED_FIFTY =250;
    public static final boolean TRUE = true;
    public static final boolean FALSE = false;
    /**
     * These match what Boolean.toString produces, and Boolean.parseBoolean reads them back
     * regardless of case.
     */
    public static final String STRING_TRUE = "true";
    public static final String STRING_FALSE = "false";

    /**
     * Update kinds share their number space with the feature ids and row types below. For example,
     * NEWSFEED_UPDATE and FB_LOGIN_ID are both 3, so Java rejects both as case labels in one
     * switch statement.
     */
    public static final int PROFILE_UPDATE = 1;
    public static final int COMPANY_PROFILE_UPDATE = 2;
    public static final int NEWSFEED_UPDATE = 3;
    public static final int NEWSFEED_LIKE_UPDATE = 4;
    public static final int NEWSFEED_COMMENT_UPDATE = 5;
    public static final int ADD_PEOPLE_ID = 42;
    public static final int ADD_EMAIL_ID = 44;
    public static final int  ADD_AREA_OF_INTEREST_UPDATE = 112;
    public static final int AWARD_WINNIER_ID = 37;
    public static final String REALM_DB_NAME = "SelvelorRealmDB";
    /**
     * Realm compares this number with the schema version stored on disk. It has to be raised,
     * together with a migration or a reset of the file, whenever a stored model class changes.
     */
    public static final long REALM_DB_VERSION = 2;

    public static final String FROM_REWARD_POINTS = "fromRewardPoints";
    public static final String FROM_FILTER = "FromFilter";
    /**
     * Row types: 0 marks a header row and 1 an item row. HEADER and TYPE_HEADER are the same
     * value, and so are TYPE_ITEM and TYPE_POSITION_ONE.
     */
    public static final int HEADER = 0;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_POSITION_ONE = 1;
    /**
     * Several feature ids repeat other constants; for example, AGENDA_ID equals GOOGLE_LOGIN_ID
     * (2). A value alone therefore does not tell which group it came from.
     */
    public static final int AGENDA_ID = 2;
    public static final int ABOUT_ID = 1;
    public static final int FB_LOGIN_ID = 3;
    public static final int DIRECTORY_ID = 5;
    public static final int PARTNER_ID = 6;
    public static final String POSITION = "POSITION";
    public static final String FAULT_ERROR = "FaultResponse";
    public static final String COMMENT_ID = "CommentId";
    public static final String UPCOMING = "Upcoming";
    public static final String PAST = "Past";
    public static final int GOOGLE_LOGIN_ID = 2;
    public static final int LINKED_IN_LOGIN_ID =4 ;
    public static final String IS_NOTIFICATION_LAUNCH = "isNotificationLaunch";
    public static final String IS_MY_EVENT ="isMyEvent";
    public static final String IS_EVENT_HOME_PAGE_LAUNCH = "isEventHomePageLaunch";

    // Meeting status keys
    public static final String AWAITING = "AwaitingConfirmation";
    public static final String CANCELLED = "Cancelled";
    public static final String CONFIRMED = "Confirmed";
    public static final String DECLINED = "Declined";
    /**
     * RESCHEDULE begins with the full AWAITING text. An equals test tells the two apart, but a
     * startsWith(AWAITING) or contains(AWAITING) test is true for both.
     */
    public static final String RESCHEDULE = "AwaitingConfirmation - Rescheduled";

    // Meeting updates values
    public static final int MEETING_REQUEST_UPDATE = 9;
    public static final int MEETING_REQUEST_ACCEPT_UPDATE = 10;
    public static final int MEETING_REQUEST_RESCHEDULE_UPDATE = 11;
    /**
     * The sequence skips 12, which QA_POST_QUESTION_UPDATE below uses, and 13 is also the value of
     * SWITCH_EVENTS_ID.
     */
    public static final int MEETING_REQUEST_APPROVE_UPDATE = 13;

    // News feed Updates values
    public static final int NEWSFEED_POLL_UPDATE=104;
    public static final int NEWSFEED_POLL_ANSWER_UPDATE=105;


    public static final int QA_POST_QUESTION_UPDATE = 12;

    public static final int PERSON_LOGIN_UPDATE = 15;

    // Get News Feed values
    public static final String NEWS_FEED_ID = "NewsFeedId";
    public static final String NEWS_FEED_PAGE = "Page";
    public static final String NEWS_FEED_PAGE_SIZE = "PageSize";

    // News feed Item comments
    public static final String COMMENT = "Comment";
    public static final String COMMENTS = "Comments";
    public static final String POLL_ID = "PollId";
    public static final String POLL_OPTION_ID = "PollOptionId";
    public static final String POLL_PASSCODE = "PassCode";
    public static final String POLL_SUBMIT_FROM = "PollSubmitFrom";
    public static final String POPUP_MENU_TITLE = "Are you sure to delete";
    public static final String POPUP_MENU_POLL_TITLE = "Are you sure to submit";

    public static final String IS_FREE_SLOTS = "IsFreeSlots";


    public static final int POLL_RIGHT_ANSWER_UPDATE = 16;

    public  static final String ROUTE = "Route";

    public static final int TECHNICAL_PAPER = 38;
    public final static int MY_AGENDA_ID = 40;

    // Feature info
    public static final String CLASS_NAME = "ClassName";
    public static final String STATIC_CONTENT_TYPE = "StaticContent";

    public static final int FAQS = 21;
    public static final String ABOUT_TYPE = "About";
    public static final String ID = "Id";
    public static final String ABOUT_DESCRIPTION = "DESCRIPTION";
    public static final String MEETING_TYPE = "MeetingType";
    public static final String MEETINGID = "MeetingId";
    public static final String MEETING_DATE = "MeetingDate";
    public static final String MEETING_START_TIME = "StartTime";
    public static final String MEETING_END_TIME = "EndTime";
    /**
     * MEETINGID is the text key "MeetingId", while MEETING_ID is the int 10, the same number as
     * MEETING_REQUEST_ACCEPT_UPDATE; the two names are not interchangeable.
     */
    public static final int MEETING_ID = 10;
    public static final String MEETING_TIME = "MeetingTime";
    public static final String PERSON_DETAILS = "PersonDetails";
    public static final String LOCATION_MEETING = "Location";
    public static final String STATUS_ID = "StatusId";
    /**
     * LOCATION, LOCATION_MEETING and MEETING_LOCATION all hold "Location", so they address one and
     * the same entry.
     */
    public static final String MEETING_LOCATION = "Location";
    public static final int MESSAGE_ID = 8;
    public static final int CHAT_ID = 9;
    public static final String PEOPLE_TYPE = "PeopleType";
    public static final String PEOPLE = "People";
    public static final int MESSAGE_UPDATE = 106;
    // For Facebook
    public static final int FACEBOOK_REQUEST_CODE = 901;
    public static final String LINKEDIN_LOGIN="LinkedIn_Login";
    public static final String GOOGLE_LOGIN="Google_Login";
    public static final String FACEBOOK_LOGIN = "Facebook_Login";
    public static final String FACEBOOK_TYPE_LINK = "link";
    public static final String FACEBOOK_TYPE_PHOTO = "photo";
    public static final String FACEBOOK_TYPE_VIDEO = "video";

    public static final int SWITCH_EVENTS_ID =13;
    /**
     * These are the parameter names of an OAuth 2.0 token request, in the lower-case underscore
     * form the standard defines, unlike the mixed-case keys above.
     */
    public static final String FB_ACCESS_TOKEN = "access_token";
    public static final String FB_CLIENT_ID = "client_id";
    public static final String FB_CLIENT_SECRET = "client_secret";
    public static final String FB_GRANT_TYPE = "grant_type";
    public static final String IS_FACEBOOK = "isFacebook";
    public static final String IS_LINKEDIN_LOGIN ="isLinkedLogin";
    public static final String IS_SOCIAL_LOGIN ="isSocialLogin";
    public static final String AGENDA = "Agenda";
    public static final String RATING = "Rating";
    public static final String IS_ORGANISER = "IsOrganizer";
    /**
     * hh is the 12-hour clock (01 to 12) and a adds the AM/PM marker, while SSS gives three-digit
     * milliseconds. So 21:05:09.042 follows the date as 09:05:09 042 PM.
     */
    public static final String TIME_FORMAT_NEWS_FEED = "dd-MM-yyyy hh:mm:ss SSS a";
    /**
     * The quoted 'T' is a literal letter and there is no zone field, so a SimpleDateFormat built
     * from this pattern reads and writes in its own time zone, which is the device default unless
     * set.
     */
    public static final String TIME_FORMAT_MEETING = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * A single M prints the month unpadded while dd pads the day, so month 9, day 4 gives 9/04/
     * followed by the year.
     */
    public static final String TIME_FORMAT_NEWS_FEED_EVENT = "M/dd/yyyy hh:mm:ss a";
    public static final String TIME_FORMAT_NEWS_FEED_COMMENT_EVENT = "dd-MM-yyyy hh:mm:ss SSS";
    /**
     * Z reads and writes a numeric offset such as +0530, so these times keep their zone when
     * parsed.
     */
    public static final String TIME_FORMAT_FACEBOOK = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * This is the same layout as TIME_FORMAT_MEETING, with three-digit milliseconds after a
     * literal dot.
     */
    public static final String TIME_FORMAT_NOTIFICATION = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    /**
     * DATE_FORMAT_ONE puts the day first and DATE_FORMAT_TWO the month first. Text written with
     * one and parsed with the other swaps day and month, and a lenient SimpleDateFormat rolls a
     * day above 12 into a later year.
     */
    public static final String DATE_FORMAT_ONE = "dd-MM-yyyy";
    public static final String DATE_FORMAT_TWO = "MM-dd-yyyy";
    public static final String IS_MEETING_REQUEST="isMeetingRequest";
    public static final String START_YEAR="START_YEAR";
    public static final String END_YEAR="END_YEAR";
    public static final String KEY_FROM_APP_SEARCH="isFromAppSearch";
    public static final String IS_MEETING_RESCHEDULE = "IsMeetingReschedule";

    public static final String START_TIME = "START_TIME";
    public static final String END_TIME = "END_TIME";
    public static final int NOTIFICATION_ID = 35;
    /**
     * These style codes are not in declaration order: HORIZONTAL is 3 and CIRCULAR_LARGE is 4.
     * Match them by equality rather than by range.
     */
    public static final int CIRCULAR = 1;
    public static final int CIRCULAR_SMALL = 2;
    public static final int CIRCULAR_LARGE = 4;
    public static final int HORIZONTAL = 3;
    public static final String IS_NOTIFICATION_OPENER = "IsNotificationOpener";
    /**
     * The sign-in request codes 900, 901 and 902 are distinct, so each result can be matched to
     * its request. On Android, codes passed through a FragmentActivity must fit in 16 bits, which
     * these do.
     */
    public static final int GOOGLE_REQUEST_CODE = 900;
    public static final int LINKEDIN_REQUEST_CODE = 902;
    public static final String LINKED_IN = "LinkediIn";
    public static final int CONTACT_ID = 101;
    public static final int POLLS_ID = 31;
    public static final int QUESTIONNAIRE_ID=46;
    public static final String SELECTED_FEED_ID = "SelectedFeedId";
    public static final String LINKEDIN_ACCESS_TOKEN="LinkedInAccessToken";
    public static final String SEARCH_RESULTS_KEY = "SearchResultsKey";
    public static final String SEARCH_ITEMS_LIST_KEY = "SearchItemsListKey";
    public static final String PARCELABLE_OBJECT = "PARCELABLE_OBJECT";


    public static final int ASK_QA_ID = 7;
    public static final int ANNOUNCEMENT_ID = 43;
    public static final int RSVP_ID = 32;
    public static final int SPEAKER_ID = 34;
    public static final int NEWS_FEED_FEATURE_ID = 3;
    public static final int EVENT_SETTINGS = 48;


    // News feed note constats
    public static final String COMMENT_COUNT = "COMMENT_COUNT";
    public static final String LIKE_COUNT = "LIKE_COUNT";
    public static final String IS_FEED_LIKE = "IS_FEED_LIKE";

    public static final String LOG_IN_SOURCE = "LoginSource";

    public static final String DEVICE_INFO = "DeviceInfo";

    /**
     * This field is not final, so any code can reassign it at run time and every later reader sees
     * the new count; it starts at 7.
     */
    public static int SCROLL_ITEMS_COUNT = 7 ;

    public static final String IMAGE_ZOOM_KEY ="imageZoom";
    public static final String IS_HEADER_TYPE ="isHeaderType";
    public static final String KEY_REFRESH_AGENDA = "KeyRefreshAgenda";
    public static final String SPONSORS = "Sponsors";
    public static final String FLAG_FEED_FRAGMENT = "FEED_FRAGMENT";
    public static final String FLAG = "FLAG";
    public static final String FLAG_COMMENT = "COMMENT";
    public static final String FLAG_FEED = "FEED";
    public static final String KEY_FROM_MEETING_DIRECTORY_LIST_FRAGMENT ="isMeetingDirectoryListFragment";
    public static final int EXHIBITORS_ID = 33;
    public static final String EXHIBITORS = "Exhibitors";

    public static final int POWERED_BY_ID = 36;
    public static final String APP_NAME = "AppName";
    public static final String PARTICIPATION_ID ="ParticipationId";
    public static final String PARTICIPATION_TYPE = "ParticipationType";
    public static final String IS_IOS = "IsIOS";

    public static final int VENUE_ID = 22;
    public static final String KEY_FEATURE_ID ="KeyFeatureId";
    public static final String MAP_FEATURE_ID = "feature_id";
    /**
     * The digits are fixed-width and year first, so names built from this pattern sort in time
     * order as plain strings; for example, a stamp at 09:30:00 sorts before one at 10:15:00 on the
     * same day.
     */
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    public static final int INFO_ID = 45;
    public static final int  INTEREST_AREA_ID = 11;
    /**
     * This is plain-HTTP scheme text that includes both slashes, so a host name can be appended
     * directly.
     */
    public static final String PREFIX_URL="http://";
    public static final String CITY = "CITY";
    public static final String ADDRESSLINE_1 = "ADDRESSLINE_1";
    public static final String ADDRESSLINE_2 = "ADDRESSLINE_2";
    public static final String ADDRESS_LINE = "Addressline1";
    public static final int LEADER_BOARD_ID = 14;
    public static final String YOUTUBE_URL = "YouTubeUrl";

    public static final String VIDEO = "Video";
    public static final String VIDEO_URL = "VideoURL";
    public static final String WEB_URL = "WebURL";
    /**
     * PROFILE_ID (99) and NEWSFEED_ID (4) fall outside the order of the ids above, and NEWSFEED_ID
     * differs from NEWS_FEED_FEATURE_ID (3).
     */
    public static final int PROFILE_ID = 99;
    public static final int NEWSFEED_ID = 4;

}
