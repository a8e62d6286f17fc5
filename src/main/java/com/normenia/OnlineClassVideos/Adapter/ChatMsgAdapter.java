/*
 * Renders the messages of one conversation. Each message is split into the user's own or someone
 * else's by comparing its sender login id with the user id given at construction. Own messages
 * align to the end on the primary colour and hide the sender name; others align to the start on
 * grey and show the sender. A message of type "FILE" shows its file name and opens the file url in
 * OnlineAttachmentWebviewActivity on tap. A long press on an own message asks for confirmation,
 * then calls the activity's deleteMessage with the chat id.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.futuristicschools.NPPSSS.R;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.OnlineClassVideos.OnlineAttachmentWebviewActivity;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.MyFunctions;

import java.util.List;

public class ChatMsgAdapter extends ChatBaseAdapter<ChatMsgAdapter.ViewHolder> {

    ChatActivity activity;
    List<UserChatlistResponse.ParametersBean> messages;
    String UserID;

    public ChatMsgAdapter(ChatActivity activity, List<UserChatlistResponse.ParametersBean> messages, String UserID) {
        this.activity = activity;
        this.messages = messages;
        this.UserID = UserID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserChatlistResponse.ParametersBean data = messages.get(position);
        // UserID must be non-null, since equals is called on it; a null sender id simply counts as
        // someone else's message.
        boolean own = UserID.equals(data.getFrom_login_id());
        ((LinearLayout) holder.itemView).setGravity(own ? Gravity.END : Gravity.START);
        holder.msg_tv.setBackgroundResource(own ? R.color.colorPrimary : R.color.lite_grey);
        holder.sender_tv.setText(data.getSender_name());
        holder.sender_tv.setVisibility(own ? View.GONE : View.VISIBLE);
        holder.date_tv.setText(MyFunctions.dateFormatterConvert(data.getCreated_date()));

        if ("FILE".equals(data.getType())) {
            holder.msg_tv.setText(data.getFile_name());
            holder.msg_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, OnlineAttachmentWebviewActivity.class)
                            .putExtra("image", data.getFile_url()));
                }
            });
        } else {
            holder.msg_tv.setText(data.getMessage());
            // Clearing the listener matters because holders are recycled. Without it, a text
            // message bound to a holder that last showed a file would still open that old file
            // url.
            holder.msg_tv.setOnClickListener(null);
        }

        // Passing null for other people's messages removes any long-press listener left over from
        // an own message previously bound to this recycled holder.
        holder.msg_tv.setOnLongClickListener(!own ? null : new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(activity)
                        .setMessage("Delete this message?")
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The chat id is turned into a string. The adapter does not touch
                                // its message list here, so updating the rows is left to the
                                // activity.
                                activity.deleteMessage(String.valueOf(data.getChat_id()));
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .show();
                // Returning true consumes the long press, so a normal click is not delivered after
                // it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView sender_tv;
        TextView msg_tv;
        TextView date_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            sender_tv = itemView.findViewById(R.id.sender_tv);
            msg_tv = itemView.findViewById(R.id.msg_tv);
            date_tv = itemView.findViewById(R.id.date_tv);
        }
    }
}
