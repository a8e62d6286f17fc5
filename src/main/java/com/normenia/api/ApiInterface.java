/*
 * Retrofit declaration of the school server's endpoints for chat, class videos, their tasks and
 * their questions. Each method POSTs its request object as the body to a path resolved against the
 * Retrofit base URL and returns an unstarted Call; nothing is sent until the caller enqueues or
 * executes it. The request classes expose only constructors, so a field-based converter sends
 * their field names as the body's keys, and renaming a field changes what the server receives.
 */
package com.normenia.api;

import com.normenia.api.request.ChatUserListRequest;
import com.normenia.api.request.CreateGroupRequest;
import com.normenia.api.request.DeleteChatRequest;
import com.normenia.api.request.GetClassTaskRequest;
import com.normenia.api.request.GetQuestionsRequest;
import com.normenia.api.request.OnlineLikeRequest;
import com.normenia.api.request.OnlineSingleVideoRequest;
import com.normenia.api.request.PutViewRequest;
import com.normenia.api.request.RemoveQuestionRequest;
import com.normenia.api.request.SendMessageRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.request.UpdateSeenRequest;
import com.normenia.api.request.UserChatlistRequest;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.api.response.CreateGroupResponse;
import com.normenia.api.response.DeleteChatResponse;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.api.response.OnlineLikeResponse;
import com.normenia.api.response.OnlineSingleVideoResponse;
import com.normenia.api.response.PutViewResponse;
import com.normenia.api.response.RemoveQuestionResponse;
import com.normenia.api.response.SendMessageResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.api.response.UpdateSeenResponse;
import com.normenia.api.response.UserChatlistResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The school's REST server (base URL: string api_base_url).
 */
public interface ApiInterface {

    /**
     * Answers with ChatUserListResponse entries, each carrying an is_selected flag that callers
     * can set.
     */
    @POST("getChatUsers")
    Call<ChatUserListResponse> getChatUsers(@Body ChatUserListRequest request);

    @POST("getChatList")
    Call<UserChatlistResponse> getChatList(@Body UserChatlistRequest request);

    @POST("SendMessage")
    Call<SendMessageResponse> SendMessage(@Body SendMessageRequest request);

    @POST("DeleteChat")
    Call<DeleteChatResponse> DeleteChat(@Body DeleteChatRequest request);

    @POST("UpdateSeen")
    Call<UpdateSeenResponse> UpdateSeen(@Body UpdateSeenRequest request);

    @POST("CreateGroup")
    Call<CreateGroupResponse> CreateGroup(@Body CreateGroupRequest request);

    /**
     * Answers with a single object, not a list, holding one video's details, counters and live
     * interaction times.
     */
    @POST("GetSingleVideo")
    Call<OnlineSingleVideoResponse> GetSingleVideo(@Body OnlineSingleVideoRequest request);

    /**
     * Sends is_like as a String and gets back is_like and like_count as ints.
     */
    @POST("getLike")
    Call<OnlineLikeResponse> getLike(@Body OnlineLikeRequest request);

    @POST("addViews")
    Call<PutViewResponse> addViews(@Body PutViewRequest request);

    /**
     * Answers with the assignments for the given video, each with its own options list.
     */
    @POST("getClassTask")
    Call<GetClassTaskResponse> getClassTask(@Body GetClassTaskRequest request);

    @POST("getQuestionList")
    Call<GetQuestionsResponse> getQuestionList(@Body GetQuestionsRequest request);

    @POST("RemoveQuestion")
    Call<RemoveQuestionResponse> RemoveQuestion(@Body RemoveQuestionRequest request);

    /**
     * The path is sent exactly as written, so it has to match the server's route letter for
     * letter.
     */
    @POST("submitAggignment")
    Call<SubmitAssignmentResponse> submitAggignment(@Body SubmitAssignmentRequest request);
}
