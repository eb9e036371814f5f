/*
 * Builds the single Gson that the authorization models' fromJson and toJson use. It registers the
 * key management client's OffsetDateTime adapter and one CustomTypeAdapterFactory per model. Each
 * factory claims only its own model and returns null for other types, so Gson asks the next one.
 * The claimed model's adapter validates the parsed JSON tree before binding it.
 */
package co.alvovio.keymanagement.client.auth.invoker;

import co.alvovio.keymanagement.client.auth.model.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.OffsetDateTime;

/**
 * The one Gson that the authorization models read and write with: each model's
 * {@code CustomTypeAdapterFactory} and the ISO-8601 {@link OffsetDateTime} adapter that both
 * clients share.
 */
public final class JSON {

    /**
     * Built once when the class is first used, then shared by every caller.
     */
    private static final Gson GSON = createGson();

    /**
     * Holds no per-instance state; the class is used only through getGson.
     */
    private JSON() {
    }

    public static Gson getGson() {
        return GSON;
    }

    private static Gson createGson() {
        // Dates use the adapter from the key management client's JSON class, so both clients read
        // and write OffsetDateTime the same way.
        GsonBuilder builder = new GsonBuilder().registerTypeAdapter(OffsetDateTime.class,
                new co.alvovio.keymanagement.client.keymanagement.invoker.JSON.OffsetDateTimeTypeAdapter());
        // A model left off this list would be bound by Gson's reflection alone, skipping its
        // validateJsonElement check.
        builder.registerTypeAdapterFactory(new AccountAuthenticatorPasskeyRegistrationRequest.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AccountAuthenticatorPasskeyRegistrationResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AccountAuthenticatorProperties.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AccountAuthenticatorResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AccountAuthenticatorTotpEnrolmentResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AccountAuthenticatorTotpVerificationResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AccountPasskeyRegistrationCredential.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AuthorizationChallengePath.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AuthorizationChallengeResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AuthorizationChallengeTenantOption.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AuthorizationChallengeTotpEnrolment.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new AuthorizationServerMetadata.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new BlacklistResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new HumanSessionResponse.CustomTypeAdapterFactory());
        // TokenEndpointRefusal parses refused token answers through this factory; a body that
        // fails validation there is treated as no OAuth error.
        builder.registerTypeAdapterFactory(new OAuth2ErrorResponse.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PublicKeyCreationAuthenticatorSelection.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PublicKeyCreationCredentialDescriptor.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PublicKeyCreationCredentialParameters.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PublicKeyCreationExtensions.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PublicKeyCreationOptions.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PublicKeyCreationRelyingParty.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PublicKeyCreationUser.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new PublicKeyRequestOptions.CustomTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new TenantMatch.CustomTypeAdapterFactory());
        // TokenManagementApi.createToken reads each 2xx token answer through this factory, and a
        // failed validation becomes an ApiException.
        builder.registerTypeAdapterFactory(new TokenResponse.CustomTypeAdapterFactory());
        return builder.create();
    }
}
