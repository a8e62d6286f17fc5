package com.normenia.OnlineClassVideos.Adapter;

import android.support.v7.widget.RecyclerView;

/** The base of the conversation's message adapter (ChatMsgAdapter). */
public abstract class ChatBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
