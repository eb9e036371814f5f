package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Wire model with four optional JSON properties. clientSecret can be set only through the
 * constructor and has no setter or fluent method, yet it still takes part in equals, hashCode and
 * serialization.
 */
public class CredentialBlock {
  public static final String SERIALIZED_NAME_CLIENT_ID = "clientId";
  @SerializedName(SERIALIZED_NAME_CLIENT_ID)
  private @Nullable String clientId;

  public static final String SERIALIZED_NAME_CLIENT_SECRET = "clientSecret";
  @SerializedName(SERIALIZED_NAME_CLIENT_SECRET)
  private @Nullable String clientSecret;

  public static final String SERIALIZED_NAME_CREDENTIAL_ID = "credentialId";
  @SerializedName(SERIALIZED_NAME_CREDENTIAL_ID)
  private @Nullable UUID credentialId;

  public static final String SERIALIZED_NAME_MECHANISM = "mechanism";
  @SerializedName(SERIALIZED_NAME_MECHANISM)
  private @Nullable String mechanism;

  public CredentialBlock() {
  }

  public CredentialBlock(
      String clientSecret
  ) {
    // This constructor is the only way to set clientSecret.
    this();
    this.clientSecret = clientSecret;
  }

  public CredentialBlock clientId(@Nullable String clientId) {
    this.clientId = clientId;
    return this;
  }

  public @Nullable String getClientId() {
    return clientId;
  }

  public void setClientId(@Nullable String clientId) {
    this.clientId = clientId;
  }

  public @Nullable String getClientSecret() {
    return clientSecret;
  }

  public CredentialBlock credentialId(@Nullable UUID credentialId) {
    this.credentialId = credentialId;
    return this;
  }

  public @Nullable UUID getCredentialId() {
    return credentialId;
  }

  public void setCredentialId(@Nullable UUID credentialId) {
    this.credentialId = credentialId;
  }

  public CredentialBlock mechanism(@Nullable String mechanism) {
    this.mechanism = mechanism;
    return this;
  }

  public @Nullable String getMechanism() {
    return mechanism;
  }

  public void setMechanism(@Nullable String mechanism) {
    this.mechanism = mechanism;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialBlock credentialBlock = (CredentialBlock) o;
    return Objects.equals(this.clientId, credentialBlock.clientId) &&
        Objects.equals(this.clientSecret, credentialBlock.clientSecret) &&
        Objects.equals(this.credentialId, credentialBlock.credentialId) &&
        Objects.equals(this.mechanism, credentialBlock.mechanism);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so two instances that differ only in the secret are
    // unequal and usually hash apart.
    return Objects.hash(clientId, clientSecret, credentialId, mechanism);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CredentialBlock {\n");
    // Redaction runs before rendering, so the sanitizer only ever sees the placeholder for a
    // sensitive value. credentialId is a UUID, so it reaches the generic fallback branch rather
    // than the CharSequence one.
    sb.append("    clientId: ").append(toIndentedString(StringUtil.redactIfSensitive("clientId", clientId))).append("\n");
    sb.append("    clientSecret: ").append(toIndentedString(StringUtil.redactIfSensitive("clientSecret", clientSecret))).append("\n");
    sb.append("    credentialId: ").append(toIndentedString(StringUtil.redactIfSensitive("credentialId", credentialId))).append("\n");
    sb.append("    mechanism: ").append(toIndentedString(StringUtil.redactIfSensitive("mechanism", mechanism))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Only continuation lines get the extra indent. For example, "a\nb" becomes "a\n    b", which
    // lines up under the field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /** Like {@link #toIndentedString(Object)} but without re-indenting nested lines. */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      // Terminal-injection guard: sanitize free-form strings before they are written to a console.
      // redactIfSensitive() has already been applied by toString, so a secret value is replaced
      // by its placeholder before reaching here.
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // An SDK model object: its own toString renders its fields.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other object: strip control bytes.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * These are public and mutable. Adding to openapiRequiredFields changes how a null element is
   * handled, and adding to openapiFields widens the candidate check.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("clientId");
    openapiFields.add("clientSecret");
    openapiFields.add("credentialId");
    openapiFields.add("mechanism");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to CredentialBlock
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // With no required fields this never throws, so a null element simply returns below.
        if (!CredentialBlock.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CredentialBlock is not found in the empty JSON string", CredentialBlock.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CredentialBlock to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      if (jsonElement == null) {
        return;
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Absent keys and JSON null pass. Any primitive passes here, including numbers and booleans.
      // Whether credentialId parses as a UUID is left to the delegate adapter.
      if (jsonObj.get("clientId") != null && !jsonObj.get("clientId").isJsonNull() && !jsonObj.get("clientId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `clientId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("clientId"))));
      }
      if (jsonObj.get("clientSecret") != null && !jsonObj.get("clientSecret").isJsonNull() && !jsonObj.get("clientSecret").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `clientSecret` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("clientSecret"))));
      }
      if (jsonObj.get("credentialId") != null && !jsonObj.get("credentialId").isJsonNull() && !jsonObj.get("credentialId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `credentialId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("credentialId"))));
      }
      if (jsonObj.get("mechanism") != null && !jsonObj.get("mechanism").isJsonNull() && !jsonObj.get("mechanism").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `mechanism` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("mechanism"))));
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson try the next factory for unrelated types.
       if (!CredentialBlock.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CredentialBlock' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory, so it does plain reflective binding and does not recurse
       // back into this adapter.
       final TypeAdapter<CredentialBlock> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CredentialBlock.class));

       // nullSafe means JSON null reads as a null instance without reaching validateJsonElement,
       // and a null value is written as JSON null.
       return (TypeAdapter<T>) new TypeAdapter<CredentialBlock>() {
           @Override
           public void write(JsonWriter out, CredentialBlock value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CredentialBlock read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Checks the shape before the delegate binds, so an array or object in a scalar field
             // fails with IllegalArgumentException instead of binding partially. IOException here
             // comes only from reading the stream.
             validateJsonElement(jsonElement);
             CredentialBlock instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CredentialBlock given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CredentialBlock
  * @throws IOException if the JSON string is invalid with respect to CredentialBlock
  */
  public static CredentialBlock fromJson(String jsonString) throws IOException {
    // Goes through the shared Gson, so the adapter factory's validation applies. The input "null"
    // yields a null result.
    return JSON.getGson().fromJson(jsonString, CredentialBlock.class);
  }

 /**
  * Validates the JSON Element and additionally rejects any field that is not
  * a CredentialBlock property.
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON string is invalid with respect to CredentialBlock
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // The first call already ensures a non-null element is an object, so getAsJsonObject below
    // cannot fail on shape. An empty object passes both checks.
    validateJsonElement(jsonElement);

    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry: entries) {
        // The key set comes from openapiFields, so it must stay in step with the SERIALIZED_NAME
        // constants. For example, "clientID" would be rejected.
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CredentialBlock` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Convert an instance of CredentialBlock to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
