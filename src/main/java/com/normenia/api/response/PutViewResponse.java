/*
 * Answer to addViews, carrying only BaseResponse's success flag and message.
 */
package com.normenia.api.response;

public class PutViewResponse extends BaseResponse {
}
