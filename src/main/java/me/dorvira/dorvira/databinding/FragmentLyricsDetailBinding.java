/*
 * Binds the fragment_lyrics_detail layout, a ConstraintLayout holding a back image, an edit
 * floating button, an EditText pad, a save button and a title. inflate builds the views and calls
 * bind. bind finds the five children by id in order and throws a NullPointerException naming the
 * first one absent. The resulting object only stores these references.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.dorvira.dorvira.R;

public final class FragmentLyricsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FloatingActionButton editLyric;

  @NonNull
  public final EditText mTextPad;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  private FragmentLyricsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FloatingActionButton editLyric, @NonNull EditText mTextPad, @NonNull Button save,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.editLyric = editLyric;
    this.mTextPad = mTextPad;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens separately below.
    // That means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lyrics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the exception below with id set to the id that failed. For
    // example, if edit_lyric is missing, the message names edit_lyric even when save is missing
    // too.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_lyric;
      FloatingActionButton editLyric = ViewBindings.findChildViewById(rootView, id);
      if (editLyric == null) {
        break missingId;
      }

      id = R.id.mTextPad;
      EditText mTextPad = ViewBindings.findChildViewById(rootView, id);
      if (mTextPad == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException after all five children were found.
      return new FragmentLyricsDetailBinding((ConstraintLayout) rootView, back, editLyric, mTextPad,
          save, title);
    }
    // Builds a readable name from the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
