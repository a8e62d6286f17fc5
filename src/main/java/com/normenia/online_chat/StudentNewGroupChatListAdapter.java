/*
 * Lists the chat users for group creation and toggles each user's selection on tap. The selected
 * flag lives on each ParametersBean, while a separate list held here records the picks in tap
 * order. After every toggle that list is passed to PickGroupMembersActivity through its static
 * instance, so the picks strip and the fab update. notifyDataSetChanged then rebinds all rows,
 * redrawing each tick from the bean flags.
 */
package com.normenia.online_chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.response.ChatUserListResponse;
import com.futuristicschools.NPPSSS.R;

import java.util.ArrayList;
import java.util.List;

public class StudentNewGroupChatListAdapter extends RecyclerView.Adapter<StudentNewGroupChatListAdapter.ViewHolder> {

    Activity activity;
    /**
     * Kept by reference, so the selection flags set here are written onto the caller's beans,
     * which are the ones held in the sticky ChatUserListResponse.
     */
    List<ChatUserListResponse.ParametersBean> parameters;
    List<ChatUserListResponse.ParametersBean> selectedParticipatent;

    public StudentNewGroupChatListAdapter(Activity activity,
                                List<ChatUserListResponse.ParametersBean> parameters){
        this.activity = activity;
        this.parameters = parameters;
        // Starts empty even if beans arrive with is_selected already true. Such rows show a tick
        // but are absent from the picks: the first tap removes nothing, and a second tap adds
        // them.
        selectedParticipatent = new ArrayList<>();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_student_create_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ChatUserListResponse.ParametersBean params = parameters.get(position);

        // Both branches set the tick explicitly because a recycled holder keeps the previous row's
        // visibility.
        if(params.isIs_selected()){
            holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
            holder.green_tick.setVisibility(View.VISIBLE);
        }else{
            holder.green_tick.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the bean captured at bind time. Tapping a picked row clears its
                // flag and removes it from the list by equals, and tapping an unpicked row adds
                // it. Example: tapping A, then B, then A leaves a list holding just B.
                if(params.isIs_selected()){
                    parameters.get(position).setIs_selected(false);
                    holder.green_tick.setVisibility(View.GONE);
                    selectedParticipatent.remove(parameters.get(position));
                    PickGroupMembersActivity.getInstance().SelectedStudentParticipants(selectedParticipatent);
                }else{
                    selectedParticipatent.add(parameters.get(position));
                    PickGroupMembersActivity.getInstance().SelectedStudentParticipants(selectedParticipatent);
                    holder.green_tick.setVisibility(View.VISIBLE);
                    parameters.get(position).setIs_selected(true);
                    holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
                }
                // A full rebind refreshes every row's tick from its flag. The direct visibility
                // changes above cover only the tapped row until then.
                notifyDataSetChanged();
            }
        });

        // Uses the same circular-crop Glide load as the picks strip, with boypic shown until the
        // image arrives.
        Glide.with(activity).load(params.getImage_url()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
            }
        });

        holder.name_tv.setText(params.getTo_user_name());
    }
    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView inboxStudent_Img;
        ImageView green_tick;
        TextView name_tv;
        TextView rollno_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            inboxStudent_Img = itemView.findViewById(R.id.inboxStudent_Img);
            green_tick = itemView.findViewById(R.id.green_tick);
            name_tv = itemView.findViewById(R.id.name_tv);
            rollno_tv = itemView.findViewById(R.id.rollno_tv);
        }
    }
}
