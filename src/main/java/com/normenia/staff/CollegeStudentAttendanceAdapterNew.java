/*
 * A RecyclerView adapter that shows one row per student attendance entry, with the student's first
 * name and a status icon. Rows are inflated from adap_college_student_attendence, and the holder
 * binds their views through ButterKnife. onBindViewHolder reads the entry at the row position from
 * the list that was given to the constructor.
 */
package com.normenia.staff;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.futuristicschools.NPPSSS.R;

import java.util.ArrayList;
import java.util.List;

public class CollegeStudentAttendanceAdapterNew
        extends RecyclerView.Adapter<CollegeStudentAttendanceAdapterNew.ViewHolder> {

    FragmentActivity activity;
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails
            = new ArrayList<>();

    public CollegeStudentAttendanceAdapterNew(FragmentActivity activity, List<StaffViewStudentAttendenceResponse.Parameter> parameters) {

        this.activity = activity;
        // The caller's list is kept by reference and replaces the empty default, so the caller's
        // later changes show once the adapter is notified.
        this.collegeStudentAttendenceDetails = parameters;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(
                LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_college_student_attendence, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        StaffViewStudentAttendenceResponse.Parameter parameter = collegeStudentAttendenceDetails.get(position);

        holder.tvName.setText(parameter.getFirstName());

        // A getIsPresent value of 0 shows the error icon and 1 shows the ok icon. Any other value,
        // for example 2, shows the leave icon.
        if (parameter.getIsPresent() == 0) {

            holder.ivStatus.setImageResource(R.drawable.ic_error);

        } else if (parameter.getIsPresent() == 1) {

            holder.ivStatus.setImageResource(R.drawable.ic_ok);

        } else{

            holder.ivStatus.setImageResource(R.drawable.leave_icon);

        }
    }

    @Override
    public int getItemCount() {
        return collegeStudentAttendenceDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here sets tvName and ivStatus before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
