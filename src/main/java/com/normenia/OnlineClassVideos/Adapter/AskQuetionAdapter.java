/*
 * Shows questions with their answers in a RecyclerView, one row per element of the list the
 * activity passes in. The adapter keeps that list reference instead of copying it, so the activity
 * and the adapter share one list. Each row shows the question and answer text. The attachment link
 * appears only when the attachment is non-empty, and the remove link only when the row's login id
 * equals the user id read at construction. Taps go back to the activity: the attachment link
 * passes the answer id to viewAttachment, and remove passes the question id to RemoveQuestions and
 * then drops the row locally.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.OnlineClassVideos.OnlineDetailedVideoActivity;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.global.MyFunctions;
import com.futuristicschools.NPPSSS.R;

import java.util.List;

public class AskQuetionAdapter extends RecyclerView.Adapter<AskQuetionAdapter.ViewHolder> {

    OnlineDetailedVideoActivity activity;
    List<GetQuestionsResponse.ParametersBean> parameters;
    /**
     * Read once in the constructor under the key "from_user_id", with an empty default; it decides
     * which rows offer removal.
     */
    String UserID;

    /**
     * Only the activity and the list are kept; the chapter, part, class, date, subject and topic
     * arguments are accepted but not stored.
     */
    public AskQuetionAdapter(OnlineDetailedVideoActivity activity, List<GetQuestionsResponse.ParametersBean> parameters,
                             String chapter_name, String part, String classes, String postedDate, String subject,
                             String topic) {
        this.activity = activity;
        this.parameters = parameters;
        UserID = MyFunctions.getSharedPrefs(activity, "from_user_id", "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_question, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetQuestionsResponse.ParametersBean params = parameters.get(position);

        holder.QuestionTv.setText(params.getQuestion());
        holder.AnswerTv.setText(params.getAnswer());
        holder.AttachmentTv.setVisibility(TextUtils.isEmpty(params.getAttachment()) ? View.GONE : View.VISIBLE);
        // Each row's login id must be non-null, because equals is called on it. An empty stored
        // user id matches only rows whose login id is also empty.
        holder.RemoveTv.setVisibility(params.getLogin_id().equals(UserID) ? View.VISIBLE : View.GONE);

        holder.AttachmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.viewAttachment(params.getAns_id());
            }
        });

        // RemoveQuestions only reports the server's answer, so the row is dropped here.
        holder.RemoveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.RemoveQuestions(params.getQuestion_id());
                // Removal is by object, not by position, so the captured row is removed even if
                // rows above it have shifted since it was bound.
                parameters.remove(params);
                // Every visible row is rebound, because the removed position is not reported on
                // its own.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView QuestionTv, AnswerTv, AttachmentTv, RemoveTv;

        public ViewHolder(View itemView) {
            super(itemView);
            QuestionTv = itemView.findViewById(R.id.QuestionTv);
            AnswerTv = itemView.findViewById(R.id.AnswerTv);
            AttachmentTv = itemView.findViewById(R.id.AttachmentTv);
            RemoveTv = itemView.findViewById(R.id.RemoveTv);
        }
    }
}
