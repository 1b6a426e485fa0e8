/*
 * Checks under Robolectric where the share, download and remix entries of a rap's options sheet
 * lead, and how a track page's remix lists page. Tests open a TrackDetailActivity through
 * Raps.trackPage, or a StudioShareActivityNew with a ShareLinkFragment added, tap through the
 * sheets and advance the main looper with Raps.idle. They then inspect the shadows of the
 * clipboard, DownloadManager, started intents and toasts, or files in the app's directories. Gold
 * status is set with Backend.gold and signing in again, after which the download taps make
 * requests. shareSheet and downloadOptions open the options sheet and return the share sheet's
 * view or the latest dialog.
 */
package me.dorvira.dorvira.rap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.activities.RemixesActivity;
import me.dorvira.dorvira.views.main.activities.ShareLinkFragment;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;
import me.dorvira.dorvira.views.main.fragments.BottomSheetFragment;
import me.dorvira.dorvira.views.main.fragments.RecentRemixesFragment;
import me.dorvira.dorvira.views.main.fragments.TrendingRemixesFragment;

/** From a rap's options sheet: share (link, chooser, video export), download (Gold only), remixes. */
@Config(qualifiers = "h1000dp")
public class ShareDownloadRemixTest extends AppTest {
    /**
     * Rap ids given straight to trackPage without being created, so the backend must already hold
     * these raps.
     */
    private static final String FIRST_LIGHT = "620000000000000000000001";
    private static final String BLOCK_PARTY = "620000000000000000000002";

    @Test
    public void aRapIsSharedAsALinkAndExportedAsAVideo() throws Exception {
        UserObject user = signIn(Backend.newUser("sha"));
        TrackDetailActivity page = Raps.trackPage(FIRST_LIGHT, user.getToken());
        // The share sheet is opened through the options sheet's Share entry.
        View share = shareSheet(page);
        // no Branch service here: the short link never comes, so its spinner stays and the link stays empty
        assertEquals(View.VISIBLE, share.findViewById(R.id.share_spinner_options).getVisibility());
        clickShown(share, page.getString(R.string.share_copy_link));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // With an empty link the copied clip's text is null, yet a dialog titled with the copied
        // message in upper case still appears.
        assertNull(clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals(page.getString(R.string.share_link_copied).toUpperCase(), Raps.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));

        // The share sheet is opened again for the next action.
        share = shareSheet(page);
        clickShown(share, page.getString(R.string.share_more));
        // More starts a system chooser; the wrapped Intent must be an ACTION_SEND.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // the video for YouTube: artwork from the stand-in, the rap's audio downloaded and decoded,
        // then the encoder finds no video track in the base clip under Robolectric and the export ends unsaved:
        // the sheet drops its progress overlay and says so
        clickShown(share, page.getString(R.string.share_youtube));
        // The downloaded audio and the decoded PCM are written to the cache's vocals folder; the
        // PCM appearing shows decoding has begun.
        File audio = new File(page.getCacheDir(), "vocals/" + FIRST_LIGHT + ".m4a");
        File pcm = new File(page.getCacheDir(), "vocals/temprap.pcm");
        waitFor(pcm::exists);
        // Over 1000 bytes shows the audio was actually downloaded, not left as an empty file.
        assertTrue(audio.length() > 1000);
        // Two more seconds let the export fail and its sheet update before the mp4 and overlay are
        // checked.
        Raps.idle(Duration.ofSeconds(2));
        File video = new File(page.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Dorvira/" + FIRST_LIGHT + ".mp4");
        assertEquals(0, video.length());
        // The overlay is the container inside linearLayout2, looked up in two steps so that
        // container is the one found.
        View overlay = share.findViewById(R.id.linearLayout2).findViewById(R.id.container);
        waitFor(() -> overlay.getVisibility() == View.GONE);
        // The failure is told by the sorry_fam toast, and the export details stay hidden.
        assertEquals(page.getString(R.string.sorry_fam), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, share.findViewById(R.id.export_detail).getVisibility());
    }

    @Test
    public void onlyAGoldUserDownloadsTheAudioOfTheirRap() throws Exception {
        UserObject user = signIn(Backend.newUser("dlf"));
        String rapId = Raps.newRap(user.getToken(), "\"name\":\"My Cut\",\"isPublic\":true");
        TrackDetailActivity page = Raps.trackPage(rapId, user.getToken());
        waitFor(() -> "My Cut".equals(Raps.text(page.getWindow().getDecorView(), R.id.tv_rap_title)));
        // A non-Gold owner's download options show the Gold badge.
        Dialog options = downloadOptions(page);
        assertEquals(View.VISIBLE, options.findViewById(R.id.img_gold).getVisibility());
        options.findViewById(R.id.img_audio_wav).performClick();
        Raps.idle(Duration.ofSeconds(1));
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        // The wav tap makes no download request and only closes the dialog, which is still the
        // latest one.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertTrue(ShadowDialog.getLatestDialog() == options && !options.isShowing());

        // Gold is set on the server, then signing in again with the username for both arguments
        // gives a token with Gold.
        Backend.gold(user.getUsername());
        UserObject gold = signIn(user.getUsername(), user.getUsername());
        // A new page is opened with the Gold token, as the first page still holds the old user.
        TrackDetailActivity own = Raps.trackPage(rapId, gold.getToken());
        waitFor(() -> "My Cut".equals(Raps.text(own.getWindow().getDecorView(), R.id.tv_rap_title)));
        options = downloadOptions(own);
        assertEquals(View.GONE, options.findViewById(R.id.img_gold).getVisibility());
        options.findViewById(R.id.img_audio_wav).performClick();
        Raps.idle(Duration.ofSeconds(1));
        // Exactly one request is made, for RAPS_BASE_URL followed by the rap id, saved under the
        // rap's name.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(Constant.RAPS_BASE_URL + rapId, request.getUri().toString());
        assertTrue(request.getDestination().getPath().endsWith("/My Cut Dorvira.m4a")); // converted to the .wav once it arrives
        // A success dialog with the saved message follows the request.
        assertEquals(own.getString(R.string.txt_audio_saved_success), Raps.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_title));
    }

    @Test
    public void offlineAnAudioDownloadLeavesNoDialogOnScreen() throws Exception {
        UserObject user = signIn(Backend.newUser("dlo"));
        Backend.gold(user.getUsername());
        UserObject gold = signIn(user.getUsername(), user.getUsername());
        String rapId = Raps.newRap(gold.getToken(), "\"name\":\"Off Cut\",\"isPublic\":true");
        TrackDetailActivity page = Raps.trackPage(rapId, gold.getToken());
        waitFor(() -> "Off Cut".equals(Raps.text(page.getWindow().getDecorView(), R.id.tv_rap_title)));
        // The options are opened while still online; the network is dropped only for the tap.
        Dialog options = downloadOptions(page);
        // A null active network makes the device read as offline for the download tap.
        shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        options.findViewById(R.id.img_audio_wav).performClick();
        Raps.idle(Duration.ofSeconds(1));
        // Whatever dialog appeared last must not be left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void afterPublishingTheAudioDownloadsAreForGoldUsersOnly() throws Exception {
        UserObject user = signIn(Backend.newUser("pub"));
        String me = user.getUsername();
        String rapId = Raps.newRap(user.getToken(), "\"name\":\"Fresh Cut\",\"isPublic\":true");
        StudioShareActivityNew studio = Robolectric.buildActivity(StudioShareActivityNew.class,
                StudioShareActivityNew.Companion.makeIntent(RuntimeEnvironment.getApplication(), rapId, false, null, true, "", "", false, false, "")).setup().get();
        // The fragment is built from this JSON of share-link state: the rap's id and title, the
        // username, empty link fields and the public and final flags.
        String link = "{\"mMetaRap\":{\"id\":\"" + rapId + "\",\"title\":\"Fresh Cut\"},\"username\":\"" + me + "\",\"URL\":\"\",\"shareStringTemp\":\"\",\"shareText\":\"\",\"rapLink\":\"\",\"mRapName\":\"Fresh Cut\",\"isMetaRapFinal\":true,\"rapIsPublic\":true}";
        ShareLinkFragment shareLink = ShareLinkFragment.Companion.newInstance(link);
        // commitNow attaches the fragment at once, so requireView works right after.
        studio.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, shareLink).commitNow();
        // A second of idling before each tap, as the app takes taps at most once a second.
        Raps.idle(Duration.ofSeconds(1));
        shareLink.requireView().findViewById(R.id.img_audio_wav).performClick();
        Raps.idle(Duration.ofSeconds(1));
        DownloadManager downloads = (DownloadManager) studio.getSystemService(Context.DOWNLOAD_SERVICE);
        // A non-Gold user's tap makes no download request.
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // the stored user's Gold flag is read on each tap
        Backend.gold(me);
        signIn(me, me);
        shareLink.requireView().findViewById(R.id.img_audio_wav).performClick();
        Raps.idle(Duration.ofSeconds(1));
        // After Gold and signing in again, the same fragment's tap makes one request for the rap's
        // URL.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(Constant.RAPS_BASE_URL + rapId, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void aFinishedShareVideoIsSentToYouTubeUnderTheRapsName() throws Exception {
        UserObject user = signIn(Backend.newUser("ytb"));
        String rapId = Raps.newRap(user.getToken(), "\"name\":\"Fresh Cut\",\"isPublic\":true");
        StudioShareActivityNew studio = Robolectric.buildActivity(StudioShareActivityNew.class,
                StudioShareActivityNew.Companion.makeIntent(RuntimeEnvironment.getApplication(), rapId, false, null, true, "", "", false, false, "")).setup().get();
        String link = "{\"mMetaRap\":{\"id\":\"" + rapId + "\",\"title\":\"Fresh Cut\"},\"username\":\"" + user.getUsername() + "\",\"URL\":\"\",\"shareStringTemp\":\"\",\"shareText\":\"\",\"rapLink\":\"\",\"mRapName\":\"Fresh Cut\",\"isMetaRapFinal\":true,\"rapIsPublic\":true}";
        ShareLinkFragment shareLink = ShareLinkFragment.Companion.newInstance(link);
        studio.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, shareLink).commitNow();
        Raps.idle(Duration.ofSeconds(1));
        // the export a finished share video leaves, under the rap's name
        File export = new File(studio.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Dorvira/Fresh Cut.mp4");
        export.getParentFile().mkdirs();
        // 4096 bytes make the export non-empty before the YouTube tap.
        Files.write(export.toPath(), new byte[4096]);
        shareLink.requireView().findViewById(R.id.img_youtube).performClick();
        Raps.idle(Duration.ofSeconds(1));
        // The started activity is a chooser; its wrapped Intent must carry the video file as
        // EXTRA_STREAM.
        Intent youtube = shadowOf(studio).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Fresh Cut.mp4", ((Uri) youtube.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void aRapsRemixesAreListedAndARemixOpensTheStudioWithItsVocals() throws Exception {
        // isOpenCollab marks the rap open to remixes.
        String rapId = Raps.newRap(signIn(Backend.newUser("rmo")).getToken(), "\"name\":\"Open Verse\",\"isPublic\":true,\"isOpenCollab\":true");
        UserObject user = signIn(Backend.newUser("rmx"));
        // A remix pointing at the rap through originalRapId makes the sheet read "Listen to All
        // Remixes (1)".
        Raps.newRap(user.getToken(), "\"name\":\"Open Verse (my remix)\",\"isPublic\":true,\"isRemix\":true,\"originalRapId\":\"" + rapId + "\"");
        TrackDetailActivity page = Raps.trackPage(rapId, user.getToken());
        waitFor(() -> "Open Verse".equals(Raps.text(page.getWindow().getDecorView(), R.id.tv_rap_title)));
        clickShown(Raps.optionsSheet(page, page.findViewById(R.id.iv_share)), "Listen to All Remixes (1)");
        // RemixesActivity is built from the Intent the page started, since under Robolectric the
        // tap only records it.
        RemixesActivity remixes = Robolectric.buildActivity(RemixesActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        waitFor(() -> shownWithText(remixes.findViewById(R.id.recycler_remixes), "Open Verse (my remix)") != null);

        // Block Party is an existing rap; its Remix entry starts the studio in remix mode.
        TrackDetailActivity open = Raps.trackPage(BLOCK_PARTY, user.getToken());
        waitFor(() -> "Block Party".equals(Raps.text(open.getWindow().getDecorView(), R.id.tv_rap_title)));
        clickShown(Raps.optionsSheet(open, open.findViewById(R.id.iv_share)), "Remix");
        // The start does not happen on the tap itself, so the test polls until an Intent is
        // recorded.
        waitFor(() -> shadowOf(open).peekNextStartedActivity() != null);
        Intent studio = shadowOf(open).getNextStartedActivity();
        assertEquals(RapStudioActivity.class.getName(), studio.getComponent().getClassName());
        assertTrue(studio.getBundleExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE).getBoolean("isRemix"));
        assertEquals(BLOCK_PARTY, studio.getBundleExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE).getString("rapID"));
        // The original's vocals are saved in files/vocals under its id and must be over 1000
        // bytes.
        assertTrue(new File(open.getFilesDir(), "vocals/" + BLOCK_PARTY + ".m4a").length() > 1000);
    }

    @Test
    public void theTrackPagesRemixListsLoadTheirNextPageOnce() throws Exception {
        String rapId = Raps.newRap(signIn(Backend.newUser("rmp")).getToken(), "\"name\":\"Long Verse\",\"isPublic\":true,\"isOpenCollab\":true");
        UserObject user = signIn(Backend.newUser("rmq"));
        // 21 remixes are one more than the first page of 20, so the second page adds exactly one
        // row.
        for (int i = 1; i <= 21; i++) {
            Raps.newRap(user.getToken(), "\"name\":\"Long Verse remix " + i + "\",\"isPublic\":true,\"isRemix\":true,\"originalRapId\":\"" + rapId + "\"");
        }
        TrackDetailActivity page = Raps.trackPage(rapId, user.getToken());
        for (Class<?> tab : new Class<?>[] {TrendingRemixesFragment.class, RecentRemixesFragment.class}) {
            // Both remix tabs are fragments of the page itself; each list is checked in turn.
            Fragment remixes = page.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
            RecyclerView list = remixes.requireView().findViewById(R.id.feed_listview);
            PaginatedRecyclerViewAdapter rows = (PaginatedRecyclerViewAdapter) list.getAdapter();
            waitFor(() -> rows.getPaginatedItemCount() == 20);
            // the first page holds 20 remixes; scrolling to its end loads the next, each page once
            waitFor(() -> {
                // Scrolling is repeated inside the poll, since the last row only changes once the
                // next page arrives; a count of exactly 21 fails if that page were added twice.
                list.scrollToPosition(rows.getItemCount() - 1);
                return rows.getPaginatedItemCount() == 21;
            });
        }
    }

    /**
     * Opens Share, idles half a second for the share sheet to be added, and returns the first
     * BottomSheetFragment's dialog view; fails the test if there is none.
     */
    private static View shareSheet(TrackDetailActivity page) {
        clickShown(Raps.optionsSheet(page, page.findViewById(R.id.iv_share)), "Share");
        Raps.idle(Duration.ofMillis(500));
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetFragment) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no share sheet");
    }

    /**
     * Taps Download and, after 200 ms of idling, returns the latest dialog, which is the download
     * options.
     */
    private static Dialog downloadOptions(TrackDetailActivity page) {
        clickShown(Raps.optionsSheet(page, page.findViewById(R.id.iv_share)), "Download");
        Raps.idle(Duration.ofMillis(200));
        return ShadowDialog.getLatestDialog();
    }
}
