/*
 * Shows three tiles that each open a different listing of online class content, plus a back
 * button. onCreate inflates the layout and binds the views, then tints the status bar and toolbar.
 * It then gives each tile a click listener and paints it with a two-colour left-to-right gradient.
 * Each tile launches its screen with a single string extra, which the receiving screen can read to
 * choose its mode.
 */
package com.normenia.OnlineClassVideos;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.futuristicschools.NPPSSS.R;

public class OnlineAdminWiseSelectionActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they stay null until that call. Field
     * names differ from the ids: classwise is bound to todaysCollection_FL and teacher_wise to
     * feeStatus_FL.
     */
    @BindView(R.id.todaysCollection_FL)
    FrameLayout classwise;
    @BindView(R.id.feeStatus_FL)
    FrameLayout teacher_wise;
    @BindView(R.id.Date_FL)
    FrameLayout Date_FL;

    @BindView(R.id.back_IMG)
    ImageView back_IMG;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_admin_wise_selection);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. Every listener below relies on the fields it fills.
        ButterKnife.bind(this);

        // If colouring throws an Exception, such as a colour string that Color.parseColor rejects,
        // the trace is printed and setup continues.
        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        classwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The class list screen receives smart_class set to mgn from this tile.
                startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, ManagementAndStaffSmartClass_ClassList.class).putExtra("smart_class", "mgn"));
            }
        });
        teacher_wise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The staff list screen receives teacherWise set to online_Teacher, the value that
                // sets this route apart.
                startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, ManagementStaffListActivity.class).putExtra("teacherWise", "online_Teacher"));
            }
        });

        Date_FL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens OnlineClassActivity with type set to datewise.
                startActivity(new Intent(OnlineAdminWiseSelectionActivity.this, OnlineClassActivity.class).putExtra("type", "datewise"));
            }
        });



        // Each tile gets its own GradientDrawable rather than sharing one instance, because a
        // single drawable set on several views would share its bounds and callback. Setting it
        // replaces any background the layout gave the tile.
        int[] colors1 = {Color.parseColor("#0bab64"), Color.parseColor("#08e1ae")};

        GradientDrawable view1 = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors1);
        Date_FL.setBackground(view1);

        int[] colors2 = {Color.parseColor("#ff0080"), Color.parseColor("#bf2500")};

        GradientDrawable view2 = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors2);
        classwise.setBackground(view2);

        int[] colors3 = {Color.parseColor("#0027bf"), Color.parseColor("#108dc7")};


        GradientDrawable view3 = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors3);
        teacher_wise.setBackground(view3);
    }
}
