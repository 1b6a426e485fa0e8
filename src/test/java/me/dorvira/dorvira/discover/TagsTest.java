package me.dorvira.dorvira.discover;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.TagDetailFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragmentSame;

/** A tag's screen, from the discover tab's trending tag section. */
public class TagsTest extends DiscoverTest {

    @Test
    public void aTrendingTagsScreenShowsItsCountsAndItsRapsInBothTabs() throws Exception {
        MainActivity main = discover("mc_nova", "novapass1");
        RecyclerView sections = main.findViewById(R.id.rv_discover);
        waitFor(() -> shown(sections).contains("#freestyle"));
        row(sections, "#freestyle").findViewById(R.id.btn_view_all).performClick();
        waitFor(() -> overlay(main) instanceof TagDetailFragment);
        Fragment tag = overlay(main);
        // Each tab pages its own list: the two lists of a tag once shared one subscription and one stayed empty.
        waitFor(() -> shown(tag.getView()).containsAll(List.of("#freestyle", "Trending", "Recent"))
                && shown(child(tag, TrendingTabFragmentSame.class)).containsAll(List.of("First Light", "Block Party"))
                && shown(child(tag, TrendingTabFragment.class)).containsAll(List.of("First Light", "Block Party")));
    }
}
