/*
 * A Retrofit converter factory that passes every request and response body conversion to a Gson
 * converter factory. That factory is built once, from the Gson given to the constructor.
 */
package I5;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The engine's Retrofit converter: request and response bodies as JSON through the Gson it holds.
 */
public final class GsonHolder extends Converter.Factory {
    /**
     * Both directions use this one factory, so request and response bodies share the same Gson
     * settings.
     */
    private final GsonConverterFactory converters;

    public GsonHolder(Gson gson) {
        this.converters = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns what the Gson factory returns for this type, with the annotations passed on
        // unchanged.
        return converters.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Same as the response side: the type and both annotation arrays go through unchanged.
        return converters.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
