package kr.rensania.util;

import androidx.annotation.NonNull;

import kr.rensania.data.dto.JsonResponse;
import listener.JsonCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that sorts a JsonResponse answer for a JsonCallback: a body with result OK
 * goes to onSuccess, any other body to onFailure, an HTTP error or a missing body to onError with
 * the status, and a failed call to onError(-1).
 */
public class RetrofitCallBackJsonResponse implements Callback<JsonResponse> {
    private final JsonCallback callback;

    public RetrofitCallBackJsonResponse(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<JsonResponse> call, @NonNull Response<JsonResponse> response) {
        JsonResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            callback.onError(response.code());
        } else if (Enums.ResponseResult.OK.name().equals(body.getResult())) {
            callback.onSuccess(body);
        } else {
            callback.onFailure(body);
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonResponse> call, @NonNull Throwable t) {
        callback.onError(-1);
    }
}
