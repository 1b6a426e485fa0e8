/*
 * Lists the actions that can be offered for a rap or a beat, each with a numeric id, a display
 * label and an icon drawable. Rap actions use ids 1 to 16 and beat actions use ids 31 to 33.
 * isGold defaults to true for every entry.
 */
package me.dorvira.dorvira.utility

import me.dorvira.dorvira.R

/**
 * label and isGold are var, and each enum constant is a single shared instance. Changing one of
 * them therefore changes it for every caller in the process. Ids skip 17 to 30, so an id cannot be
 * derived from ordinal.
 */
enum class RapOption(
    val id:Int,
    var label: String,
    val icon: Int,
    var isGold:Boolean = true
) {
    // Rap Options
    READ_COMMENTS(1,"Read Comments",R.drawable.ic_rap_option_comment),
    SHARE_TRACK(2,"Share",R.drawable.ic_rap_option_share),
    LISTEN_TO_ORIGINAL_TRACK(3,"Listen to Original Track",R.drawable.ic_rap_option_listen_music),
    REMIX_ORIGINAL_TRACK(4,"Remix Original Track",R.drawable.ic_rap_option_remix),
    VIEW_BEAT_DETAILS(5,"View Beat Details",R.drawable.ic_rap_option_view_details),
    VIEW_PROFILE(6,"View Profile",R.drawable.ic_rap_option_avatar),
    REPORT_TRACK(7,"Report",R.drawable.ic_rap_optionreport_track),
    /**
     * Some labels and icons repeat; for example, SHARE_TRACK and SHARE_BEAT are both "Share".
     * Match actions by constant or id, never by label.
     */
    REMIX(8,"Remix",R.drawable.ic_rap_option_remix),
    RENAME_RAP(9,"Edit",R.drawable.ic_rap_option_rename),

    DOWNLOAD_RAP(10,"Download",R.drawable.ic_rap_option_download),
    VOTE_TO_WIN(11,"Vote to Win",R.drawable.ic_rap_option_winner),
    DELETE_RAP(12,"Delete",R.drawable.ic_rap_option_delete),
    MAKE_RAP_PRIVATE(13,"Make Private",R.drawable.ic_rap_option_make_private),
    MAKE_RAP_PUBLIC(14,"Make Public",R.drawable.ic_rap_option_make_public),

    LISTEN_TO_ALL_REMIXES(15,"Listen to All Remixes",R.drawable.ic_rap_option_listen_music),
    REMOVE_SUBMISSION(16,"Remove Submission",R.drawable.ic_rap_option_delete),
    // Beat Options
    SHARE_BEAT(31,"Share",R.drawable.ic_rap_option_share),
    VIEW_TRACK_OVER_BEAT(32,"View Tracks Over Beat",R.drawable.ic_rap_option_view_details),
    RECORD_OVER_BEAT(33,"Record Over Beat",R.drawable.ico_record_over_beat),
}
