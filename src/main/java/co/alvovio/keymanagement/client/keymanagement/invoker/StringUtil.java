package co.alvovio.keymanagement.client.keymanagement.invoker;

import com.google.gson.JsonElement;

import java.util.Set;

/**
 * Helpers the models use to keep secrets and server-supplied values out of their
 * {@code toString} and validation messages.
 */
public final class StringUtil {

    /** Shown in place of a secret value. */
    public static final String REDACTED = "*** redacted ***";

    /** JSON names, in either spelling the API uses, whose values are secrets. */
    private static final Set<String> SENSITIVE_JSON_NAMES = Set.of(
            "clientSecret", "client_secret", "secret",
            "otpauthUri", "otpauth_uri",
            "recoveryCodes", "recovery_codes",
            "authorization_code", "auth_session",
            "access_token", "refresh_token",
            "privateKey", "private_key");

    private StringUtil() {
    }

    /**
     * The placeholder {@link #REDACTED} in place of a non-null value whose JSON name carries a
     * secret, else the value itself.
     */
    public static Object redactIfSensitive(String jsonName, Object value) {
        return value != null && SENSITIVE_JSON_NAMES.contains(jsonName) ? REDACTED : value;
    }

    /**
     * The JSON kind of {@code element} (null, string, number, boolean, array or object),
     * never its content, so a validation message does not echo what the server sent.
     */
    public static String describeJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "null";
        }
        if (element.isJsonArray()) {
            return "an array";
        }
        if (element.isJsonObject()) {
            return "an object";
        }
        if (element.getAsJsonPrimitive().isBoolean()) {
            return "a boolean";
        }
        return element.getAsJsonPrimitive().isNumber() ? "a number" : "a string";
    }
}
