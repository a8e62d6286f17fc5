/*
 * Butter Knife binding for SwipeCardActivity. The constructor finds each view under a root view,
 * stores it in the activity's fields and routes clicks on imd_left and img_right to target.click.
 * unbind reverses that: it nulls the fields and removes both listeners, and it may run only once
 * per binding.
 */
package com.normenia.Swipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class SwipeCardActivity_ViewBinding implements Unbinder {
  private SwipeCardActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View imdLeftView;

  private View imgRightView;

  @UiThread
  public SwipeCardActivity_ViewBinding(SwipeCardActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwipeCardActivity_ViewBinding(final SwipeCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a LinearLayout, so a layout
    // change fails at bind time instead of later.
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.txtTool = Utils.findRequiredViewAsType(source, R.id.txt_tool, "field 'txtTool'", TextView.class);
    target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.chapterName_tv, "field 'chapterNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imd_left, "method 'click'");
    imdLeftView = view;
    // Clicks that arrive before the main thread runs the listener's posted re-enable are dropped,
    // so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'click'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopBar = null;
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.txtTool = null;
    target.chapterNameTv = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    imdLeftView.setOnClickListener(null);
    imdLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
  }
}
