/*
 * Looks up the six views of one account row in a view holder's item view and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor must run before the
 * holder's fields are read, and unbind may run only once per binding.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class AccountsAdapter$AccountsViewHolder_ViewBinding implements Unbinder {
  private AccountsAdapter.AccountsViewHolder target;

  @UiThread
  public AccountsAdapter$AccountsViewHolder_ViewBinding(AccountsAdapter.AccountsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so a layout change shows up when the row is bound.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.ivPhoto1, "field 'ivPhoto1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.cvUser1 = Utils.findRequiredViewAsType(source, R.id.cvUser1, "field 'cvUser1'", CardView.class);
    target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.ivDelete1, "field 'ivDelete1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsAdapter.AccountsViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto1 = null;
    target.tvName1 = null;
    target.tvUserType1 = null;
    target.tvUserId1 = null;
    target.cvUser1 = null;
    target.ivDelete1 = null;
  }
}
