package me.dorvira.dorvira.studio;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import me.dorvira.dorvira.Backend;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.fragments.studio.LyricsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.studio.LyricsListFragment;

/** The studio's lyrics notebook, kept on the server. */
public class StudioLyricsTest extends StudioTest {

    @Test
    public void createsEditsAndDeletesLyricsOnTheServer() throws Exception {
        UserObject writer = signIn(Backend.newUser("sjlyrics"));
        RapStudioActivity studio = open();
        waitFor(loaded(studio));

        // The studio's lyrics icon opens the notebook; "+" asks for a title and opens the new lyric.
        studio.findViewById(R.id.edit_lyric).performClick();
        waitFor(() -> fragment(studio, LyricsListFragment.class) != null);
        LyricsListFragment notebook = fragment(studio, LyricsListFragment.class);
        notebook.requireView().findViewById(R.id.addlr_fab).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.title)).setText("Night verse");
        ShadowDialog.getLatestDialog().findViewById(R.id.done1).performClick();
        waitFor(() -> lyrics(writer).size() == 1 && fragment(studio, LyricsDetailFragment.class) != null);
        assertEquals("Night verse", lyrics(writer).get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(BEAT_ID, lyrics(writer).get(0).getAsJsonObject().get("beat").getAsString());

        // Edit and save: the server holds the text.
        LyricsDetailFragment page = fragment(studio, LyricsDetailFragment.class);
        page.requireView().findViewById(R.id.edit_lyric).performClick();
        ((EditText) page.requireView().findViewById(R.id.mTextPad)).setText("City lights on the dashboard");
        page.requireView().findViewById(R.id.save).performClick();
        waitFor(() -> "City lights on the dashboard".equals(lyrics(writer).get(0).getAsJsonObject().get("lyrics").getAsString()));

        // Editing it again puts the cursor after the last character, so typing goes on at the end.
        page.requireView().findViewById(R.id.edit_lyric).performClick();
        EditText pad = page.requireView().findViewById(R.id.mTextPad);
        assertEquals(pad.length(), pad.getSelectionStart());

        // Back to the list, which shows it; a swipe deletes it on the server and from the list.
        page.requireView().findViewById(R.id.back).performClick();
        waitFor(() -> fragment(studio, LyricsDetailFragment.class) == null);
        RecyclerView list = notebook.requireView().findViewById(R.id.recycler_view);
        assertEquals("Night verse", ((TextView) row(list, 0).findViewById(R.id.lr_name)).getText().toString());
        swipe(list, 0);
        waitFor(() -> lyrics(writer).size() == 0 && list.getAdapter().getItemCount() == 0);
    }

    /** A second lyric added before the server answered for the first: each gets its own record, so a swipe deletes the right one. */
    @Test
    public void twoLyricsAddedInARowKeepTheirOwnRecords() throws Exception {
        UserObject writer = signIn(Backend.newUser("sjtwolyrics"));
        RapStudioActivity studio = open();
        waitFor(loaded(studio));
        studio.findViewById(R.id.edit_lyric).performClick();
        waitFor(() -> fragment(studio, LyricsListFragment.class) != null && !ShadowDialog.getLatestDialog().isShowing());
        LyricsListFragment notebook = fragment(studio, LyricsListFragment.class);
        for (String title : new String[]{"First verse", "Second verse"}) {
            notebook.requireView().findViewById(R.id.addlr_fab).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.title)).setText(title);
            ShadowDialog.getLatestDialog().findViewById(R.id.done1).performClick();
        }

        // Both rows get their record's time once the server has answered.
        RecyclerView list = notebook.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.last_edit)).length() > 0
                && ((TextView) row(list, 1).findViewById(R.id.last_edit)).length() > 0);
        assertEquals("First verse", ((TextView) row(list, 1).findViewById(R.id.lr_name)).getText().toString());
        swipe(list, 1);
        waitFor(() -> lyrics(writer).size() == 1);
        assertEquals("Second verse", lyrics(writer).get(0).getAsJsonObject().get("title").getAsString());
    }

    private static JsonArray lyrics(UserObject as) {
        return Backend.json("GET", "api/lyrics/list/" + as.getId(), null, as.getToken()).getAsJsonArray("data");
    }

    /** The end of a swipe of the list's row: what its ItemTouchHelper reports to the list's callback. */
    private static void swipe(RecyclerView list, int position) throws Exception {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i)))
                        .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
                return;
            }
        }
        throw new AssertionError("no swipe on this list");
    }
}
