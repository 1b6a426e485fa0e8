/*
 * Declares the fixed set of settings entries as enum constants, from account actions through
 * social and legal links to logout, deletion and version.
 */
package me.dorvira.dorvira.views.main.activities.settings

enum class SettingEnum {
    EDIT_PROFILE, CHANGE_EMAIL, CHANGE_PASSWORD, CANCEL_SUBSCRIPTION, BLOCKED_USERS, FANS, FOLLOWING, PENDING_RAPS, REPORT_ISSUE,
    INVITE_YOUR_FRIEND, LIKE_US_ON_FACEBOOK, FOLLOW_US_ON_TWITTER, FOLLOW_US_ON_YOUTUBE, FOLLOW_US_ON_INSTAGRAM, REVIEW_APP,
    FAQs, TERMS_AND_CONDITION, PRIVACY_POLICY, DO_NOT_SELL_MY_INFO, LOGOUT, DELETE_ACCOUNT, VERSION
}
