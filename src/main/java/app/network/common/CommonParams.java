/*
 * An OkHttp interceptor that adds a fixed set of key/value pairs to each outgoing request, as form
 * fields or as query parameters. The nested builder collects the pairs in insertion order and
 * drops null values. build hands its map to the interceptor, which reads it again on every request
 * it handles.
 */
package app.network.common;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 描述：公共参数拦截器
 * <p>
 * Adds the parameters given to its builder to every request: a form POST (or a POST with an empty
 * body) gets them as form fields after its own fields, so a field the request sends itself comes
 * first; every other request (GET, multipart) gets them in the query string.
 */
public class CommonParams implements Interceptor {

    /**
     * This is the builder's own map instance, stored without a copy, so the order it was filled in
     * is the order the pairs are sent.
     */
    private final Map<String, String> params;

    private CommonParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        // Any POST whose body has zero length counts as replaceable, not just a null body. A
        // non-empty body that is not a FormBody, such as JSON or multipart, falls through to the
        // query-string branch below.
        if ("POST".equals(request.method()) && (body instanceof FormBody || body == null || body.contentLength() == 0)) {
            FormBody.Builder form = new FormBody.Builder();
            if (body instanceof FormBody) {
                FormBody old = (FormBody) body;
                for (int i = 0; i < old.size(); i++) {
                    // addEncoded copies the request's fields in their already-encoded form so they
                    // are not percent-encoded a second time; the common pairs use add, which
                    // encodes them.
                    form.addEncoded(old.encodedName(i), old.encodedValue(i));
                }
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return chain.proceed(request.newBuilder().post(form.build()).build());
        }
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // addQueryParameter appends and does not replace, so a key already in the url appears
            // twice, e.g. ?token=a&token=b.
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }

    public static class CommonParamsBuilder {

        /**
         * LinkedHashMap keeps insertion order; adding a key again replaces its value but keeps its
         * first position.
         */
        private final Map<String, String> params = new LinkedHashMap<>();

        /**
         * A null value (no token before login) is left out.
         */
        public CommonParamsBuilder add(String key, String value) {
            // A null value for a key that was already added leaves the earlier value in place
            // rather than removing it.
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public CommonParams build() {
            return new CommonParams(params);
        }
    }
}
