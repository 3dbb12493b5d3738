/*
 * Retrofit converter factory that converts request and response bodies to and from JSON with one
 * shared Gson instance. For each Java type it asks Gson for a TypeAdapter and wraps it in c_2 for
 * responses or in b_2 for requests. The annotations and the Retrofit instance are not used.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a_2 extends Converter.Factory {
    private final Gson a;

    /**
     * This is the only way to build an instance, because the constructor is private. A null Gson
     * fails here rather than at the first conversion.
     */
    public static a_2 f(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new a_2(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                        Annotation[] annotations,
                                        Retrofit retrofit) {
        // Gson looks up the adapter for the full generic type, so a parameterized type such as a
        // list of models gets its element-aware adapter.
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return new c_2<>(a, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return new b_2<>(a, adapter);
    }

    private a_2(Gson gson) {
        a = gson;
    }
}
