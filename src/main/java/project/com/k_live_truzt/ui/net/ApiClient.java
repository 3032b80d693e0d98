package project.com.k_live_truzt.ui.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. The addresses are settings (system properties): "api.base.url" is
 * the backend's, "api.video.url", when set, replaces the address getClientWithUrl is given.
 */
public final class ApiClient {

    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private ApiClient() {

    }

    public static String getBaseUrl() {
        return System.getProperty("api.base.url", DEFAULT_BASE_URL);
    }

    public static Retrofit getClient() {
        return build(getBaseUrl());
    }

    public static Retrofit getClientWithUrl(String url) {
        return build(System.getProperty("api.video.url", url));
    }

    private static Retrofit build(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
