/*
 * Builds one Retrofit client on the first getInstance call, taking the base URL from the manifest
 * and making sure it ends in a slash. An OkHttp interceptor reads the cached login token each time
 * a request is sent, so a token stored by a later login applies to every request made after it.
 * The blocking adapter runs any service method not declared as returning Call on the calling
 * thread. It turns HTTP errors and exceptions into a failed DataResponse, or null for other types,
 * so callers check the result instead of catching.
 */
package com.pelnetra.afng2004.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelnetra.afng2004.MyApplication;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the app's server. Its address is the manifest meta-data {@value #SERVER_URL_KEY}.
 * Every request carries the logged-in user's token. Service methods are blocking and return the
 * answer itself (a failed call gives a failed DataResponse, or null for other types), so call them
 * off the main thread.
 */
public class HttpUtils {
    public static final String SERVER_URL_KEY = "APP_SERVER_URL";
    private static HttpUtils instance;
    private final Retrofit retrofit;

    private HttpUtils(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The request is rebuilt on every send, so the token is read at that moment
                    // and not when the client was built.
                    Request.Builder request = chain.request().newBuilder();
                    String token = CacheUtils.getLoginData().getToken();
                    // When no token is cached (null or empty), the header is left off rather than
                    // sent blank.
                    if (!TextUtils.isEmpty(token)) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // Retrofit asks added adapter factories before its built-in one, so the blocking factory
        // gets every return type except Call.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new BlockingCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Synchronized so that concurrent first calls build only one client; the manifest is read
     * once, on that first call.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils(getServerUrl(MyApplication.getContext()));
        }
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    /** The server's base URL from the manifest. */
    public static String getServerUrl(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String url = info.metaData == null ? null : info.metaData.getString(SERVER_URL_KEY);
            // Fails at first use with a message naming the missing key, instead of failing later
            // inside Retrofit's baseUrl.
            if (TextUtils.isEmpty(url)) {
                throw new IllegalStateException("no " + SERVER_URL_KEY + " meta-data in the manifest");
            }
            // Retrofit needs a base URL ending in '/', so that a relative path like user/login is
            // added after the last segment instead of replacing it.
            return url.endsWith("/") ? url : url + "/";
        } catch (PackageManager.NameNotFoundException e) {
            // Unchecked, so getInstance needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Runs each call at once on the calling thread and returns its body. */
    private static final class BlockingCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null hands methods declared as Call to Retrofit's default adapter.
            if (getRawType(returnType) == Call.class) {
                return null;
            }
            // Decided once per method from its declared type: DataResponse<LoginVO> gives true,
            // CityBean gives false.
            boolean isDataResponse = getRawType(returnType) == DataResponse.class;
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    String error;
                    try {
                        // Blocks the calling thread for up to the 10-second connect and read
                        // timeouts.
                        Response<Object> response = call.execute();
                        // A 2xx reply with an empty body also counts as a failure, because callers
                        // expect a non-null result.
                        if (response.isSuccessful() && response.body() != null) {
                            return response.body();
                        }
                        error = "HTTP " + response.code();
                    } catch (IOException | RuntimeException e) {
                        // RuntimeException is caught too, so a Gson parse error on a malformed
                        // body also ends as a failed result.
                        error = "网络错误: " + e.getMessage();
                    }
                    // Other types have no room for a message, so callers such as SubwayBusAPI must
                    // treat null as a failure.
                    return isDataResponse ? DataResponse.fail(error) : null;
                }
            };
        }
    }
}
