/*
 * Shows one lyric's title and text in an editor that starts read-only, lets the user switch it to
 * edit mode, and on save posts the text together with the list position it was opened for.
 * newInstance packs the position, text and title into the arguments, and onCreate reads them back.
 * onCreateView then binds the views, fills them and wires the buttons. setFocusOnEditpad enters
 * edit mode and the save button leaves it, with the saved flag tracking which mode is active. The
 * posted LyricsSaveEvent is what LyricsListFragment.onEvent receives to store and upload the
 * change.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.eventhandler.EventController;
import me.dorvira.dorvira.eventhandler.EventListeners;
import me.dorvira.dorvira.events.LyricsSaveEvent;

public class LyricsDetailFragment extends Fragment implements EventListeners {

    public static final String TAG = "LyricsDetailFragment";
    // the fragment initialization parameters
    private static final String INDEX = "position";
    private static final String LYRICS = "lyrics";
    private static final String TITLE = "title";
    private Unbinder unbinder;
    @BindView(R.id.mTextPad)
    EditText mRapPad;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit_lyric)
    FloatingActionButton editLyrics;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.save)
    Button save;
    /**
     * True in read mode, false from setFocusOnEditpad until save is tapped.
     */
    public boolean saved = true;
    /**
     * Index of this lyric in the list fragment's list; it travels back in the save event so the
     * right row is updated.
     */
    private int position;
    private String lyrics;
    private String title;


    public LyricsDetailFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is the lyric text and param2 the title.
     */
    public static LyricsDetailFragment newInstance(int index, String param1, String param2) {
        LyricsDetailFragment fragment = new LyricsDetailFragment();

        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        args.putString(LYRICS, param1);
        args.putString(TITLE, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: position 0 and null text and title.
        if (getArguments() != null) {
            position = getArguments().getInt(INDEX);
            lyrics = getArguments().getString(LYRICS);
            title = getArguments().getString(TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lyrics_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        titleView.setText(title);

        mRapPad.setText(lyrics);

        // Start in read mode: no save button, no cursor, and taps cannot focus the editor, so the
        // keyboard stays closed.
        save.setVisibility(View.INVISIBLE);
        mRapPad.setCursorVisible(false);
        mRapPad.setFocusableInTouchMode(false);

        editLyrics.setOnClickListener((v) -> {
            // The guard skips setting the selection on empty text. For "abc" the cursor
            // lands at 3, after the last character.
            if(mRapPad.getText().length() != 0) {
                mRapPad.setSelection(mRapPad.getText().length());
            }

            setFocusOnEditpad();
        });

        // Tapping an empty editor enters edit mode at once, since there is no text to read; once
        // the editor has focus the tap does nothing more.
        mRapPad.setOnClickListener((v) -> {
            if(mRapPad.getText().toString().isEmpty()){
                if(!mRapPad.hasFocus()){
                    setFocusOnEditpad();
                }
            }
        });

        back.setOnClickListener((v) -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });

        // Returns to read mode, then sends the full text with the stored position.
        save.setOnClickListener((v) -> {
            saved = true;
            save.setVisibility(View.INVISIBLE);
            mRapPad.setCursorVisible(false);
            editLyrics.setVisibility(View.VISIBLE);
            mRapPad.setFocusable(false);
            LyricsSaveEvent lyricsSaveEvent = new LyricsSaveEvent(mRapPad.getText().toString(), position);
            EventBus.getDefault().post(lyricsSaveEvent);

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the keyboard that setFocusOnEditpad forced open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        });

        return view;
    }

    public void setFocusOnEditpad() {
        editLyrics.setVisibility(View.INVISIBLE);
        mRapPad.setFocusableInTouchMode(true);
        mRapPad.setCursorVisible(true);
        mRapPad.requestFocus();

        save.setVisibility(View.VISIBLE);
        saved = false;

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
    }


    @Override
    public void onStart() {
        super.onStart();
        EventController.getEventController().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Neither overload reacts to any action; both return false for every code.
     */
    @Override
    public boolean handleEvent(int actionCode, Bundle args) {
        return false;
    }

    @Override
    public boolean handleEvent(int actionCode, boolean isSuccess) {
        return false;
    }
}
