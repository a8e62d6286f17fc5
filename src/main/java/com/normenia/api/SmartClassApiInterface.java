package com.normenia.api;

import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.response.PointsToRememberResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The school's smart class server (base URL: string smart_class_base_url).
 */
public interface SmartClassApiInterface {

    @POST("getPointsToRemember")
    Call<PointsToRememberResponse> getPointsToRemember(@Body PointsToRememberRequest request);
}
