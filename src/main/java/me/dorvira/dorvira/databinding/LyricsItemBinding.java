package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LyricsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView lastEdit;

  @NonNull
  public final TextView lrName;

  private LyricsItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView3,
      @NonNull TextView lastEdit, @NonNull TextView lrName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.lastEdit = lastEdit;
    this.lrName = lrName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LyricsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyricsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lyrics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyricsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.last_edit;
      TextView lastEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastEdit == null) {
        break missingId;
      }

      id = R.id.lr_name;
      TextView lrName = ViewBindings.findChildViewById(rootView, id);
      if (lrName == null) {
        break missingId;
      }

      return new LyricsItemBinding((CardView) rootView, imageView3, lastEdit, lrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
