/*
 * Connects ChatActivity's view fields to the views in its layout and sends clicks on eight views
 * to the activity's single onViewClicked method. The clicked view is passed along, so the activity
 * can tell the views apart by id. The one-argument constructor searches the activity's window
 * decor view, so it must run after the layout has been set. Each clickable view is also kept in a
 * private field so that unbind can detach its listener. unbind then nulls both the activity's
 * fields and those private fields, and it may be called only once.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. PickFromCameraLL has one
   * here but no matching field on the activity.
   */
  private View viewDocumentView;
  private View viewAttachment;
  private View viewGalleryView;
  private View viewIvClose;
  private View viewPickFromCameraLL;
  private View viewAttachmentView;
  private View viewBottomView;
  private View viewSend;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // getDecorView covers the whole window, so setContentView must already have run; otherwise the
    // required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted description appears in the error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For clickable fields, the view is found once, cast for the field, and the same instance is
    // kept for the listener. The field and the listener therefore always refer to one view.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", FloatingActionButton.class);
    viewSend = view;
    // The debouncing listener ignores further clicks until the main thread has run the reset it
    // posts after a click. Rapid double taps on send therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.msg_txt, "field 'msgTxt'", EditText.class);
    target.recyChatMsgList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyChatMsgList'", RecyclerView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    // Same pattern as send: the attachment field and the attachment listener share one view
    // instance, and the click goes to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.attachment, "field 'attachment' and method 'onViewClicked'");
    target.attachment = Utils.castView(view, R.id.attachment, "field 'attachment'", ImageView.class);
    viewAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottomView and attachmentView are LinearLayouts that are themselves clickable. A tap on the
    // container, not just on a child, reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView' and method 'onViewClicked'");
    target.bottomView = Utils.castView(view, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    viewBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attachment_view, "field 'attachmentView' and method 'onViewClicked'");
    target.attachmentView = Utils.castView(view, R.id.attachment_view, "field 'attachmentView'", LinearLayout.class);
    viewAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_view, "field 'galleryView' and method 'onViewClicked'");
    target.galleryView = Utils.castView(view, R.id.gallery_view, "field 'galleryView'", LinearLayout.class);
    viewGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.document_view, "field 'documentView' and method 'onViewClicked'");
    target.documentView = Utils.castView(view, R.id.document_view, "field 'documentView'", LinearLayout.class);
    viewDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only listened to and gets no activity field, so the activity can recognise it
    // only by its id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.PickFromCameraLL, "method 'onViewClicked'");
    viewPickFromCameraLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated or re-entrant call fails at the check
    // above instead of nulling twice.
    this.target = null;

    // After this, any code in the activity that touches these fields sees null, including
    // callbacks that arrive after unbind.
    target.img = null;
    target.title = null;
    target.send = null;
    target.msgTxt = null;
    target.recyChatMsgList = null;
    target.back_IMG = null;
    target.attachment = null;
    target.ivClose = null;
    target.bottomView = null;
    target.attachmentView = null;
    target.galleryView = null;
    target.documentView = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable through the anonymous listeners.
    viewDocumentView.setOnClickListener(null);
    viewDocumentView = null;
    viewAttachment.setOnClickListener(null);
    viewAttachment = null;
    viewGalleryView.setOnClickListener(null);
    viewGalleryView = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewPickFromCameraLL.setOnClickListener(null);
    viewPickFromCameraLL = null;
    viewAttachmentView.setOnClickListener(null);
    viewAttachmentView = null;
    viewBottomView.setOnClickListener(null);
    viewBottomView = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
