package co.alvovio.keymanagement.client.auth.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job J4: the authorization API's models, read, written and printed as a caller does. */
class AuthModelsTest {

    @Test
    void tokenResponseReadsWritesBackAndPrintsWithoutItsTokens() throws Exception {
        String json = "{\"access_token\":\"at-123\",\"token_type\":\"DPoP\",\"expires_in\":300,"
                + "\"refresh_token\":\"rt-456\",\"scope\":\"keys:read\"}";
        TokenResponse token = TokenResponse.fromJson(json);

        assertEquals(TokenResponse.TokenTypeEnum.DPO_P, token.getTokenType());
        assertEquals(300, token.getExpiresIn());
        assertEquals("at-123", token.getAccessToken());
        assertEquals(token, TokenResponse.fromJson(token.toJson()));
        String printed = token.toString();
        assertFalse(printed.contains("at-123") || printed.contains("rt-456"), printed);
        assertTrue(printed.contains("keys:read"), printed);
    }

    @Test
    void unknownErrorCodeIsKeptAndWrittenBack() throws Exception {
        OAuth2ErrorResponse error = OAuth2ErrorResponse.fromJson(
                "{\"error\":\"use_dpop_nonce\",\"error_description\":\"retry\\u009b2J\"}");

        assertEquals(OAuth2ErrorResponse.ErrorEnum.UNKNOWN_DEFAULT_OPEN_API, error.getError());
        assertEquals("use_dpop_nonce", error.getErrorAsString());
        assertTrue(error.toJson().contains("\"error\":\"use_dpop_nonce\""));
        assertFalse(error.toString().contains("\u009b"));
        assertThrows(IllegalArgumentException.class, () -> OAuth2ErrorResponse.fromJson("{\"error_description\":\"x\"}"));

        AuthorizationChallengeResponse challenge = AuthorizationChallengeResponse.fromJson(
                "{\"error\":\"new_error\",\"next\":\"new-step\"}");
        assertEquals(AuthorizationChallengeResponse.ErrorEnum.UNKNOWN_DEFAULT_OPEN_API, challenge.getError());
        assertEquals(AuthorizationChallengeResponse.NextEnum.UNKNOWN_DEFAULT_OPEN_API, challenge.getNext());
        assertEquals(AuthorizationChallengeResponse.fromJson(challenge.toJson()).getNextAsString(), "new-step");
        assertTrue(challenge.toJson().contains("\"error\":\"new_error\""));

        IllegalArgumentException tenants = assertThrows(IllegalArgumentException.class,
                () -> AuthorizationChallengeResponse.fromJson("{\"tenants\":{\"id\":\"t-1\"}}"));
        assertTrue(tenants.getMessage().contains("`tenants`"), tenants.getMessage());
    }

    @Test
    void publicKeyCreationOptionsBindsAndValidatesItsParts() throws Exception {
        String options = "{\"challenge\":\"Y2hhbGxlbmdl\",\"rp\":{\"id\":\"example.test\",\"name\":\"Example\"},"
                + "\"user\":{\"id\":\"dXNlcg\",\"name\":\"ana\",\"displayName\":\"Ana\"},"
                + "\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}],\"timeout\":60000,"
                + "\"excludeCredentials\":[{\"type\":\"public-key\",\"id\":\"Y3JlZA\",\"transports\":[\"usb\"]}],"
                + "\"authenticatorSelection\":{\"residentKey\":\"required\",\"userVerification\":\"required\"},"
                + "\"attestation\":\"none\",\"extensions\":{\"credProps\":true}}";
        PublicKeyCreationOptions read = PublicKeyCreationOptions.fromJson(options);

        assertEquals("Example", read.getRp().getName());
        assertEquals("Ana", read.getUser().getDisplayName());
        assertEquals(-7, read.getPubKeyCredParams().get(0).getAlg());
        assertEquals("Y3JlZA", read.getExcludeCredentials().get(0).getId());
        assertEquals(read, PublicKeyCreationOptions.fromJson(read.toJson()));

        String userWithoutName = options.replace("\"name\":\"ana\",", "");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> PublicKeyCreationOptions.fromJson(userWithoutName));
        assertTrue(e.getMessage().contains("`name`"), e.getMessage());
    }

    @Test
    void totpEnrolmentPrintsNoSecret() {
        String printed = new AuthorizationChallengeTotpEnrolment()
                .secret("JBSWY3DPEHPK3PXP").otpauthUri("otpauth://totp/x?secret=JBSWY3DPEHPK3PXP").toString();
        assertFalse(printed.contains("JBSWY3DPEHPK3PXP"), printed);
    }
}
