/*
 * Turns a tapped push notification into a launch of MainActivity, with intent extras that tell the
 * app where to navigate. notificationOpened reads the payload's additional data and picks a route.
 * The route comes from the top-level "type", or from the nested meta object's "type" when a "meta"
 * key exists. It maps that route to an "ACTION" extra plus route-specific ids or filters. A
 * pressed action button, matched against the PUSH_ROUTES ids, then overrides "ACTION", and the
 * finished intent is started from the context passed to the constructor.
 */
package me.dorvira.dorvira.notificationhandler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import me.dorvira.dorvira.views.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements OneSignal's open callback, so notificationOpened runs both for a tap on the
 * notification body and for a press on one of its action buttons.
 */
public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
    /**
     * Context the intent is built against and started from; set once by the constructor and read
     * only in notificationOpened.
     */
    Context context;
    /**
     * Extra key under which every route is stored, so the receiving activity finds the chosen
     * route under "ACTION". A later putExtra with this key replaces the earlier value, and the
     * button override at the end relies on that.
     */
    private String NOTIFICATION_TYPE = "ACTION";

    public NotificationOpenedHandler(Context applicationContext) {
        context = applicationContext;
    }


    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {

        // Read up front so the button handling at the end can tell a button press (ActionTaken)
        // apart from a plain tap.
        OSNotificationAction.ActionType actionType = result.getAction().getType();
        // May be null when the push carries no custom data; that case ends in the empty route at
        // the bottom.
        JSONObject dataObject = result.getNotification().getAdditionalData();


        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context. REORDER_TO_FRONT brings an already running MainActivity to the front of its
        // task instead of stacking another copy.
        Intent intent = new Intent(context, MainActivity.class);
        (intent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        if (dataObject != null) {
            // Null when the payload has no "type". In the meta branch this value survives only
            // when meta cannot be read as an object.
            String route = dataObject.optString("type", null);

            // When a "meta" object is present, its "type" decides the route
            if (dataObject.optString("meta", null) != null) {
                try {
                    // optString above is non-null for any value under "meta", even a plain string.
                    // getJSONObject then throws, and the catch leaves route as the top-level type.
                    // If meta is an object without "type", optString yields "" rather than null,
                    // which reaches the default case and sets no ACTION.
                    JSONObject meta = dataObject.getJSONObject("meta");
                    route = meta.optString("type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Null only when the top-level "type" was missing and meta could not be read as an
                // object; the whole switch is then skipped and no ACTION extra is set.
                if (route != null) {
                    switch (route) {
                        // Unlike the other cases in this branch, the id comes from the top-level
                        // payload, not from meta. A missing id stores a null "context" extra.
                        case "rap_detail":
                            Timber.d("called rap detail -->%s", dataObject.optString("id", null));
                            intent.putExtra(NOTIFICATION_TYPE, "rap_detail");
                            intent.putExtra("context", dataObject.optString("id", null));
                            break;
                        // Each meta case below sets the route first and then re-reads meta. If
                        // meta is not an object, that lookup throws and the intent keeps the route
                        // without its id. optString stores "" for a missing key.
                        case "challenge_detail":
                            intent.putExtra(NOTIFICATION_TYPE, "challenge_detail");
                            try {
                                intent.putExtra("contest_id", dataObject.getJSONObject("meta").optString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "profile":
                            intent.putExtra(NOTIFICATION_TYPE, "profile");
                            try {
                                intent.putExtra("user_id", dataObject.getJSONObject("meta").optString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Delivered as the same "beat" route as the beat case. getString throws
                        // when meta has no id, so beat_id is then left out while the route stays
                        // set.
                        case "beat_detail":
                            intent.putExtra(NOTIFICATION_TYPE, "beat");
                            try {
                                intent.putExtra("beat_id", dataObject.getJSONObject("meta").getString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case "tag":
                            try {
                                // The route is put inside the try, but before the call that can
                                // throw, so it is still set when meta cannot be read.
                                intent.putExtra(NOTIFICATION_TYPE, "tag");
                                intent.putExtra("tag_id", dataObject.getJSONObject("meta").optString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "beat":
                            intent.putExtra(NOTIFICATION_TYPE, "beat");
                            try {
                                intent.putExtra("beat_id", dataObject.getJSONObject("meta").getString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        // Only meta's "filter" field is passed, as a plain string; studio and
                        // beat_vote work the same way.
                        case "beats":
                            intent.putExtra(NOTIFICATION_TYPE, "beats");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").optString("filter"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "beat_collection":
                            intent.putExtra(NOTIFICATION_TYPE, "beat_collection");
                            try {
                                intent.putExtra("collection_id", dataObject.getJSONObject("meta").optString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "studio":
                            intent.putExtra(NOTIFICATION_TYPE, "studio");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").optString("filter"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Shares the "collection_id" key with beat_collection; the receiver tells
                        // the two apart only by the ACTION value.
                        case "top_rap_promotion":
                            intent.putExtra(NOTIFICATION_TYPE, "top_rap_promotion");
                            try {
                                intent.putExtra("collection_id", dataObject.getJSONObject("meta").optString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Like challenge_detail, this stores meta's id under "contest_id".
                        case "contest":
                            intent.putExtra(NOTIFICATION_TYPE, "contest");
                            try {
                                intent.putExtra("contest_id", dataObject.getJSONObject("meta").optString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Here and in the other cases that call toString, the whole meta object
                        // goes under "filter" as serialized JSON, and the receiver parses the
                        // fields it needs.
                        case "rap_comment":
                            intent.putExtra(NOTIFICATION_TYPE, "rap_comment");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "follow":
                            intent.putExtra(NOTIFICATION_TYPE, "follow");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "beat_vote": {
                            intent.putExtra(NOTIFICATION_TYPE, "beat_vote");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").optString("filter"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        case "chat_append":
                            intent.putExtra(NOTIFICATION_TYPE, "chat_append");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "chat_start":
                            intent.putExtra(NOTIFICATION_TYPE, "chat_start");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // group_rap_finished falls through and is delivered as a rap_vote route.
                        // Both read meta's "context" field rather than its id.
                        case "group_rap_finished":
                        case "rap_vote":
                            intent.putExtra(NOTIFICATION_TYPE, "rap_vote");
                            try {
                                intent.putExtra("context", dataObject.getJSONObject("meta").optString("context"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "friend":
                            intent.putExtra(NOTIFICATION_TYPE, "friend");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "rap_comment_mention":
                            intent.putExtra(NOTIFICATION_TYPE, "rap_comment_mention");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Passes meta's image address under "imageURL"; it is "" when the field is
                        // absent.
                        case "announcement":
                            intent.putExtra(NOTIFICATION_TYPE, "announcement");
                            try {
                                intent.putExtra("imageURL", dataObject.getJSONObject("meta").optString("imageURL"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "beat_comment":
                            intent.putExtra(NOTIFICATION_TYPE, "beat_comment");
                            try {
                                intent.putExtra("filter", dataObject.getJSONObject("meta").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                            // Unlike rap_vote, the "context" extra here holds the whole meta
                            // serialized as JSON, not a single field.
                            case "group_rap_invite":
                                intent.putExtra(NOTIFICATION_TYPE, "group_rap_invite");
                                try {
                                    intent.putExtra("context", dataObject.getJSONObject("meta").toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                        // Unknown meta types add no ACTION extra, so MainActivity starts without a
                        // route.
                        default:
                            break;
                    }
                }
            } else {
                // Without meta, ids and filters come straight from the top-level payload. Several
                // routes exist only in this branch and carry just the route name.
                if (route != null) {
                    switch (route) {
                        case "rap_detail":
                            intent.putExtra(NOTIFICATION_TYPE, "rap_detail");
                            intent.putExtra("context", dataObject.optString("id", null));
                            break;
                        case "challenge_detail":
                            intent.putExtra(NOTIFICATION_TYPE, "challenge_detail");
                            intent.putExtra("contest_id", dataObject.optString("id"));
                            break;
                        case "profile":
                            intent.putExtra(NOTIFICATION_TYPE, "profile");
                            intent.putExtra("user_id", dataObject.optString("id"));
                            break;
                        // The route is set before getString, which throws when "id" is missing, so
                        // only beat_id is lost in that case.
                        case "beat_detail":
                            try {
                                intent.putExtra(NOTIFICATION_TYPE, "beat");
                                intent.putExtra("beat_id", dataObject.getString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case "tag":
                            intent.putExtra(NOTIFICATION_TYPE, "tag");
                            intent.putExtra("tag_id", dataObject.optString("id"));
                            break;
                        case "beat":
                            try {
                                intent.putExtra(NOTIFICATION_TYPE, "beat");
                                intent.putExtra("beat_id", dataObject.getString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case "beats":
                            intent.putExtra(NOTIFICATION_TYPE, "beats");
                            intent.putExtra("filter", dataObject.optString("filter"));
                            break;
                        // This and the routes down to leaderboard_producers_route carry only the
                        // route name, with no id.
                        case "gold_special_offer":
                            intent.putExtra(NOTIFICATION_TYPE, "gold_special_offer");
                            break;
                        case "instabug_survey":
                            intent.putExtra(NOTIFICATION_TYPE, "instabug_survey");
                            intent.putExtra("id", dataObject.optString("id"));
                            break;
                        case "gold_trial":
                            intent.putExtra(NOTIFICATION_TYPE, "gold_trial");
                            break;
                        case "feed_beats_route":
                            intent.putExtra(NOTIFICATION_TYPE, "feed_beats_route");
                            break;
                        case "feed_featured_route":
                            intent.putExtra(NOTIFICATION_TYPE, "feed_featured_route");
                            break;
                        case "leaderboaerd_beats_route":
                            intent.putExtra(NOTIFICATION_TYPE, "leaderboaerd_beats_route");
                            break;
                        case "leaderboard_producers_route":
                            intent.putExtra(NOTIFICATION_TYPE, "leaderboard_producers_route");
                            break;
                        case "beat_collection":
                            intent.putExtra(NOTIFICATION_TYPE, "beat_collection");

                            intent.putExtra("collection_id", dataObject.optString("id"));
                            break;
                        case "effect_chain":
                            intent.putExtra(NOTIFICATION_TYPE, "effect_chain");
                            break;
                        case "discover":
                            intent.putExtra(NOTIFICATION_TYPE, "discover");
                            break;
                        case "leaderboard":
                            intent.putExtra(NOTIFICATION_TYPE, "leaderboard");
                            break;
                        case "top_rap_promotion":
                            intent.putExtra(NOTIFICATION_TYPE, "top_rap_promotion");
                            intent.putExtra("collection_id", dataObject.optString("id"));
                            break;
                        case "contest":
                            intent.putExtra(NOTIFICATION_TYPE, "contest");
                            intent.putExtra("contest_id", dataObject.optString("id"));
                            break;
                        case "rap_comment":
                            intent.putExtra(NOTIFICATION_TYPE, "rap_comment");
                            intent.putExtra("filter", dataObject.optString("filter"));
                            break;
                        case "ownprofile":
                            intent.putExtra(NOTIFICATION_TYPE, "ownprofile");
                            break;
                        case "announcement":
                            intent.putExtra(NOTIFICATION_TYPE, "announcement");
                            intent.putExtra("imageURL", dataObject.optString("imageURL"));
                            break;
                        // In this branch beat_comment only logs and sets no ACTION extra, so
                        // MainActivity opens without a route. With meta present it is routed
                        // instead.
                        case "beat_comment":
                            Log.d("OneSignal", "Beat Spotlight");
                            break;
                        // Passes a trigger name and a boolean. optBoolean yields false when
                        // "trigger_value" is missing or cannot be read as a boolean.
                        case "onesignal_iam":
                            intent.putExtra(NOTIFICATION_TYPE, "onesignal_iam");
                            intent.putExtra("trigger", dataObject.optString("trigger"));
                            intent.putExtra("trigger_value", dataObject.optBoolean("trigger_value"));
                            break;
                        case "who_viewed_profile":
                            intent.putExtra(NOTIFICATION_TYPE, "who_viewed_profile");
                            break;
                        case "two_tier_checkout":
                            intent.putExtra(NOTIFICATION_TYPE, "two_tier_checkout");
                            break;
                        // Unrecognised top-level types leave the intent without an ACTION extra.
                        default:
                            break;
                    }
                }
            }

        } else {
            // With no additional data the route is set to the empty string rather than left
            // absent.
            intent.putExtra(NOTIFICATION_TYPE, "");
        }

        // Runs after the payload route is chosen, so a recognised button replaces whatever ACTION
        // was set above. An unknown button id keeps the payload route.
        if (actionType == OSNotificationAction.ActionType.ActionTaken) {
            switch (result.getAction().getActionId()) {
                // The uppercase "BEATS" and "INFO" values are separate strings from lowercase
                // payload routes such as "beats".
                case PUSH_ROUTES.RAP_NOW_BUTTON:
                    intent.putExtra(NOTIFICATION_TYPE, "BEATS");
                    break;
                case PUSH_ROUTES.MORE_INFO_BUTTON:
                    intent.putExtra(NOTIFICATION_TYPE, "INFO");
                    break;
                default:
                    break;
            }
        }

        // Reached whether or not a route was set, so a tap with unknown or empty data still opens
        // MainActivity.
        context.startActivity(intent);

    }

    //Action Button Push Routes

    class PUSH_ROUTES {
        /**
         * Action button ids from the notification payload, compared with getActionId() above. As
         * static final String literals they are compile-time constants, which switch case labels
         * require.
         */
        final static String RAP_NOW_BUTTON = "rapnow";
        final static String MORE_INFO_BUTTON = "moreinfo";
    }
}
