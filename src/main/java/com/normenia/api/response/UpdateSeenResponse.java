/*
 * Adds nothing to BaseResponse; the reply is read through inherited members alone.
 */
package com.normenia.api.response;

public class UpdateSeenResponse extends BaseResponse {
}
