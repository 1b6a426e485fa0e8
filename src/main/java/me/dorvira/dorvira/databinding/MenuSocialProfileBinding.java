/*
 * Holds typed references to the views of the social-links menu layout and the four values that
 * drive it: whether the profile is the viewer's own, the user data whose links are shown, a click
 * handler and an edit flag. The static inflate and bind methods create or attach an instance for
 * R.layout.menu_social_profile. The abstract setters are implemented by
 * MenuSocialProfileBindingImpl, which stores each value and schedules a view update. The getters
 * only read the stored fields.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.rest.objects.UserData;

public abstract class MenuSocialProfileBinding extends ViewDataBinding {
  /**
   * Shown only when isPersonalProfile is true; its text switches between the edit and add strings
   * according to isEditProfile.
   */
  @NonNull
  public final TextView txtAddSocial;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtInsta;

  /**
   * Each link entry such as this one is hidden when its link is empty and carries the link string
   * as its tag once bound.
   */
  @NonNull
  public final TextView txtSoundCloud;

  @NonNull
  public final TextView txtSpotify;

  /**
   * txtTitle gets no listener, tag or visibility change from the binding; it is only exposed for
   * the caller.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTwitter;

  @NonNull
  public final TextView txtWeb;

  @NonNull
  public final TextView txtYoutube;

  /**
   * Each view* field takes the same visibility as its paired text entry: viewProfile follows
   * isPersonalProfile like txtAddSocial, and the others follow whether their link is empty.
   */
  @NonNull
  public final View viewInstaURL;

  @NonNull
  public final View viewProfile;

  @NonNull
  public final View viewSoundcloud;

  @NonNull
  public final View viewSpotifyURL;

  @NonNull
  public final View viewTwitter;

  @NonNull
  public final View viewWeb;

  @NonNull
  public final View viewYoutubeURL;

  /**
   * Backing fields for the bindable values; the subclass setters also mark them dirty, so
   * assigning a field directly does not refresh any view.
   */
  @Bindable
  protected Boolean mIsPersonalProfile;

  @Bindable
  protected UserData mData;

  @Bindable
  protected View.OnClickListener mClickHandler;

  @Bindable
  protected Boolean mIsEditProfile;

  /**
   * Receives the views already located in the inflated layout; _localFieldCount is the number of
   * observed fields and is passed straight through to ViewDataBinding.
   */
  protected MenuSocialProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAddSocial, TextView txtCancel, TextView txtInsta, TextView txtSoundCloud,
      TextView txtSpotify, TextView txtTitle, TextView txtTwitter, TextView txtWeb,
      TextView txtYoutube, View viewInstaURL, View viewProfile, View viewSoundcloud,
      View viewSpotifyURL, View viewTwitter, View viewWeb, View viewYoutubeURL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddSocial = txtAddSocial;
    this.txtCancel = txtCancel;
    this.txtInsta = txtInsta;
    this.txtSoundCloud = txtSoundCloud;
    this.txtSpotify = txtSpotify;
    this.txtTitle = txtTitle;
    this.txtTwitter = txtTwitter;
    this.txtWeb = txtWeb;
    this.txtYoutube = txtYoutube;
    this.viewInstaURL = viewInstaURL;
    this.viewProfile = viewProfile;
    this.viewSoundcloud = viewSoundcloud;
    this.viewSpotifyURL = viewSpotifyURL;
    this.viewTwitter = viewTwitter;
    this.viewWeb = viewWeb;
    this.viewYoutubeURL = viewYoutubeURL;
  }

  /**
   * Null is read as false when the views are bound, which hides txtAddSocial and viewProfile.
   */
  public abstract void setIsPersonalProfile(@Nullable Boolean isPersonalProfile);

  @Nullable
  public Boolean getIsPersonalProfile() {
    return mIsPersonalProfile;
  }

  /**
   * Null data hides every link entry, because each link is then treated as empty.
   */
  public abstract void setData(@Nullable UserData data);

  @Nullable
  public UserData getData() {
    return mData;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Null is read as false, so the add string is shown rather than the edit one.
   */
  public abstract void setIsEditProfile(@Nullable Boolean isEditProfile);

  @Nullable
  public Boolean getIsEditProfile() {
    return mIsEditProfile;
  }

  @NonNull
  public static MenuSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component; the four-argument form taking an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuSocialProfileBinding>inflateInternal(inflater, R.layout.menu_social_profile, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<MenuSocialProfileBinding>inflateInternal(inflater, R.layout.menu_social_profile, null, false, component);
  }

  public static MenuSocialProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSocialProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from menu_social_profile; the result is cast to this
    // class.
    return (MenuSocialProfileBinding)bind(component, view, R.layout.menu_social_profile);
  }
}
