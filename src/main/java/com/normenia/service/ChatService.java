/*
 * Polls the chat list API every five seconds for one user and one chat partner or group, and
 * broadcasts how many messages came back. onStartCommand copies the Intent extras into fields and
 * posts a Runnable on the service's Handler that re-posts itself after each run. Each run calls
 * getAllMessages, which builds a group or one-to-one request and enqueues it with Retrofit.
 * onDestroy clears the Handler, which stops the polling.
 */
package com.normenia.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.normenia.api.request.UserChatlistRequest;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.MyFunctions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatService extends Service {

    private int startId = 0;
    /**
     * These fields hold the extras from the latest start Intent and are read by every poll.
     */
    String UserID, to_login_id, groupId, is_group;
    private final Handler handler = new Handler();

    public ChatService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        if (intent != null) {
            UserID = intent.getStringExtra("UserID");
            to_login_id = intent.getStringExtra("to_login_id");
            groupId = intent.getStringExtra("groupId");
            is_group = intent.getStringExtra("is_group");

            Log.d("onStartCommand", groupId);

            // Pending callbacks are cleared first, so a repeated start replaces the old polling
            // loop with one that uses the new extras, and two loops never run side by side.
            handler.removeCallbacksAndMessages(null);

            // Poll for chat messages every 5 seconds
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    getAllMessages("", UserID, to_login_id, groupId, is_group);

                    // The Runnable posts itself again after each call, so the loop only ends when
                    // callbacks are removed here or in onDestroy.
                    handler.postDelayed(this, 5000);

                }
            }, 5000);

        }

        // The base Service's default restart mode is returned unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    UserChatlistRequest request;

    public void getAllMessages(String chat_id, String UserID, String to_login_id, String group_id, String is_group) {

        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);

        // A group request sends "1" with the group id and an empty partner id, while a one-to-one
        // request sends "0", the partner's login id and an empty group id. The field is replaced
        // on every poll.
        if (is_group.equals("1")) {
            request = new UserChatlistRequest(auth_token, UserID, "", chat_id, "1", group_id);
        } else {
            request = new UserChatlistRequest(auth_token, UserID, to_login_id, chat_id, "0", "");
        }

        Call<UserChatlistResponse> call = MyFunctions.getApi(getApplicationContext()).getChatList(request);
        call.enqueue(new Callback<UserChatlistResponse>() {
            @Override
            public void onResponse(Call<UserChatlistResponse> call, Response<UserChatlistResponse> response) {

                UserChatlistResponse userChatlistResponse = response.body();

                if (userChatlistResponse != null && userChatlistResponse.isSuccess()) {

                    Intent bi = new Intent("chat");
                    // Only the size of the parameter list is sent, as a string extra named "size"
                    // on a "chat" broadcast. Failed calls, null bodies and unsuccessful responses
                    // send nothing.
                    bi.putExtra("size", userChatlistResponse.getParameters().size() + "");
                    ChatService.this.sendBroadcast(bi);

                }
            }

            @Override
            public void onFailure(Call<UserChatlistResponse> call, Throwable t) {
            }
        });
    }
}
