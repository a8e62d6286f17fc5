/*
 * Inflates the online class layout and uses ButterKnife to bind its toolbar, tabs, pager, video
 * list, filter spinners, chapter and topic fields, date views and buttons by id. The only
 * behaviour attached in this code is the back image, which calls onBackPressed. No extra is read
 * here.
 */
package com.normenia.OnlineClassVideos;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.futuristicschools.NPPSSS.R;
import com.normenia.global.BaseActivity;

/**
 * The online class list screen, opened with the extra "type". Only its views and back are part of
 * this code.
 */
public class OnlineClassActivity extends BaseActivity {
    /**
     * Every field below is filled by ButterKnife.bind in onCreate, so none can be used before that
     * call. A layout missing any of these ids makes bind throw.
     */
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.VideoListRecyclerView)
    RecyclerView VideoListRecyclerView;
    @BindView(R.id.datePicker_Card)
    CardView datePicker_Card;
    @BindView(R.id.SubjectSpinner)
    Spinner SubjectSpinner;
    @BindView(R.id.DatePickerLL)
    LinearLayout DatePickerLL;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.SubmitBtn)
    CardView SubmitBtn;
    @BindView(R.id.ChapterEdT)
    EditText ChapterEdT;
    @BindView(R.id.TopicEdT)
    EditText TopicEdT;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.SubjectFilterLL)
    LinearLayout SubjectFilterLL;
    @BindView(R.id.DateWiseLL)
    LinearLayout DateWiseLL;
    @BindView(R.id.Class_Card)
    CardView Class_Card;
    /**
     * ClassTv, SectionTv and SuBJECTtV are declared as Spinners, so the layout must use Spinners
     * for those ids or bind fails.
     */
    @BindView(R.id.ClassTv)
    Spinner ClassTv;
    @BindView(R.id.Section_Card)
    CardView Section_Card;
    @BindView(R.id.SectionTv)
    Spinner SectionTv;
    @BindView(R.id.Subject_Card)
    CardView Subject_Card;
    @BindView(R.id.SuBJECTtV)
    Spinner SuBJECTtV;
    /**
     * scrollToTop and fab are separate FloatingActionButtons bound to different ids.
     */
    @BindView(R.id.scrollToTop)
    FloatingActionButton scrollToTop;
    @BindView(R.id.FilterLayout)
    ImageView FilterLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_class);
        // bind has to come after setContentView, because it looks up the ids in the content view
        // that call just set.
        ButterKnife.bind(this);

        // The listener is attached after binding, since backIMG is null until bind runs.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
