/*
 * Wraps an inflated fragment_rap_studio_preset_carousel tree with a LinearLayout root and exposes
 * three required children: two TextViews and a ConstraintLayout. inflate builds the tree and
 * passes it to bind. bind either returns a binding with all three fields set or throws naming the
 * first id it could not find.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentRapStudioPresetCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoTune;

  /**
   * Typed as the ConstraintLayout from the constraintlayout library, so a view of another class
   * under effects_container makes bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout effectsContainer;

  @NonNull
  public final TextView noEffect;

  private FragmentRapStudioPresetCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoTune, @NonNull ConstraintLayout effectsContainer,
      @NonNull TextView noEffect) {
    this.rootView = rootView;
    this.autoTune = autoTune;
    this.effectsContainer = effectsContainer;
    this.noEffect = noEffect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRapStudioPresetCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRapStudioPresetCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is attached by the addView call
    // below when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rap_studio_preset_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRapStudioPresetCarouselBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run auto_tune, effects_container, no_effect in turn. If effects_container and
    // no_effect are both missing, the block breaks at effects_container, and only that name is
    // reported.
    missingId: {
      id = R.id.auto_tune;
      TextView autoTune = ViewBindings.findChildViewById(rootView, id);
      if (autoTune == null) {
        break missingId;
      }

      id = R.id.effects_container;
      ConstraintLayout effectsContainer = ViewBindings.findChildViewById(rootView, id);
      if (effectsContainer == null) {
        break missingId;
      }

      id = R.id.no_effect;
      TextView noEffect = ViewBindings.findChildViewById(rootView, id);
      if (noEffect == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentRapStudioPresetCarouselBinding((LinearLayout) rootView, autoTune,
          effectsContainer, noEffect);
    }
    // Reached only through a break, so id names the lookup that returned null, and getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
