package com.selvelor.selvelor_new.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.core.APIAdapter;
import com.selvelor.selvelor_new.network.response.APIError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * Reads the error body of an unsuccessful API response.
 */
public final class ErrorUtils {

    /**
     * Never instantiated; the class only holds static methods.
     */
    private ErrorUtils() {

    }

    /**
     * Parses the error body of a response into an {@link APIError}.
     *
     * @param response the unsuccessful response
     * @return the error; an empty one when the body is missing or is not an error object
     */
    public static APIError parseError(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return new APIError();
        }
        try {
            APIError error;
            if (APIAdapter.getRetrofit() != null) {
                Converter<ResponseBody, APIError> converter =
                        APIAdapter.getRetrofit().responseBodyConverter(APIError.class, new Annotation[0]);
                error = converter.convert(errorBody);
            } else {
                error = new Gson().fromJson(errorBody.charStream(), APIError.class);
            }
            return error != null ? error : new APIError();
        } catch (IOException | JsonParseException | IllegalStateException e) {
            AppLogger.e("Error body not readable: %s", e.toString());
            return new APIError();
        }
    }

    /**
     * The text to show the user for an unsuccessful response: the message of its error body, or
     * a general error text when the body has none.
     *
     * @param response the unsuccessful response
     * @param context  the context to read the general text from
     * @return the text to show
     */
    public static String apiErrorResponse(Response<?> response, Context context) {
        APIError error = parseError(response);
        if (!CommonUtils.isEmptyString(error.message())) {
            return error.message();
        }
        return context.getString(R.string.please_try_again);
    }
}
