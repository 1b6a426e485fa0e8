/*
 * Shows a title and a message in a title-less dialog styled with RCDialog. The three strings
 * travel in the argument bundle, so they come back when the fragment is recreated. Both buttons
 * only dismiss, so a caller cannot tell which one was pressed.
 */
package me.dorvira.dorvira.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.databinding.LayoutDialogFragmentBinding;

/**
 * Title and message in the layout CustomDialog uses. The "singleDialog" type hides the negative
 * button (INVISIBLE, so the positive one keeps its place); every button just closes the dialog.
 */
public class CustomDialogFragment extends DialogFragment {
    /**
     * These are bundle keys, written by newInstance and read back in onCreateView.
     */
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_TITLE = "title";
    private static final String ARG_DIALOG_TYPE = "dialog_type";

    /**
     * Null strings are stored as given. A null title or message later shows as empty text.
     */
    public static CustomDialogFragment newInstance(String message, String title, String dialogType) {
        CustomDialogFragment fragment = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DIALOG_TYPE, dialogType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is built, which is why it runs in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.RCDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LayoutDialogFragmentBinding binding = LayoutDialogFragmentBinding.inflate(inflater, container, false);
        // This throws IllegalStateException if the fragment was created without newInstance and so
        // has no arguments.
        Bundle args = requireArguments();
        binding.tvDialogtitle.setText(args.getString(ARG_TITLE));
        binding.tvDialogmesg.setText(args.getString(ARG_MESSAGE));
        // Any type other than exactly "singleDialog" keeps the negative button visible, and that
        // includes null.
        boolean isCancelBT = !"singleDialog".equals(args.getString(ARG_DIALOG_TYPE));
        binding.negButton.setVisibility(isCancelBT ? View.VISIBLE : View.INVISIBLE);
        binding.posButton.setVisibility(View.VISIBLE);
        binding.negButton.setOnClickListener(v -> dismiss());
        binding.posButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
