/*
 * Connects the three view fields of StaffAndAdminChatSelectionActivity to views by id, and clears
 * them on unbind. By default the lookup root is the activity window's decor view, so
 * setContentView must have run before binding.
 */
package com.normenia.online_chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class StaffAndAdminChatSelectionActivity_ViewBinding implements Unbinder {
  private StaffAndAdminChatSelectionActivity target;

  @UiThread
  public StaffAndAdminChatSelectionActivity_ViewBinding(StaffAndAdminChatSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAndAdminChatSelectionActivity_ViewBinding(StaffAndAdminChatSelectionActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserNameTv, "field 'UserNameTv'", TextView.class);
    target.ViewChats_btn = Utils.findRequiredViewAsType(source, R.id.ViewChats_btn, "field 'ViewChats_btn'", LinearLayout.class);
    target.ivStuImage = Utils.findRequiredViewAsType(source, R.id.ivStuImage, "field 'ivStuImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAndAdminChatSelectionActivity target = this.target;
    // Unbinding twice throws, because the first call nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UserNameTv = null;
    target.ViewChats_btn = null;
    target.ivStuImage = null;
  }
}
