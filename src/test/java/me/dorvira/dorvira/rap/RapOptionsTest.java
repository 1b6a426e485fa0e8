package me.dorvira.dorvira.rap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.AppTest;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.activities.StudioShareActivityNew;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;

/** Jobs 13 and 14: the options sheet of a rap (report; one's own rap made public/private, edited, deleted), likes and votes. */
@Config(qualifiers = "h1000dp")
public class RapOptionsTest extends AppTest {

    @Test
    public void anotherUsersRapIsReportedFromTheOptionsSheetOfItsPage() throws Exception {
        String owner = Raps.newUser("own");
        String rapId = Raps.newRap(signIn(owner, owner).getToken(), "\"name\":\"Loud Verse\",\"isPublic\":true");
        String me = Raps.newUser("rep");
        UserObject user = signIn(me, me);
        TrackDetailActivity page = Raps.trackPage(rapId, user.getToken());
        waitFor(() -> "Loud Verse".equals(Raps.text(page.getWindow().getDecorView(), R.id.tv_rap_title)));

        View sheet = Raps.optionsSheet(page, page.findViewById(R.id.iv_share));
        assertNull(Screen.firstWithText(sheet, "Delete"));
        assertNull(Screen.firstWithText(sheet, "Edit"));
        Screen.click(sheet, "Report");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.str_report_rap), Raps.text(confirm.getWindow().getDecorView(), R.id.tv_dialogtitle));
        confirm.findViewById(R.id.pos_button).performClick();

        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag(page.getString(R.string.dialog_tag)) != null);
        DialogFragment answer = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(page.getString(R.string.dialog_tag));
        assertEquals("The rap has been reported to our squad!", Raps.text(answer.getDialog().getWindow().getDecorView(), R.id.tv_dialogmesg));
        assertTrue(Raps.state().getAsJsonArray("reports").toString().contains("\"reporter\":\"" + user.getId() + "\",\"kind\":\"rap\",\"rapId\":\"" + rapId + "\""));
    }

    @Test
    public void aLikeShowsOnThePageAndInTheLikedListAndAContestVoteIsCounted() throws Exception {
        String owner = Raps.newUser("ent");
        String rapId = Raps.newRap(signIn(owner, owner).getToken(), "\"name\":\"Clash Entry\",\"isPublic\":true,\"tags\":[\"summerclash\"]");
        String me = Raps.newUser("fan");
        UserObject user = signIn(me, me);
        TrackDetailActivity page = Raps.trackPage(rapId, user.getToken());
        waitFor(() -> "Clash Entry".equals(Raps.text(page.getWindow().getDecorView(), R.id.tv_rap_title)));

        page.findViewById(R.id.like_view).performClick();
        waitFor(() -> rap(rapId, user).get("liked").getAsBoolean());
        assertEquals(1, rap(rapId, user).get("likes").getAsInt());
        waitFor(() -> shadowOf(((android.widget.ImageView) page.findViewById(R.id.like_view)).getDrawable()).getCreatedFromResId() == R.drawable.ico_like_new);

        Screen.click(Raps.optionsSheet(page, page.findViewById(R.id.iv_share)), "Vote to Win");
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.you_sure), Raps.text(sure.getWindow().getDecorView(), R.id.tv_dialogtitle));
        sure.findViewById(R.id.pos_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != sure && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Your vote was counted!", Raps.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialogmesg));
        assertFalse(rap(rapId, user).get("voteEligibility").getAsBoolean());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_profile).performClick();
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(2).select();
        waitFor(() -> Screen.firstWithText(main.getWindow().getDecorView(), "Clash Entry") != null);
    }

    private static JsonObject rap(String rapId, UserObject viewer) {
        return Raps.api("GET", "api/raps/" + rapId, viewer.getToken(), null).getAsJsonObject().getAsJsonObject("data");
    }
}
