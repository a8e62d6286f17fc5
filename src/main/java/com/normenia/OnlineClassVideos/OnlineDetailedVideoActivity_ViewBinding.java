/*
 * Sets 45 fields of OnlineDetailedVideoActivity from its layout. Each field is found by id with a
 * type check, and unbind nulls the same 45 fields. No click listeners are attached here, so any
 * handlers must be set by the activity itself after binding. The one-argument constructor searches
 * the window decor view, so the layout must be set first. unbind may run only once.
 */
package com.normenia.OnlineClassVideos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.NPPSSS.R;

/**
 * Links the activity's fields to its views by id, and clears those fields on unbind.
 */
public class OnlineDetailedVideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards marks the binding as cleared.
   */
  private OnlineDetailedVideoActivity target;

  @UiThread
  public OnlineDetailedVideoActivity_ViewBinding(OnlineDetailedVideoActivity target) {
    // Uses the decor view, so setContentView must already have run, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineDetailedVideoActivity_ViewBinding(OnlineDetailedVideoActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing or the view has the
    // wrong class. The first failure stops the constructor and leaves the fields before it already
    // set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.video_IMG = Utils.findRequiredViewAsType(source, R.id.video_IMG, "field 'video_IMG'", ImageView.class);
    target.JoinMeeting = Utils.findRequiredViewAsType(source, R.id.JoinMeeting, "field 'JoinMeeting'", ImageView.class);
    // The field and id names differ here: backIMG is bound from back_IMG, and PartTV further down
    // from PartTv. Renaming either side must keep the id passed to the lookup.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.MoreIv = Utils.findRequiredViewAsType(source, R.id.MoreIv, "field 'MoreIv'", ImageView.class);
    // These TextViews hold counts and labels that the activity fills in itself; only the views are
    // bound here.
    target.ViewsTv = Utils.findRequiredViewAsType(source, R.id.ViewsTv, "field 'ViewsTv'", TextView.class);
    target.QuestionCountTv = Utils.findRequiredViewAsType(source, R.id.QuestionCountTv, "field 'QuestionCountTv'", TextView.class);
    target.AssignmentCountTv = Utils.findRequiredViewAsType(source, R.id.AssignmentCountTv, "field 'AssignmentCountTv'", TextView.class);
    target.TalkToTeacherCountTv = Utils.findRequiredViewAsType(source, R.id.TalkToTeacherCountTv, "field 'TalkToTeacherCountTv'", TextView.class);
    target.PartTV = Utils.findRequiredViewAsType(source, R.id.PartTv, "field 'PartTV'", TextView.class);
    target.LikeCountTv = Utils.findRequiredViewAsType(source, R.id.LikeCountTv, "field 'LikeCountTv'", TextView.class);
    // These three use findRequiredView with no class, so the fields are plain Views and any widget
    // type in the layout is accepted.
    target.AskQuestionView = Utils.findRequiredView(source, R.id.AskQuestionView, "field 'AskQuestionView'");
    target.AssignmentView = Utils.findRequiredView(source, R.id.AssignmentView, "field 'AssignmentView'");
    target.TalkToTeacherView = Utils.findRequiredView(source, R.id.TalkToTeacherView, "field 'TalkToTeacherView'");
    // The LinearLayout lookups require those exact types; swapping one to another layout class in
    // the XML makes this check throw.
    target.LiveLL = Utils.findRequiredViewAsType(source, R.id.LiveLL, "field 'LiveLL'", LinearLayout.class);
    target.ContentLL = Utils.findRequiredViewAsType(source, R.id.ContentLL, "field 'ContentLL'", LinearLayout.class);
    target.JoinLL = Utils.findRequiredViewAsType(source, R.id.JoinLL, "field 'JoinLL'", LinearLayout.class);
    target.AssignmentLL = Utils.findRequiredViewAsType(source, R.id.AssignmentLL, "field 'AssignmentLL'", LinearLayout.class);
    target.AskQuestionLL = Utils.findRequiredViewAsType(source, R.id.AskQuestionLL, "field 'AskQuestionLL'", LinearLayout.class);
    target.TalkToTeacherLL = Utils.findRequiredViewAsType(source, R.id.TalkToTeacherLL, "field 'TalkToTeacherLL'", LinearLayout.class);
    target.LiveIntractionLL = Utils.findRequiredViewAsType(source, R.id.LiveIntractionLL, "field 'LiveIntractionLL'", LinearLayout.class);
    target.AbsenteesLL = Utils.findRequiredViewAsType(source, R.id.AbsenteesLL, "field 'AbsenteesLL'", LinearLayout.class);
    target.LikeLL = Utils.findRequiredViewAsType(source, R.id.LikeLL, "field 'LikeLL'", LinearLayout.class);
    // VideoFL is the only FrameLayout among the bound views.
    target.VideoFL = Utils.findRequiredViewAsType(source, R.id.VideoFL, "field 'VideoFL'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.videoChapterTitle_TV = Utils.findRequiredViewAsType(source, R.id.videoChapterTitle_TV, "field 'videoChapterTitle_TV'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.TopicTv = Utils.findRequiredViewAsType(source, R.id.TopicTv, "field 'TopicTv'", TextView.class);
    target.PostedDATEtV = Utils.findRequiredViewAsType(source, R.id.PostedDATEtV, "field 'PostedDATEtV'", TextView.class);
    target.LikeUnLikeImg = Utils.findRequiredViewAsType(source, R.id.LikeUnLikeImg, "field 'LikeUnLikeImg'", ImageView.class);
    // AskQuestionFab is bound as a CoordinatorLayout and AddClassTaskFab as an ImageView, so the
    // layout must declare them as those classes despite their names.
    target.AskQuestionFab = Utils.findRequiredViewAsType(source, R.id.AskQuestionFab, "field 'AskQuestionFab'", CoordinatorLayout.class);
    target.AddClassTaskFab = Utils.findRequiredViewAsType(source, R.id.AddClassTaskFab, "field 'AddClassTaskFab'", ImageView.class);
    target.ClassAndSectionTv = Utils.findRequiredViewAsType(source, R.id.ClassAndSectionTv, "field 'ClassAndSectionTv'", TextView.class);
    target.StatusTv = Utils.findRequiredViewAsType(source, R.id.StatusTv, "field 'StatusTv'", TextView.class);
    target.DateTimeTv = Utils.findRequiredViewAsType(source, R.id.DateTimeTv, "field 'DateTimeTv'", TextView.class);
    target.InchargeTv = Utils.findRequiredViewAsType(source, R.id.InchargeTv, "field 'InchargeTv'", TextView.class);
    target.ViewAttendeesTv = Utils.findRequiredViewAsType(source, R.id.ViewAttendeesTv, "field 'ViewAttendeesTv'", TextView.class);
    target.DownloadImg = Utils.findRequiredViewAsType(source, R.id.DownloadImg, "field 'DownloadImg'", ImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.PostedUserImg = Utils.findRequiredViewAsType(source, R.id.PostedUserImg, "field 'PostedUserImg'", ImageView.class);
    // fab is the only FloatingActionButton bound here.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.NoDATAtV = Utils.findRequiredViewAsType(source, R.id.NoDATAtV, "field 'NoDATAtV'", TextView.class);
    // The field named view is bound from R.id.view without a type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineDetailedVideoActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the check above rather than nulling
    // again.
    this.target = null;

    // Once nulled, the activity's fields no longer hold its views. Any code that may run after
    // unbind, such as a late network callback, will find these fields null.
    target.recyclerView = null;
    target.toolbar = null;
    target.video_IMG = null;
    target.JoinMeeting = null;
    target.backIMG = null;
    target.MoreIv = null;
    target.ViewsTv = null;
    target.QuestionCountTv = null;
    target.AssignmentCountTv = null;
    target.TalkToTeacherCountTv = null;
    target.PartTV = null;
    target.LikeCountTv = null;
    target.AskQuestionView = null;
    target.AssignmentView = null;
    target.TalkToTeacherView = null;
    target.LiveLL = null;
    target.ContentLL = null;
    target.JoinLL = null;
    target.AssignmentLL = null;
    target.AskQuestionLL = null;
    target.TalkToTeacherLL = null;
    target.LiveIntractionLL = null;
    target.AbsenteesLL = null;
    target.LikeLL = null;
    target.VideoFL = null;
    target.container = null;
    target.videoChapterTitle_TV = null;
    target.SubjectTv = null;
    target.TopicTv = null;
    target.PostedDATEtV = null;
    target.LikeUnLikeImg = null;
    target.AskQuestionFab = null;
    target.AddClassTaskFab = null;
    target.ClassAndSectionTv = null;
    target.StatusTv = null;
    target.DateTimeTv = null;
    target.InchargeTv = null;
    target.ViewAttendeesTv = null;
    target.DownloadImg = null;
    target.loader = null;
    target.ivPlay = null;
    target.PostedUserImg = null;
    target.fab = null;
    target.NoDATAtV = null;
    target.view = null;
  }
}
