/*
 * Fills each @BindView field of GroupCreationActivity with its view when ButterKnife.bind runs,
 * and sets them back to null in unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any given root. Every lookup uses
 * Utils.findRequiredViewAsType, which throws, naming the quoted field, if the id is missing or the
 * view has the wrong type. So the layout set before bind must contain all six ids.
 */
package com.normenia.online_chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class GroupCreationActivity_ViewBinding implements Unbinder {
  private GroupCreationActivity target;

  @UiThread
  public GroupCreationActivity_ViewBinding(GroupCreationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCreationActivity_ViewBinding(GroupCreationActivity target, View source) {
    this.target = target;

    target.inboxStudent_Img = Utils.findRequiredViewAsType(source, R.id.inboxStudent_Img, "field 'inboxStudent_Img'", ImageView.class);
    target.GroupNameEdt = Utils.findRequiredViewAsType(source, R.id.GroupNameEdt, "field 'GroupNameEdt'", EditText.class);
    target.createGroupBtn = Utils.findRequiredViewAsType(source, R.id.fab, "field 'createGroupBtn'", FloatingActionButton.class);
    target.SelectedStudentsRv = Utils.findRequiredViewAsType(source, R.id.SelectedStudentsRv, "field 'SelectedStudentsRv'", RecyclerView.class);
    target.ParticipantCountTv = Utils.findRequiredViewAsType(source, R.id.ParticipantCountTv, "field 'ParticipantCountTv'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCreationActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call fails with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inboxStudent_Img = null;
    target.GroupNameEdt = null;
    target.createGroupBtn = null;
    target.SelectedStudentsRv = null;
    target.ParticipantCountTv = null;
    target.loading = null;
  }
}
