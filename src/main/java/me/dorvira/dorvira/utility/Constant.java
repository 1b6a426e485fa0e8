/*
 * Holds the app's shared constants: string keys for bundle arguments, preferences and routing, int
 * and string action codes, base addresses, date patterns, and a few fixed-size option lists built
 * from resource ids. Nearly every member is static final and is read directly by other classes as
 * Constant.NAME. A handful of non-final static fields (rapId, playerState, the player position
 * ints, the last/current type strings, the default volumes, INITIAL_INSTALL, SAVED_RAP_TYPE and
 * the LABLE_ strings) form process-wide mutable state that any class may read or overwrite. The
 * three media base URLs and the lists are computed in the static initializer, so they are fixed at
 * first class access. Three enums give named values for response codes, studio modes and
 * onboarding segments.
 */
package me.dorvira.dorvira.utility;

import java.util.Arrays;
import java.util.List;

import me.dorvira.dorvira.R;

/**
 * All members, including the nested enums and classes, are static, so a value is reached through
 * the class name, e.g. Constant.SettingPrompt.WebsiteType.TWITTER.
 */
public class Constant {
    /**
     * SUCCESS and FAILURE are compared as text; String.equals is case-sensitive, so a value
     * matches only with this exact capitalisation.
     */
    public static final String SUCCESS = "Success";
    public static final String FAILURE = "Error";
    public static final String SHARE_LINK = "SHARE_LINK";
    /**
     * Two-letter codes; a stored or received code must match these two letters exactly to be
     * recognised by an equals check.
     */
    public static final String EMAIL = "EM";
    public static final String FACEBOOK = "FB";
    public static final String PHONE = "PH";
    /**
     * PUBLIC and PRIVATE are lower case, while featuring_Option below builds its entries from
     * "Public" and "Private", so the two forms are equal only under equalsIgnoreCase.
     */
    public static final String PUBLIC = "public";
    public static final String PRIVATE = "private";
    public static final String CONTEST = "contest";
    public static final String RECENT = "recent";
    public static final String LIKED = "liked";
    public static final String TRENDING = "trending";
    public static final String USERS_LIKES = "usersLikes";
    public static final String RAP_DETAIL = "rapDetail";
    public static final String BEAT_DETAIL = "beatDetail";
    /**
     * RAPS_TYPE shares its text with COMMENT_TYPE_RAPS, and BEATS_TYPE with BEATS and
     * COMMENT_TYPE_BEATS; they are separate literals, so editing one leaves the others unchanged.
     */
    public static final String RAPS_TYPE = "raps";
    public static final String BEATS_TYPE = "beats";
    public static final String PROFILE = "profile";
    /**
     * ARG_PROFILE has the same text as PROFILE, BRANCH_TYPE_PROFILE and AVO_PROFILE__KEY, so a
     * value put under any of them is found under the others.
     */
    public static final String ARG_PROFILE = "profile";
    public static final String ARG_PROFILE_TAG = "profileTag";
    /**
     * CONTESTS and CONTEST are both "contest", but CONTEST_ID and contestID hold different text
     * ("contest_id" and "contestID"), so a value put under one of those two keys is not found
     * under the other.
     */
    public static final String CONTESTS = "contest";
    public static final String BEATS = "beats";
    public static final String BEAT = "beat";
    public static final String CONTEST_NAME = "contestName";
    public static final String CONTEST_ID = "contest_id";
    public static final String contestID = "contestID";
    /**
     * Each social base ends in "/", so a handle is appended directly: SOUNDCLOUD_BASE + "name"
     * gives the base followed by "name". WEBSITE_BASE is only a scheme prefix, so the caller
     * supplies the whole host and path.
     */
    public static final String SOUNDCLOUD_BASE = "http://soundcloud.com/";
    public static final String SPOTIFY_BASE = "http://spotify.com/";
    public static final String WEBSITE_BASE = "http://";
    public static final String YOUTUBE_BASE = "http://youtube.com/";
    public static final String TWITTER_BASE = "http://twitter.com/";
    public static final String GRAPH_FACEBOOK = "http://graph.facebook.com/";
    public static final String INSTAGRAM_BASE = "http://instagram.com/";

    /**
     * The TYPE_ values are singular ("rap", "beat"), unlike RAPS_TYPE and BEATS_TYPE ("raps",
     * "beats"), so the two groups do not match each other in comparisons.
     */
    public static final String TYPE_RAPS = "rap";
    public static final String TYPE_BEATS = "beat";
    /**
     * TYPE_BEAT_COLLECTION, BEAT_COLLECTION and AVO_BEAT_COLLECTION_KEY hold the same text.
     */
    public static final String TYPE_BEAT_COLLECTION = "beat_collection";
    public static final String TYPE_LAUNCH_URL = "launch_url";
    public static final String TYPE_CREATE_MENU = "create_menu";
    public static final String TYPE_DISCOVER = "discover";
    public static final String TYPE_OFFERING = "gold_special_offer";
    public static final String TYPE_EFFECT_CHAIN = "effect_chain";
    public static final String ENDPOINT = "endpoint";
    public static final String ROUTE_TYPE_TWO_TIER_CHECKOUT = "two_tier_checkout";
    public static final String ROUTE_TRIAL = "gold_trial";
    public static final String ROUTE_WHO_VIEWED_PROFILE = "who_viewed_profile";
    public static final String ACTION = "ACTION";
    public static final String BEAT_COLLECTION = "beat_collection";
    public static final String SONG_TYPE = "song";
    public static final String NOTIFICATION = "notification";
    public static final String PARTICIPANT_NAME = "participant_name";
    public static final String PARTICIPANT_ID = "participant_id";
    public static final String PARTICIPANT_PHOTO = "participant_photo";
    public static final String PARTICIPANT_ISGOLDUSER = "participant_isGoldUser";
    public static final String PARTICIPANT_ISVERFIED = "participant_isVerfied";
    /**
     * These hold display text rather than keys, as plain Java literals, not Android string
     * resources, so they do not change with the device locale.
     */
    public static final String Gallery = "Import Photo";
    public static final String Camera = "Take Photo";
    public static final String Cancel = "Cancel";
    public static final String Choose_one = "Add Photo";
    /**
     * These three repeat the literals used in studio_exit_options but that list does not reference
     * them; changing one of these does not change the list.
     */
    public static final String yes_continue = "Publish Song";
    public static final String invite_friend_studio = "Invite Collaborators";
    public static final String cancel_take_back = "Cancel";
    /**
     * SimpleDateFormat-style patterns: "MMM" gives the abbreviated month name, "d" the day without
     * a leading zero and "yyyy" the four-digit year; in DATE_FORMAT_MMM_D_YYYY the "." after MMM
     * is not a pattern letter, so it appears literally after the month.
     */
    public static final String DATE_FORMAT_MMM = "MMM";
    public static final String DATE_FORMAT_MMM_D_YYYY_ = "MMM d, yyyy";
    public static final String DATE_FORMAT_MMM_D_YYYY = "MMM. d, yyyy";
    public static final String DATE_FORMAT_May = "May";
    public static final String INVITE_FRND = "invite_frnd";
    public static final String CONTACTS_LIKED_RAPS = "LikedRaps";
    public static final String CONTACTS_PERSONAL_PROFILE = "personalProfile";
    public static final String CONTACTS_FIND_FRND = "contacts_find_frnd";
    public static final String TAGS_LIST = "tags_list";
    public static final String VALIDATE_REGISTER_REQUEST = "validateRegisterRequest";
    public static final String VALIDATE_LOGIN_REQUEST = "validateLoginRequest";
    public static final String CHANGEPASSWORD_FRG = "changePassword";
    /**
     * Android application ids, the form taken by Intent.setPackage and PackageManager lookups;
     * they match only the exact id.
     */
    public static final String FACEBOOK_PACKAGE = "com.facebook.orca";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public static final String IS_REMIX = "isRemix";
    public static final String Untitled = "Untitled";
    public static final String IS_EDIT_RAP = "is_edit_rap_name";
    public static final String Edit_Rap = "edit_rap";
    public static final String ISANNOUNCEMENTMESG = "isAnnouncementMesg";
    public static final String REPORT_RAP = "report_rap";
    public static final String BEAT_VOTE = "beat_vote";
    public static final String RAP_VOTE = "rap_vote";
    public static final String CHAT_APPEND = "chat_append";
    public static final String CHAT_START = "chat_start";
    public static final String BEAT_COMMENT = "beat_comment";
    public static final String COMMENT_TYPE_BEATS = "beats";
    public static final String COMMENT_TYPE_RAPS = "raps";
    public static final String RAP_COMMENT_MENTION = "rap_comment_mention";
    public static final String RAP_COMMENT = "rap_comment";
    public static final String INSERT_TRACK = "insert_track";
    public static final String FILTER = "filter";

    public static final String RAP_MILESTONE = "rap_milestone";
    public static final String FRIEND = "friend";
    public static final String FOLLOW = "follow";
    public static final String UNFOLLOW = "unfollow";
    public static final String OWN_PROFILE = "ownprofile";
    public static final String USER_PROFILE = "userprofile";
    public static final String USER_ID = "user_id";
    /**
     * The AVO_ strings are keys; several repeat text used by other groups, e.g. AVO_FOLLOWER_KEY
     * and FOLLOW differ, but AVO_LIKED_KEY equals LIKED.
     */
    public static final String AVO_PUBLIC_TRACKS = "public_tracks";
    public static final String AVO_CONTINUE_KEY = "continue_studio";
    public static final String AVO_STUDIO_KEY = "vocal_effects";
    public static final String AVO_GRP_RAP_MULTIPLE_KEY = "grouprap_multiple_user";
    public static final String AVO_InsertRap_KEY = "insert_rap";
    public static final String AVO_STUDIO_MORE_TRACKS_KEY = "studio_more_tracks";
    public static final String AVO_UpdateRap_KEY = "update_rap";
    public static final String AVO_SIGN_UP_DATE = "sign_up_date";
    public static final String AVO_FOLLOWER_KEY = "follower";
    public static final String AVO_HEADPHONE_KEY = "headphone";
    public static final String AVO_SPEAKER_KEY = "speaker";
    public static final String AVO_DEVICE_MIC_KEY = "device_mic";
    public static final String AVO_HEADPHONE_MIC_KEY = "headphone_mic";
    public static final String AVO_USER_CANCELED_KEY = "vocal_effects_user_cancelled";
    public static final String AVO_BEATS_PLAYED = "beats_played";
    public static final String AVO_COMMENTS_LIKED = "comments_liked";
    public static final String AVO_BOTTOMSHEET = "shared_bottomsheet";
    public static final String AVO_MICROPHONE_ENABLED = "microphone_enabled";
    public static final String AVO_BEATS_LIKED = "beats_liked";
    public static final String AVO_PUSH_ENABLED = "push_enabled";

    public static final String ALL_BEATS = "allBeats";
    /**
     * Each base ends in "/", so an id is appended directly. When the system property
     * dorvira.api.url is set (read once, when this class loads) the media come from that host.
     */
    public static final String BEATS_BASE_URL = System.getProperty("dorvira.api.url", "https://cdn.versebox.example/") + "beats/";
    /**
     * The property value is concatenated as-is, like BEATS_BASE_URL: a value without a trailing
     * "/" would join the host and "images/" with no separator, so the property must itself end in
     * "/".
     */
    public static final String IMAGE_BASE_URL = System.getProperty("dorvira.api.url", "https://cdn.versebox.example/") + "images/";
    public static final String RAPS_BASE_URL = System.getProperty("dorvira.api.url", "https://cdn.versebox.example/") + "raps/";
    /**
     * Suffix text: appending it to an id gives, for example, "abc" + THUMBNAIL = "abc-thumb".
     */
    public static final String THUMBNAIL = "-thumb";
    public static final String FEED = "feed";
    public static final String LEADER_BOARD = "leaderboardList";
    public static final String PRODUCER_LIST = "producerList";
    public static final String GLOBAL_RAPS = "globalraps";
    public static final String STUDIO = "studio";
    public static final String SIGN_UP = "signUp";
    public static final String ISRAPNOW = "isRapNow";
    public static final String INSTABUG_SURVEY = "instabug_survey";
    public static final String CLIENT_ID = "MY_CLIENT_ID";
    public static final String REDIRECT_URI = "MY_REDIRECT_URI";
    /**
     * Already percent-encoded ("%20" is a space under URL encoding), so it must go into a URL
     * unchanged; encoding it again would turn "%" into "%25".
     */
    public static final String SCOPE = "name%20email";
    /**
     * AUTHURL and TOKENURL are the authorize and token endpoints of the same provider, differing
     * only in the last path segment.
     */
    public static final String AUTHURL = "https://appleid.apple.com/auth/authorize";
    public static final String TOKENURL = "https://appleid.apple.com/auth/token";
    public static final String TERMS_URL = "https://versebox.example/terms";
    public static final String PRIVACY_URL = "https://versebox.example/privacy";
    /**
     * Ends in "/", so a profile identifier is appended directly.
     */
    public static final String PROFILE_URL = "https://versebox.example/profile/";
    public static final String PRODUCER_URL = "https://versebox.example/producers";
    /**
     * RC_IMAGE holds the same text as DEFAULT_BEAT_IMAGE_ID further down.
     */
    public static final String RC_IMAGE = "3FE37580-582F-11EA-9020-9F0B68F9DB5A";
    /**
     * BRANCH_TAG and TAG are both "tag"; BRANCH_WHO_VIEWED_PROFILE likewise equals
     * ROUTE_WHO_VIEWED_PROFILE.
     */
    public static final String BRANCH_TAG = "tag";
    public static final String TAG = "tag";
    public static final String TAGNAME = "tagName";
    public static final String RAPTAG = "rapTag";
    public static final String WINNER_TAG_NAME = "winner";
    public static final String Arg_Rap_Id = "arg_rap_id";
    public static final String Rap_Obj = "rap_obj";
    public static final String Beat_Obj = "Beat_Obj";
    public static final String APP_NAME = "Versebox";
    public static final String ARG_FEED = "feed";
    public static final String BRANCH_LINK = "https://bnc.lt/versebox-android";
    public static final String BRANCH_WHO_VIEWED_PROFILE = "who_viewed_profile";
    public static final String REMOTE_CONFIG_ONBOARDING_PURCHASELY_ENABLED = "onboarding_blinkist_enabled";
    public static final String BRANCH_TYPE_LEADERBOARD = "leaderboard";
    public static final String BRANCH_TYPE_PROFILE = "profile";
    public static final String BRANCH_TYPE_RAP_DETAIL = "rap_detail";
    public static final String BRANCH_TRIAL_SCREEN_NAME = "GoldTrialViewController";
    public static final String DYNAMIC_URL = "dynamic_url";
    public static final String BRANCH = "BRANCH";
    public static final String IMAGE_URL = "imageURL";
    public static final String POSITION = "position";
    /**
     * POSITION_0 and POSITION_1 are plain ints 0 and 1, usable as indexes into lists or tabs.
     */
    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int KEY_COMMENTS_DEFAULT = 0;
    public static final String KEY_COMMENTSCOUNT = "commentsCount";
    public static final String FOLLOW_SUGGEST = "follow_suggest";
    public static final String ARG_CONTEST_RESPONSE = "mContestResponse";
    public static final String ARG_CHAT_ID = "chat_id";
    public static final String ARG_Email = "Email";
    public static final String ARG_TWITTER = "Twitter";
    public static final String ARG_LIKED = "Liked";
    public static final String ARG_UNLIKED = "UnLiked";
    public static final String ARG_DELETE_COMMENT = "deleteComment";
    /**
     * Numeric action codes kept as strings; compare them with equals, not ==. Integer.parseInt
     * turns them into ints, e.g. parseInt(RAPVIEW_UNFOLLOW) is 786, equal to
     * RAPVIEW_UNFOLLOW_USER, and parseInt(RAPVIEW_PUBLIC_SHARE) is 444, equal to PUBLIC_SHARE.
     */
    public static final String BEAT_NEXT_BTN = "900";
    public static final String BEAT_VIEW = "901";
    public static final String VOCAL_TRACK = "9007";
    public static final String ONESIGNAL_IAM = "onesignal_iam";
    /**
     * RAPVIEW_LIKE and BEAT_PLAY_BTN both hold "902", and RAPVIEW_LIKE does not equal the int
     * RAP_VIEW_LIKE (1008); code receiving "902" must know from context which of the two it has.
     */
    public static final String RAPVIEW_LIKE = "902";
    public static final String RAPVIEW_UNFOLLOW = "786";
    public static final String RAPVIEW_FOLLOW = "789";
    public static final String RAPVIEW_USER_PROFILE = "899";
    public static final String RAPVIEW_PUBLIC_SHARE = "444";
    public static final String BEAT_STOP_PLAY_BTN = "903";
    public static final String BEAT_PLAY_BTN = "902";
    /**
     * BEAT_FAVORITE's text "905" parses to the same number as the int
     * BEAT_DOWNLOADED_READY_FOR_STUDIOS.
     */
    public static final String BEAT_FAVORITE = "905";
    public static final String BEAT_MORE = "906";
    /**
     * Each FEED_ value is "feed", a space, then a tab word, e.g. FEED_RECENT equals "feed " +
     * RECENT; FEED_FOLLOWING_FRG does not follow this form.
     */
    public static final String FEED_RECENT = "feed recent";
    public static final String FEED_TRENDING = "feed trending";
    public static final String FEED_LIKED = "feed liked";
    public static final String FEED_FEATURED = "feed featured";
    public static final String FEED_PUBLIC = "feed public";
    public static final String FEED_PRIVATE = "feed private";
    public static final String FEED_FOLLOWING = "feed following";
    public static final String FEED_FOLLOWING_FRG = "FeedFollowingFragment";
    public static final String FEATURED = "featured";
    public static final String RC_HOT = "rchot";
    public static final String KEY_IS_FIRST_SESSION_TEMP = "isFirstSessionTemp";
    public static final String KEY_IS_FIRST_SESSION = "isFirstSession";
    public static final String KEY_IS_PUSH_ENABLED = "isPushEnable";
    public static final String USER_ACCOUNT_PREF = "user_session";
    public static final String ANNOUNCEMENT = "announcement";
    public static final String KEY_USER_EMAIL_VERIFIED = "KEY_USER_EMAIL_VERIFIED";
    /**
     * The string "0", not the int 0, so it must be compared with equals against string ids.
     */
    public static final String KEY_ZERO_PROFILE = "0";
    /**
     * DELAY_1000 is a primitive int while the others are boxed Long; passing a Long to a long
     * parameter unboxes it, but comparing two Long objects with == compares references rather than
     * values.
     */
    public static final int DELAY_1000 = 1000;
    public static final Long DELAY_5000 = 5000L;
    public static final Long DELAY_3000 = 3000L;
    public static final Long DELAY_2000 = 2000L;
    public static final Long DELAY_100 = 100L;
    public static final Long DELAY_200 = 200L;
    public static final Long DELAY_500 = 500L;
    public static final Long DELAY_600 = 600L;
    public static final Long CLICKTIME_1000 = 1000L;
    public static final int TOTAL_CHAR_LENGTH = 120;
    public static final int LEFT_CHAR_LENGTH = 100;
    public static final String CONSTANT_IMAGE_URL = "49A18270-F56D-11E5-A258-75A3B953CBD0";
    /**
     * PROFILE_PHOTO and COVER_PHOTO differ, so one int check on a returned code tells the two
     * apart; IN_APP_UPDATE_REQUEST_CODE (353) differs from both.
     */
    public static final int PROFILE_PHOTO = 101;
    public static final int COVER_PHOTO = 102;
    public static final int FOLLOW_DETAIL = 500;
    /**
     * rapId and playerState are non-final and start empty; any class can overwrite them, and since
     * they are neither volatile nor guarded, a write on one thread is not guaranteed to be seen on
     * another.
     */
    public static String rapId = "";
    public static String playerState = "";

    /**
     * Returns a fixed literal rather than reading the installed package info, so it changes only
     * when edited here.
     */
    public static String getVersionName() {
        return "8.3.15";
    }

    public static final String KEY_IS_SUBSCRIBED = "isSubscribed";
    /**
     * These three hosts have no trailing "/", unlike the media bases above, so any path appended
     * to them must start with "/".
     */
    public static final String API_STAGE_URL = "https://apistage.versebox.example";
    public static final String API_DEV_URL = "https://apidev.versebox.example";
    public static final String API_URL = "https://api.versebox.example";

    /**
     * Each constant stores its HTTP status as an int; use getResponseCode, not ordinal():
     * CODE_400.ordinal() is 1 while CODE_400.getResponseCode() is 400.
     */
    public enum ResponceCode {
        CODE_200(200),
        CODE_400(400);
        /**
         * Final and set once in the constructor, so each constant's code cannot change after class
         * load.
         */
        private final int responseCode;

        ResponceCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public int getResponseCode() {
            return responseCode;
        }
    }

    public static final String REVENUE_CAT_API_KEY = "YOUR_REVENUECAT_API_KEY";
    public static final String PREF_LIKED_DIALOG = "liked_dialog";
    public static final String KEY_IS_TRIAL_PURCHASED = "isTrialPurchased";
    public static final String KEY_IS_FIRST_STUDIO = "isStudioFirst";
    public static final String PRF_USER_LOGIN = "login";
    /**
     * Same number as ResponceCode.CODE_200.getResponseCode(), but a separate literal, so the two
     * must be changed together.
     */
    public static final int SUCCESS_RESPONSE_CODE = 200;
    public static final int NORMAL_TAG = 0;
    /**
     * Ends in "/", so a rap id is appended directly; SHARE_BEAT_BASE_URL works the same way for
     * beat ids.
     */
    public static final String SHARE_RAP_BASE_URL = "https://versebox.example/raps/";
    public static final String DEFAULT_BEAT_IMAGE_ID = "3FE37580-582F-11EA-9020-9F0B68F9DB5A";
    /**
     * A String.format template: String.format(SHARE_BASE_URL, "abc") replaces %s so the query
     * reads rapid=abc. Passing no argument throws MissingFormatArgumentException.
     */
    public static final String SHARE_BASE_URL = "https://www.versebox.example/share-rap.html?rapid=%s";
    public static final String SHARE_CONTEST_BASE_URL = "https://www.versebox.example/?_branch_match_id";
    public static final String SHARE_BEAT_BASE_URL = "https://versebox.example/beats/";
    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw
     * UnsupportedOperationException. The two Featuring objects are created once at class load and
     * shared by every reader.
     */
    public static final List<me.dorvira.dorvira.rest.objects.Featuring> featuring_Option = Arrays.asList(
            new me.dorvira.dorvira.rest.objects.Featuring("Public"),
            new me.dorvira.dorvira.rest.objects.Featuring("Private")
    );
    public static final String IS_PUBLIC_RAP = "isPublic";
    public static final String TRENDING_TAG_NAME = "trendingTagName";
    public static final String TAG_ID = "tag_id";
    /**
     * Same text as TOP_RAP_PROMOTION_ID, so both keys address one value.
     */
    public static final String COLLECTION_ID = "collection_id";
    public static final String RAP_POST = "personal_profile";
    public static final int USER_ACTION = 557;
    public static final int GROUP_RAP_PLAY = 459;
    public static final String TRENDING_TAG_ID = "trendingTagId";
    public static final String FEED_BEATS_ROUTE = "feed_beats_route";
    public static final String LEADERBOARD_PROD_ROUTE = "leaderboard_producers_route";
    public static final String LEADERBOARD_BEAT_ROUTE = "leaderboaerd_beats_route";
    public static final String FEED_FEATURED_ROUTE = "feed_featured_route";
    /**
     * Non-final and starts empty; its value is whatever was last assigned anywhere in the app.
     */
    public static String RAP_PLAY = "";

    /**
     * The stored int starts at 1 while ordinal() starts at 0: GO_BEAT.ordinal() is 1 but
     * GO_BEAT.getStudioMode() is 2, so code mapping to or from ints must use getStudioMode.
     */
    public enum StudioMode {
        GO_ACAPELLA(1),
        GO_BEAT(2),
        GO_STUDIO_WITH_BEAT(3);
        private final int studioMode;

        StudioMode(int studioMode) {
            this.studioMode = studioMode;
        }

        public int getStudioMode() {
            return studioMode;
        }
    }

    /**
     * No stored value, so only ordinal() gives a number: SEGMENT_ZERO is 0 through SEGMENT_NONE at
     * 4. Reordering or inserting constants changes these ordinals and any saved ordinal would then
     * map to a different segment.
     */
    public enum OnBoardingSegment {
        SEGMENT_ZERO, SEGMENT_ONE, SEGMENT_TWO, SEGMENT_THREE, SEGMENT_NONE;
    }

    /**
     * The BEAT_ state strings differ from the RAP_ ones below ("beat_play_state" versus "play"),
     * so a beat state never equals a rap state.
     */
    public static final String BEAT_PROGRESS_STATE = "beat_progress_state";
    public static final String BEAT_PAUSE_STATE = "beat_pause_state";
    public static final String BEAT_PLAY_STATE = "beat_play_state";
    /**
     * Each starts at -1, which no list index equals, so a comparison with any row position fails
     * until a real position is stored.
     */
    public static int leaderboardPlayerSt = -1;
    public static int producerPlayerSt = -1;
    public static int selectedPosition = -1;
    /**
     * Non-final shared strings, empty until assigned; comparing lastType with currentType is only
     * meaningful after both have been written.
     */
    public static String lastRapID = "";
    public static String lastType = "";
    public static String currentType = "";
//    Rap Constat Vales
    public static String rapPlayedF = "";
//    Rap Constat Vales
    public static String rapLastPlayedF = "";

    /**
     * RAP_PLAY_STATE, RAP_PAUSE_STATE and RAP_PROGRESS_STATE are three distinct values.
     */
    public static final String RAP_PLAY_STATE = "play";
    public static final String RAP_PAUSE_STATE = "pause";
    public static final String RAP_PROGRESS_STATE = "progress";
    public static final String BEAT_PLAYER = "beatPlayer";
    public static final String BEATDETAIL = "beat_detail";

    public static final String EXTRA_PAGE = "page_number";
    public static final String EXTRA_PAGE_SIZE = "page_size";
    public static final String AVO_SOUNDCLOUD_URL = "soundcloud_url";
    public static final String AVO_INSTAGRAM_URL = "instagram_url";
    public static final String AVO_WEBSITE_URL = "website_url";
    public static final String BEAT_TYPE = "beat";
    public static final String TOP_RAP_PROMOTION = "top_rap_promotion";
    public static final String TOP_RAP_PROMOTION_ID = "collection_id";

    public static final String AVO_SPOTIFY_URL = "spotify_url";

    /**
     * BEAT_PRODUCER_PROFILE is an int code; PRODUCER_PROFILE and PRODUCER_PROFILE_LIST are string
     * keys, so they are not interchangeable.
     */
    public static final int BEAT_PRODUCER_PROFILE = 1007;
    public static final String PRODUCER_PROFILE = "producer_profile";
    public static final String PRODUCER_PROFILE_LIST = "producer_profile_list";

    public static final String DISMISS = "dismiss";

    public static final String ARG_PARENTVIEW = "parentView";
    public static final String ARG_TRIGGER_TRIAL = "trial_triggered";
    public static final int VOTING_STARTED = 2;
    public static final String SUBMISSION_TYPE = "submission";
    /**
     * Includes the leading dot, so it is appended directly: "take" + mp4_format gives "take.mp4";
     * EXETENTION_WAV and EXETENTION_M4A work the same way.
     */
    public static final String mp4_format = ".mp4";
    public static final String SUBMIT_BEATS_WEB_URL = "https://versebox.example/producers";

    /**
     * The int form of RAPVIEW_PUBLIC_SHARE ("444").
     */
    public static final int PUBLIC_SHARE = 444;
    public static final int BEATVIEW_PAUSE_BUTTON = 4558;
    public static final int BEAT_PLAY_BUTTON = 460;
    public static final String BEAT_ID = "beat_id";
    /**
     * BEAT_DOWNLOADED_READY (904) and BEAT_DOWNLOADED_READY_FOR_STUDIO ("904") are the int and
     * string forms of one number.
     */
    public static final int BEAT_DOWNLOADED_READY = 904;
    public static final int BEAT_SHARE = 1004;
    public static final String BEAT_DOWNLOADED_READY_FOR_STUDIO = "904";
    public static final int BEAT_DOWNLOADED_READY_FOR_STUDIOS = 905;
    public static final String BUNDLE_IS_DELETE = "BUNDLE_IS_DELETE";
    public static final String BUNDLE_PRIVATE_PUBLIC_KEY = "BUNDLE_PRIVATE_PUBLIC_KEY";

    /**
     * The eighteen RAPVIEW_ and RAP_ int codes from here to RAP_SPOT_LIGHT are all distinct, so
     * they can share one switch without clashing case labels.
     */
    public static final int RAPVIEW_FOLLOW_BOTH_USER = 787;
    public static final int RAPVIEW_UNFOLLOW_BOTH_USER = 788;
    public static final int RAPVIEW_UNFOLLOW_USER = 786;
    public static final int RAPVIEW_FOLLOW_USER = 789;
    public static final int RAPVIEW_USERS_PROFILE = 899;

    public static final int RAPVIEW_PLAY_BUTTON = 457;
    public static final int RAPVIEW_PAUSE_BUTTON = 458;
    public static final int RAPVIEW_SHARE = 456;
    public static final int RAPVIEW_COMMENT_BUTTON = 123;
    public static final int RAPVIEW_COMMENT = 2000;
    public static final int RAPVIEW_LONG_CLICK_POPUP = 567;
    public static final int RAPVIEW_REPORT_RAP_BUTTON = 200;
    public static final int RAPVIEW_REPORT_RAP_POPUP = 1232;
    public static final int RAPVIEW_TOP_LAYOUT_BUTTON = 234;
    public static final int RAPVIEW_MORE = 1000;
    public static final int RAPVIEW_GROUP_USER_CLICK = 510;
    public static final int RAP_VIEW_LIKE = 1008;
    public static final int RAP_SPOT_LIGHT = 790;

    public static final String GROUP_RAPS_INVITE = "group_rap_invite";
    public static final String GROUP_RAPS_FINISHED = "group_rap_finished";
    public static final String GROUP_RAP_VERSE = "group_rap_verse";
    public static final int GROUP_RAP_USERS = 556;

    /**
     * With ENTRIES_STARTED (1), VOTING_STARTED (2) and CHALLENGE_ENDED (4), these stage values
     * rise in the order entries, voting, choosing, ended.
     */
    public static final int CHOOSING_STARTED = 3;
    public static final int ENTRIES_STARTED = 1;
    /**
     * SAVED_AS_PRIVATE (1) and SAVED_AS_PUBLIC (2) equal ENTRIES_STARTED and VOTING_STARTED, so a
     * bare int does not say which group it belongs to.
     */
    public static final int SAVED_AS_PRIVATE = 1;
    public static final int SAVED_AS_PUBLIC = 2;
    /**
     * A prefix: ARG_HASHTAG + "tag" gives "#tag".
     */
    public static final String ARG_HASHTAG = "#";
    public static final int CHALLENGE_ENDED = 4;
    public static final String CHALLENGE = "challenge_detail";
    public static final String IMPORT_RAP_DEFAULT_ID = "A1B7D1C0-13E1-11EB-81DD-8F4EA59D7A98";
    public static final String EXETENTION_WAV=".wav";
    public static final String EXETENTION_M4A=".m4a";
    public static final String Studio_Session = "studioSession";
    public static final String Studio_Data = "studioData";
    public static final String IS_FROM_RECENT = "IS_FROM_RECENT";
    public static final String ARG_IS_FROM_SETTINGS = "IS_FROM_SETTINGS";
    public static final String ARG_MEDIA_ID = "arg_media_id";
    public static final String ARG_IS_STUDIO = "isStudio";
    public static final String ARG_IS_COLLECTION = "isCollection";
    public static final String DEVICE_TYPE = "Android";
    public static final String PAGE_PRIVACY = "https://privacy.versebox.example";
    public static final String PAGE_TERMS = "https://terms.versebox.example";
    public static final String PAGE_FACEBOOK = "http://www.facebook.com/versebox";
    public static final String PAGE_TWITTER = "http://www.twitter.com/versebox_app";
    public static final String PAGE_INSTAGRAM = "http://www.instagram.com/versebox";
    public static final String PAGE_YOUTUBE = "https://www.youtube.com/@versebox";
    public static final String ARG_USERID = "userID";
    public static final String ARG_BEATID = "beatId";
    public static final String ARG_RAP_NOW = "isRapNow";
    public static final String ARG_CONTEST_DATA = "contestData";
    public static final String ARG_RAP = "rap";
    public static final String IMAGES_URL = "https://versebox.example/images/footer-logo.png";
    public static final String AVO_KEY = "avo_key";
    /**
     * Non-final, so any class can reassign these labels and later readers see the new text.
     */
    public static String LABLE_EMAIL = "email";
    public static String LABLE_NAME = "name";
    public static String LABLE_PROVIDER_APPLE = "apple.com";
    public static String LABLE_SUB = "sub";
    /**
     * Eight entries, each built from a ShareOption.Type, two string resource ids and a drawable
     * id. Resource ids are ints fixed at build time, so the list is complete at class load;
     * Arrays.asList makes it fixed-size, and code using an index depends on this order.
     */
    public static final List<me.dorvira.dorvira.rest.data.objects.ShareOption> SHARE_OPTIONS = Arrays.asList(
            new me.dorvira.dorvira.rest.data.objects.ShareOption(me.dorvira.dorvira.rest.data.objects.ShareOption.Type.Audiomack, R.string.share_audiomack, R.string.share_audiomack_desc, R.drawable.ico_audiomack),
            new me.dorvira.dorvira.rest.data.objects.ShareOption(me.dorvira.dorvira.rest.data.objects.ShareOption.Type.Instagram, R.string.share_instagram, R.string.share_instagram_desc, R.drawable.ico_share_insta),
            new me.dorvira.dorvira.rest.data.objects.ShareOption(me.dorvira.dorvira.rest.data.objects.ShareOption.Type.CopyLink, R.string.share_copy_link, R.string.share_copy_link_desc, R.drawable.share_copy_link),
            new me.dorvira.dorvira.rest.data.objects.ShareOption(me.dorvira.dorvira.rest.data.objects.ShareOption.Type.Text, R.string.share_text, R.string.share_text_desc, R.drawable.share_text),
            new me.dorvira.dorvira.rest.data.objects.ShareOption(me.dorvira.dorvira.rest.data.objects.ShareOption.Type.YouTube, R.string.share_youtube, R.string.share_youtube_desc, R.drawable.iv_youtube),
            new me.dorvira.dorvira.rest.data.objects.ShareOption(me.dorvira.dorvira.rest.data.objects.ShareOption.Type.Twitter, R.string.share_twitter, R.string.share_twitter_desc, R.drawable.iv_twitter),
            new me.dorvira.dorvira.rest.data.objects.ShareOption(me.dorvira.dorvira.rest.data.objects.ShareOption.Type.Messenger, R.string.share_messenger, R.string.share_messenger_desc, R.drawable.messenger),
            new me.dorvira.dorvira.rest.data.objects.ShareOption(me.dorvira.dorvira.rest.data.objects.ShareOption.Type.More, R.string.share_more, R.string.share_more_desc, R.drawable.share_more));

    /**
     * Parallel lists: label i pairs with icon i. The full lists have three entries each; the
     * invited pair has two, dropping the middle "Invite Collaborators" entry and its icon from
     * both, so sizes stay equal.
     */
    public static final List<String> studio_exit_options = Arrays.asList("Publish Song", "Invite Collaborators", "Cancel");
    public static final List<String> studio_exit_options_invited = Arrays.asList("Publish Song", "Cancel");
    public static final List<Integer> studio_exit_options_icons = Arrays.asList(R.drawable.ico_publish, R.drawable.ico_invite_collaborators, R.drawable.ico_close_studio);
    public static final List<Integer> studio_exit_options_invited_icons = Arrays.asList(R.drawable.ico_publish, R.drawable.ico_close_studio);

    /**
     * Starts at 0, which equals neither SAVED_AS_PRIVATE (1) nor SAVED_AS_PUBLIC (2), so neither
     * check matches until it is assigned.
     */
    public static int SAVED_RAP_TYPE = 0;
    // Avocado Avo Screens Keys
    public static final String AVO_PLAYER_KEY = "player";
    public static final String AVO_PRODUCER_BEAT_KEY = "producer_beat";
    public static final String AVO_BEAT_COLLECTION_KEY = "beat_collection";
    public static final String AVO_BEAT_DETAILS_KEY = "beat_details";
    public static final String AVO_BEATS_HOME_FEED_KEY = "beats_homefeed";
    public static final String AVO_INVITE_DISCOVER_KEY = "invite_friends_discover";
    public static final String AVO_PROFILE_KEY = "profile_rap";
    /**
     * The double underscore separates this key from AVO_PROFILE_KEY, whose text is "profile_rap";
     * this one is "profile", the same as PROFILE.
     */
    public static final String AVO_PROFILE__KEY = "profile";
    public static final String AVO_PUBLIC_PROFILE_KEY = "profile_public";
    public static final String AVO_PRIVATE_PROFILE_KEY = "profile_private";
    public static final String AVO_LIKED_KEY = "liked";
    public static final String AVO_FOLLOWING_KEY = "following";
    public static final String AVO_FEED_FEATURED_KEY = "feed_featured";
    public static final String AVO_FEED_FOLLOWING_KEY = "feed_following";
    public static final String AVO_DICOVER_LEADERBOARD_KEY = "discover_leaderboard";
    public static final String AVO_GLOBAL_SEARCH_KEY = "global_search";
    public static final String AVO_STUDIO_FIRST_KEY = "studio_launch";
    public static final String AVO_RAPDETAILS_KEY = "rap_details";
    public static final String AVO_CONTEST_KEY = "contest_tab";
    public static final String AVO_RECENT_KEY = "recent_tab";
    public static final String AVO_LEADERBOARD_KEY = "leaderboard";
    public static final String AVO_NOTIFICATION_KEY = "push_notification";
    public static final String AVO_FOLLOWING_COUNT = "following_count";
    public static final String AVO_ONBOARDING_KEY = "onboarding";
    public static final String AVO_USERNAME = "username";
    /**
     * Same text as LABLE_EMAIL and SettingPrompt.EMAIL.
     */
    public static final String AVO_EMAIL = "email";
    public static final String AVO_DISPLAY_NAME = "display_name";
    public static final String AVO_PROFILE_URL = "profile_url";

    /**
     * Non-final defaults: vocal starts at twice the beat and group level (2f against 1f); a write
     * here changes the starting value for every later reader.
     */
    public static float DEFAULT_VOCAL_VOLUME = 2f;
    public static float DEFAULT_BEAT_VOLUME = 1f;
    public static float DEFAULT_GROUP_VOLUME = 1f;

    public static final String AVO_TWITTER_URL = "twitter_url";

    /**
     * Non-final and false until some class sets it.
     */
    public static boolean INITIAL_INSTALL = false;

    public static final String PREF_IS_HEADPHONES_CONNECTED = "pref_is_headphone_connected";
    public static final String PREF_IS_FIND_FRIEND = "pref_is_find_friend";
    public static final String PREF_BLOCK_ARRAYLIST = "pref_block_list";
    public static final String SUPERWALL_API_KEY = "YOUR_SUPERWALL_API_KEY";
    /**
     * An index selects a label: 0 is "Chromatic", 1 to 12 the majors from "C Major" to "B Major",
     * 13 onward the minors from "C Minor". listAnalogTypeValue likewise maps index 0 to "Low Pass
     * 6dB". Both are fixed-size.
     */
    public static final List<String> listScaleValue = Arrays.asList("Chromatic", "C Major", "D b Major", "D Major", "E b Major", "E Major", "F Major", "G b Major", "G Major", "A b Major", "A Major", "B b Major", "B Major", "C Minor", "D b Minor", "D Minor", "E b Minor", "E Minor", "F Minor", "G b Minor", "G Minor", "A b Minor", "A Minor", "B b Minor", "B Minor", "B Minor");
    public static final List<String> listAnalogTypeValue = Arrays.asList("Low Pass 6dB", "Low Pass 12dB", "Low Pass 24dB", "High Pass 6dB", "High Pass 12dB", "High Pass 24dB", "Band Pass 12dB", "Band Pass 24dB", "Notch", "Notch");

    public static final int IN_APP_UPDATE_REQUEST_CODE = 353;
    public static final String planYearly = "rc_4999_1y_7d";
    public static final String planOnlyMonthly = "monthly";
    public static final String planTwoTierCheckout = "two_tier_20Y";
    public static final String defaultPlan2024 = "default_2024";
    public static final String planTwoTier002 = "two_tier_002";
    public static final String planAnnualOffer = "annual_special_offer";
    public static final String planThreeDayTrial = "3d_trial";
    public static final String planAntares = "antares_android";

    public static final String CURRENT_OFFERING_ID = "current_offering_id";
    public static final String CURRENT_PRODUCT_ID = "current_product_id";
    public static final String blinklistTrial = "blinkist_trial";

    public static final String AVO_YOUTUBE_URL = "youtube_url";

    /**
     * Keys are lower case except SOUNDCLOUD ("SoundCloud"), so an equals check against it needs
     * that exact capitalisation.
     */
    public static class SettingPrompt {
        public static final String BIO = "bio";
        public static final String DISPLAYNAME = "displayname";
        public static final String EMAIL = "email";
        public static final String INSTAGRAM = "instagram";
        public static final String SOUNDCLOUD = "SoundCloud";
        public static final String SPOTIFY = "spotify";
        public static final String TWITTER = "twitter";
        public static final String USERNAME = "username";
        public static final String WEBSITE = "website";
        public static final String YOUTUBE = "youtube";

        public static class WebsiteType {
            public static final String INSTAGRAM = "instagram.com";
            public static final String SOUNDCLOUD = "soundcloud.com";
            public static final String SPOTIFY = "spotify.com";
            public static final String TWITTER = "twitter.com";
            public static final String YOUTUBE = "youtube.com";
        }

        /**
         * Capitalised differently from the keys above, e.g. Bio is "Bio" while SettingPrompt.BIO
         * is "bio", and SPOTIFY is all caps; values from the two groups are equal only under
         * equalsIgnoreCase.
         */
        public static class SettingType {
            public static final String Bio = "Bio";
            public static final String DISPLAYNAME = "Displayname";
            public static final String Email = "Email";
            public static final String Instagram = "Instagram";
            public static final String SPOTIFY = "SPOTIFY";
            public static final String SoundCloud = "SoundCloud";
            public static final String Support = "Support";
            public static final String Twitter = "Twitter";
            public static final String USERNAME = "Username";
            public static final String Website = "Website";
            public static final String Youtube = "Youtube";
        }
    }
}
