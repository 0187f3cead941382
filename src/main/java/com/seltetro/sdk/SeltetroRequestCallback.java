package com.seltetro.sdk;

/**
 * Receives the result of an sdk request.
 *
 * @param <T> type of the result
 */
public interface SeltetroRequestCallback<T> {

    void onResult(T result);
}
