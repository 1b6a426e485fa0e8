/*
 * Binds ChatsFragment's five view fields to the views with matching ids under a layout root, and
 * sets them back to null on unbind. The constructor runs on the UI thread with the inflated root.
 * findRequiredViewAsType fails if an id is missing or its view has another type.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChatsFragment_ViewBinding implements Unbinder {
  private ChatsFragment target;

  @UiThread
  public ChatsFragment_ViewBinding(ChatsFragment target, View source) {
    this.target = target;

    target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rvChatList'", RecyclerView.class);
    target.srlChats = Utils.findRequiredViewAsType(source, R.id.srl_chats, "field 'srlChats'", SwipeRefreshLayout.class);
    target.rlEmptyArea = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmptyArea'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.ico_message, "field 'imgMessage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatsFragment target = this.target;
    // Unbinding works only once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChatList = null;
    target.srlChats = null;
    target.rlEmptyArea = null;
    target.imgBack = null;
    target.imgMessage = null;
  }
}
