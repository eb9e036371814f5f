package co.alvovio.keymanagement.client.auth.invoker;

import com.google.gson.JsonElement;

/**
 * Helpers the authorization models use to keep secrets and server-supplied values out of
 * their {@code toString} and validation messages. Both clients share one set of rules.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** See the keymanagement client's {@code StringUtil.redactIfSensitive}. */
    public static Object redactIfSensitive(String jsonName, Object value) {
        return co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive(jsonName, value);
    }

    /** See the keymanagement client's {@code StringUtil.describeJson}. */
    public static String describeJson(JsonElement element) {
        return co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.describeJson(element);
    }
}
