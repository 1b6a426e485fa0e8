/*
 * Offers tag suggestions for an auto-complete text view, listing tags whose names equal the typed
 * text ignoring case, with gold-contest tags in another color. allItems keeps the list passed in
 * and is the only list searched. searchTextAutoSuggestList is what getCount, getItem and getView
 * show; it starts as that same list and later points at each new match list. The filter computes
 * matches, then swaps them in on the UI thread before notifying.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;

public class StringAutoCompleteAdapter extends ArrayAdapter<TrendingTagsResponse> {

    private List<TrendingTagsResponse> searchTextAutoSuggestList;
    private final List<TrendingTagsResponse> allItems;
    private Activity context;
    private int resourceId;


    public StringAutoCompleteAdapter(Activity context, int resource, ArrayList<TrendingTagsResponse> items) {
        super(context, resource, items);
        this.searchTextAutoSuggestList = items;
        this.allItems = items;
        this.context = context;
        this.resourceId = resource;
    }

    @Override
    public View getView(final int position, final View convert, final ViewGroup parent) {
        // Reuses the recycled row when one is given; otherwise it inflates the layout id passed to
        // the constructor.
        View row = convert;
        if (row == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            row = inflater.inflate(resourceId, parent, false);
        }
        // Any failure while filling the row, such as a missing text view, is printed, and the row
        // is still returned as it is.
        try {
            String searchName = searchTextAutoSuggestList.get(position).getName();

            TextView tvVal = row.findViewById(R.id.tvValue);

            if (searchTextAutoSuggestList.get(position).isGoldContest())
                tvVal.setTextColor(ContextCompat.getColor(context, R.color.yellow_FFBC1F));
            else
                tvVal.setTextColor(ContextCompat.getColor(context, R.color.white));

            // Shows the name followed by one trailing space.
            tvVal.setText(String.format("%s ", searchName));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }

    @Override
    public TrendingTagsResponse getItem(int position) {
        return searchTextAutoSuggestList.get(position);
    }

    @Override
    public int getCount() {
        return searchTextAutoSuggestList.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids follow the current match list rather than the tags
        // themselves.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // When a suggestion is picked, its name, not the object, is written into the text
                // field.
                return ((TrendingTagsResponse) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                synchronized (filterResults) {
                    // A null constraint leaves count at 0, which publishResults treats as no
                    // matches.
                    if (constraint != null) {
                        List<TrendingTagsResponse> fs = getFilteredResults(constraint);
                        filterResults.values = fs;
                        filterResults.count = fs.size();
                    }
                    return filterResults;
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, final FilterResults results) {
                // With no matches the shown list stays as it was, and the view is told its data is
                // invalid.
                if (results != null && results.count > 0) {

                    if (context != null)
                        context.runOnUiThread(() -> {
                            // clear() empties only a previous match list, never the list passed to
                            // the constructor, before the reference moves to the matches.
                            if (searchTextAutoSuggestList != allItems) searchTextAutoSuggestList.clear();
                            searchTextAutoSuggestList = (List<TrendingTagsResponse>) results.values;
                            StringAutoCompleteAdapter.this.notifyDataSetChanged();
                        });

                } else {
                    StringAutoCompleteAdapter.this.notifyDataSetInvalidated();
                }

            }
        };
    }

    private List<TrendingTagsResponse> getFilteredResults(CharSequence constraint) {
        List<TrendingTagsResponse> filteredList = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            TrendingTagsResponse item = allItems.get(i);
            // Only whole names equal to the typed text match, ignoring case: typing "rock" matches
            // a tag named "Rock" but not "Rocks".
            if (item.getName().toLowerCase().equals(constraint.toString().toLowerCase())) {
                filteredList.add(allItems.get(i));
            }
        }
        return filteredList;
    }


}
