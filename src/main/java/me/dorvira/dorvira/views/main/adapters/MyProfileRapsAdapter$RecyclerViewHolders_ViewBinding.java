/*
 * Finds the image, more button and play count views of a profile rap cell in the given root view
 * and stores them on the holder. Clicks on the image are routed to the holder's _playMedia. unbind
 * clears those fields and the image listener, and it throws if called a second time.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.SquareImageView;

public class MyProfileRapsAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  private MyProfileRapsAdapter.RecyclerViewHolders target;

  /**
   * Kept so that unbind can detach the image's click listener. The more button's listener is set
   * by the holder itself and is not cleared here.
   */
  private View view2131362769;

  public MyProfileRapsAdapter$RecyclerViewHolders_ViewBinding(
      final MyProfileRapsAdapter.RecyclerViewHolders target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_rap_img, "field 'ivRapImg' and method '_playMedia'");
    target.ivRapImg = Utils.castView(view, R.id.iv_rap_img, "field 'ivRapImg'", SquareImageView.class);
    view2131362769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._playMedia();
      }
    });
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'moreButton'", ImageView.class);
    target.plays = Utils.findRequiredViewAsType(source, R.id.plays, "field 'plays'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProfileRapsAdapter.RecyclerViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRapImg = null;
    target.moreButton = null;
    target.plays = null;

    view2131362769.setOnClickListener(null);
    view2131362769 = null;
  }
}
