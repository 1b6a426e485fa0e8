/*
 * Supplies username suggestions for an AutoCompleteTextView and renders each tagged user with a
 * photo, a name and gold-subscriber styling. getItem and getCount read searchTextAutoSuggestList
 * rather than ArrayAdapter's own storage. The filter replaces that list with the users whose
 * username equals the typed text, ignoring case. isFromStudio switches rows between a black
 * background with the add label hidden and a gray background with the label shown.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.CommentTaggedUser;
import me.dorvira.dorvira.utility.Constant;

public class AutoCompleteAdapter extends ArrayAdapter<CommentTaggedUser> {

    private Context context;
    private int resourceId;
    private boolean isFromStudio = false;
    /**
     * Backing list for getItem, getCount and filtering. It starts as the same list passed to the
     * super constructor and is swapped for each non-empty filter result.
     */
    private List<CommentTaggedUser> searchTextAutoSuggestList = new ArrayList<>();

    public AutoCompleteAdapter(Context context, int resourceId, ArrayList<CommentTaggedUser> items, Boolean isFromStudio) {
        super(context, resourceId, items);
        this.searchTextAutoSuggestList = items;
        this.context = context;
        this.resourceId = resourceId;
        this.isFromStudio = isFromStudio;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Casts the context to Activity, so the adapter must be built with an Activity
            // context.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(resourceId, parent, false);
        }

        // Any failure while binding, such as a null photo path reaching contains in loadPhoto, is
        // printed, and the partly bound view is still returned.
        try {
            CommentTaggedUser commentTaggedUser = getItem(position);

            TextView textView = (TextView) view.findViewById(R.id.textView);
            CircleImageView iv_profile = (CircleImageView) view.findViewById(R.id.iv_profile);
            TextView tvAdd = (TextView) view.findViewById(R.id.tvAdd);
            RelativeLayout rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);

            loadPhoto(iv_profile, commentTaggedUser.getUserImage());
            // Both branches set visibility and background, so a recycled row never keeps the other
            // mode's look.
            if (!isFromStudio) {
                tvAdd.setVisibility(View.GONE);
                rl_main.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            } else {
                tvAdd.setVisibility(View.VISIBLE);
                rl_main.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_1d1d1d));
            }
            textView.setText(commentTaggedUser.getUsername());

            // Gold subscribers get the yellow name and gold ring, and everyone else is reset to
            // white, which matches the comment list's styling.
            if (commentTaggedUser.isGoldSubscriber()) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorFFE367));
                iv_profile.setBackgroundResource(R.drawable.ic_gold_subscribe);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                iv_profile.setBackgroundResource(R.drawable.ic_white_circle_border);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public CommentTaggedUser getItem(int position) {
        return searchTextAutoSuggestList.get(position);
    }

    @Override
    public int getCount() {
        return searchTextAutoSuggestList.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call, and it reads and writes the adapter's list rather
        // than keeping its own.
        Filter nameFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // This username is the text placed into the input when a suggestion is chosen.
                return ((CommentTaggedUser) resultValue).getUsername();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Runs on the filter's worker thread. A null constraint returns empty results,
                // which publishResults ignores.
                synchronized (filterResults) {
                    if (constraint != null) {
                        List<CommentTaggedUser> resultList = getFilteredResults(constraint);
                        filterResults.values = resultList;
                        filterResults.count = resultList.size();
                    }
                    return filterResults;
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Zero matches keep the current list, so the dropdown keeps its previous
                // suggestions. A match replaces the list, so later filtering searches only those
                // earlier matches.
                if (results != null && results.count > 0) {
                    synchronized (AutoCompleteAdapter.this) {
                        searchTextAutoSuggestList.clear();
                        searchTextAutoSuggestList = (List<CommentTaggedUser>) results.values;
                    }
                    notifyDataSetChanged();
                }
            }
        };

        return nameFilter;
    }

    private List<CommentTaggedUser> getFilteredResults(CharSequence constraint) {

        List<CommentTaggedUser> filterList = new ArrayList<>();
        synchronized (this) {
            for (int i = 0; i < searchTextAutoSuggestList.size(); i++) {
                // This is an exact match ignoring case: typing "ana" matches "Ana" but not
                // "anabel".
                if (searchTextAutoSuggestList.get(i).getUsername().toLowerCase().equals(constraint.toString().toLowerCase())) {
                    filterList.add(searchTextAutoSuggestList.get(i));
                }
            }
        }
        return filterList;
    }

    private void loadPhoto(final CircleImageView mRapImage, final String imageURL) {
        String photoConcatStr = Constant.IMAGE_BASE_URL;
        // Relative paths get the base URL as a prefix. A path that already contains the base URL
        // is used as given.
        if (!imageURL.contains(photoConcatStr)) {
            photoConcatStr += imageURL;
        } else {
            photoConcatStr = imageURL;
        }

        RequestOptions options = new RequestOptions().placeholder(R.drawable.user_profile_temp);
        Glide.with(context).load(photoConcatStr).apply(options).into(mRapImage);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id refers to the same user only while the list is
        // unchanged.
        return position;
    }
}
