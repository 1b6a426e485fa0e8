/*
 * Suggests users to tag in an auto-complete field, drawing each row with an avatar and a username.
 * The styling depends on gold status and on whether the adapter serves the studio. allUsers is the
 * list searched and searchTextAutoSuggestList is the list shown. Both start as the constructor's
 * list, setItems points both at a new one, and a filter with matches moves only the shown list. A
 * match needs the whole username to equal the typed text, ignoring case.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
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

public class TagUserAutoCompleteAdapter extends ArrayAdapter<CommentTaggedUser> implements Filterable {
    private List<CommentTaggedUser> searchTextAutoSuggestList;
    private List<CommentTaggedUser> allUsers;
    private Context context;
    private int resourceId;
    private boolean isFromStudio = false;
    /**
     * The base class gets no items; count and item lookups go through the overridden methods and
     * the fields set below.
     */
    public TagUserAutoCompleteAdapter(Context context, int resource, ArrayList<CommentTaggedUser> items, boolean isFromStudio) {
        super(context, resource);
        searchTextAutoSuggestList = new ArrayList<>();
        this.context = context;
        this.resourceId = resource;
        this.isFromStudio = isFromStudio;
        this.searchTextAutoSuggestList = items;
        this.allUsers = items;
    }

    @Override
    public CommentTaggedUser getItem(int position) {
        return searchTextAutoSuggestList.get(position);
    }

    @Override
    public int getCount() {
        return searchTextAutoSuggestList.size();
    }

    /**
     * Replaces both the searched and the shown list, dropping any earlier filter result, then
     * redraws.
     */
    public void setItems(ArrayList<CommentTaggedUser> searchList) {
        searchTextAutoSuggestList = searchList;
        allUsers = searchList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convert, final ViewGroup parent) {
        View row = convert;
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
        }
        try {
            // Reads from the current shown list, which after filtering holds only the matches.
            CommentTaggedUser userObject = getItem(position);
            TextView textView = row.findViewById(R.id.textView);
            CircleImageView userPhoto = row.findViewById(R.id.iv_profile);
            TextView tvAdd = row.findViewById(R.id.tvAdd);
            loadPhoto(userPhoto, userObject.getUserImage());

            // For Studio
            if (isFromStudio) {
                // The add label shows on every row only when the adapter was built with
                // isFromStudio set to true.
                tvAdd.setVisibility(View.VISIBLE);
            } else {
                tvAdd.setVisibility(View.GONE);
            }
            textView.setText(userObject.getUsername());

            // Gold subscribers get a gold name color and a gold ring behind the photo; everyone
            // else gets a white name and a white ring.
            if (userObject.isGoldSubscriber()) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorFFE367));
                userPhoto.setBackgroundResource(R.drawable.ic_gold_subscribe);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                userPhoto.setBackgroundResource(R.drawable.ic_white_circle_border);
            }
        } catch (Exception e) {
            // A failure while filling the row, for instance a null image path reaching contains in
            // loadPhoto, is printed, and the partly filled row is returned.
            e.printStackTrace();
        }
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // When a suggestion is picked, the username, not the object, goes into the text
                // field.
                return ((CommentTaggedUser) resultValue).getUsername();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                synchronized (filterResults) {
                    // A null constraint yields a count of 0, so publishResults changes nothing.
                    if (constraint != null) {
                        List<CommentTaggedUser> fs = getFilteredResults(constraint);
                        filterResults.values = fs;
                        filterResults.count = fs.size();
                    }
                    return filterResults;
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Zero matches leave the shown list as it was, and no notification is sent.
                if (results != null && results.count > 0) {
                    // The caller's list from the constructor or from setItems is left intact, and
                    // later searches filter it again.
                    searchTextAutoSuggestList = (List<CommentTaggedUser>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    private List<CommentTaggedUser> getFilteredResults(CharSequence constraint) {
        List<CommentTaggedUser> filteredList = new ArrayList<>();
        for (int i = 0; i < allUsers.size(); i++) {
            CommentTaggedUser item = allUsers.get(i);
            // For example, typing "Sam" matches a user named "sam" but not "samuel".
            if (item.getUsername().toLowerCase().equals(constraint.toString().toLowerCase())) {
                filteredList.add(allUsers.get(i));
            }
        }
        return filteredList;
    }


    private void loadPhoto(final CircleImageView mRapImage, final String imageURL) {
        String absolutePath;
        // A path that does not already contain the base URL gets it as a prefix, so "a/b.jpg"
        // becomes the base URL followed by "a/b.jpg". A full URL is used unchanged.
        if (!imageURL.contains(Constant.IMAGE_BASE_URL)) {
            absolutePath = Constant.IMAGE_BASE_URL + imageURL;
        } else {
            absolutePath = imageURL;
        }
        // The placeholder shows while Glide loads the image into the given view.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.user_profile_temp);
        Glide.with(context)
                .load(absolutePath)
                .apply(requestOptions)
                .into(mRapImage);
    }

}
