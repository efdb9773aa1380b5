package listener;

import kr.rensania.data.dto.JsonResponse;

/**
 * Outcome of a call answering a JsonResponse: onSuccess for result OK, onFailure for another
 * result, onError with the HTTP status (-1 when no answer arrived).
 */
public interface JsonCallback {
    void onSuccess(JsonResponse response);

    void onFailure(JsonResponse response);

    void onError(int code);
}
