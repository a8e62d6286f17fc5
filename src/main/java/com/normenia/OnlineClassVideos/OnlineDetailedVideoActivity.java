/*
 * Shows one posted class item, either a YouTube video or an image, with its like, view, question
 * and class-task data, and lets the user switch between class tasks, questions and a
 * talk-to-teacher panel. onCreate binds the views and reads the login type, user id and stored
 * item id from shared preferences; every onResume then calls GetSingleVideo. On success,
 * GetSingleVideo fills the header, wires all click handlers and opens class tasks as the default
 * tab. Each network call is enqueued through Retrofit, showing the shared loader first and hiding
 * it in both callbacks. The field is_fab_ask_or_add records the open tab (0 tasks, 1 questions, 2
 * talk to teacher), and the static instance gives other classes access to public actions such as
 * LikeDislike, SubmitAssignments and DueDate.
 */
package com.normenia.OnlineClassVideos;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.Adapter.AskQuetionAdapter;
import com.normenia.OnlineClassVideos.Adapter.ClassTaskAdapter;
import com.normenia.OnlineClassVideos.Fragment.TalkToTeacherFragment;
import com.normenia.api.request.GetClassTaskRequest;
import com.normenia.api.request.GetQuestionsRequest;
import com.normenia.api.request.OnlineLikeRequest;
import com.normenia.api.request.OnlineSingleVideoRequest;
import com.normenia.api.request.PutViewRequest;
import com.normenia.api.request.RemoveQuestionRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.api.response.OnlineLikeResponse;
import com.normenia.api.response.OnlineSingleVideoResponse;
import com.normenia.api.response.PutViewResponse;
import com.normenia.api.response.RemoveQuestionResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.futuristicschools.NPPSSS.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineDetailedVideoActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.video_IMG)
    ImageView video_IMG;

    @BindView(R.id.JoinMeeting)
    ImageView JoinMeeting;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.MoreIv)
    ImageView MoreIv;

    @BindView(R.id.ViewsTv)
    TextView ViewsTv;
    @BindView(R.id.QuestionCountTv)
    TextView QuestionCountTv;
    @BindView(R.id.AssignmentCountTv)
    TextView AssignmentCountTv;
    @BindView(R.id.TalkToTeacherCountTv)
    TextView TalkToTeacherCountTv;
    @BindView(R.id.PartTv)
    TextView PartTV;
    @BindView(R.id.LikeCountTv)
    TextView LikeCountTv;

    @BindView(R.id.AskQuestionView)
    View AskQuestionView;
    @BindView(R.id.AssignmentView)
    View AssignmentView;
    @BindView(R.id.TalkToTeacherView)
    View TalkToTeacherView;

    @BindView(R.id.LiveLL)
    LinearLayout LiveLL;
    @BindView(R.id.ContentLL)
    LinearLayout ContentLL;
    @BindView(R.id.JoinLL)
    LinearLayout JoinLL;
    @BindView(R.id.AssignmentLL)
    LinearLayout AssignmentLL;
    @BindView(R.id.AskQuestionLL)
    LinearLayout AskQuestionLL;
    @BindView(R.id.TalkToTeacherLL)
    LinearLayout TalkToTeacherLL;
    @BindView(R.id.LiveIntractionLL)
    LinearLayout LiveIntractionLL;
    @BindView(R.id.AbsenteesLL)
    LinearLayout AbsenteesLL;
    @BindView(R.id.LikeLL)
    LinearLayout LikeLL;

    @BindView(R.id.VideoFL)
    FrameLayout VideoFL;

    /**
     * Hosts TalkToTeacherFragment; it is visible only while the talk-to-teacher tab is open and is
     * hidden whenever the recycler list is shown.
     */
    @BindView (R.id.container)
    LinearLayout container;

    @BindView(R.id.videoChapterTitle_TV)
    TextView videoChapterTitle_TV;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.PostedDATEtV)
    TextView PostedDATEtV;
    @BindView(R.id.LikeUnLikeImg)
    ImageView LikeUnLikeImg;
    @BindView(R.id.AskQuestionFab)
    CoordinatorLayout AskQuestionFab;
    @BindView(R.id.AddClassTaskFab)
    ImageView AddClassTaskFab;
    @BindView(R.id.ClassAndSectionTv)
    TextView ClassAndSectionTv;
    @BindView(R.id.StatusTv)
    TextView StatusTv;
    @BindView(R.id.DateTimeTv)
    TextView DateTimeTv;
    @BindView(R.id.InchargeTv)
    TextView InchargeTv;
    @BindView(R.id.ViewAttendeesTv)
    TextView ViewAttendeesTv;
    @BindView(R.id.DownloadImg)
    ImageView DownloadImg;
    /**
     * Shared progress indicator: each request shows it before enqueueing and hides it in both
     * onResponse and onFailure.
     */
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.PostedUserImg)
    ImageView PostedUserImg;

    /**
     * Its click handler opens the ask-question screen, while the show and hide logic switches
     * AskQuestionFab rather than this view directly.
     */
    @BindView (R.id.fab)
    FloatingActionButton fab;
    /**
     * Replaces recyclerView when a list comes back empty or the server reports failure;
     * getQuestions also writes the server message into it.
     */
    @BindView(R.id.NoDATAtV)
    TextView NoDATAtV;

    /**
     * compareDates hides this view once a live session is upcoming or finished.
     */
    @BindView(R.id.view)
    View view;
    /**
     * Both come from shared preferences in onCreate and are sent with every request; loginType
     * falls back to "4" when the preference is absent.
     */
    String loginType, UserID;
    SubmitAssignmentRequest submitAssignmentRequest;

    /**
     * ONLINE_VIDEO_ID is read once from preference key "1" in onCreate and used by GetClassTasks
     * and SubmitAssignments; imageurl holds the YouTube thumbnail address built in GetSingleVideo.
     */
    String ONLINE_VIDEO_ID,imageurl;
    /**
     * Set together by mcq_id(...) and read by SubmitAssignments; while mcq_id is null, submission
     * is refused with a prompt.
     */
    String assignment_id, mcq_id;
    /**
     * Backs getInstance; set in onCreate and cleared in onDestroy only if it still points at this
     * object.
     */
    private static OnlineDetailedVideoActivity instance = null;
    /**
     * Header values copied from the single-item response and passed to the list adapters.
     * sectionID and standardID start empty, are replaced by intent extras in onCreate, and are
     * replaced again by the response values.
     */
    String chapter_name,part,classes,postedDate,subject,topic,sectionID="",standardID="";
    String format;
    /**
     * Tab marker: 0 for class tasks, 1 for questions, 2 for talk to teacher; it decides which
     * floating button may appear.
     */
    int is_fab_ask_or_add=0;
    /**
     * The last successful single-item response. Handlers wired in GetSingleVideo read this field
     * when clicked, so they see later changes such as the like flag updated by LikeDislike.
     */
    OnlineSingleVideoResponse.ParametersBean parametersBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detailed_video);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout;
        // every later view access depends on it.
        ButterKnife.bind(this);
        // Colours are applied inside a try, so any exception here only prints a trace and the rest
        // of setup still runs.
        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        }catch (Exception e){
            e.printStackTrace();
        }
        instance = this;
        Intent intent = getIntent();
        // Runs before the extras are read, so it logs the empty initial values.
        Log.d("onCreate",sectionID+" "+standardID);
        try {
            // getStringExtra returns null for a missing extra, so these fields can be null until
            // GetSingleVideo overwrites them.
            standardID = intent.getStringExtra("standardID");
            sectionID = intent.getStringExtra("sectionID");
        }catch (Exception e){
            e.printStackTrace();
        }

        // A vertical linear layout; the class-task tab later replaces it with a fresh one on each
        // visit.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // Key "1" holds the id of the item to show; GetSingleVideo later rewrites it with the id
        // the server returns.
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");

        // Floating-button state before any data loads: login types "4", "1" and "2" hide both
        // buttons. Any other type starts on the class-task tab (marker 0) and shows the
        // add-class-task button.
        if (loginType.equals("4")) {
            AskQuestionFab.setVisibility(View.GONE);
            AddClassTaskFab.setVisibility(View.GONE);
        } else if (loginType.equals("1") || loginType.equals("2")) {
            AskQuestionFab.setVisibility(View.GONE);
            AddClassTaskFab.setVisibility(View.GONE);
        } else {
            if (is_fab_ask_or_add == 0) {
                AskQuestionFab.setVisibility(View.GONE);
                AddClassTaskFab.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes counts and likes after returning from screens
        // opened here. Each fetch re-attaches all click handlers, replacing the previous ones,
        // because setOnClickListener keeps only one listener.
        GetSingleVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check means an older instance destroyed after a newer one was created
        // leaves the newer reference in place.
        if (instance == this)
            instance = null;
    }

    /**
     * Returns null when no instance is alive, so callers must check the result before using it.
     */
    public static OnlineDetailedVideoActivity getInstance() {
        return instance;
    }

    /**
     * Toggles the item's like on the server, then updates the given icon and count from the
     * server's reply. The requested state is the opposite of the bean's is_like: 0 asks for 1, and
     * any other number asks for 0. On success, the bean's flag is overwritten with the returned
     * value, so the next tap requests the opposite state again.
     */
    public void LikeDislike(String video_id, OnlineSingleVideoResponse.ParametersBean parametersBean, ImageView likeUnLikeImg, TextView likeCountTv) {
        int new_state = 0;
        // Shown before the request; both callbacks hide it.
        loader.setVisibility(View.VISIBLE);

        if (Integer.valueOf(parametersBean.getIs_like()) == 0)
            new_state = 1;
        else
            new_state = 0;
        // The token is MyFunctions.md5 over a fixed prefix joined with UserID; every request in
        // this class derives it the same way.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);

        // The new state travels as text, e.g. "1" when the bean held "0".
        OnlineLikeRequest onlineLikeRequest = new OnlineLikeRequest(UserID, loginType, auth_token, video_id, "" + new_state);
        Call<OnlineLikeResponse> call = MyFunctions.getApi(this).getLike(onlineLikeRequest);
        call.enqueue(new Callback<OnlineLikeResponse>() {
            @Override
            public void onResponse(Call<OnlineLikeResponse> call, Response<OnlineLikeResponse> response) {
                loader.setVisibility(View.GONE);
                // A null body, as on an HTTP error, leaves the loader hidden and everything else
                // unchanged.
                OnlineLikeResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        // Storing the server's value rather than new_state keeps the bean in step
                        // with what the server saved.
                        parametersBean.setIs_like(String.valueOf(body.getParameters().getIs_like()));
                        if (body.getParameters().getIs_like() == 1) {
                            likeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_like));
                            // The count comes from the reply rather than a local increment, so
                            // likes by other users are reflected too.
                            likeCountTv.setText(""+body.getParameters().getLike_count());
                        } else {
                            likeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_unlike));
                            likeCountTv.setText(""+body.getParameters().getLike_count());
                        }

                        likeUnLikeImg.setEnabled(true);
                    } else {
                        // If the server rejects the change, its message is shown and the icon
                        // keeps its old state.
                        MyFunctions.toastShort(OnlineDetailedVideoActivity.this, body.getMessage());
                    }
                }
            }

            // On a network failure only the loader is hidden; the icon and count keep their
            // previous values.
            @Override
            public void onFailure(Call<OnlineLikeResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Decides from the device clock whether a scheduled live session is running, upcoming or over,
     * and sets the passed-in views to match. Start and end are built by joining interaction_date
     * with each time, converting the result through MyFunctions.dateFormatterConvert, and parsing
     * it with convertable into epoch milliseconds. Example with start 10:00 and end 11:00 on the
     * interaction date: at 10:30 the session is live, at 09:00 it is upcoming, and at 11:30 it is
     * over.
     */
    public void compareDates(String start_time, String end_time, LinearLayout liveIntractionLL, TextView statusTv, ImageView joinMeeting, View view, String interaction_date, LinearLayout contentLL, TextView dateTimeTv, LinearLayout joinLL) {
        Calendar cal = Calendar.getInstance();
        // HOUR is the 12-hour field (0 to 11); hour and minute are only logged, and the comparison
        // below uses currentTime.
        int hour = cal.get(Calendar.HOUR);
        int minute = cal.get(Calendar.MINUTE);
        try {
            Log.d("compareDates", "hour :" + hour + " minute :" + minute);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();

        long STARTtime;
        long ENDtime;
        // Epoch milliseconds, the same scale convertable returns, so the three values compare
        // directly.
        long currentTime = System.currentTimeMillis();
        STARTtime = convertable(MyFunctions.dateFormatterConvert(interaction_date + " " + start_time));
        ENDtime = convertable(MyFunctions.dateFormatterConvert(interaction_date + " " + end_time));

        try{
            Log.d("START_time",STARTtime+"");
            Log.d("END_time",ENDtime+"");
            Log.d("CURRENT",cal.getTimeInMillis()+"");
            Log.d("CURRENT",currentTime+" CURRENT");
        }catch (Exception e){
            e.printStackTrace();
        }

        // The comparisons are strict: a currentTime exactly equal to STARTtime or ENDtime matches
        // none of the three branches and leaves the views as they were.
        if ((currentTime>STARTtime) && (currentTime<ENDtime)) {
            Log.d("final_check_interaction", "LIVE");
            liveIntractionLL.setVisibility(View.VISIBLE);
            joinMeeting.setVisibility(View.VISIBLE);
            contentLL.setVisibility(View.VISIBLE);
            statusTv.setTextColor(getResources().getColor(R.color.red));
            statusTv.setEnabled(true);
            // An alpha fade from 0 to 1 that reverses without end makes the status text blink
            // while the session is live.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(50); //You can manage the blinking time with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            statusTv.startAnimation(anim);
        } else if(currentTime<STARTtime) {
            liveIntractionLL.setVisibility(View.VISIBLE);
            joinMeeting.setVisibility(View.GONE);
            joinLL.setVisibility(View.GONE);
            dateTimeTv.setVisibility(View.VISIBLE);
            dateTimeTv.setText(MyFunctions.NewdateFormatterConvert(interaction_date + " " + start_time) + " - "
                    + MyFunctions.NewdateFormatterConvert(interaction_date + " " + end_time) + " on " + interaction_date+"");
            dateTimeTv.setTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
            statusTv.setEnabled(false);
            contentLL.setVisibility(View.VISIBLE);
            Log.d("final_check_interaction", "NOT YET STARTED");
        } else if(currentTime>ENDtime) {
            dateTimeTv.setVisibility(View.VISIBLE);
            joinLL.setVisibility(View.GONE);
            liveIntractionLL.setVisibility(View.VISIBLE);
            joinMeeting.setVisibility(View.GONE);
            dateTimeTv.setText("Session was conducted from "+MyFunctions.NewdateFormatterConvert(interaction_date + " " + start_time) + " - "
                    + MyFunctions.NewdateFormatterConvert(interaction_date + " " + end_time) + " on "  + interaction_date+"");
            dateTimeTv.setTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
            statusTv.setEnabled(false);
            statusTv.clearAnimation();
            contentLL.setVisibility(View.VISIBLE);
            Log.d("final_check_interaction", "LIVE FINISHED");
        }
    }

    /**
     * Parses text laid out as a two-digit day, a comma, a short month name, a two-digit year, then
     * a 12-hour time with an AM/PM marker, and returns epoch milliseconds. The converter output
     * used by compareDates must match this layout. No Locale is given, so month names and the
     * AM/PM marker are read in the device's default locale.
     */
    public static Long convertable(String value) {
        SimpleDateFormat input = new SimpleDateFormat("dd, MMM yy hh:mm a");
        Date d = null;
        try {
            d = input.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }
    /**
     * Same approach as convertable for year-month-day text followed by hours, minutes and seconds.
     * The hh letters read a 12-hour clock field, and no AM/PM marker is parsed.
     */
    public static Long getTimeMillisecond(String value) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date d = null;
        try {
            d = input.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * Loads one item by ONLINE_VIDEO_ID and builds the whole screen from the reply. On success it
     * caches the bean and header strings, stores the returned id under key "1", and fills text and
     * images. It then branches on is_video and is_live_interaction, wires every click handler, and
     * opens the class-task tab through GetClassTasks. An unsuccessful reply toasts the server
     * message; a null body or a network failure leaves the previous contents on screen.
     */
    public void GetSingleVideo() {
        loader.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        OnlineSingleVideoRequest request = new OnlineSingleVideoRequest(UserID, loginType, ONLINE_VIDEO_ID, auth_token);
        Call<OnlineSingleVideoResponse> call = MyFunctions.getApi(this).GetSingleVideo(request);
        call.enqueue(new Callback<OnlineSingleVideoResponse>() {
            @Override
            public void onResponse(Call<OnlineSingleVideoResponse> call, Response<OnlineSingleVideoResponse> response) {
                loader.setVisibility(View.GONE);
                OnlineSingleVideoResponse onlineSingleVideoResponse = response.body();
                if (onlineSingleVideoResponse != null) {
                    if (onlineSingleVideoResponse.isSuccess()) {
                        // Server values override the ids from the intent extras; the adapters, the
                        // fragment bundle and the attendee screen all use these.
                        sectionID = onlineSingleVideoResponse.getParameters().getSection_id();
                        standardID = onlineSingleVideoResponse.getParameters().getStandard_id();
                        parametersBean = onlineSingleVideoResponse.getParameters();
                        chapter_name = parametersBean.getChapter();
                        part = parametersBean.getPart();
                        // Class label, e.g. standard "7" and section "B" give "7 - B".
                        classes = parametersBean.getStandard()+" - "+parametersBean.getSection();
                        postedDate = parametersBean.getCreated_date();
                        subject = parametersBean.getSubject();
                        topic = parametersBean.getTopic();
                        // Writing the returned id back means getQuestions, which rereads this key
                        // on each call, uses the server's id.
                        MyFunctions.setSharedPrefs(OnlineDetailedVideoActivity.this, "1", parametersBean.getVideo_id());

                        // Failures while filling the poster line and avatar are caught and
                        // printed, so the rest of the screen still fills in.
                        try {
                            InchargeTv.setText(parametersBean.getPosted_staff_name() + " "
                                    + parametersBean.getIncharge_standard() + " - " + parametersBean.getIncharge_section());

                            // The bitmap target is overridden so the loaded photo is wrapped in a
                            // circular RoundedBitmapDrawable; the placeholder stays if loading
                            // fails.
                            Glide.with(OnlineDetailedVideoActivity.this).load(parametersBean.getPosted_image_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic)
                                    .into(new BitmapImageViewTarget(PostedUserImg) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            RoundedBitmapDrawable circularBitmapDrawable =
                                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                                            circularBitmapDrawable.setCircular(true);
                                            PostedUserImg.setImageDrawable(circularBitmapDrawable);
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // OR-ing UNDERLINE_TEXT_FLAG keeps the existing paint flags, so setting it
                        // again on the same view changes nothing.
                        ViewAttendeesTv.setPaintFlags(ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the attendee list with type "absent". Most text extras are
                                // empty; it passes sectionID, standardID under the "assignment_id"
                                // key, and the item's video id.
                                startActivity(new Intent(OnlineDetailedVideoActivity.this, AssignmentAndSubjectiveStudentListActivity.class)
                                        .putExtra("type","absent")
                                        .putExtra("ChapterName","")
                                        .putExtra("part","")
                                        .putExtra("class","")
                                        .putExtra("postedDate","")
                                        .putExtra("subject","")
                                        .putExtra("topic","")
                                        .putExtra("title","")
                                        .putExtra("description","")
                                        .putExtra("standardID","")
                                        .putExtra("sectionID",sectionID)
                                        .putExtra("assignment_id",standardID)
                                        .putExtra("video_id",parametersBean.getVideo_id()));
                            }
                        });

                        // Header values are read from the bean at click time, so they reflect the
                        // latest fetch.
                        AddClassTaskFab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(OnlineDetailedVideoActivity.this, AddClassTaskActivity.class)
                                        .putExtra("ChapterName", parametersBean.getChapter())
                                        .putExtra("part", parametersBean.getPart())
                                        .putExtra("class", parametersBean.getStandard()+" - "+parametersBean.getSection())
                                        .putExtra("postedDate", parametersBean.getCreated_date())
                                        .putExtra("subject", parametersBean.getSubject())
                                        .putExtra("topic", parametersBean.getTopic()));
                            }
                        });

                        // Opens the question editor in "question" mode with an empty question and
                        // question_id, i.e. a new question.
                        fab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(OnlineDetailedVideoActivity.this, AskQuestionAndAnswerActvity.class)
                                            .putExtra("question", "")
                                            .putExtra("ChapterName", parametersBean.getChapter())
                                            .putExtra("part", parametersBean.getPart())
                                            .putExtra("class", parametersBean.getStandard()+" - "+parametersBean.getSection())
                                            .putExtra("postedDate", parametersBean.getCreated_date())
                                            .putExtra("subject", parametersBean.getSubject())
                                            .putExtra("topic", parametersBean.getTopic())
                                            .putExtra("type", "question")
                                            .putExtra("question_id", ""));
                            }
                        });

                        backIMG.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });

                        // Only items flagged "1" for live interaction get the time check. Any
                        // exception from it, including one from date parsing, is caught here and
                        // leaves the live panel in its earlier state.
                        try {
                            if (parametersBean.getIs_live_interaction().equals("1")){
                                compareDates(parametersBean.getStart_time(), parametersBean.getEnd_time(), LiveIntractionLL, StatusTv, JoinMeeting, view, parametersBean.getInteraction_date(), ContentLL, DateTimeTv, JoinLL);
                            }else {
                                LiveIntractionLL.setVisibility(View.GONE);
                                ContentLL.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Items flagged "1" are treated as YouTube links: an id is extracted from
                        // the URL and used to build the thumbnail.
                        if (parametersBean.getIs_video().equals("1")) {
                            String video_id = null;
                            String video_url = parametersBean.getVideo_url();
                            // Full youtube.com links and short youtu.be links use different
                            // extraction helpers; any other host leaves video_id null.
                            if (video_url.contains("youtube.com")) {
                                video_id = MyFunctions.getYouTubeVideoId(video_url);
                            } else if (video_url.contains("youtu.be")) {
                                video_id = MyFunctions.extractYouTubeId(video_url);
                            }
                            // Thumbnail from YouTube's image host, e.g. id abc123 fills the path
                            // vi/abc123/hqdefault.jpg.
                            imageurl = "https://img.youtube.com/vi/" + video_id + "/hqdefault.jpg";
                            Log.d("url_for_videos", "" + imageurl);


                            // The absentees panel is hidden for login type "4" and shown for every
                            // other type, in both is_video branches.
                            if (loginType.equals("4")) {
                             AbsenteesLL.setVisibility(View.GONE);
                            } else {
                               AbsenteesLL.setVisibility(View.VISIBLE);
                            }

                            // The empty-state drawable shows until the thumbnail arrives.
                            Glide.with(OnlineDetailedVideoActivity.this).load(imageurl).placeholder(R.drawable.ic_empty).into(video_IMG);
                        } else {
                            // Non-video items: the play overlay is hidden, the item's own image is
                            // shown, and a download button is offered for that image.
                            ivPlay.setVisibility(View.GONE);
                            Glide.with(OnlineDetailedVideoActivity.this).load(parametersBean.getImage_url()).placeholder(R.drawable.ic_empty).into(video_IMG);

                            if (loginType.equals("4")) {
                                AbsenteesLL.setVisibility(View.GONE);
                            } else {
                                AbsenteesLL.setVisibility(View.VISIBLE);
                            }

                            DownloadImg.setVisibility(View.VISIBLE);
                            DownloadImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // downloadFile is an instance method, so each click creates a
                                    // new MyFunctions.
                                    MyFunctions myFunctions = new MyFunctions();
                                    myFunctions.downloadFile(OnlineDetailedVideoActivity.this, parametersBean.getImage_url());
                                }
                            });

                            // The same attendee handler as above, set again for image items; the
                            // later call replaces the earlier listener.
                            ViewAttendeesTv.setPaintFlags(ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(OnlineDetailedVideoActivity.this, AssignmentAndSubjectiveStudentListActivity.class)
                                            .putExtra("type","absent")
                                            .putExtra("ChapterName","")
                                            .putExtra("part","")
                                            .putExtra("class","")
                                            .putExtra("postedDate","")
                                            .putExtra("subject","")
                                            .putExtra("topic","")
                                            .putExtra("title","")
                                            .putExtra("description","")
                                            .putExtra("standardID","")
                                            .putExtra("sectionID",sectionID)
                                            .putExtra("assignment_id",standardID)
                                            .putExtra("video_id",parametersBean.getVideo_id()));
                                }
                            });
                        }

                        // Tapping play acts only for video items: PutViews records the view and
                        // then opens the player.
                        ivPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (parametersBean.getIs_video().equals("1")) {
                                    PutViews(parametersBean);
                                }
                            }
                        });

                        // The flag is compared as text; any value other than "1" shows the unliked
                        // icon.
                        if (parametersBean.getIs_like().equals("1")) {
                            LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_like));
                        } else {
                            LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_unlike));
                        }

                        LikeCountTv.setText("" + parametersBean.getLike_count());

                        // Shown as answers over questions, e.g. 3 answers to 5 questions reads
                        // "3/5".
                        QuestionCountTv.setText(parametersBean.getAnswer_count() + "/" + parametersBean.getQuestion_count());
                        ClassAndSectionTv.setText(parametersBean.getStandard() + " - " + parametersBean.getSection());
                        PartTV.setText("Part : " + parametersBean.getPart());
                        ViewsTv.setText("" + parametersBean.getViews_count());
                        AssignmentCountTv.setText("" + parametersBean.getAssingment_count());
                        // The created date is reformatted by MyFunctions.dateFormatterConvert
                        // before display.
                        PostedDATEtV.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));
                        SubjectTv.setText(parametersBean.getSubject());
                        TopicTv.setText(parametersBean.getTopic());
                        videoChapterTitle_TV.setText("Chapter Name : " + parametersBean.getChapter());

                        // If user Like Dislike Button
                        LikeLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the shared bean and the bound views, so LikeDislike
                                // updates the same objects this screen reads.
                                LikeDislike(parametersBean.getVideo_id(), parametersBean, LikeUnLikeImg, LikeCountTv);
                            }
                        });

                        Bundle bundle = new Bundle();
                        bundle.putString("ChapterName",parametersBean.getChapter());
                        bundle.putString("part",parametersBean.getPart());
                        bundle.putString("class",parametersBean.getStandard()+" - "+parametersBean.getSection());
                        bundle.putString("postedDate",parametersBean.getCreated_date());
                        bundle.putString("subject",parametersBean.getSubject());
                        bundle.putString("topic",parametersBean.getTopic());
                        bundle.putString("sectionID",sectionID);
                        bundle.putString("standardID",standardID);

                        // After every load the default tab is class tasks: the list is shown, the
                        // fragment container is hidden, and GetClassTasks fills the list.
                        container.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        GetClassTasks();
                        // On this tab only login type "3" can see the add-class-task button, and
                        // only while the marker is 0. The marker is not reset here, so if another
                        // tab was chosen last, type "3" keeps its previous button visibility.
                        if (loginType.equals("3")){
                            if (is_fab_ask_or_add==0){
                                AskQuestionFab.setVisibility(View.GONE);
                                AddClassTaskFab.setVisibility(View.VISIBLE);
                            }
                        }else {
                            AskQuestionFab.setVisibility(View.GONE);
                            AddClassTaskFab.setVisibility(View.GONE);
                        }

                        // Tab indicators: the selected tab's strip is newPink and the others are
                        // grey; these three calls mark class tasks as selected.
                        AskQuestionView.setBackgroundResource(R.color.grey);
                        AssignmentView.setBackgroundResource(R.color.newPink);
                        TalkToTeacherView.setBackgroundResource(R.color.grey);

                        // Questions tab: sets the marker to 1, shows the list and loads questions;
                        // only login type "4" gets the ask-question button.
                        AskQuestionLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recyclerView.setVisibility(View.VISIBLE);
                                is_fab_ask_or_add = 1;
                                container.setVisibility(View.GONE);
                                if (loginType.equals("4")) {
                                    if (is_fab_ask_or_add==1) {
                                        AskQuestionFab.setVisibility(View.VISIBLE);
                                        AddClassTaskFab.setVisibility(View.GONE);
                                    }
                                }else {
                                    AskQuestionFab.setVisibility(View.GONE);
                                    AddClassTaskFab.setVisibility(View.GONE);
                                }


                                Bundle bundle = new Bundle();
                                bundle.putString("ChapterName",parametersBean.getChapter());
                                bundle.putString("part",parametersBean.getPart());
                                bundle.putString("class",parametersBean.getStandard()+" - "+parametersBean.getSection());
                                bundle.putString("postedDate",parametersBean.getCreated_date());
                                bundle.putString("subject",parametersBean.getSubject());
                                bundle.putString("topic",parametersBean.getTopic());
                                bundle.putString("sectionID",sectionID);
                                bundle.putString("standardID",standardID);

                                // getQuestions installs a new adapter, so the list switches from
                                // tasks to questions when the reply arrives.
                                getQuestions();

                                // Moves the newPink strip to the questions tab.
                                AskQuestionView.setBackgroundResource(R.color.newPink);
                                AssignmentView.setBackgroundResource(R.color.grey);
                                TalkToTeacherView.setBackgroundResource(R.color.grey);
                            }
                        });
                        // Class-task tab: resets the marker to 0, installs a fresh layout manager,
                        // reloads tasks, and applies the same floating-button rule as the initial
                        // load.
                        AssignmentLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                is_fab_ask_or_add = 0;
                                container.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                recyclerView.setLayoutManager(new LinearLayoutManager(OnlineDetailedVideoActivity.this));
                                GetClassTasks();
                                if (loginType.equals("3")) {
                                    if (is_fab_ask_or_add==0) {
                                        AskQuestionFab.setVisibility(View.GONE);
                                        AddClassTaskFab.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    AskQuestionFab.setVisibility(View.GONE);
                                    AddClassTaskFab.setVisibility(View.GONE);
                                }

                                Bundle bundle = new Bundle();
                                bundle.putString("ChapterName",parametersBean.getChapter());
                                bundle.putString("part",parametersBean.getPart());
                                bundle.putString("class",parametersBean.getStandard()+" - "+parametersBean.getSection());
                                bundle.putString("postedDate",parametersBean.getCreated_date());
                                bundle.putString("subject",parametersBean.getSubject());
                                bundle.putString("topic",parametersBean.getTopic());
                                bundle.putString("sectionID",sectionID);
                                bundle.putString("standardID",standardID);

                                // Moves the newPink strip back to the class-task tab.
                                AskQuestionView.setBackgroundResource(R.color.grey);
                                AssignmentView.setBackgroundResource(R.color.newPink);
                                TalkToTeacherView.setBackgroundResource(R.color.grey);
                            }
                        });
                        // Talk-to-teacher tab: hides the list and the no-data text, shows the
                        // container, and puts a new TalkToTeacherFragment in it carrying the
                        // section and standard ids.
                        TalkToTeacherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                container.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                NoDATAtV.setVisibility(View.GONE);
                                is_fab_ask_or_add = 2;

                                Bundle bundle = new Bundle();
                                bundle.putString("sectionID",sectionID);
                                bundle.putString("standardID",standardID);

                                // Neither floating button is offered on this tab.
                                AskQuestionFab.setVisibility(View.GONE);
                                AddClassTaskFab.setVisibility(View.GONE);
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                TalkToTeacherFragment talkToTeacherFragment = new TalkToTeacherFragment();
                                talkToTeacherFragment.setArguments(bundle);
                                // replace removes any fragment already in the container, so
                                // repeated taps still leave only one fragment there.
                                fragmentTransaction.replace(R.id.container, talkToTeacherFragment, "find");
                                // commitAllowingStateLoss avoids the exception a plain commit
                                // throws after the activity state is saved; in that case the
                                // transaction can be lost if the activity is restored.
                                fragmentTransaction.commitAllowingStateLoss();

                                AskQuestionView.setBackgroundResource(R.color.grey);
                                AssignmentView.setBackgroundResource(R.color.grey);
                                TalkToTeacherView.setBackgroundResource(R.color.newPink);
                            }
                        });
                        // Opens a fixed web address in whichever app handles ACTION_VIEW for it.
                        JoinMeeting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = "https://www.saynamaste.in";
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        });
                    } else {
                        // The success flag is false: the server's message is shown and the screen
                        // keeps its earlier contents.
                        Toast.makeText(OnlineDetailedVideoActivity.this, onlineSingleVideoResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineSingleVideoResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    // Put Views on video Indivisual
    public void PutViews(final OnlineSingleVideoResponse.ParametersBean parametersBean) {
        // Reports one view of the item, then opens VideoView with the extracted YouTube id and the
        // title. The player opens whether or not the server accepted the view, provided a body
        // came back and an id could be extracted. A null body or a network failure opens nothing.
        loader.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        PutViewRequest putViewRequest = new PutViewRequest(auth_token, UserID, parametersBean.getVideo_id(), loginType);
        Call<PutViewResponse> call = MyFunctions.getApi(this).addViews(putViewRequest);
        call.enqueue(new Callback<PutViewResponse>() {
            @Override
            public void onResponse(Call<PutViewResponse> call, Response<PutViewResponse> response) {
                loader.setVisibility(View.GONE);
                PutViewResponse putViewResponse = response.body();
                if (putViewResponse != null) {
                    if (putViewResponse.isSuccess()) {
                        String video_id = null;
                        String video_url = parametersBean.getVideo_url();
                        if (video_url.contains("youtube.com")) {
                            video_id = MyFunctions.getYouTubeVideoId(video_url);
                        } else if (video_url.contains("youtu.be")) {
                            video_id = MyFunctions.extractYouTubeId(video_url);
                        }

                        // A link on any other host leaves video_id null, so nothing opens.
                        if (video_id != null) {
                            startActivity(new Intent(OnlineDetailedVideoActivity.this, VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", video_id).putExtra("title", parametersBean.getTitle()));
                        }
                    } else {
                        // Rejected view: the same extraction and launch still run, so playback
                        // does not depend on the view being recorded.
                        String video_id = null;
                        String video_url = parametersBean.getVideo_url();
                        if (video_url.contains("youtube.com")) {
                            video_id = MyFunctions.getYouTubeVideoId(video_url);
                        } else if (video_url.contains("youtu.be")) {
                            video_id = MyFunctions.extractYouTubeId(video_url);
                        }
                        if (video_id != null) {
                            startActivity(new Intent(OnlineDetailedVideoActivity.this, VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", video_id).putExtra("title", parametersBean.getTitle()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PutViewResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the class tasks for ONLINE_VIDEO_ID and shows them through ClassTaskAdapter, which
     * also receives the cached header strings and ids. An empty list or an unsuccessful reply
     * hides the list, shows the no-data text and toasts the server message. A null body or a
     * network failure changes nothing except the loader.
     */
    public void GetClassTasks() {
        loader.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        // Uses the field read in onCreate; the preference rewritten by GetSingleVideo is not
        // reread here.
        GetClassTaskRequest getClassTaskRequest = new GetClassTaskRequest(ONLINE_VIDEO_ID, UserID, loginType, auth_token);
        Call<GetClassTaskResponse> call = MyFunctions.getApi(this).getClassTask(getClassTaskRequest);
        call.enqueue(new Callback<GetClassTaskResponse>() {
            @Override
            public void onResponse(Call<GetClassTaskResponse> call, Response<GetClassTaskResponse> response) {
                loader.setVisibility(View.GONE);
                GetClassTaskResponse classTaskResponse = response.body();
                if (classTaskResponse != null) {
                    if (classTaskResponse.isSuccess()) {
                        if(!classTaskResponse.getParameters().isEmpty()) {
                            // A new adapter is set on each load, replacing whatever list was shown
                            // before, including the question list.
                            recyclerView.setAdapter(new ClassTaskAdapter(OnlineDetailedVideoActivity.this, classTaskResponse.getParameters(),chapter_name,part,classes,postedDate,subject,topic,sectionID,standardID));
                            recyclerView.setVisibility(View.VISIBLE);
                            NoDATAtV.setVisibility(View.GONE);
                        }else {
                            NoDATAtV.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            Toast.makeText(OnlineDetailedVideoActivity.this, classTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        NoDATAtV.setVisibility(View.VISIBLE);
                        // The toast is guarded so a failure building it only prints a trace and
                        // leaves the no-data state in place.
                        try {
                            Toast.makeText(OnlineDetailedVideoActivity.this, classTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetClassTaskResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches questions for the id currently stored under key "1" and shows them through
     * AskQuetionAdapter with the cached header strings. For an empty list, the server message is
     * written into the no-data text. For an unsuccessful reply, the message is also toasted.
     */
    public void getQuestions() {
        loader.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        // Rereads the preference on each call, so it sees the id GetSingleVideo stored from the
        // server reply.
        GetQuestionsRequest getQuestionsRequest = new GetQuestionsRequest(MyFunctions.getSharedPrefs(this, "1", ""), UserID, loginType, auth_token);
        Call<GetQuestionsResponse> call = MyFunctions.getApi(this).getQuestionList(getQuestionsRequest);
        call.enqueue(new Callback<GetQuestionsResponse>() {
            @Override
            public void onResponse(Call<GetQuestionsResponse> call, Response<GetQuestionsResponse> response) {
                loader.setVisibility(View.GONE);
                GetQuestionsResponse getQuestionsResponse = response.body();
                if (getQuestionsResponse != null) {
                    if (getQuestionsResponse.isSuccess()) {
                        if (getQuestionsResponse.getParameters().isEmpty()) {
                            // The server's message, not a fixed text, explains the empty state.
                            NoDATAtV.setText(getQuestionsResponse.getMessage());
                            NoDATAtV.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setAdapter(new AskQuetionAdapter(OnlineDetailedVideoActivity.this, getQuestionsResponse.getParameters(),chapter_name,part,classes,postedDate,subject,topic));
                            NoDATAtV.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        NoDATAtV.setText(getQuestionsResponse.getMessage());
                        NoDATAtV.setVisibility(View.VISIBLE);
                        Toast.makeText(OnlineDetailedVideoActivity.this, getQuestionsResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetQuestionsResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Deletes one question by id and toasts the server message whatever the outcome. The list is
     * not reloaded here, so the removed row stays visible until the next load.
     */
    public void RemoveQuestions(int question_id) {
        loader.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        RemoveQuestionRequest removeQuestionRequest = new RemoveQuestionRequest(String.valueOf(question_id), UserID, loginType, auth_token);
        Call<RemoveQuestionResponse> call = MyFunctions.getApi(this).RemoveQuestion(removeQuestionRequest);
        call.enqueue(new Callback<RemoveQuestionResponse>() {
            @Override
            public void onResponse(Call<RemoveQuestionResponse> call, Response<RemoveQuestionResponse> response) {
                loader.setVisibility(View.GONE);
                RemoveQuestionResponse removeQuestionResponse = response.body();
                if (removeQuestionResponse != null) {
                    if (removeQuestionResponse.isSuccess()) {
                        Toast.makeText(OnlineDetailedVideoActivity.this, removeQuestionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(OnlineDetailedVideoActivity.this, removeQuestionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RemoveQuestionResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the attachment viewer for an answer: type "staffquestion", the answer id as text, and
     * an empty assignment id.
     */
    public void viewAttachment(int ans_id) {
        startActivity(new Intent(OnlineDetailedVideoActivity.this, ViewAttachmentActivity.class).putExtra("user_id", UserID).putExtra("loginType", loginType).putExtra("assignment_id", "").putExtra("ans_id", String.valueOf(ans_id)).putExtra("type", "staffquestion"));
    }

    /**
     * Records the chosen option and its assignment for a later SubmitAssignments call; nothing is
     * sent until then.
     */
    public void mcq_id(String mcq_id, String assignment_id) {
        this.mcq_id = mcq_id;
        this.assignment_id = assignment_id;
    }

    /**
     * Sends the recorded option for the recorded assignment. With no option chosen (mcq_id null)
     * it only prompts the user. On success it reloads class tasks and toasts the server message.
     * The choice is not cleared afterwards, so calling again resends it.
     */
    public void SubmitAssignments() {
        if (mcq_id == null) {
            Toast.makeText(OnlineDetailedVideoActivity.this, "Select Any One Option", Toast.LENGTH_SHORT).show();
        } else {
            loader.setVisibility(View.VISIBLE);
            String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
            // The request's other text fields go out as empty strings; only the item id,
            // assignment id, option id and user credentials carry values.
            submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID, assignment_id, "","", mcq_id, auth_token, UserID, loginType, "", "", "");
            Call<SubmitAssignmentResponse> call = MyFunctions.getApi(this).submitAggignment(submitAssignmentRequest);
            call.enqueue(new Callback<SubmitAssignmentResponse>() {
                @Override
                public void onResponse(Call<SubmitAssignmentResponse> call, Response<SubmitAssignmentResponse> response) {
                    loader.setVisibility(View.GONE);
                    SubmitAssignmentResponse submitAssignmentResponse = response.body();
                    if (submitAssignmentResponse != null) {
                        if (submitAssignmentResponse.isSuccess()) {
                            // Reloading the tasks refreshes the list so it reflects the
                            // submission.
                            GetClassTasks();
                            Toast.makeText(OnlineDetailedVideoActivity.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(OnlineDetailedVideoActivity.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SubmitAssignmentResponse> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Counterpart of viewAttachment for assignments: type "staffassignment", the assignment id as
     * text, and an empty answer id.
     */
    public void ViewAttachments(int assignment_id) {
        startActivity(new Intent(OnlineDetailedVideoActivity.this, ViewAttachmentActivity.class).putExtra("user_id", UserID).putExtra("loginType", loginType).putExtra("assignment_id", String.valueOf(assignment_id)).putExtra("ans_id", "").putExtra("type", "staffassignment"));
    }

    /**
     * Checks the deadline before a task action: if the due time is still ahead of now, it routes
     * by type; otherwise it shows a dialog saying the deadline is over. The due date is converted
     * by MyFunctions.DuedateFormatterConvert and parsed with the pattern dd-MM-yyyy HH:mm:ss.
     * "Now" is the device clock formatted and reparsed with the same pattern, so whole seconds are
     * the finest unit compared.
     */
    public void DueDate(String due_date, String created_date, String chapter_name, String part, String classes, String postedDate, String subject, String topic, String title, String description, String assignment_id, String type
    ) throws ParseException {
        SimpleDateFormat dtf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date = new Date();
        // Formatting and reparsing drops the milliseconds of the current time.
        String CurrentDate = dtf.format(date);
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        // The logging lines also parse the raw due_date and created_date with this pattern. Both
        // must already be in that form, or a ParseException leaves the method before any branch
        // runs.
        Log.d("DueDate", MyFunctions.DuedateFormatterConvert(due_date) + "  due_date");
        Log.d("DueDate", CurrentDate + "  CurrentDate");
        Log.d("DueDate", String.valueOf(df.parse(due_date).compareTo(df.parse(created_date))));
        Log.d("DueDate", String.valueOf(df.parse(due_date).compareTo(df.parse(CurrentDate))));

        // compareTo is positive only when the due time is strictly later: a due time one second
        // after now opens the task, while one equal to now counts as over.
        if (df.parse(MyFunctions.DuedateFormatterConvert(due_date)).compareTo(df.parse(CurrentDate)) > 0) {
            // "assignment" and "subjective" open the submission screen, "mcq" opens the student
            // list with the ids and header values, and "SubmitAssignments" submits the recorded
            // option. Any other type only logs.
            if (type.equals("assignment")) {
                startActivity(new Intent(this, SubmitAssignmentAndSubjectiveActivity.class).putExtra("type", "assignment").
                        putExtra("ChapterName", chapter_name).putExtra("part", part).
                        putExtra("class", classes).putExtra("postedDate", postedDate).
                        putExtra("subject", subject).putExtra("topic", topic).
                        putExtra("title", title).putExtra("description", description).
                        putExtra("assignment_id", assignment_id));
            } else if (type.equals("SubmitAssignments")) {
                SubmitAssignments();
            } else if (type.equals("mcq")) {
                startActivity(new Intent(this, AssignmentAndSubjectiveStudentListActivity.class).putExtra("type", "mcq").putExtra("standardID", standardID).putExtra("sectionID", sectionID).
                        putExtra("ChapterName", chapter_name).putExtra("part", part).
                        putExtra("class", classes).putExtra("postedDate", postedDate).
                        putExtra("subject", subject).putExtra("topic", topic).
                        putExtra("title", title).putExtra("description", description).
                        putExtra("assignment_id", assignment_id));
            } else if (type.equals("subjective")) {
                startActivity(new Intent(this, SubmitAssignmentAndSubjectiveActivity.class)
                        .putExtra("type", "subjective").putExtra("ChapterName", chapter_name)
                        .putExtra("part", part).putExtra("class", classes)
                        .putExtra("postedDate", postedDate).putExtra("subject", subject)
                        .putExtra("topic", topic).putExtra("title", title)
                        .putExtra("description", description).putExtra("assignment_id", assignment_id));
            }
            Log.d("DueDate", "Not-Ended");
        } else {
            // Expired deadline: a cancelable dialog without a title, whose message carries the due
            // date reformatted by MyFunctions.dateFormatterConvert.
            final Dialog dialog1 = new Dialog(this);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            dialog1.setContentView(R.layout.item_due_date_dialog);

            TextView ContentTv = dialog1.findViewById(R.id.ContentTv);
            TextView okBtn = dialog1.findViewById(R.id.OkBtn);
            ContentTv.setText("Due date of Submission " + MyFunctions.dateFormatterConvert(due_date) + " is Over.");

            // OK only closes the dialog; no task action runs once the deadline has passed.
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                }
            });

            dialog1.show();

            Log.d("DueDate", "Ended");
        }
    }
}
