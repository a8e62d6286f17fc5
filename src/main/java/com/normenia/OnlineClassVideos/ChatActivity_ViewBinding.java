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

  private View view2131755516;
  private View view2131755065;
  private View view2131755522;
  private View view2131755523;
  private View view2131755518;
  private View view2131755519;
  private View view2131755520;
  private View view2131755397;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, 2131755397, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, 2131755397, "field 'send'", FloatingActionButton.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.msg_txt, "field 'msgTxt'", EditText.class);
    target.recyChatMsgList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyChatMsgList'", RecyclerView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    view = Utils.findRequiredView(source, 2131755065, "field 'attachment' and method 'onViewClicked'");
    target.attachment = Utils.castView(view, 2131755065, "field 'attachment'", ImageView.class);
    view2131755065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755523, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, 2131755523, "field 'ivClose'", ImageView.class);
    view2131755523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755520, "field 'bottomView' and method 'onViewClicked'");
    target.bottomView = Utils.castView(view, 2131755520, "field 'bottomView'", LinearLayout.class);
    view2131755520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755519, "field 'attachmentView' and method 'onViewClicked'");
    target.attachmentView = Utils.castView(view, 2131755519, "field 'attachmentView'", LinearLayout.class);
    view2131755519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755522, "field 'galleryView' and method 'onViewClicked'");
    target.galleryView = Utils.castView(view, 2131755522, "field 'galleryView'", LinearLayout.class);
    view2131755522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755516, "field 'documentView' and method 'onViewClicked'");
    target.documentView = Utils.castView(view, 2131755516, "field 'documentView'", LinearLayout.class);
    view2131755516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755518, "method 'onViewClicked'");
    view2131755518 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    view2131755065.setOnClickListener(null);
    view2131755065 = null;
    view2131755522.setOnClickListener(null);
    view2131755522 = null;
    view2131755523.setOnClickListener(null);
    view2131755523 = null;
    view2131755518.setOnClickListener(null);
    view2131755518 = null;
    view2131755519.setOnClickListener(null);
    view2131755519 = null;
    view2131755520.setOnClickListener(null);
    view2131755520 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
  }
}
