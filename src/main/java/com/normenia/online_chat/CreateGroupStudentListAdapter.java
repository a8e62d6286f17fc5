/*
 * Shows chat users as cells holding each user's name and a circular avatar. The creating activity
 * passes in the list. RecyclerView then inflates cells through onCreateViewHolder, fills them
 * through onBindViewHolder and sizes itself from getItemCount. All three read that same list, so
 * any later change to it has to be followed by a notify call before the grid reflects it.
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

import java.util.List;

public class CreateGroupStudentListAdapter extends RecyclerView.Adapter<CreateGroupStudentListAdapter.ViewHolder> {


    /**
     * Holds the caller's list reference, not a copy. Every bind reads it by position.
     */
    List<ChatUserListResponse.ParametersBean> parameters;
    /**
     * Serves as Glide's lifecycle owner and as the source of Resources for the rounded drawable.
     */
    Activity activity;

    public CreateGroupStudentListAdapter(Activity activity, List<ChatUserListResponse.ParametersBean> parameters){
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_student_list_group_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The position is always between 0 and size-1, because getItemCount reports
        // parameters.size().
        ChatUserListResponse.ParametersBean data = parameters.get(position);

        holder.name_tv.setText(data.getTo_user_name());


        // Glide decodes the URL as a Bitmap and center-crops it to the view, showing the
        // placeholder until the load ends. The custom target overrides setResource so the final
        // bitmap is wrapped in a circular drawable instead of being set square.
        Glide.with(activity).load(data.getImage_url())  // any drawable type, given resource id, Uri, String representing an URL
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.boypic)
                .into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Looks up the child views once per inflated cell, so binding needs no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView inboxStudent_Img;
        ImageView green_tick;
        TextView name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
  this.inboxStudent_Img=itemView.findViewById(R.id.inboxStudent_Img);
  this.green_tick=itemView.findViewById(R.id.green_tick);
  this.name_tv=itemView.findViewById(R.id.name_tv);

        }
    }
}
