/*
 * Fills the online-test list with five identical rows; there is no backing data. The type given by
 * the activity decides which row section is visible: 1 shows the live-test section and any other
 * value shows the view-result section.
 */
package com.normenia.OnlineTest;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.NPPSSS.R;

public class ScheduleAndConductedAdapter extends RecyclerView.Adapter<ScheduleAndConductedAdapter.ViewHolder> {

    Activity activity;
    int type;

    public ScheduleAndConductedAdapter(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_conducted_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both sections get their visibility set on every bind, because a recycled holder keeps
        // whatever was set last time.
        if (type == 1) {
            holder.LiveTestLL.setVisibility(View.VISIBLE);
            holder.ViewResultLL.setVisibility(View.GONE);
        } else {
            holder.ViewResultLL.setVisibility(View.VISIBLE);
            holder.LiveTestLL.setVisibility(View.GONE);
        }
        // OR-ing adds the underline and keeps the existing paint flags. Binding the same holder
        // repeatedly therefore leaves the same result.
        holder.ClickToVeiwTv.setPaintFlags(holder.ClickToVeiwTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }


    @Override
    public int getItemCount() {
        // The count is fixed, so the list always shows five rows whatever the type.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout LiveTestLL, ViewResultLL;
        TextView ClickToVeiwTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ClickToVeiwTv = itemView.findViewById(R.id.ClickToVeiwTv);
            LiveTestLL = itemView.findViewById(R.id.LiveTestLL);
            ViewResultLL = itemView.findViewById(R.id.ViewResultLL);
            ButterKnife.bind(activity, itemView);
        }
    }
}
