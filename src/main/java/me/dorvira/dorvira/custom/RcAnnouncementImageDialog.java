/*
 * Shows an image from a URL in a dialog with a close button. The constructor only stores the
 * context and URL and sets up the window; the layout is inflated and views are bound in onCreate,
 * which Dialog runs when it is first shown. The close button cancels the dialog, and bindings are
 * released on detach.
 */
package me.dorvira.dorvira.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import me.dorvira.dorvira.R;

import timber.log.Timber;

public class RcAnnouncementImageDialog extends Dialog {
    @BindView(R.id.dismiss)
    ImageButton dismiss;
    @BindView(R.id.artwork)
    ImageView artwork;
    @BindView(R.id.grad)
    ImageView grad;


    private Unbinder unbinder;
    private Context context;
    String image;

    public RcAnnouncementImageDialog(Context context, String image) {
        super(context);
        this.context = context;
        this.image=image;


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // A transparent window background lets the layout's own shape and corners show through.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.announcement_layout_dialog);
        // Must run after setContentView so the ids are present in the window.
        unbinder = ButterKnife.bind(this);
        Timber.d("Announcement Dialog open"+image);

        loadRapPhoto(artwork, image);


    }
    private void loadRapPhoto(ImageView mRapImage, String imageURL) {
        // A null URL starts no load, so the artwork keeps the layout's own image.
        if (imageURL != null) {

            // The placeholder is shown until the download finishes.
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.placeholder_img);
            Glide.with(context).load(imageURL).apply(options).into(mRapImage);

        }
    }

    @Override
    public void onDetachedFromWindow() {
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.dismiss)
    void setDismiss() {
        // cancel() runs any cancel listener, then dismisses the dialog.
        cancel();

    }
}
