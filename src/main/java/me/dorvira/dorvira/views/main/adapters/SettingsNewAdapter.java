/*
 * Feeds a settings list to a RecyclerView with two kinds of row. Positions 9 to 11 use a header
 * layout bound through SupportViewHolder, and every other position uses an editable-value row
 * bound through UserViewHolder. setElements replaces the whole list and the email-verified flag,
 * while updateItem and updateEmailItem change one entry found by its type and then redraw
 * everything. Both holders read the adapter's context and flag, so they are inner classes. The
 * list starts empty, so no rows show until setElements runs.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Optional;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.data.objects.SettingsObject;
import me.dorvira.dorvira.views.main.fragments.SettingsFragment;

import timber.log.Timber;

public class SettingsNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<SettingsObject> listOfSettings;

    /**
     * View-type code returned for header positions. Any other position gets the superclass's
     * default type, so the two codes only need to differ.
     */
    private int SUPPORT = 8;
    private boolean isEmailVerified = false;
    Context context;

    public SettingsNewAdapter(Context context, SettingsFragment listener) {
        this.context = context;
        listOfSettings = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The choice follows getItemViewType: position 10 maps to SUPPORT and gets the header
        // layout, while position 3 gets the row layout.
        if (viewType == SUPPORT) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_adapter_header, null);
            return new SupportViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_listview_edittext, null);
            return new UserViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Timber.d("BIND DATA:: onBindViewHolder");

        if (holder instanceof UserViewHolder) {
            ((UserViewHolder) holder).bind(listOfSettings.get(position), position);
        } else if (holder instanceof SupportViewHolder) {
            ((SupportViewHolder) holder).bind(listOfSettings.get(position), position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are fixed by index rather than by entry content, so the list must keep its
        // header entries at exactly these three positions.
        if (position == 9 || position == 10 || position == 11) return SUPPORT;
        else return super.getItemViewType(position);
    }

    public void setElements(ArrayList<SettingsObject> elements, Boolean isEmailVerified) {
        // Stores the caller's list reference itself, so changes the caller later makes to that
        // list show up at the next redraw.
        listOfSettings = elements;
        this.isEmailVerified = isEmailVerified;
        notifyDataSetChanged();
    }

    public void updateItem(SettingsObject object) {
        // Finds the first entry whose type matches, ignoring case. When none matches, nothing
        // changes and no redraw happens.
        Optional<SettingsObject> newObject = listOfSettings.stream().filter(p -> p.getType().equalsIgnoreCase(object.getType())).findFirst();
        int index = listOfSettings.indexOf(object);

        if (newObject.isPresent()) {
            // The old and new value of the matched entry both take the incoming new value, which
            // makes them equal.
            newObject.get().setOldValue(object.getNewValue());
            newObject.get().setNewValue(object.getNewValue());
            notifyDataSetChanged();
        }
    }

    /**
     * Same lookup as updateItem but keyed by a type string. It writes the given value into both
     * the old and new value of the first match.
     */
    public void updateEmailItem( String type, String newValue) {
        Optional<SettingsObject> newObject = listOfSettings.stream().filter(p -> p.getType().equalsIgnoreCase(type)).findFirst();

        if (newObject.isPresent()) {
            newObject.get().setOldValue(newValue);
            newObject.get().setNewValue(newValue);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setElements(null), counts as zero rows.
        return listOfSettings != null ? listOfSettings.size() : 0;
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.setting_name)
        AppCompatTextView settingName;
        @BindView(R.id.setting_value)
        AppCompatTextView settingValue;
        @BindView(R.id.setting_verify)
        AppCompatTextView setting_verify;
        @BindView(R.id.appCompat_image)
        CircleImageView appCompat_image;
        @BindView(R.id.top_layout)
        ConstraintLayout top_layout;


        public UserViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(SettingsObject obj, int position) {


            settingName.setText(obj.getType());
            settingValue.setText(obj.getNewValue());

            // An image id of 0 hides the icon; any other value is used as a drawable resource.
            if (obj.getImage() == 0) {
                appCompat_image.setVisibility(View.GONE);
            } else {
                appCompat_image.setVisibility(View.VISIBLE);
                appCompat_image.setImageResource(obj.getImage());
            }

            // The verify label shows only when the type is exactly "Email", with that
            // capitalization, and the flag from the last setElements call is false.
            if (obj.getType().equals("Email") && !isEmailVerified) {
                setting_verify.setVisibility(View.VISIBLE);
            } else {
                setting_verify.setVisibility(View.GONE);
            }

            // Picks a hint by exact, case-sensitive type. The default clears the hint so that a
            // recycled row does not keep one from its previous type.
            switch (obj.getType()) {

                case "SPOTIFY":
                    settingValue.setHint("http://spotify.com/");
                    break;
                case "Youtube":
                    settingValue.setHint("http://youtube.com/");
                    break;

                case "Instagram":
                    settingValue.setHint("http://instagram.com/");
                    break;

                case "Website":
                    settingValue.setHint("http://");
                    break;

                case "Twitter":
                    settingValue.setHint("http://twitter.com/");
                    break;

                case "SoundCloud":
                    settingValue.setHint("http://soundcloud.com/");
                    break;

                case "Bio":
                    settingValue.setHint(context.getString(R.string.hint_setting_bio));
                    break;
                default:
                    settingValue.setHint("");
                    break;
            }
        }

    }

    public class SupportViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.setting_name)
        AppCompatTextView headerText;
        @BindView(R.id.top_layout)
        ConstraintLayout top_layout;
        Typeface face;
        Typeface defaultFace;
        float defaultSize;

        public SupportViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The layout's own typeface and pixel size are captured once here. This lets a
            // recycled holder return to them after it has shown a non-Support header.
            defaultFace = headerText.getTypeface();
            defaultSize = headerText.getTextSize();
            face = ResourcesCompat.getFont(context,R.font.graphikregular);
        }

        public void bind(SettingsObject obj, int position) {
            if (obj.getType().equalsIgnoreCase("Support")) {
                // Support rows get a fixed suffix after the type and go back to the layout's font
                // and size. The size is restored in pixels because getTextSize reports pixels.
                headerText.setText(obj.getType() +"- v8.3.15 (1704)");
                headerText.setTypeface(defaultFace);
                headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSize);
            } else {
                headerText.setText(obj.getType());
                headerText.setTypeface(face);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so other headers show at 14sp in the font
                // loaded in the constructor.
                headerText.setTextSize(2,14);
            }
        }
    }

    /**
     * OnClickListener item
     */

    public interface IitemClickListener {
        void itemClick( View view, SettingsObject item,int pos);
    }


}
