/*
 * Drives the app's screens under Robolectric to check what a rap's options sheet offers and does:
 * reporting another user's rap, making one's own rap public or private, editing, deleting,
 * removing a challenge submission, liking, voting, and showing the like sheet again after
 * recreation. Each test creates users and raps through Backend and signs in with the inherited
 * signIn. It then opens a screen, taps through Raps.optionsSheet and clickShown, and polls with
 * waitFor until the screen or Backend.json and Backend.state show the outcome. The helpers moreOf
 * and removals find a list row's "…" button and record adapter removals, and rap reads a rap as a
 * given viewer sees it.
 */
package me.dorvira.dorvira.rap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.Backend;
import de.greenrobot.event.EventBus;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.discovernew.NavigateToContestEvent;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.fragments.LikedRapsFragment;
import me.dorvira.dorvira.views.main.fragments.RcLikeEduBottomFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.SubmissionsTabFragment;
import me.dorvira.dorvira.views.main.fragments.MyProfilePrivateRapsFragment;
import me.dorvira.dorvira.views.main.fragments.MyProfilePublicRapsFragment;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;

/** The options sheet of a rap (report; one's own rap made public/private, edited, deleted), likes and votes. */
@Config(qualifiers = "h1000dp")
public class RapOptionsTest extends AppTest {
    /**
     * Challenge id sent in the NavigateToContestEvent and used in the submissions API path; the
     * test expects a rap tagged summerclash to be listed among this challenge's submissions.
     */
    private static final String SUMMER_CLASH = "630000000000000000000002";
    @Test
    public void anotherUsersRapIsReportedFromTheOptionsSheetOfItsPage() throws Exception {
        // The owner and the reporter are separate users, so the page shows the rap as someone
        // else's.
        String rapId = Raps.newRap(signIn(Backend.newUser("own")).getToken(), "\"name\":\"Loud Verse\",\"isPublic\":true");
        UserObject user = signIn(Backend.newUser("rep"));
        TrackDetailActivity page = Raps.trackPage(rapId, user.getToken());
        // Waiting for the title means the page has loaded the rap before its sheet is opened.
        waitFor(() -> "Loud Verse".equals(Raps.text(page.getWindow().getDecorView(), R.id.tv_rap_title)));

        View sheet = Raps.optionsSheet(page, page.findViewById(R.id.iv_share));
        // The sheet of another user's rap must offer neither Delete nor Edit; the asserts expect
        // shownWithText to give null when no shown view has that text.
        assertNull(shownWithText(sheet, "Delete"));
        assertNull(shownWithText(sheet, "Edit"));
        clickShown(sheet, "Report");
        // The confirmation is a plain Dialog; its title is checked against the report string
        // before its positive button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.str_report_rap), Raps.text(confirm.getWindow().getDecorView(), R.id.tv_dialogtitle));
        confirm.findViewById(R.id.pos_button).performClick();

        // The answer comes as a DialogFragment added under the dialog_tag tag once the report
        // request returns, so the test polls for it instead of reading it at once.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag(page.getString(R.string.dialog_tag)) != null);
        DialogFragment answer = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(page.getString(R.string.dialog_tag));
        assertEquals("The rap has been reported to our squad!", Raps.text(answer.getDialog().getWindow().getDecorView(), R.id.tv_dialogmesg));
        // The report record is matched as a JSON substring, so the order reporter, kind, rapId
        // must match how the state serializes it.
        assertTrue(Backend.state().getAsJsonArray("reports").toString().contains("\"reporter\":\"" + user.getId() + "\",\"kind\":\"rap\",\"rapId\":\"" + rapId + "\""));
    }

    @Test
    public void ownRapIsMadePublicAndPrivateEditedAndDeletedFromTheProfileLists() throws Exception {
        // Two more raps, one public and one private, keep each profile list from holding only the
        // moved rap; the asserts below expect Night Draft at row 0 of each list.
        UserObject user = signIn(Backend.newUser("mine"));
        Raps.newRap(user.getToken(), "\"name\":\"Old Public\",\"isPublic\":true");
        Raps.newRap(user.getToken(), "\"name\":\"Old Private\",\"isPublic\":false");
        String rapId = Raps.newRap(user.getToken(), "\"name\":\"Night Draft\",\"isPublic\":false");
        // setup() runs the activity through create, start and resume, so the profile navigation
        // item can be clicked right away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_profile).performClick();
        TabLayout tabs = main.findViewById(R.id.tabs);

        // Tab 1 holds the private list and tab 0 the public one, as the fragment classes passed to
        // moreOf show.
        tabs.getTabAt(1).select();
        View sheet = Raps.optionsSheet(main, moreOf(main, MyProfilePrivateRapsFragment.class, "Night Draft"));
        assertNull(shownWithText(sheet, "Report"));
        // The observer is registered before the tap, so only removals caused by Make Public are
        // recorded.
        List<String> privateRemovals = removals(main.findViewById(R.id.profile_private_personal_raps_list));
        clickShown(sheet, "Make Public");
        // Both the server flag and the adapter notice are awaited, since the request and the list
        // update finish separately.
        waitFor(() -> rap(rapId, user).get("isPublic").getAsBoolean() && !privateRemovals.isEmpty());
        // "[0+1]" is one row removed at position 0; a full reload of the list would notify no
        // range removal and leave the list empty.
        assertEquals("[0+1]", privateRemovals.toString());

        tabs.getTabAt(0).select();
        View more = moreOf(main, MyProfilePublicRapsFragment.class, "Night Draft");
        List<String> publicRemovals = removals(main.findViewById(R.id.profile_public_personal_raps_list));
        clickShown(Raps.optionsSheet(main, more), "Make Private");
        waitFor(() -> !rap(rapId, user).get("isPublic").getAsBoolean() && !publicRemovals.isEmpty());
        // The same single-row removal is expected from the public list after Make Private.
        assertEquals("[0+1]", publicRemovals.toString());

        tabs.getTabAt(1).select();
        clickShown(Raps.optionsSheet(main, moreOf(main, MyProfilePrivateRapsFragment.class, "Night Draft")), "Edit");
        // Edit's Intent is read back from the shadow; it names the studio share screen and carries
        // the rap id and the is_edit_rap_name flag.
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(StudioShareActivityNew.class.getName(), edit.getComponent().getClassName());
        assertEquals(rapId, edit.getStringExtra("arg_rap_id"));
        assertTrue(edit.getBooleanExtra("is_edit_rap_name", false));

        // Delete asks through an AppCompat AlertDialog whose positive button confirms.
        clickShown(Raps.optionsSheet(main, moreOf(main, MyProfilePrivateRapsFragment.class, "Night Draft")), "Delete");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion is checked on the server by its not-found message, then on screen by the
        // name no longer being shown anywhere.
        waitFor(() -> Backend.json("GET", "api/raps/" + rapId, null, user.getToken()).toString().contains("Rap not found"));
        waitFor(() -> shownWithText(main.getWindow().getDecorView(), "Night Draft") == null);
    }

    @Test
    public void ownChallengeSubmissionIsRemovedFromTheChallengesList() throws Exception {
        UserObject user = signIn(Backend.newUser("sub"));
        Raps.newRap(user.getToken(), "\"name\":\"Clash Take\",\"isPublic\":true,\"tags\":[\"summerclash\"]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as a challenge tapped on the discover screen asks the main screen
        EventBus.getDefault().post(new NavigateToContestEvent(null, null, "contestData", -1, SUMMER_CLASH));
        // moreOf searches the child fragments of the main screen's fragments, where the
        // submissions tab sits after the event.
        clickShown(Raps.optionsSheet(main, moreOf(main, SubmissionsTabFragment.class, "Clash Take")), "Remove Submission");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // This confirmation is answered with btn_remove, not pos_button.
        confirm.findViewById(R.id.btn_remove).performClick();
        // Polls the challenge's submissions until the rap's name is gone, then polls until the
        // dialog has closed.
        waitFor(() -> !Backend.json("GET", "api/challenges/" + SUMMER_CLASH + "/submissions", null, user.getToken()).toString().contains("Clash Take"));
        waitFor(() -> !confirm.isShowing());
    }

    /** The "…" of the row of the profile's list (a tab's fragment) showing the rap's name, once the list shows it. */
    private static View moreOf(MainActivity main, Class<? extends Fragment> list, String name) throws InterruptedException {
        // A one-element array lets the lambda store the found row, as a lambda cannot assign a
        // local variable.
        View[] row = new View[1];
        waitFor(() -> {
            // Only one level of nesting is searched: tab fragments inside the activity's top-level
            // fragments.
            for (Fragment profile : main.getSupportFragmentManager().getFragments()) {
                // isAdded guards getChildFragmentManager, which throws for a fragment not attached
                // to a host; an empty list skips such a fragment.
                for (Fragment tab : profile.isAdded() ? profile.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                    View v = list.isInstance(tab) && tab.getView() != null ? shownWithText(tab.getView(), name) : null;
                    while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
                    // A row at NO_POSITION is being removed or not yet bound, so it is skipped; a
                    // later match overwrites an earlier one.
                    if (v != null && ((RecyclerView) v.getParent()).getChildAdapterPosition(v) != RecyclerView.NO_POSITION) row[0] = v;
                }
            }
            return row[0] != null;
        });
        // The button is looked up inside the found row, so it belongs to the named rap and not to
        // the first row.
        return row[0].findViewById(R.id.rapview_more_button);
    }

    /** The rows the list's adapter tells its view it removed from now on, each as "first+count". */
    private static List<String> removals(RecyclerView list) {
        // Filled by the observer as the adapter notifies, and read by the test after its waitFor.
        List<String> told = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int first, int count) {
                // Each call is kept as first+count; one row removed at the top gives "0+1".
                told.add(first + "+" + count);
            }
        });
        // The list stays live: later removals keep appending, since the observer is never
        // unregistered.
        return told;
    }

    @Test
    public void aLikeShowsOnThePageAndInTheLikedListAndAContestVoteIsCounted() throws Exception {
        // One user enters the tagged rap and a second one likes and votes, so the vote is for
        // another user's rap.
        String rapId = Raps.newRap(signIn(Backend.newUser("ent")).getToken(), "\"name\":\"Clash Entry\",\"isPublic\":true,\"tags\":[\"summerclash\"]");
        UserObject user = signIn(Backend.newUser("fan"));
        TrackDetailActivity page = Raps.trackPage(rapId, user.getToken());
        waitFor(() -> "Clash Entry".equals(Raps.text(page.getWindow().getDecorView(), R.id.tv_rap_title)));

        page.findViewById(R.id.like_view).performClick();
        // After the tap the server must mark the rap liked for this viewer, with a count of
        // exactly one like.
        waitFor(() -> rap(rapId, user).get("liked").getAsBoolean());
        assertEquals(1, rap(rapId, user).get("likes").getAsInt());
        // The icon is checked by the drawable resource it was created from, then the counter must
        // read the singular "1 like".
        waitFor(() -> shadowOf(((android.widget.ImageView) page.findViewById(R.id.like_view)).getDrawable()).getCreatedFromResId() == R.drawable.ico_like_new);
        assertEquals("1 like", Raps.text(page.getWindow().getDecorView(), R.id.rapview_likes_count_rv).trim());

        // Vote to Win is offered for this tagged rap; a confirmation and then a result dialog
        // follow.
        clickShown(Raps.optionsSheet(page, page.findViewById(R.id.iv_share)), "Vote to Win");
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.you_sure), Raps.text(sure.getWindow().getDecorView(), R.id.tv_dialogtitle));
        sure.findViewById(R.id.pos_button).performClick();
        // The result is a new dialog, so the poll waits for a showing latest dialog that is not
        // the confirmation.
        waitFor(() -> ShadowDialog.getLatestDialog() != sure && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Your vote was counted!", Raps.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialogmesg));
        // After voting, the server reports the viewer as no longer eligible to vote.
        assertFalse(rap(rapId, user).get("voteEligibility").getAsBoolean());

        // A new main screen is built for the liked list, which tab 2 holds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_profile).performClick();
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(2).select();
        // the liked list's options sheet reports through the main screen, which tells the lists the outcome
        clickShown(Raps.optionsSheet(main, moreOf(main, LikedRapsFragment.class, "Clash Entry")), "Report");
        ShadowDialog.getLatestDialog().findViewById(R.id.pos_button).performClick();
        // The report is checked on the server first, then the answer dialog must be showing with
        // the reported message.
        waitFor(() -> Backend.state().getAsJsonArray("reports").toString().contains("\"reporter\":\"" + user.getId() + "\",\"kind\":\"rap\",\"rapId\":\"" + rapId + "\""));
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && "The rap has been reported to our squad!".equals(Raps.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialogmesg)));
    }

    /** The like sheet (shown only by Utils.likeEducationBottmSheet) is shown again, with its rap, when its screen is recreated. */
    @Test
    public void theLikeSheetIsShownAgainWithItsRapWhenItsScreenIsRecreated() throws Exception {
        UserObject owner = signIn(Backend.newUser("edu"));
        String rapId = Raps.newRap(owner.getToken(), "\"name\":\"Edu Verse\",\"isPublic\":true");
        // The Rap is parsed from the server's data object, the same way trackPage builds the
        // page's Rap.
        Rap rap = new Gson().fromJson(Backend.json("GET", "api/raps/" + rapId, null, owner.getToken()).get("data"), Rap.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Utils.likeEducationBottmSheet(null, "Edu Verse", rapId, controller.get(), "rap", rap);
        // recreate() destroys and rebuilds the activity, so the sheet is looked up in the new
        // activity's fragments.
        MainActivity again = controller.recreate().get();
        waitFor(() -> fragment(again, RcLikeEduBottomFragment.class) != null && fragment(again, RcLikeEduBottomFragment.class).getView() != null);
        View sheet = fragment(again, RcLikeEduBottomFragment.class).getView();
        // The rap's name and the owner's username on the sheet show that it kept its rap across
        // recreation.
        assertEquals("Edu Verse", Raps.text(sheet, R.id.tv_rapname));
        assertEquals(owner.getUsername(), Raps.text(sheet, R.id.tv_username));
    }

    private static JsonObject rap(String rapId, UserObject viewer) {
        // Read with the viewer's token, so per-viewer fields such as liked and voteEligibility
        // describe that user.
        return Backend.json("GET", "api/raps/" + rapId, null, viewer.getToken()).getAsJsonObject("data");
    }
}
