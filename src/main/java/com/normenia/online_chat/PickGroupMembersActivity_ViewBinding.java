/*
 * Connects the four view fields of PickGroupMembersActivity to views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any root it is given.
 */
package com.normenia.online_chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class PickGroupMembersActivity_ViewBinding implements Unbinder {
  private PickGroupMembersActivity target;

  @UiThread
  public PickGroupMembersActivity_ViewBinding(PickGroupMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickGroupMembersActivity_ViewBinding(PickGroupMembersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not of the stated class, and
    // names the field in the message.
    target.StudentsRv = Utils.findRequiredViewAsType(source, R.id.StudentsRv, "field 'StudentsRv'", RecyclerView.class);
    target.SelectedStudentsRv = Utils.findRequiredViewAsType(source, R.id.SelectedStudentsRv, "field 'SelectedStudentsRv'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickGroupMembersActivity target = this.target;
    // A second unbind call throws rather than doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.StudentsRv = null;
    target.SelectedStudentsRv = null;
    target.loading = null;
    target.fab = null;
  }
}
