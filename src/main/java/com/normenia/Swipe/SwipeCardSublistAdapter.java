/*
 * Lists three fixed statements, each numbered from 1. The holder's text views are filled through
 * ButterKnife binding when each holder is created.
 */
package com.normenia.Swipe;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.futuristicschools.NPPSSS.R;

import java.util.ArrayList;

public class SwipeCardSublistAdapter extends RecyclerView.Adapter<SwipeCardSublistAdapter.CardHolder> {

    ArrayList<String> data = new ArrayList<>();

    /**
     * The three entries are added in display order; position 0 is shown as number 1.
     */
    SwipeCardSublistAdapter() {
        data.add("I like my desk to be neat and organized");
        data.add("My desk may seem disorganized at times, but I can always find what i am looking for.");
        data.add("I am really in between");
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_card_list_item, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        // Prefixing "" makes the argument a String, so setText takes text rather than treating the
        // int as a string resource id.
        holder.txt_no.setText("" + (position + 1));
        holder.txt_description.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is hard-coded and has to match the three strings in data; a larger value would
        // make data.get throw.
        return 3;
    }

    public class CardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_no)
        TextView txt_no;
        @BindView(R.id.txt_description)
        TextView txt_description;

        public CardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
