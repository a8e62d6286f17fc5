/*
 * Shows the online-test screen as two tabs, scheduled and conducted, above one RecyclerView. Each
 * tab's click listener recolours the two indicator views and swaps in a new
 * ScheduleAndConductedAdapter, with type 1 for scheduled and 2 for conducted. The scheduled tab is
 * the starting state. On Lollipop and later, the status bar and toolbar colours are read from
 * shared preferences, with fixed colours used if those values cannot be parsed.
 */
package com.normenia.OnlineTest;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.futuristicschools.NPPSSS.R;

public class OnlineTestActivity extends BaseActivity {
    LinearLayout SCHEDULEDLL, CONDUCTEDLL;
    TextView SCHEDULEDTv, CONDUCTEDTv;
    View SCHEDULEDView, CONDUCTEDView;
    Toolbar toolbar;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test);
        ButterKnife.bind(this);
        CONDUCTEDLL = findViewById(R.id.CONDUCTEDLL);
        SCHEDULEDLL = findViewById(R.id.SCHEDULEDLL);
        toolbar = findViewById(R.id.toolbar);
        SCHEDULEDTv = findViewById(R.id.SCHEDULEDTv);
        SCHEDULEDView = findViewById(R.id.SCHEDULEDView);
        CONDUCTEDTv = findViewById(R.id.CONDUCTEDTv);
        CONDUCTEDView = findViewById(R.id.CONDUCTEDView);
        recyclerView = findViewById(R.id.recyclerView);

        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Color.parseColor throws if the stored preference is absent or is not a colour
            // string. The catch then applies hard-coded status bar and toolbar colours, so the
            // screen never stays uncoloured after a bad preference value.
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(MyFunctions.getSharedPrefs(this, "statusbar_color", "")));
                toolbar.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this, "actionbar_color", "")));

            } catch (Exception e) {
                e.printStackTrace();
                window.setStatusBarColor(Color.parseColor("#047f50"));
                toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
            }
        }
        // The indicators start in the scheduled-selected state to match the type-1 adapter
        // attached below. The two tab listeners keep the same pairing: the selected tab gets
        // colorPrimaryDark1 and the other gets grey.
        SCHEDULEDView.setBackgroundResource(R.color.colorPrimaryDark1);
        CONDUCTEDView.setBackgroundResource(R.color.grey);
        CONDUCTEDLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCHEDULEDView.setBackgroundResource(R.color.grey);
                CONDUCTEDView.setBackgroundResource(R.color.colorPrimaryDark1);
                // Each tap builds a fresh adapter rather than changing the type on the existing
                // one. Tapping the same tab twice just rebinds the same five rows.
                recyclerView.setAdapter(new ScheduleAndConductedAdapter(OnlineTestActivity.this, 2));
            }
        });
        SCHEDULEDLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCHEDULEDView.setBackgroundResource(R.color.colorPrimaryDark1);
                CONDUCTEDView.setBackgroundResource(R.color.grey);
                recyclerView.setAdapter(new ScheduleAndConductedAdapter(OnlineTestActivity.this, 1));
            }
        });
        recyclerView.setAdapter(new ScheduleAndConductedAdapter(this, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

}
