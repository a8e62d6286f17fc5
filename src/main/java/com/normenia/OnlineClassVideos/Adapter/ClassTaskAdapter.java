/*
 * Shows class tasks as rows with a title, a description and a formatted due date. Two facts set up
 * each row: whether the viewer is a student and whether the task type is "mcq". Students viewing
 * an mcq task see its options as radio buttons plus a submit link. Each option click sends the
 * option id and assignment id to the activity's mcq_id, and submit goes through dueDate with the
 * type "SubmitAssignments". The chapter, part, class, date, subject and topic given at
 * construction go unchanged to the activity's DueDate, together with each task's own fields.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normenia.OnlineClassVideos.OnlineDetailedVideoActivity;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.global.MyFunctions;
import com.futuristicschools.NPPSSS.R;

import java.text.ParseException;
import java.util.List;

public class ClassTaskAdapter extends RecyclerView.Adapter<ClassTaskAdapter.ViewHolder> {

    OnlineDetailedVideoActivity activity;
    List<GetClassTaskResponse.ParametersBean> parameters;
    String chapter_name, part, classes, postedDate, subject, topic;
    /**
     * True when the stored "loginType" is "4". "4" is also the default, so a viewer with no stored
     * login type is treated as a student.
     */
    boolean student;

    /**
     * sectionID and standardID are accepted but not stored.
     */
    public ClassTaskAdapter(OnlineDetailedVideoActivity activity, List<GetClassTaskResponse.ParametersBean> parameters,
                            String chapter_name, String part, String classes, String postedDate, String subject,
                            String topic, String sectionID, String standardID) {
        this.activity = activity;
        this.parameters = parameters;
        this.chapter_name = chapter_name;
        this.part = part;
        this.classes = classes;
        this.postedDate = postedDate;
        this.subject = subject;
        this.topic = topic;
        student = MyFunctions.getSharedPrefs(activity, "loginType", "4").equals("4");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_task, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GetClassTaskResponse.ParametersBean params = parameters.get(position);
        // The type must be non-null. The comparison is exact and case-sensitive, so a type of
        // "MCQ" is not treated as an mcq task.
        final boolean mcq = params.getType().equals("mcq");

        holder.TitleTv.setText(params.getTitle());
        holder.DescriptionTv.setText(params.getDescription());
        holder.DueDateTv.setText("Due date : " + MyFunctions.dateFormatterConvert(params.getDue_date()));

        // Clearing first is required because holders are recycled. Otherwise the option buttons of
        // the task previously bound to this RadioGroup would stay, and the new ones would be
        // appended after them.
        holder.OptionsRg.removeAllViews();
        holder.OptionsRg.setVisibility(student && mcq ? View.VISIBLE : View.GONE);
        holder.SubmitTv.setVisibility(student && mcq ? View.VISIBLE : View.GONE);
        if (student && mcq) {
            // Each RadioButton is created new and unchecked on every bind, and being children of
            // the RadioGroup keeps at most one checked.
            for (final GetClassTaskResponse.OptionsBean option : params.getOptions()) {
                RadioButton radioButton = new RadioButton(activity);
                radioButton.setText(option.getOption());
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.mcq_id(option.getOption_id(), String.valueOf(params.getAssignment_id()));
                    }
                });
                holder.OptionsRg.addView(radioButton);
            }
        }

        // The submit listener is set on every row, but the link is visible only for students on
        // mcq tasks.
        holder.SubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dueDate(params, "SubmitAssignments");
            }
        });

        // Tap routing: a teacher tapping an mcq task calls DueDate with "mcq", and a teacher
        // tapping any other type calls ViewAttachments with the assignment id. A student tapping a
        // non-mcq type, such as "assignment", calls DueDate with that same type. A student tapping
        // an mcq row does nothing, because the options and submit link handle it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!student) {
                    if (mcq) {
                        dueDate(params, "mcq");
                    } else {
                        activity.ViewAttachments(params.getAssignment_id());
                    }
                } else if (!mcq) {
                    dueDate(params, params.getType());
                }
            }
        });
    }

    /**
     * Gathers the task's dates, title, description and assignment id alongside the stored context.
     * A ParseException from DueDate is caught and only printed, so the tap then has no further
     * visible effect.
     */
    void dueDate(GetClassTaskResponse.ParametersBean params, String type) {
        try {
            activity.DueDate(params.getDue_date(), params.getCreated_date(), chapter_name, part, classes, postedDate,
                    subject, topic, params.getTitle(), params.getDescription(), String.valueOf(params.getAssignment_id()), type);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView TitleTv, DescriptionTv, DueDateTv, SubmitTv;
        RadioGroup OptionsRg;

        public ViewHolder(View itemView) {
            super(itemView);
            TitleTv = itemView.findViewById(R.id.TitleTv);
            DescriptionTv = itemView.findViewById(R.id.DescriptionTv);
            DueDateTv = itemView.findViewById(R.id.DueDateTv);
            SubmitTv = itemView.findViewById(R.id.SubmitTv);
            OptionsRg = itemView.findViewById(R.id.OptionsRg);
        }
    }
}
