package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.JSON;
import co.alvovio.keymanagement.client.auth.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nonnull;

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * TOTP enrolment initialization response.
 */
public class AccountAuthenticatorTotpEnrolmentResponse {
  public static final String SERIALIZED_NAME_SECRET = "secret";

  @SerializedName(SERIALIZED_NAME_SECRET)
  @Nonnull
  private String secret;

  public static final String SERIALIZED_NAME_OTPAUTH_URI = "otpauthUri";

  @SerializedName(SERIALIZED_NAME_OTPAUTH_URI)
  @Nonnull
  private String otpauthUri;

  public AccountAuthenticatorTotpEnrolmentResponse secret(@Nonnull String secret) {

    this.secret = secret;
    return this;
  }

  /**
   * TOTP shared secret.
   *
   * @return secret
   */
  @Nonnull

  public String getSecret() {
    return secret;
  }

  public void setSecret(@Nonnull String secret) {
    this.secret = secret;
  }

  public AccountAuthenticatorTotpEnrolmentResponse otpauthUri(@Nonnull String otpauthUri) {

    this.otpauthUri = otpauthUri;
    return this;
  }

  /**
   * Authenticator provisioning URI.
   *
   * @return otpauthUri
   */
  @Nonnull

  public String getOtpauthUri() {
    return otpauthUri;
  }

  public void setOtpauthUri(@Nonnull String otpauthUri) {
    this.otpauthUri = otpauthUri;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountAuthenticatorTotpEnrolmentResponse accountAuthenticatorTotpEnrolmentResponse = (AccountAuthenticatorTotpEnrolmentResponse) o;
    return Objects.equals(this.secret, accountAuthenticatorTotpEnrolmentResponse.secret)
        && Objects.equals(this.otpauthUri, accountAuthenticatorTotpEnrolmentResponse.otpauthUri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(secret, otpauthUri);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountAuthenticatorTotpEnrolmentResponse {\n");
    // Each value goes through StringUtil.redactIfSensitive with its JSON key before rendering.
    // What the log shows for the shared secret and the provisioning URI therefore depends on that
    // helper's handling of these two names.
    sb.append("    secret: ").append(toIndentedString(StringUtil.redactIfSensitive("secret", secret))).append("\n");
    sb.append("    otpauthUri: ").append(toIndentedString(StringUtil.redactIfSensitive("otpauthUri", otpauthUri)))
      .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   *
   * @param o the object to indent
   * @return the indented string
   */
  private String toIndentedString(Object o) {
    // Indents continuation lines so nested output lines up under its key, e.g. "a\nb" becomes "a\n
    // b"; the first line is left as is.
    return toStringRendering(o).replace("\n", "\n    "); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Renders values for toString. Text and unknown types pass through TerminalSafe.text,
   * collections become "[a, b]" and maps "{k=v}", with each element rendered by the same rules.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
        return "null"; //$NON-NLS-1$
    }
    if (o instanceof CharSequence) {
        return TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
        StringBuilder sb = new StringBuilder("["); //$NON-NLS-1$
        boolean first = true;
        for (Object item : (Iterable<?>) o) {
          // A separator is added before every element after the first.
          if (!first) {
            sb.append(", ");
          }
            first = false;
            sb.append(toStringRendering(item));
        }
        return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
        StringBuilder sb = new StringBuilder("{"); //$NON-NLS-1$
        for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
          if (sb.length() > 1) {
            sb.append(", ");
          }
            sb.append(toStringRendering(entry.getKey())).append('=')
                .append(toStringRendering(entry.getValue()));
        }
        return sb.append('}').toString();
    }
    // Objects from this model package are rendered by their own toString instead of a
    // TerminalSafe.text pass; in this class that toString routes fields back through this same
    // rendering.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
        return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * These sets drive validation: openapiFields is the allow-list for
   * validateJsonElementAsCandidate, openapiRequiredFields the presence check in
   * validateJsonElement. A new JSON property must be added here as well as declared as a field.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("secret");
    openapiFields.add("otpauthUri");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("secret");
    openapiRequiredFields.add("otpauthUri");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to AccountAuthenticatorTotpEnrolmentResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Both properties are required, so a null element always throws here and the return below is
      // never reached for this class.
      if (jsonElement == null) {
        if (!AccountAuthenticatorTotpEnrolmentResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AccountAuthenticatorTotpEnrolmentResponse is not found in the empty JSON string", AccountAuthenticatorTotpEnrolmentResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AccountAuthenticatorTotpEnrolmentResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : AccountAuthenticatorTotpEnrolmentResponse.openapiRequiredFields) {
        // Only a missing key fails here. An explicit JSON null yields JsonNull, passes this check,
        // and is then rejected by the primitive checks below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // get cannot return null here because the loop above already threw for absent keys. Any
      // primitive passes, so a number or boolean is accepted, while objects and arrays are
      // rejected.
      if (!jsonObj.get("secret").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `secret` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("secret"))));
      }
      if (!jsonObj.get("otpauthUri").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `otpauthUri` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("otpauthUri"))));
      }
  }

  /**
   * Validates the JSON Element and additionally rejects fields not defined in AccountAuthenticatorTotpEnrolmentResponse
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid or contains unknown fields
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the base checks first so a non-object element throws before getAsJsonObject is called
      // below.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!AccountAuthenticatorTotpEnrolmentResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AccountAuthenticatorTotpEnrolmentResponse` properties", entry.getKey()));
          }
        }
      }
  }

  /**
   * Validates incoming JSON before binding. This applies only when the Gson instance in use has
   * this factory registered.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson moves on to the
       // next factory.
       if (!AccountAuthenticatorTotpEnrolmentResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'AccountAuthenticatorTotpEnrolmentResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate lookup skips this factory; asking gson.getAdapter for the same class here
       // would return this adapter again and recurse.
       final TypeAdapter<AccountAuthenticatorTotpEnrolmentResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(AccountAuthenticatorTotpEnrolmentResponse.class));

       // nullSafe makes JSON null read as a null instance without running validation, and writes a
       // null value as JSON null.
       return (TypeAdapter<T>) new TypeAdapter<AccountAuthenticatorTotpEnrolmentResponse>() {
           @Override
           public void write(JsonWriter out, AccountAuthenticatorTotpEnrolmentResponse value) throws IOException {
             // Writing does not validate, so an instance with null fields is serialized without
             // error.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public AccountAuthenticatorTotpEnrolmentResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             AccountAuthenticatorTotpEnrolmentResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

  /**
   * Create an instance of AccountAuthenticatorTotpEnrolmentResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of AccountAuthenticatorTotpEnrolmentResponse
   * @throws IOException if the JSON string is invalid with respect to AccountAuthenticatorTotpEnrolmentResponse
   */
  public static AccountAuthenticatorTotpEnrolmentResponse fromJson(String jsonString) throws IOException {
    // Gson returns null for null or empty input, so callers can get null here instead of an
    // exception.
    return JSON.getGson().fromJson(jsonString, AccountAuthenticatorTotpEnrolmentResponse.class);
  }

  /**
   * Convert an instance of AccountAuthenticatorTotpEnrolmentResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
