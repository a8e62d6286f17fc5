/*
 * Lists the users the signed-in account can chat with, fetched from the server, with a search box
 * that reloads the list with filtered results. When the loginType preference is "4", the standard
 * and section ids come from preferences; for any other value they come from the launching intent.
 * The list reloads with an empty search on every onResume, and Go reloads it with the typed text.
 * The most recent response is kept so the CreateGroup menu item can post it as a sticky EventBus
 * event and open PickGroupMembersActivity with the section id.
 */
package com.normenia.online_chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ChatListAdapter;
import com.normenia.api.request.ChatUserListRequest;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.futuristicschools.NPPSSS.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineChatUserListActivity extends BaseActivity {

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ChatRv)
    RecyclerView ChatRv;
    String loginType;
    String UserID;

    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(R.id.Btn_txt_go)
    TextView Btn_txt_go;

    /**
     * Overwritten on each Go tap. onResume ignores it, so returning to the screen reloads without
     * the typed filter.
     */
    String search = "";

    /**
     * Assigned before the success check, so this can hold an unsuccessful body too.
     * onOptionsItemSelected posts whatever it holds.
     */
    ChatUserListResponse chatUserListResponse;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String standardID;
    String sectionID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_chat_user_list);
        ButterKnife.bind(this);

        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "login_id", "");

        ChatRv.setLayoutManager(new LinearLayoutManager(this));

        // The toolbar is installed as the action bar only when loginType is "3".
        if (loginType.equals("3")) {
            setSupportActionBar(toolbar);
        }


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Any exception from the colour calls is printed and the screen carries on.
        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (loginType.equals("4")) {
            standardID = MyFunctions.getSharedPrefs(this, "stud_std_id", "");
            sectionID = MyFunctions.getSharedPrefs(this, "stud_sEC_id", "");
        } else {
            // getStringExtra returns null for an absent extra, so both ids can be null and are
            // then passed into the request unchanged.
            try {
                standardID = getIntent().getStringExtra("standardID");
                sectionID = getIntent().getStringExtra("sectionID");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Btn_txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search = AdmissionNo_Edt.getText().toString().trim();
                GetChatList(search);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.chat_group_option, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so the list refreshes after a
        // visit to another screen.
        GetChatList("");
    }

    public void GetChatList(String search) {

        loading.setVisibility(View.VISIBLE);

        // Derived the same way as in GroupCreationActivity, from a fixed prefix and UserID.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        ChatUserListRequest chatUserListRequest = new ChatUserListRequest(auth_token, UserID, loginType, search,
                standardID, sectionID);
        Call<ChatUserListResponse> call = MyFunctions.getApi(this).getChatUsers(chatUserListRequest);
        call.enqueue(new Callback<ChatUserListResponse>() {
            @Override
            public void onResponse(Call<ChatUserListResponse> call,
                                   Response<ChatUserListResponse> response) {

                loading.setVisibility(View.GONE);
                chatUserListResponse = response.body();

                if (chatUserListResponse != null && chatUserListResponse.isSuccess()) {
                    // An empty list keeps whatever adapter is already attached and only shows the
                    // server's message.
                    if (chatUserListResponse.getParameters() != null && !chatUserListResponse.getParameters().isEmpty()) {
                        ChatRv.setAdapter(new ChatListAdapter(OnlineChatUserListActivity.this,
                                chatUserListResponse.getParameters()));

                    } else {

                        Toast.makeText(OnlineChatUserListActivity.this, chatUserListResponse.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(OnlineChatUserListActivity.this, chatUserListResponse != null ? chatUserListResponse.getMessage() : response.message(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ChatUserListResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Toast.makeText(OnlineChatUserListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.CreateGroup:
                // Does nothing until some response has arrived. The sticky post lets
                // PickGroupMembersActivity read the list after it starts.
                if (chatUserListResponse != null) {
                    EventBus.getDefault().postSticky(chatUserListResponse);
                    startActivity(new Intent(this, PickGroupMembersActivity.class).putExtra("sectionID", sectionID));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
