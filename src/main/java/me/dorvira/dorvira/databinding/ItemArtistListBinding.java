/*
 * Declares the binding for the artist list row: five public view fields and a bindable Artist,
 * which the concrete subclass must push into the views through setArtist. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_artist_list. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.newonbording.model.Artist;

public abstract class ItemArtistListBinding extends ViewDataBinding {
  public final CircleImageView imgUser;
  public final ImageView ivUserVerified;
  public final TextView txtFollowers;
  public final TextView txtFollowing;
  public final TextView txtUserName;
  /**
   * Holds the last artist given to setArtist and is returned unchanged by getArtist. It is null
   * until an artist is set.
   */
  @Bindable
  protected Artist mArtist;

  /**
   * The subclass passes views it has already cast from its bindings array, along with a local
   * field count that goes straight to ViewDataBinding.
   */
  protected ItemArtistListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CircleImageView imgUser
      , ImageView ivUserVerified
      , TextView txtFollowers
      , TextView txtFollowing
      , TextView txtUserName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.ivUserVerified = ivUserVerified;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtUserName = txtUserName;
  }

  //getters
  public Artist getArtist() {
    return mArtist;
  }

  /**
   * Inflates the row under root, attaching it only when attachToRoot is true, and uses the default
   * binding component.
   */
  public static ItemArtistListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal builds the binding that belongs to
    // R.layout.item_artist_list.
    return (ItemArtistListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_artist_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  public static ItemArtistListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemArtistListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_artist_list, null, false, component);
  }

  /**
   * Binds an existing view, which is expected to be the root of an inflated item_artist_list
   * layout.
   */
  public static ItemArtistListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistListBinding bind(View view, Object component) {
    return (ItemArtistListBinding)bind(component, view, R.layout.item_artist_list);
  }

  /**
   * Implementations store the artist and schedule a rebind, so the views change on the next
   * binding pass rather than at once.
   */
  public abstract void setArtist(Artist artist);
}
