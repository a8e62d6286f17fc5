/*
 * Connects the view fields of OnlineAdminWiseSelectionActivity to views in its layout and later
 * releases them. Either constructor looks up five views by id, each with a required type. unbind
 * clears those same five fields and this binder's target, so it can succeed only once.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class OnlineAdminWiseSelectionActivity_ViewBinding implements Unbinder {
  private OnlineAdminWiseSelectionActivity target;

  @UiThread
  public OnlineAdminWiseSelectionActivity_ViewBinding(OnlineAdminWiseSelectionActivity target) {
    // With no explicit root, lookups start at the window's decor view, which holds the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineAdminWiseSelectionActivity_ViewBinding(OnlineAdminWiseSelectionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type. The quoted
    // field description names the field in that error.
    target.classwise = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'classwise'", FrameLayout.class);
    target.teacher_wise = Utils.findRequiredViewAsType(source, R.id.feeStatus_FL, "field 'teacher_wise'", FrameLayout.class);
    target.Date_FL = Utils.findRequiredViewAsType(source, R.id.Date_FL, "field 'Date_FL'", FrameLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineAdminWiseSelectionActivity target = this.target;
    // A second call to unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classwise = null;
    target.teacher_wise = null;
    target.Date_FL = null;
    target.back_IMG = null;
    target.toolbar = null;
  }
}
