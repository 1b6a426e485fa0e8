/*
 * Connects a LyricsDetailFragment to its inflated layout through ButterKnife's Unbinder contract:
 * the constructor looks up five views by id in the given root and stores them in the fragment's
 * fields, and unbind nulls those fields and releases the fragment.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.dorvira.dorvira.R;

public class LyricsDetailFragment_ViewBinding implements Unbinder {
  private LyricsDetailFragment target;

  public LyricsDetailFragment_ViewBinding(LyricsDetailFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested type.
    target.mRapPad = Utils.findRequiredViewAsType(source, R.id.mTextPad, "field 'mRapPad'", EditText.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.editLyrics = Utils.findRequiredViewAsType(source, R.id.edit_lyric, "field 'editLyrics'", FloatingActionButton.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    LyricsDetailFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRapPad = null;
    target.titleView = null;
    target.save = null;
    target.editLyrics = null;
    target.back = null;
  }
}
