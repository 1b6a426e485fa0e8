/*
 * Shows a bottom sheet about a liked rap, with its image, name, artist names and a progress
 * counter read from the "liked_dialog" preference. Values pass from newInstance through the
 * fragment arguments into fields in onCreate, and onActivityCreated fills the views once they are
 * bound. The thanks and got-it buttons advance the counter and dismiss the sheet. The liked-raps
 * text and show-me button dismiss the sheet and ask the app to open the user's liked list.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;
import me.dorvira.dorvira.events.LikedFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToLikedEvent;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;

public class RcLikeEduBottomFragment extends BottomSheetDialogFragment {
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.fab)
    RecyclingImageView fab;
    @BindView(R.id.tv_rapname)
    TextView tvRapname;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.btn_gotit)
    Button btnGotit;
    @BindView(R.id.btn_thanks)
    Button btnThanks;
    @BindView(R.id.tv_likedraps)
    TextView tvLikedraps;
    @BindView(R.id.ll_bottomlayout)
    LinearLayout llBottomlayout;
    @BindView(R.id.tv_out_of_count)
    TextView tvOutOfCount;
    @BindView(R.id.tv_added_liked)
    TextView tvAddedLiked;
    @BindView(R.id.btn_showme)
    Button btnShowme;

    Unbinder unbinder;
    @BindView(R.id.viewA)
    CoordinatorLayout viewA;
    @BindView(R.id.viewB)
    CardView viewB;
    String imageFile;
    String rapName;
    String rapType;
    Rap mRap;

    /**
     * Captured in onCreate and used later by Glide and by the preference write, which both need a
     * context after the view exists.
     */
    private Context context;

    public RcLikeEduBottomFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments, so that a sheet the system recreates gets them back.
     */
    public static RcLikeEduBottomFragment newInstance(String imageFile,
                                                      String rapName,
                                                      String rapType,
                                                      Rap rap) {
        RcLikeEduBottomFragment fragment = new RcLikeEduBottomFragment();
        Bundle args = new Bundle();
        args.putString("imageFile", imageFile);
        args.putString("rapName", rapName);
        args.putString("rapType", rapType);
        args.putParcelable("rap", rap);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity and requireArguments throw if the fragment is detached or was created
        // without newInstance.
        context = requireActivity();
        imageFile = requireArguments().getString("imageFile");
        rapName = requireArguments().getString("rapName");
        rapType = requireArguments().getString("rapType");
        mRap = requireArguments().getParcelable("rap");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rc_like_educ_bottomsheet, container, false);
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the bottom sheet container's background so that only the layout's own background
        // shows.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);

        initViewData();
    }

    private void initViewData() {
        loadRapPhoto(fab, imageFile);
        tvRapname.setText(rapName == null ? "" : rapName);
        // With no stored value the counter reads "1/3"; each thanks or got-it click raises it by
        // one.
        tvOutOfCount.setText(Utils.loadPrefrenceIntValue("liked_dialog",
                1, getActivity()) + "/3");
        // Two or more featured users show the first two joined by " & ". Otherwise the owner's
        // name is shown, and with neither the text stays as the layout sets it.
        if (mRap != null && mRap.getFeaturing() != null && mRap.getFeaturing().size() > 1) {
            tvUsername.setText(mRap.getFeaturing().get(0).getUsername() + " & "
                    + mRap.getFeaturing().get(1).getUsername());
        } else if (mRap != null && mRap.getOwner() != null) {
            tvUsername.setText(mRap.getOwner().getUsername());
        }

    }

    private void loadRapPhoto(RecyclingImageView mRapImage, String imageURL) {
        // A null image name skips loading, so the image view keeps whatever the layout gives it.
        if (imageURL != null) {

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholder_img);

            Glide.with(context)
                    .load(Constant.IMAGE_BASE_URL + imageURL)
                    .apply(options)
                    .into(mRapImage);
        }
    }

    @OnClick({R.id.btn_thanks, R.id.btn_gotit})
    public void setBtnThanks() {
        // Read, increment, write: a stored 1 becomes 2, so the next sheet shows "2/3".
        Utils.savePrefIntValue("liked_dialog",
                Utils.loadPrefrenceIntValue("liked_dialog", 1, getActivity()) + 1, context);
        dismiss();
    }

    @OnClick({R.id.tv_likedraps, R.id.btn_showme})
    public void setTvLikedraps() {
        // Dismissing first closes the sheet before the navigation events are posted.
        dismiss();
        openUserLikes();
    }

    private void openUserLikes() {

        // Offline, no navigation event is posted and only a snackbar appears. Online, the liked
        // list is requested for the logged-in user's id, then full-screen mode is switched on.
        if (Utils.isNetworkAvailable(getContext())) {
            EventBus.getDefault().post(new NavigateToLikedEvent(Utils.loadUserObjectData(getActivity()).getId(), "LikedRaps"));
            EventBus.getDefault().post(new LikedFullScreenEvent(true));
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }

    }
}
