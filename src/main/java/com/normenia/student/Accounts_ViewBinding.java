/*
 * Connects the Accounts screen's fields to its views: the toolbar views, three fixed account cards
 * (each with a photo, name, user type, user id and delete icon), an added-accounts label, the add
 * button and a progress bar. Clicks on the navigation icon go to the activity's onClick through a
 * debouncing listener. unbind nulls each field, detaches that listener, and throws if it runs a
 * second time.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class Accounts_ViewBinding implements Unbinder {
  private Accounts target;

  /**
   * Stored only so unbind can detach the navigation click listener.
   */
  private View ivNavView;

  @UiThread
  public Accounts_ViewBinding(Accounts target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Accounts_ViewBinding(final Accounts target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The navigation icon is found as a plain view first, so the same instance can be cast into
    // the field and kept in ivNavView for the listener.
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view unchanged to the activity's onClick.
        target.onClick(p0);
      }
    });
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The three cards use ids ending in 1, 2 and 3, and each card's views must all exist in the
    // layout, because every lookup here is required and throws an exception naming the field when
    // the view is absent or of another type.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.ivPhoto1, "field 'ivPhoto1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.cvUser1 = Utils.findRequiredViewAsType(source, R.id.cvUser1, "field 'cvUser1'", CardView.class);
    target.tvAddedLable = Utils.findRequiredViewAsType(source, R.id.tvAddedLable, "field 'tvAddedLable'", TextView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.ivPhoto2, "field 'ivPhoto2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvUserType2 = Utils.findRequiredViewAsType(source, R.id.tvUserType2, "field 'tvUserType2'", TextView.class);
    target.tvUserId2 = Utils.findRequiredViewAsType(source, R.id.tvUserId2, "field 'tvUserId2'", TextView.class);
    target.cvUser2 = Utils.findRequiredViewAsType(source, R.id.cvUser2, "field 'cvUser2'", CardView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.ivPhoto3, "field 'ivPhoto3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvName3'", TextView.class);
    target.tvUserType3 = Utils.findRequiredViewAsType(source, R.id.tvUserType3, "field 'tvUserType3'", TextView.class);
    target.tvUserId3 = Utils.findRequiredViewAsType(source, R.id.tvUserId3, "field 'tvUserId3'", TextView.class);
    target.cvUser3 = Utils.findRequiredViewAsType(source, R.id.cvUser3, "field 'cvUser3'", CardView.class);
    // The delete icons are bound after the button and progress bar, and the order does not matter
    // because each lookup is independent of the others.
    target.tvAddNewAccount = Utils.findRequiredViewAsType(source, R.id.tvAddNewAccount, "field 'tvAddNewAccount'", AppCompatButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.ivDelete1, "field 'ivDelete1'", ImageView.class);
    target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.ivDelete2, "field 'ivDelete2'", ImageView.class);
    target.ivDelete3 = Utils.findRequiredViewAsType(source, R.id.ivDelete3, "field 'ivDelete3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Accounts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above instead
    // of clearing the fields twice.
    this.target = null;

    target.tvTitle = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
    target.ivPhoto1 = null;
    target.tvName1 = null;
    target.tvUserType1 = null;
    target.tvUserId1 = null;
    target.cvUser1 = null;
    target.tvAddedLable = null;
    target.ivPhoto2 = null;
    target.tvName2 = null;
    target.tvUserType2 = null;
    target.tvUserId2 = null;
    target.cvUser2 = null;
    target.ivPhoto3 = null;
    target.tvName3 = null;
    target.tvUserType3 = null;
    target.tvUserId3 = null;
    target.cvUser3 = null;
    target.tvAddNewAccount = null;
    target.loading = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete3 = null;

    // The listener is removed from the saved view because the activity's ivNav field has already
    // been set to null.
    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
