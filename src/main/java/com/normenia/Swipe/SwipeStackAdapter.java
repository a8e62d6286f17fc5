/*
 * Feeds the SwipeStack with one card per content entry. Each card renders the entry's HTML in a
 * WebView and, when an image string is present, loads that image with Picasso using a
 * rounded-corner transformation. The list is held by reference from the activity, and every call
 * reads it live.
 */
package com.normenia.Swipe;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.SwipeCard.RoundedCornersTransformation;
import com.normenia.api.response.PointsToRememberResponse;
import com.futuristicschools.NPPSSS.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class SwipeStackAdapter extends BaseAdapter {
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;
    SwipeCardActivity swipeCardActivity;

    public SwipeStackAdapter(SwipeCardActivity swipeCardActivity, List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {
        // The list is stored as passed. setData hands over swipeparams itself, so later changes to
        // that list are seen by getCount and getView.
        this.swipeparams = swipeparams;
        this.swipeCardActivity = swipeCardActivity;
        Log.d("coming", "SwipeStackAdapter");
    }

    @Override
    public int getCount() {
        Log.d("coming", "getCount" + swipeparams.size());
        return swipeparams.size();
    }

    @Override
    public String getItem(int position) {
        Log.d("coming", "getItem");
        // Returns the content HTML string rather than the bean, which is why the return type is
        // narrowed to String.
        return swipeparams.get(position).getContent();
    }

    @Override
    public long getItemId(int position) {
        Log.d("coming", "getItemId");
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new card is inflated on every call; convertView is never reused.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_card_tips_item_layout, parent, false);
        Log.d("convertView", "getView" + position);
        WebView txtSwipeContent = view.findViewById(R.id.webview);
        // A null base URL loads the content as standalone HTML, declared as UTF-8 text/html.
        txtSwipeContent.loadDataWithBaseURL(null, swipeparams.get(position).getContent(), "text/html", "UTF-8", null);

        final ImageView item_image = view.findViewById(R.id.item_image);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        Transformation transformation = new RoundedCornersTransformation(20, 0);

        // The image is loaded only for a non-null, non-empty image string. Otherwise the ImageView
        // keeps whatever the layout gives it.
        if (swipeparams.get(position).getImage() != null && swipeparams.get(position).getImage().length() > 0) {
            Picasso.with(swipeCardActivity)
                    .load(swipeparams.get(position).getImage())
                    .transform(transformation)
                    .into(item_image, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // Success leaves the loaded image as is. A failed load only sets a
                            // light grey background behind the ImageView.
                            item_image.setBackgroundColor(swipeCardActivity.getResources().getColor(R.color.lite_grey));
                        }
                    });
        }
        return view;
    }
}
