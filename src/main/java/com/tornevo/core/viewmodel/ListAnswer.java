/*
 * Base callback for list endpoints: subclasses get the response's data list, or a new empty list
 * when the call fails, the status isn't 2xx, or the body or its data is null. Callers never see
 * null, but an error looks the same as an empty answer.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.model.DataResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands on the list the server answered, or an empty list when the call fails. */
abstract class ListAnswer<T> implements Callback<DataResponse<List<T>>> {
    abstract void onList(List<T> list);

    @Override
    public void onResponse(Call<DataResponse<List<T>>> call, Response<DataResponse<List<T>>> response) {
        DataResponse<List<T>> body = response.body();
        onList(response.isSuccessful() && body != null && body.getData() != null ? body.getData() : new ArrayList<>());
    }

    @Override
    public void onFailure(Call<DataResponse<List<T>>> call, Throwable t) {
        onList(new ArrayList<>());
    }
}
