/*
 * Attaches each @BindView field of OnlineChatUserListActivity to its view when ButterKnife.bind
 * runs, and clears all seven in unbind. Without an explicit root, lookups search the activity's
 * decor view. Utils.findRequiredViewAsType throws, quoting the field description, whenever an id
 * is absent or its view is not the expected class. The layout inflated before binding therefore
 * needs every one of these ids.
 */
package com.normenia.online_chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class OnlineChatUserListActivity_ViewBinding implements Unbinder {
  private OnlineChatUserListActivity target;

  @UiThread
  public OnlineChatUserListActivity_ViewBinding(OnlineChatUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineChatUserListActivity_ViewBinding(OnlineChatUserListActivity target, View source) {
    // target is stored so that unbind can later reach the same activity's fields.
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.ChatRv = Utils.findRequiredViewAsType(source, R.id.ChatRv, "field 'ChatRv'", RecyclerView.class);
    target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
    target.Btn_txt_go = Utils.findRequiredViewAsType(source, R.id.Btn_txt_go, "field 'Btn_txt_go'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineChatUserListActivity target = this.target;
    // The reference is dropped before the views are, so calling unbind twice throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.loading = null;
    target.ChatRv = null;
    target.AdmissionNo_Edt = null;
    target.Btn_txt_go = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;

  }
}
