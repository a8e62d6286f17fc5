/*
 * Shows the users picked so far as a horizontal strip of round photos with names. It reads
 * straight from the list it was given, which in this flow is the same list
 * StudentNewGroupChatListAdapter adds to and removes from. PickGroupMembersActivity builds a new
 * instance of this adapter after each change, so the strip always reflects the current picks.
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

public class SelectedStudentGroupAdapter  extends RecyclerView.Adapter<SelectedStudentGroupAdapter.ViewHolder> {

    Activity activity;
   /**
    * Kept by reference, not copied, so its size and items follow the caller's list.
    */
   List<ChatUserListResponse.ParametersBean> selectedParticipatent;

    public SelectedStudentGroupAdapter(Activity activity,
                                List<ChatUserListResponse.ParametersBean> selectedParticipatent){
        this.activity = activity;
        this.selectedParticipatent = selectedParticipatent;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_student_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ChatUserListResponse.ParametersBean data = selectedParticipatent.get(position);
        holder.name_tv.setText(data.getTo_user_name());
        // Glide loads the image as a bitmap, crops it to fill the view and shows the boypic
        // drawable until it arrives. The overridden setResource wraps the result in a circular
        // RoundedBitmapDrawable instead of setting the square bitmap.
        Glide.with(activity).load(data.getImage_url()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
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
        // The count is the live size of the shared list, so an empty pick list draws no items.
        return selectedParticipatent.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView inboxStudent_Img;
        ImageView green_tick;
        TextView name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            inboxStudent_Img = itemView.findViewById(R.id.inboxStudent_Img);
            green_tick = itemView.findViewById(R.id.green_tick);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
