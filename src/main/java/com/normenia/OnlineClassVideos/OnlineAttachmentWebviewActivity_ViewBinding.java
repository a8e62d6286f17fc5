/*
 * Fills and clears the three view fields of OnlineAttachmentWebviewActivity. The constructors look
 * up the toolbar, the download icon and the touch image by id under a root view. unbind nulls
 * those fields and the stored target, so a second call throws.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.TouchImageView;

import com.futuristicschools.NPPSSS.R;

public class OnlineAttachmentWebviewActivity_ViewBinding implements Unbinder {
  private OnlineAttachmentWebviewActivity target;

  @UiThread
  public OnlineAttachmentWebviewActivity_ViewBinding(OnlineAttachmentWebviewActivity target) {
    // The decor view is the root when no other view is given, which covers the activity's full
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineAttachmentWebviewActivity_ViewBinding(OnlineAttachmentWebviewActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
    // The image id must resolve to a TouchImageView, not just any ImageView, or the lookup throws.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineAttachmentWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.img_download = null;
    target.image = null;
  }
}
