package co.alvovio.keymanagement.client.auth.api;

import co.alvovio.keymanagement.client.auth.invoker.ApiClient;
import co.alvovio.keymanagement.client.auth.invoker.ApiException;
import co.alvovio.keymanagement.client.auth.model.TokenResponse;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The authorization server's token endpoint (RFC 6749 section 3.2). */
public class TokenManagementApi {

    /** The token endpoint's path below the authorization server's base URL. */
    public static final String TOKEN_PATH = "/oauth2/token";

    private final ApiClient apiClient;

    public TokenManagementApi(ApiClient apiClient) {
        this.apiClient = Objects.requireNonNull(apiClient, "apiClient");
    }

    /**
     * Requests a token. Each parameter that is {@code null} is left out of the request; the
     * others are sent as form fields, but {@code dpop} and {@code authorization}, which are
     * headers.
     *
     * @param grantType           {@code grant_type}
     * @param dpop                the {@code DPoP} proof header
     * @param authorization       the {@code Authorization} header of HTTP Basic client authentication
     * @param clientId            {@code client_id}
     * @param clientSecret        {@code client_secret}
     * @param clientAssertionType {@code client_assertion_type}
     * @param clientAssertion     {@code client_assertion}
     * @param scope               {@code scope}
     * @param code                {@code code}
     * @param redirectUri         {@code redirect_uri}
     * @param codeVerifier        {@code code_verifier}
     * @param refreshToken        {@code refresh_token}
     * @param authSession         {@code auth_session}
     * @param resource            {@code resource}
     * @param subjectToken        {@code subject_token}
     * @param subjectTokenType    {@code subject_token_type}
     * @param actorToken          {@code actor_token}
     * @param actorTokenType      {@code actor_token_type}
     * @return the token
     * @throws ApiException if the server is not reached, or answers other than 2xx with a token
     */
    public TokenResponse createToken(String grantType, String dpop, String authorization, String clientId,
            String clientSecret, String clientAssertionType, String clientAssertion, String scope, String code,
            String redirectUri, String codeVerifier, String refreshToken, String authSession, String resource,
            String subjectToken, String subjectTokenType, String actorToken, String actorTokenType)
            throws ApiException {
        FormBody.Builder form = new FormBody.Builder();
        String[] fields = {
            "grant_type", grantType, "client_id", clientId, "client_secret", clientSecret,
            "client_assertion_type", clientAssertionType, "client_assertion", clientAssertion,
            "scope", scope, "code", code, "redirect_uri", redirectUri, "code_verifier", codeVerifier,
            "refresh_token", refreshToken, "auth_session", authSession, "resource", resource,
            "subject_token", subjectToken, "subject_token_type", subjectTokenType,
            "actor_token", actorToken, "actor_token_type", actorTokenType};
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] != null) {
                form.add(fields[i], fields[i + 1]);
            }
        }
        Request.Builder request = new Request.Builder()
                .url(apiClient.getBasePath() + TOKEN_PATH)
                .header("Accept", "application/json")
                .post(form.build());
        if (dpop != null) {
            request.header("DPoP", dpop);
        }
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        String body;
        int status;
        try (Response response = apiClient.getHttpClient().newCall(request.build()).execute()) {
            ResponseBody responseBody = response.body();
            body = responseBody == null ? null : responseBody.string();
            status = response.code();
        } catch (IOException e) {
            throw new ApiException(e);
        }
        if (status / 100 != 2) {
            throw new ApiException(status, body, null);
        }
        try {
            TokenResponse token = body == null ? null : TokenResponse.fromJson(body);
            if (token == null) {
                throw new ApiException(status, body, null);
            }
            return token;
        } catch (IOException | IllegalArgumentException | JsonParseException e) {
            // A 2xx answer that is no token response is refused like an error answer.
            throw new ApiException(status, body, e);
        }
    }
}
