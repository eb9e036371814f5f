package co.alvovio.ankasecure.keymanagement;

import java.io.IOException;
import java.util.function.Supplier;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Copies the current correlation id onto each outgoing request as {@code X-Request-ID}.
 *
 * <p>When the supplier yields a non-blank id it replaces any {@code X-Request-ID} the
 * request already carries; a {@code null} or blank id leaves the request unchanged.
 */
final class CorrelationIdInterceptor implements Interceptor {

    /** The header carrying the request correlation id. */
    static final String HEADER = "X-Request-ID";

    private final Supplier<String> correlationIdSupplier;

    CorrelationIdInterceptor(Supplier<String> correlationIdSupplier) {
        this.correlationIdSupplier = correlationIdSupplier;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The supplier is consulted on every request, so each request carries the id current when
        // it is sent.
        String correlationId = correlationIdSupplier.get();
        if (correlationId != null && !correlationId.isBlank()) {
            // header() replaces an existing X-Request-ID instead of adding a second value.
            request = request.newBuilder()
                    .header(HEADER, correlationId)
                    .build();
        }
        return chain.proceed(request);
    }
}
