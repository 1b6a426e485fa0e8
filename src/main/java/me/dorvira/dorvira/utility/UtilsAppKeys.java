/*
 * Collects shared string constants: keys such as "rapid", "beatObject" and "userID", and labels
 * such as "Top Artist". Some fields are final and some are only static.
 */
package me.dorvira.dorvira.utility;

public class UtilsAppKeys {

    /**
     * Because this field is not final, it is not a compile-time constant: each use reads its
     * current value, and an assignment anywhere changes it for every later reader.
     */
    public static String RAP_ID = "rapid";

    public static final String BLOB_ID = "blobID";

    public static String BEAT_OBJECT="beatObject";

    public static final String BEATS = "beats";

    public static String PARENT_VIEW = "parentView";

    public static final String FEED_FEATURED = "feed_featured";

    public static final String FEED_FOLLOWING_FRAGMENT = "FeedFollowingFragment";

    public static final String FEED_FEATURED_FRAGMENT = "FeedFeaturedFragment";
    public static final String BEAT_NAME = "beatName";
    public static String ARTIST = "artist";
    public static final String BEAT_ARTIST = "beatArtist";
    public static final String DURATION = "duration";
    public static final String BEAT_IMAGE = "beatImage";
    public static String USER_ID = "userID";
    public static final String USER_IMAGE = "userimage";

    public static final String CONTEST_NAME = "contestName";
    public static final String CONTEST_LIST = "Contest List";

    public static final String IS_COLLECTION = "isCollection" ;

    public static String RAP_OWNER = "rapOwner";

    public static String RAP_NAME = "rapname";

    public static String DORVIRA="Dorvira";

    public static final String TOP_ARTIST = "Top Artist";

    public static final String Following_Personal = "Following - Personal Profile";

    public static String FRAGMENT_TYPE="fragment_type";

    public static final String GLOBAL_SEARCH_PRODUCER = "Global-Search producer";

    public static final String GLOBAL_SEARCH_RAPPERS = "Global-Search rappers";
    
    public static final String IS_RAPNOW = "isRapNow";

    public static final String IS_STUDIO = "isStudio";

    public static String POSITION="position";

    public static final String LAST_FRAGMENT = "lastFragment";
}
