/*
 * Drives the studio's preset carousel end to end against the backend: a user with one friend
 * applies a chain from the first collection to layer 1 and checks the studio view model, likes it
 * and reads the like back from the server, shares it through the share sheet and the friend picker
 * and finds the share in the backend state, then opens another collection and taps a locked chain.
 * The paywall log line and the unchanged layer-1 chain show the locked one was not applied.
 * `liked` reads the collection's chains from the server so waits can poll for the like.
 */
package me.dorvira.dorvira.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.studio.audioeffects.AudioEffectType;
import me.dorvira.dorvira.views.main.RapStudioActivity;

/** Effect-chain presets in the studio's carousel. */
public class StudioPresetsTest extends StudioTest {
    /**
     * ESSENTIALS is passed to `liked` as the collection id. RADIO_VOICE is the chain id expected
     * on track 1 and in the share record.
     */
    static final String ESSENTIALS = "650000000000000000000001", RADIO_VOICE = "660000000000000000000002";

    @Test
    public void appliesLikesAndSharesAPresetAndAPremiumOneAsksToPayAndIsNotApplied() throws Exception {
        UserObject friend = register("sjfxfriend"), singer = register("sjfx");
        // The friendship is what puts exactly one row in the friend picker, which the wait for one
        // child below relies on.
        befriend(singer, friend);
        signIn(singer.getUsername(), singer.getUsername());
        RapStudioActivity studio = open();
        waitFor(loaded(studio));
        // With the studio activity as owner, the provider returns the instance already stored for
        // that activity if one exists. The assertions therefore read the same state the studio
        // writes; the factory is used only if none exists yet.
        StudioViewModel studioModel = new ViewModelProvider(studio, new StudioViewModelFactory()).get(StudioViewModel.class);
        RecyclerView collections = studio.findViewById(R.id.preset_carousel_collection_recycler);
        RecyclerView chains = studio.findViewById(R.id.preset_carousel_effect_chain_recycler);
        // The first collection must have loaded both of its chains before row 1 can be tapped.
        waitFor(() -> chains.getAdapter().getItemCount() == 2);

        // "Radio Voice" on layer 1 (player track 1): the layer's chain, an autotune effect.
        row(chains, 1).findViewById(R.id.inner_frame).performClick();
        // The chain list is indexed by player track, so entry 1 stays null until the tap has
        // applied a chain to layer 1.
        waitFor(() -> studioModel.getTrackEffectChains().getValue().get(1) != null);
        assertEquals(RADIO_VOICE, studioModel.getTrackEffectChains().getValue().get(1).getId());
        assertEquals(AudioEffectType.AUDIO_EFFECT_AUTOTUNE, studioModel.getStudioSession().getValue().getVocalEffects().get(0));

        // Like: the server holds it.
        row(chains, 1).findViewById(R.id.img_preset_like).performClick();
        // Polls the server rather than the row's icon, so the like must have been stored, not just
        // drawn.
        waitFor(() -> liked(singer, ESSENTIALS, RADIO_VOICE));

        // Share with a friend: the settings of the chosen preset → friends → send.
        row(chains, 1).findViewById(R.id.img_preset_setting).performClick();
        waitFor(() -> fragment(studio, BottomSheetSharePresets.class) != null);
        fragment(studio, BottomSheetSharePresets.class).requireView().findViewById(R.id.img_friends).performClick();
        // `getNextStartedActivity` consumes the intent the share sheet started. `setup()` then
        // runs the picker through create, start and resume so its list can load.
        SelectFriendsActivity select = Robolectric.buildActivity(SelectFriendsActivity.class, shadowOf(studio).getNextStartedActivity()).setup().get();
        RecyclerView friends = select.findViewById(R.id.invites_listview);
        waitFor(() -> friends.getChildCount() == 1);
        friends.getChildAt(0).findViewById(R.id.rl_mainlayout).performClick();
        select.findViewById(R.id.btn_send_preset).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_got_it) != null);
        assertEquals("Shared with " + friend.getUsername(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_description)).getText().toString());
        String shares = Backend.state().get("shares").toString();
        // The state dump is the failure message, so a miss shows what was stored. The match stops
        // at the `to` array, so other fields may follow it in the record.
        assertTrue(shares, shares.contains("{\"from\":\"" + singer.getId() + "\",\"chain\":\"" + RADIO_VOICE + "\",\"to\":[\"" + friend.getId() + "\"]"));

        // A premium preset of "Pro Pack": the paywall opens (unpaid) and layer 1 keeps Radio Voice.
        row(collections, 1).performClick();
        // A count of 2 alone would also match the first collection's list, so the visible lock on
        // row 0 is what shows the new list is in.
        waitFor(() -> chains.getAdapter().getItemCount() == 2 && row(chains, 0).findViewById(R.id.img_lock).getVisibility() == View.VISIBLE);
        row(chains, 0).findViewById(R.id.inner_frame).performClick();
        // The paywall is detected only through its log line, which must name the open event and
        // the locked-preset reason.
        waitFor(() -> ShadowLog.getLogsForTag("SuperwallManager").stream().anyMatch(l -> l.msg.contains("paywall_open") && l.msg.contains("LOCKED_PRESET")));
        assertEquals(RADIO_VOICE, studioModel.getTrackEffectChains().getValue().get(1).getId());
    }

    /**
     * Walks the collection's chains from the server and returns the `isLiked` flag of the one
     * whose `_id` matches. A chain not in the list gives false, so a `waitFor` around it keeps
     * polling.
     */
    private static boolean liked(UserObject as, String collection, String chain) {
        for (JsonElement c : Backend.json("GET", "api/audio/effectchain/collection/" + collection, null, as.getToken())
                .getAsJsonArray("data")) {
            if (chain.equals(c.getAsJsonObject().get("_id").getAsString())) return c.getAsJsonObject().get("isLiked").getAsBoolean();
        }
        return false;
    }
}
