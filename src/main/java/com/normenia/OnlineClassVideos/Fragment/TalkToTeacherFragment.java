/*
 * Requests the class's chat contacts from the API as soon as the view is created. When the
 * response succeeds with a non-null list, it shows that list through ChatListAdapter in a vertical
 * list. The inflated root is itself the RecyclerView, and the list stays empty until the response
 * arrives.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normenia.OnlineClassVideos.Adapter.ChatListAdapter;
import com.normenia.api.request.ChatUserListRequest;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.global.MyFunctions;
import com.futuristicschools.NPPSSS.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chat contacts of the class named by the arguments sectionID and standardID.
 */
public class TalkToTeacherFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root to be a RecyclerView; that same view is returned,
        // with no wrapper.
        final RecyclerView ChatRv = (RecyclerView) inflater.inflate(R.layout.fragment_talk_to_teacher, container, false);
        final Activity activity = getActivity();
        ChatRv.setLayoutManager(new LinearLayoutManager(activity));

        String UserID = MyFunctions.getSharedPrefs(activity, "login_id", "");
        // The token is the MD5 of a fixed prefix followed by the user id, so it changes per user.
        // Rebuilding it elsewhere needs the same prefix and order.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        // The fourth argument is always empty. The standard and section ids come from the fragment
        // arguments, so the fragment must be created with arguments, or getArguments() returns
        // null and this throws.
        ChatUserListRequest chatUserListRequest = new ChatUserListRequest(auth_token, UserID,
                MyFunctions.getSharedPrefs(activity, "loginType", "4"), "",
                getArguments().getString("standardID"), getArguments().getString("sectionID"));
        // enqueue returns at once. The adapter is attached later, inside the callback.
        MyFunctions.getApi(activity).getChatUsers(chatUserListRequest).enqueue(new Callback<ChatUserListResponse>() {
            @Override
            public void onResponse(Call<ChatUserListResponse> call, Response<ChatUserListResponse> response) {
                ChatUserListResponse chatUserListResponse = response.body();
                // A null body shows nothing. A body that reports failure, or that has no
                // parameters, shows its message as a short toast.
                if (chatUserListResponse != null) {
                    if (chatUserListResponse.isSuccess() && chatUserListResponse.getParameters() != null) {
                        ChatRv.setAdapter(new ChatListAdapter(activity, chatUserListResponse.getParameters()));
                    } else {
                        MyFunctions.toastShort(activity, chatUserListResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatUserListResponse> call, Throwable t) {
            }
        });
        return ChatRv;
    }
}
