/*
 * Connects a SwipeCardSublistAdapter.CardHolder to its item view. It looks up the holder's two
 * TextViews by id and assigns them, and unbind nulls them again.
 */
package com.normenia.Swipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class SwipeCardSublistAdapter$CardHolder_ViewBinding implements Unbinder {
  private SwipeCardSublistAdapter.CardHolder target;

  @UiThread
  public SwipeCardSublistAdapter$CardHolder_ViewBinding(SwipeCardSublistAdapter.CardHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // field name is used in that error message.
    target.txt_no = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txt_no'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeCardSublistAdapter.CardHolder target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_no = null;
    target.txt_description = null;
  }
}
