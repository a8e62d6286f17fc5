/*
 * Lists chat contacts, where each row is either a direct chat or a group chat depending on whether
 * is_group equals "1". For a group, the row shows the group name and group image; otherwise it
 * shows the other user's name and image. Glide loads the image as a center-cropped bitmap and
 * draws it as a circle. A tap opens ChatActivity and passes the row's ids, names, images and group
 * fields as intent extras. The list is shown in the order given, with no filtering.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.futuristicschools.NPPSSS.R;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.api.response.ChatUserListResponse;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    Activity activity;
    List<ChatUserListResponse.ParametersBean> parameters;

    public ChatListAdapter(Activity activity, List<ChatUserListResponse.ParametersBean> parameters) {
        this.activity = activity;
        this.parameters = parameters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ChatUserListResponse.ParametersBean data = parameters.get(position);
        // The literal is compared first, so a null is_group counts as a direct chat instead of
        // throwing. Any other value, such as "0", also counts as direct.
        boolean group = "1".equals(data.getIs_group());
        holder.name_tv.setText(group ? data.getGroup_name() : data.getTo_user_name());
        // The placeholder follows the same choice as the image: a group icon for groups and a
        // person picture otherwise. It stays in view until the bitmap arrives.
        Glide.with(activity).load(group ? data.getGroup_image() : data.getImage_url()).asBitmap().centerCrop()
                .placeholder(group ? R.drawable.group_place_holder : R.drawable.boypic)
                .into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // The listener captures this bind's data, so a recycled holder gets a new listener that
        // points at its current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direct-chat fields and the group fields are all sent, whatever is_group
                // holds. name and imageUrl always carry the other user's values, even for a group
                // row.
                activity.startActivity(new Intent(activity, ChatActivity.class)
                        .putExtra("to_login_id", data.getTo_login_id())
                        .putExtra("from_login_id", data.getFrom_login_id())
                        .putExtra("name", data.getTo_user_name())
                        .putExtra("imageUrl", data.getImage_url())
                        .putExtra("groupId", data.getGroup_id())
                        .putExtra("is_group", data.getIs_group())
                        .putExtra("group_name", data.getGroup_name())
                        .putExtra("group_image", data.getGroup_image()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Holds the avatar and name views, looked up once per inflated row and reused each time the
     * holder is rebound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView inboxStudent_Img;
        TextView name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            inboxStudent_Img = itemView.findViewById(R.id.inboxStudent_Img);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
