/*
 * Shows a chapter's "points to remember" as a stack of swipeable cards. The chapter id and name
 * come from shared preferences, and the id goes into an asynchronous Retrofit request. On success,
 * the first parameter entry's contents are stored in swipeparams, copied into mData and handed to
 * a SwipeStackAdapter. When the stack runs out it is reset, so the cards cycle from the start. The
 * arrow buttons reset the stack or swipe the top card right. mData and mDataDeleted form a pair of
 * lists that next and back move items between.
 */
package com.normenia.Swipe;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.futuristicschools.NPPSSS.R;

import java.util.ArrayList;
import java.util.List;

import link.fls.swipestack.SwipeStack;

import retrofit2.Call;
import retrofit2.Response;

public class SwipeCardActivity extends BaseActivity {
    /**
     * Assigned only inside onResponse, so prev needs a successful response to have arrived before
     * it is called.
     */
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.txt_tool)
    TextView txtTool;
    @BindView(R.id.chapterName_tv)
    TextView chapterNameTv;

    SwipeStack swipeCardView;
    /**
     * Together with mDataDeleted this acts as a cursor. next moves the head of mData to the end of
     * mDataDeleted, and back moves the last deleted item back to the head.
     */
    private List<PointsToRememberResponse.ParametersBean.ContentsBean> mData = new ArrayList<>();
    private List<PointsToRememberResponse.ParametersBean.ContentsBean> mDataDeleted = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window flags and the status bar colour are applied before super.onCreate. The colour
        // comes from a resource rather than from preferences.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusdarkgreen));
        }
        super.onCreate(savedInstanceState);

        // block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_swipe_card);
        // Binding must follow setContentView. It fills the @BindView fields and wires the @OnClick
        // click method for the two arrow images.
        ButterKnife.bind(this);

        swipeCardView = findViewById(R.id.swipe_card_view);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        String chapter_id = MyFunctions.getSharedPrefs(this, "smart_chapter_id", "");
        chapterNameTv.setText(MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", ""));
        // The request is asynchronous, and Retrofit delivers its callback on the main thread
        // later. The swipe listener below is therefore attached before any data arrives.
        getPointsToRemember(chapter_id);

        swipeCardView.setListener(new SwipeStack.SwipeStackListener() {
            @Override
            public void onViewSwipedToLeft(int position) {

            }

            @Override
            public void onViewSwipedToRight(int position) {

            }

            @Override
            public void onStackEmpty() {
                // An empty stack is reset immediately, so swiping past the last card starts again
                // from the first.
                swipeCardView.resetStack();
            }
        });

    }

    private void getPointsToRemember(String chapter_id) {
        Call<PointsToRememberResponse> call = MyFunctions.getSmartClassApi(this).getPointsToRemember(new PointsToRememberRequest(this, chapter_id));
        call.enqueue(new retrofit2.Callback<PointsToRememberResponse>() {
            @Override
            public void onResponse(Call<PointsToRememberResponse> call, Response<PointsToRememberResponse> response) {
                PointsToRememberResponse pointsToRememberResponse = response.body();
                // A null body, for example from a non-2xx response, ends here with no toast.
                if (pointsToRememberResponse != null) {
                    if (pointsToRememberResponse.isSuccess()) {
                        if (pointsToRememberResponse.isSuccess()) {
                            // A missing or empty parameters list falls to the else branch, which
                            // toasts the server message.
                            if (pointsToRememberResponse.getParameters() != null && !pointsToRememberResponse.getParameters().isEmpty()) {

                                // Only the first parameter entry's contents are used.
                                swipeparams = pointsToRememberResponse.getParameters().get(0).getContents();
                                Log.d("swipeSizeee", swipeparams.size() + "");
                                // This runs on every successful response, so a repeated request
                                // would append the contents to mData a second time.
                                mData.addAll(swipeparams);

                                // The adapter receives the swipeparams list itself, not the mData
                                // copy.
                                setData(swipeparams);

                            } else {
                                MyFunctions.toastShort(SwipeCardActivity.this, pointsToRememberResponse.getMessage());
                            }
                        } else {
                            MyFunctions.toastShort(SwipeCardActivity.this, pointsToRememberResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(SwipeCardActivity.this, pointsToRememberResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PointsToRememberResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                // Network or parse failures show the throwable's message as a short toast.
                MyFunctions.toastShort(SwipeCardActivity.this, throwable.getMessage());
            }
        });

    }

    /**
     * The left image restarts the stack from its first card. The right image swipes the top card
     * right, which reaches onViewSwipedToRight with no further effect.
     */
    @OnClick({R.id.imd_left, R.id.img_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.imd_left:
                swipeCardView.resetStack();
                break;
            case R.id.img_right:
                swipeCardView.swipeTopViewToRight();
                break;
        }
    }

    /**
     * Rebuilds the stack starting at the current card by dropping the first getCurrentPosition
     * entries from a copy of swipeparams. For example, with 5 contents at position 2, two removals
     * leave indices 2 to 4, so the new adapter shows 3 cards.
     */
    public void prev() {
        Log.d("getCurrentPosition", swipeCardView.getCurrentPosition() + "");


        List<PointsToRememberResponse.ParametersBean.ContentsBean> temp = new ArrayList<>();
        temp.addAll(swipeparams);

        for (int i = 0; i < swipeCardView.getCurrentPosition(); i++) {
            temp.remove(0);
        }
        SwipeStackAdapter adapter = new SwipeStackAdapter(this, temp);
        swipeCardView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Does nothing when mData is empty. Otherwise, for example, mData [A,B,C] becomes [B,C] and
     * mDataDeleted becomes [A].
     */
    public void next() {
        if (mData.size() > 0) {
            //add to deleted
            mDataDeleted.add(mData.get(0));

            //remove first position from data
            mData.remove(0);
        }
    }

    /**
     * Undoes the last next. For example, mData [C] with mDataDeleted [A,B] becomes mData [B,C] and
     * mDataDeleted [A], and then the visible stack is reset.
     */
    public void back() {
        //check if mDataDeleted is not empty
        if (mDataDeleted.size() > 0) {
            //add to mData
            mData.add(0, mDataDeleted.get(mDataDeleted.size() - 1));
            //remove from mDataDeleted
            mDataDeleted.remove(mDataDeleted.size() - 1);
            swipeCardView.resetStack();
        } else {
            Log.d("TAG", "back: empty");
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
        }
        return super.onTouchEvent(event);
    }


    /**
     * Each call installs a new adapter, which replaces the stack's current cards.
     */
    public void setData(List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {

        SwipeStackAdapter adapter = new SwipeStackAdapter(this, swipeparams);
        swipeCardView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Renders each string as HTML in a WebView card. It overrides getView, getItem and getCount to
     * read its own cards list, so the ArrayAdapter's internal list and the -1 resource id are
     * never used. A fresh view is inflated on every call, ignoring convertView.
     */
    public class CardsAdapter extends ArrayAdapter<String> {

        Context context;

        private final LayoutInflater layoutInflater;
        private final List<String> cards;

        public CardsAdapter(Context context, List<String> objects) {
            super(context, -1);
            this.context = context;
            this.cards = objects;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        @NonNull
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = layoutInflater.inflate(R.layout.swipe_card_layout, parent, false);
            final WebView webview = view.findViewById(R.id.webview);
            webview.loadDataWithBaseURL(null, cards.get(position), "text/html", "UTF-8", null);

            return view;
        }


        @Override
        public String getItem(int position) {
            return cards.get(position);
        }

        @Override
        public int getCount() {
            return cards.size();
        }


    }

}
