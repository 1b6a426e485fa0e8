/*
 * Turns typed calls into analytics events. Each public function pairs fixed snake_case keys with
 * its arguments and passes them to the one private log function. log builds a JSON object from
 * them and hands it to the default Amplitude instance. The nested enums limit the values that
 * properties such as view, trigger and content_type can take, and each constant's name becomes the
 * string that is sent. Nothing is kept between calls, so the functions can run in any order. The
 * default Amplitude instance must be initialized first, which DorviRaApplication.onCreate does
 * with its API key.
 */
package me.dorvira.dorvira

import com.amplitude.api.Amplitude
import org.json.JSONObject
import java.util.Locale

/**
 * The app's analytics events. Each function sends one Amplitude event, named after the function,
 * with its arguments as event properties; enum values are sent as their lower-case names.
 */
object Avo {

    /**
     * The screen an action happened on. log sends the constant's name in lower case, so
     * PLAYER_VIEW arrives as "player_view", and renaming a constant changes the string that is
     * sent.
     */
    enum class View {
        BEATS_FEED, FEATURED_FEED, PLAYER_VIEW, SEARCH, BEAT_DETAIL, BEATS_PLAYLIST, PROFILE, BEATS_SEARCH,
        LEADERBOARD, CHALLENGE_DETAIL, CHALLENGE_LIST, HOME_FEED, LIKED_BEATS, LIKED_TRACKS, PROFILE_FOLLOWERS,
        PROFILE_FOLLOWING
    }

    /**
     * What opened a paywall. SuperwallManager turns a Superwall trigger name back into a value with
     * valueOf(name.uppercase()).
     */
    enum class Trigger {
        /**
         * A Superwall trigger name such as "view_all_plans" maps to VIEW_ALL_PLANS. A name with no
         * matching constant makes SuperwallManager's valueOf throw IllegalArgumentException, so
         * these constants must track the trigger names.
         */
        PUSH_NOTIFICATION, ONBOARDING, STUDIO_LAUNCH, VIEW_ALL_PLANS, CHALLENGE_DETAIL, DOWNLOAD_AUDIO,
        BEATS_PROMO_BANNER, GOLD_SPECIAL_OFFER, HOME_FEED_BADGE, LOCKED_PRESET, PROFILE_PROMO_BANNER,
        SETTINGS_BANNER, TAG_ADD
    }

    /**
     * The kind of item an event refers to, sent as content_type; for example BEAT_PLAYLIST goes
     * out as "beat_playlist".
     */
    enum class ContentType { BEAT, TRACK, CHALLENGE, TAG, USER, BEAT_PLAYLIST }

    /**
     * The sign-in method, sent as auth_type by accountCreated, loginError and loginSuccess.
     */
    enum class AuthType { APPLE, EMAIL, GOOGLE }

    /**
     * How a studio session ended; only studioSessionEnded sends it, as exit_type.
     */
    enum class StudioExitType { PUBLISH, COLLAB_INVITE, DISCARD_SESSION }

    /**
     * How a challenge entry was made, sent as submission_type by challengeEntered;
     * EXISTING_DORVIRA_SONG goes out as "existing_dorvira_song".
     */
    enum class SubmissionType { EXISTING_DORVIRA_SONG, QUICK_UPLOAD, RECORD_IN_APP }

    /**
     * CAMERA is the only constant, so image_source in artworkAdded and trackCreated is either
     * "camera" or a JSON null.
     */
    enum class ImageSource { CAMERA }

    /**
     * The kind of profile link, sent as link_type by socialLinkAdded.
     */
    enum class LinkType { INSTAGRAM, SOUNDCLOUD, SPOTIFY, TWITTER, WEBSITE, YOUTUBE }

    /**
     * Callers pass properties as key to value pairs. Every pair is put into the object, and a
     * later pair with the same key overwrites an earlier one.
     */
    private fun log(event: String, vararg properties: Pair<String, Any?>) {
        // Each call builds a new object, so no properties carry over from one event to the next.
        val json = JSONObject()
        for ((key, value) in properties) {
            // Enums are lower-cased with Locale.US so the sent string does not depend on the
            // device language; for example Trigger.VIEW_ALL_PLANS becomes "view_all_plans". Other
            // values go through JSONObject.wrap. A List becomes a JSON array, null becomes
            // JSONObject.NULL so the key is kept, and Int, Double, Boolean and String values pass
            // through. A NaN or infinite Double makes put throw JSONException, which is not caught
            // here.
            json.put(key, if (value is Enum<*>) value.name.lowercase(Locale.US) else JSONObject.wrap(value))
        }
        // getInstance() with no name returns the default instance, the same one
        // DorviRaApplication.onCreate initializes.
        Amplitude.getInstance().logEvent(event, json)
    }

    @JvmStatic fun accountCreated(email: String?, authType: AuthType?) = log("Account Created", "email" to email, "auth_type" to authType)

    @JvmStatic fun accountCreatedError(error: String?, providedCredential: String?) = log("Account Created Error", "error" to error, "provided_credential" to providedCredential)

    /**
     * The userName argument is sent under "username", the same key appInviteSent and other events
     * use, not "user_name".
     */
    @JvmStatic fun activityItemTapped(activityType: String?, userName: String?, actorUsername: String?, actorId: String?, contentId: String?) = log("Activity Item Tapped", "activity_type" to activityType, "username" to userName, "actor_username" to actorUsername, "actor_id" to actorId, "content_id" to contentId)

    /**
     * view is the enum, so it is lower-cased, while channel and message are sent exactly as
     * passed.
     */
    @JvmStatic fun appInviteSent(view: View?, message: String?, userId: String?, username: String?, channel: String?) = log("App Invite Sent", "view" to view, "message" to message, "user_id" to userId, "username" to username, "channel" to channel)

    @JvmStatic fun appReviewRequested(source: String?) = log("App Review Requested", "source" to source)

    /**
     * fileSize is a String here, so file_size goes out as text.
     */
    @JvmStatic fun artworkAdded(fileSize: String?, imageSource: ImageSource?) = log("Artwork Added", "file_size" to fileSize, "image_source" to imageSource)

    @JvmStatic fun artworkUploaded(fileSize: String?, imagePath: String?, trackId: String?) = log("Artwork Uploaded", "file_size" to fileSize, "image_path" to imagePath, "track_id" to trackId)

    @JvmStatic fun beatLiked(producerId: String?, beatId: String?, beatTitle: String?, view: View?) = log("Beat Liked", "producer_id" to producerId, "beat_id" to beatId, "beat_title" to beatTitle, "view" to view)

    /**
     * Example: beatPlayed(3, 12.5, View.PLAYER_VIEW, null, ...) sends plays 3, played_duration
     * 12.5, view "player_view" and collection_name null. beatDuration is nullable, unlike
     * playedDuration, so beat_duration may also arrive as null.
     */
    @JvmStatic fun beatPlayed(plays: Int, playedDuration: Double, view: View?, collectionName: String?, beatId: String?, beatTitle: String?, producerId: String?, beatDuration: Double?) = log("Beat Played", "plays" to plays, "played_duration" to playedDuration, "view" to view, "collection_name" to collectionName, "beat_id" to beatId, "beat_title" to beatTitle, "producer_id" to producerId, "beat_duration" to beatDuration)

    /**
     * playedDuration is a non-null Double, so played_duration is always a number, and a NaN makes
     * log throw.
     */
    @JvmStatic fun beatSelected(beatId: String?, beatTitle: String?, producerName: String?, playedDuration: Double, source: String?) = log("Beat Selected", "beat_id" to beatId, "beat_title" to beatTitle, "producer_name" to producerName, "played_duration" to playedDuration, "source" to source)

    /**
     * isOwnBeat is a non-null Boolean, so is_own_beat is always true or false, never null.
     */
    @JvmStatic fun beatShared(beatId: String?, beatTitle: String?, producerName: String?, channel: String?, view: View?, isOwnBeat: Boolean) = log("Beat Shared", "beat_id" to beatId, "beat_title" to beatTitle, "producer_name" to producerName, "channel" to channel, "view" to view, "is_own_beat" to isOwnBeat)

    /**
     * trackIds goes out as a JSON array: listOf("t1", "t2") as ["t1","t2"], an empty list as []
     * and null as JSON null.
     */
    @JvmStatic fun challengeEntered(challengeId: String?, userId: String?, submissionType: SubmissionType?, trackIds: List<String>?, challengeName: String?) = log("Challenge Entered", "challenge_id" to challengeId, "user_id" to userId, "submission_type" to submissionType, "track_ids" to trackIds, "challenge_name" to challengeName)

    @JvmStatic fun challengeEntryError(error: String?) = log("Challenge Entry Error", "error" to error)

    @JvmStatic fun challengeJoinCta(challengeId: String?, challengeName: String?) = log("Challenge Join Cta", "challenge_id" to challengeId, "challenge_name" to challengeName)

    @JvmStatic fun challengeShared(challengeId: String?, challengeName: String?, channel: String?) = log("Challenge Shared", "challenge_id" to challengeId, "challenge_name" to challengeName, "channel" to channel)

    @JvmStatic fun checkoutError(error: String?) = log("Checkout Error", "error" to error)

    /**
     * Uses the same two keys as paywallExit, with the trigger sent in lower case.
     */
    @JvmStatic fun checkoutExit(paywallName: String?, trigger: Trigger?) = log("Checkout Exit", "paywall_name" to paywallName, "trigger" to trigger)

    @JvmStatic fun checkoutViewed(paywallName: String?, trigger: Trigger?) = log("Checkout Viewed", "paywall_name" to paywallName, "trigger" to trigger)

    @JvmStatic fun collabInviteSent(userId: String?, username: String?, beatId: String?) = log("Collab Invite Sent", "user_id" to userId, "username" to username, "beat_id" to beatId)

    @JvmStatic fun collabInviteTapped(userId: String?, username: String?, beatId: String?, trackId: String?, tagName: String?) = log("Collab Invite Tapped", "user_id" to userId, "username" to username, "beat_id" to beatId, "track_id" to trackId, "tag_name" to tagName)

    /**
     * content_type records which kind of item the deleted comment was attached to.
     */
    @JvmStatic fun commentDeleted(comment: String?, ownerId: String?, ownerUsername: String?, contentId: String?, commentId: String?, contentType: ContentType?) = log("Comment Deleted", "comment" to comment, "owner_id" to ownerId, "owner_username" to ownerUsername, "content_id" to contentId, "comment_id" to commentId, "content_type" to contentType)

    @JvmStatic fun commentFlagged(comment: String?, ownerId: String?, ownerUsername: String?) = log("Comment Flagged", "comment" to comment, "owner_id" to ownerId, "owner_username" to ownerUsername)

    /**
     * likes is a non-null Int and is sent as a number exactly as counted by the caller.
     */
    @JvmStatic fun commentLiked(contentId: String?, comment: String?, ownerId: String?, ownerUsername: String?, contentType: ContentType?, likes: Int) = log("Comment Liked", "content_id" to contentId, "comment" to comment, "owner_id" to ownerId, "owner_username" to ownerUsername, "content_type" to contentType, "likes" to likes)

    @JvmStatic fun commentPosted(comment: String?, userId: String?, username: String?, contentType: ContentType?, contentId: String?) = log("Comment Posted", "comment" to comment, "user_id" to userId, "username" to username, "content_type" to contentType, "content_id" to contentId)

    @JvmStatic fun directMessageOpened(content: String?, recipientId: String?, chatId: String?, recipientUsername: String?) = log("Direct Message Opened", "content" to content, "recipient_id" to recipientId, "chat_id" to chatId, "recipient_username" to recipientUsername)

    @JvmStatic fun directMessageSent(content: String?, recipientId: String?, recipientUsername: String?) = log("Direct Message Sent", "content" to content, "recipient_id" to recipientId, "recipient_username" to recipientUsername)

    @JvmStatic fun emailVerificationError(error: String?) = log("Email Verification Error", "error" to error)

    @JvmStatic fun emailVerified(email: String?) = log("Email Verified", "email" to email)

    /**
     * Takes no properties: log gets an empty vararg, its loop runs zero times, and the event
     * carries an empty JSON object.
     */
    @JvmStatic fun helpCenterOpened() = log("Help Center Opened")

    @JvmStatic fun leaderboardViewed() = log("Leaderboard Viewed")

    @JvmStatic fun loginError(error: String?, authType: AuthType?) = log("Login Error", "error" to error, "auth_type" to authType)

    @JvmStatic fun loginSuccess(authType: AuthType?) = log("Login Success", "auth_type" to authType)

    /**
     * The full lyrics text is sent as a property, as in lyricsDeleted and lyricsOpened.
     */
    @JvmStatic fun lyricsCreated(title: String?, lyrics: String?) = log("Lyrics Created", "title" to title, "lyrics" to lyrics)

    @JvmStatic fun lyricsDeleted(title: String?, lyrics: String?) = log("Lyrics Deleted", "title" to title, "lyrics" to lyrics)

    @JvmStatic fun lyricsOpened(title: String?, lyrics: String?) = log("Lyrics Opened", "title" to title, "lyrics" to lyrics)

    @JvmStatic fun onboardingPersonaForm(question: String?, answer: String?) = log("Onboarding Persona Form", "question" to question, "answer" to answer)

    @JvmStatic fun pageViewed(contentId: String?, contentType: ContentType?, contentName: String?, view: View?) = log("Page Viewed", "content_id" to contentId, "content_type" to contentType, "content_name" to contentName, "view" to view)

    /**
     * Sends the same event name as the five-argument overload. This form puts only trigger and
     * product_id, so its events lack the offering_id, preset and paywall_name keys entirely
     * instead of carrying nulls.
     */
    @JvmStatic fun paywallConversion(trigger: Trigger?, productId: String?) = log("Paywall Conversion", "trigger" to trigger, "product_id" to productId)

    /**
     * Passing null for the extra arguments still differs from the short form, because each null
     * becomes JSONObject.NULL and its key stays present.
     */
    @JvmStatic fun paywallConversion(trigger: Trigger?, productId: String?, offeringId: String?, preset: String?, paywallName: String?) = log("Paywall Conversion", "trigger" to trigger, "product_id" to productId, "offering_id" to offeringId, "preset" to preset, "paywall_name" to paywallName)

    @JvmStatic fun paywallExit(paywallName: String?, trigger: Trigger?) = log("Paywall Exit", "paywall_name" to paywallName, "trigger" to trigger)

    /**
     * The argument order is preset then offeringId, the reverse of paywallConversion. Both are
     * Strings, so a swapped call still compiles.
     */
    @JvmStatic fun paywallViewed(paywallName: String?, trigger: Trigger?, preset: String?, offeringId: String?) = log("Paywall Viewed", "paywall_name" to paywallName, "trigger" to trigger, "preset" to preset, "offering_id" to offeringId)

    /**
     * recipients is sent as a JSON array of strings; null becomes JSON null.
     */
    @JvmStatic fun presetShared(effectChainId: String?, presetOwner: String?, channel: String?, recipients: List<String>?, collectionName: String?, collectionId: String?, presetName: String?) = log("Preset Shared", "effect_chain_id" to effectChainId, "preset_owner" to presetOwner, "channel" to channel, "recipients" to recipients, "collection_name" to collectionName, "collection_id" to collectionId, "preset_name" to presetName)

    @JvmStatic fun profilePhotoUploaded(filePath: String?, fileSize: String?) = log("Profile Photo Uploaded", "file_path" to filePath, "file_size" to fileSize)

    @JvmStatic fun profileShared(isOwnProfile: Boolean, message: String?, channel: String?) = log("Profile Shared", "is_own_profile" to isOwnProfile, "message" to message, "channel" to channel)

    @JvmStatic fun search(contentType: ContentType?, query: String?, view: View?) = log("Search", "content_type" to contentType, "query" to query, "view" to view)

    @JvmStatic fun searchResultAction(query: String?, contentType: ContentType?, view: View?, action: String?, contentId: String?) = log("Search Result Action", "query" to query, "content_type" to contentType, "view" to view, "action" to action, "content_id" to contentId)

    /**
     * The indexes are sent as given; nothing here checks their range.
     */
    @JvmStatic fun segmentDeleted(trackIndex: Int, segmentIndex: Int) = log("Segment Deleted", "track_index" to trackIndex, "segment_index" to segmentIndex)

    @JvmStatic fun shareVideoProcessingStarted(trackId: String?, trackDuration: Double, hasArtwork: Boolean) = log("Share Video Processing Started", "track_id" to trackId, "track_duration" to trackDuration, "has_artwork" to hasArtwork)

    @JvmStatic fun signUpViewed() = log("Sign Up Viewed")

    @JvmStatic fun socialLinkAdded(linkType: LinkType?, link: String?) = log("Social Link Added", "link_type" to linkType, "link" to link)

    @JvmStatic fun socialLinkOpened(link: String?) = log("Social Link Opened", "link" to link)

    /**
     * view here is a plain String, not the View enum, so it is sent exactly as passed, with no
     * lower-casing.
     */
    @JvmStatic fun songSharingError(channel: String?, error: String?, trackId: String?, view: String?, link: String?) = log("Song Sharing Error", "channel" to channel, "error" to error, "track_id" to trackId, "view" to view, "link" to link)

    @JvmStatic fun splashViewed() = log("Splash Viewed")

    @JvmStatic fun studioError(step: String?, error: String?, isNewStudio: Boolean) = log("Studio Error", "step" to step, "error" to error, "is_new_studio" to isNewStudio)

    /**
     * Six of the twelve arguments are Ints (trackNumber, layerCount, latency, syncValue,
     * bufferSize, sampleRate), so the compiler cannot catch two of them swapped, and callers must
     * keep the positions.
     */
    @JvmStatic fun studioRecordingStarted(isRemix: Boolean, trackNumber: Int, preset: String?, input: String?, output: String?, layerCount: Int, beatPosition: Double, isPunchIn: Boolean, latency: Int, syncValue: Int, bufferSize: Int, sampleRate: Int) = log("Studio Recording Started", "is_remix" to isRemix, "track_number" to trackNumber, "preset" to preset, "input" to input, "output" to output, "layer_count" to layerCount, "beat_position" to beatPosition, "is_punch_in" to isPunchIn, "latency" to latency, "sync_value" to syncValue, "buffer_size" to bufferSize, "sample_rate" to sampleRate)

    /**
     * Takes 21 arguments. isPublic is Boolean? here, so is_public can be JSON null, while
     * trackCreated always sends true or false. The device arguments run type, connection, name for
     * input and then for output.
     */
    @JvmStatic fun studioSessionEnded(inputDeviceType: String?, inputConnectionType: String?, inputDeviceName: String?, outputDeviceType: String?, outputConnectionType: String?, outputDeviceName: String?, lyrics: String?, trackName: String?, layerCount: Int, presets: List<String>?, sessionDuration: Double, beatDuration: Double, isImportBeat: Boolean, tagName: String?, isRemix: Boolean, isCollabInvite: Boolean, isPublic: Boolean?, beatId: String?, beatTitle: String?, trackId: String?, exitType: StudioExitType?) = log("Studio Session Ended", "input_device_type" to inputDeviceType, "input_connection_type" to inputConnectionType, "input_device_name" to inputDeviceName, "output_device_type" to outputDeviceType, "output_connection_type" to outputConnectionType, "output_device_name" to outputDeviceName, "lyrics" to lyrics, "track_name" to trackName, "layer_count" to layerCount, "presets" to presets, "session_duration" to sessionDuration, "beat_duration" to beatDuration, "is_import_beat" to isImportBeat, "tag_name" to tagName, "is_remix" to isRemix, "is_collab_invite" to isCollabInvite, "is_public" to isPublic, "beat_id" to beatId, "beat_title" to beatTitle, "track_id" to trackId, "exit_type" to exitType)

    /**
     * The output device arguments here run type, name, connection, unlike the type, connection,
     * name order in studioSessionEnded. All are Strings, so a call copied from one to the other
     * compiles with the values in the wrong keys.
     */
    @JvmStatic fun studioSessionStarted(beatId: String?, beatTitle: String?, beatArtist: String?, beatDuration: Double, tagName: String?, isImportBeat: Boolean, isRemix: Boolean, isCollabInvite: Boolean, collabOwnerId: String?, presetId: String?, outputDeviceType: String?, outputDeviceName: String?, outputConnectionType: String?, openType: String?, inputDeviceType: String?, inputConnectionType: String?) = log("Studio Session Started", "beat_id" to beatId, "beat_title" to beatTitle, "beat_artist" to beatArtist, "beat_duration" to beatDuration, "tag_name" to tagName, "is_import_beat" to isImportBeat, "is_remix" to isRemix, "is_collab_invite" to isCollabInvite, "collab_owner_id" to collabOwnerId, "preset_id" to presetId, "output_device_type" to outputDeviceType, "output_device_name" to outputDeviceName, "output_connection_type" to outputConnectionType, "open_type" to openType, "input_device_type" to inputDeviceType, "input_connection_type" to inputConnectionType)

    @JvmStatic fun supportCenterOpened() = log("Support Center Opened")

    /**
     * answer is a single String, while options and answers are lists sent as JSON arrays.
     */
    @JvmStatic fun surveyQuestionCompleted(question: String?, answer: String?, options: List<String>?, answers: List<String>?) = log("Survey Question Completed", "question" to question, "answer" to answer, "options" to options, "answers" to answers)

    @JvmStatic fun tagDetailViewed(tagId: String?, tagName: String?) = log("Tag Detail Viewed", "tag_id" to tagId, "tag_name" to tagName)

    @JvmStatic fun tagShared(tagId: String?, tagName: String?, channel: String?) = log("Tag Shared", "tag_id" to tagId, "tag_name" to tagName, "channel" to channel)

    /**
     * fileSize is an Int here and goes out as a JSON number, whereas artworkAdded,
     * artworkUploaded, profilePhotoUploaded and the track file events take file_size as a String.
     */
    @JvmStatic fun trackCreated(trackDuration: Double, beatId: String?, beatTitle: String?, beatArtist: String?, isPublic: Boolean, artworkUrl: String?, trackName: String?, tags: List<String>?, isLyricsAdded: Boolean, link: String?, trackId: String?, challengeId: String?, isRemix: Boolean, isOpenCollab: Boolean, imageSource: ImageSource?, fileSize: Int) = log("Track Created", "track_duration" to trackDuration, "beat_id" to beatId, "beat_title" to beatTitle, "beat_artist" to beatArtist, "is_public" to isPublic, "artwork_url" to artworkUrl, "track_name" to trackName, "tags" to tags, "is_lyrics_added" to isLyricsAdded, "link" to link, "track_id" to trackId, "challenge_id" to challengeId, "is_remix" to isRemix, "is_open_collab" to isOpenCollab, "image_source" to imageSource, "file_size" to fileSize)

    @JvmStatic fun trackDeleted(trackId: String?, trackName: String?) = log("Track Deleted", "track_id" to trackId, "track_name" to trackName)

    @JvmStatic fun trackFileDownloaded(duration: Double, trackId: String?, view: View?, ownerUsername: String?, ownerId: String?) = log("Track File Downloaded", "duration" to duration, "track_id" to trackId, "view" to view, "owner_username" to ownerUsername, "owner_id" to ownerId)

    /**
     * error and errorMessage are sent under separate keys, error and error_message.
     */
    @JvmStatic fun trackFileUploadError(trackId: String?, error: String?, errorMessage: String?, fileSize: String?) = log("Track File Upload Error", "track_id" to trackId, "error" to error, "error_message" to errorMessage, "file_size" to fileSize)

    @JvmStatic fun trackFileUploaded(fileSize: String?, trackId: String?, link: String?) = log("Track File Uploaded", "file_size" to fileSize, "track_id" to trackId, "link" to link)

    @JvmStatic fun trackLiked(trackId: String?, link: String?, ownerUsername: String?, ownerId: String?, view: View?) = log("Track Liked", "track_id" to trackId, "link" to link, "owner_username" to ownerUsername, "owner_id" to ownerId, "view" to view)

    /**
     * trackTitle and trackName are separate arguments, sent as track_title and track_name.
     * playedPercent is sent as given, with no range check.
     */
    @JvmStatic fun trackPlayed(trackId: String?, trackTitle: String?, producerName: String?, isOwnTrack: Boolean, tags: List<String>?, plays: Int, trackName: String?, ownerId: String?, ownerUsername: String?, isOpenCollab: Boolean, view: View?, link: String?, isRemix: Boolean, challengeId: String?, playedPercent: Double) = log("Track Played", "track_id" to trackId, "track_title" to trackTitle, "producer_name" to producerName, "is_own_track" to isOwnTrack, "tags" to tags, "plays" to plays, "track_name" to trackName, "owner_id" to ownerId, "owner_username" to ownerUsername, "is_open_collab" to isOpenCollab, "view" to view, "link" to link, "is_remix" to isRemix, "challenge_id" to challengeId, "played_percent" to playedPercent)

    @JvmStatic fun trackReported(trackId: String?, ownerId: String?, link: String?) = log("Track Reported", "track_id" to trackId, "owner_id" to ownerId, "link" to link)

    /**
     * link and webLink are both sent, as link and web_link.
     */
    @JvmStatic fun trackShared(channel: String?, ownerId: String?, ownerUsername: String?, view: View?, link: String?, webLink: String?, isOwnTrack: Boolean, trackId: String?, beatId: String?, beatTitle: String?, producerName: String?) = log("Track Shared", "channel" to channel, "owner_id" to ownerId, "owner_username" to ownerUsername, "view" to view, "link" to link, "web_link" to webLink, "is_own_track" to isOwnTrack, "track_id" to trackId, "beat_id" to beatId, "beat_title" to beatTitle, "producer_name" to producerName)

    /**
     * Nothing here compares previousName with trackName, so is_name_changed is whatever the caller
     * passes.
     */
    @JvmStatic fun trackUpdateError(trackId: String?, trackName: String?, isPublic: Boolean, previousName: String?, error: String?, isNameChanged: Boolean, tagName: String?) = log("Track Update Error", "track_id" to trackId, "track_name" to trackName, "is_public" to isPublic, "previous_name" to previousName, "error" to error, "is_name_changed" to isNameChanged, "tag_name" to tagName)

    @JvmStatic fun trackUpdated(trackId: String?, isPublic: Boolean, isNameChanged: Boolean, trackName: String?, link: String?, tagName: String?) = log("Track Updated", "track_id" to trackId, "is_public" to isPublic, "is_name_changed" to isNameChanged, "track_name" to trackName, "link" to link, "tag_name" to tagName)

    /**
     * Takes trigger first and paywallName second, the reverse of paywallExit. Their types differ,
     * so a swapped call does not compile.
     */
    @JvmStatic fun trialExit(trigger: Trigger?, paywallName: String?) = log("Trial Exit", "trigger" to trigger, "paywall_name" to paywallName)

    /**
     * price is a non-null Double, so a NaN price makes log throw JSONException.
     */
    @JvmStatic fun trialViewed(paywallName: String?, price: Double, productId: String?, trigger: Trigger?) = log("Trial Viewed", "paywall_name" to paywallName, "price" to price, "product_id" to productId, "trigger" to trigger)

    @JvmStatic fun userBlocked(userId: String?) = log("User Blocked", "user_id" to userId)

    @JvmStatic fun userFollowed(view: View?, userId: String?) = log("User Followed", "view" to view, "user_id" to userId)
}
