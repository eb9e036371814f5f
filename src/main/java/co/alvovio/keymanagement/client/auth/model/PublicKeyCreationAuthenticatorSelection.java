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

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Authenticator selection options. Maps to the browser&apos;s PublicKeyCredentialCreationOptions.authenticatorSelection dictionary.
 */
public class PublicKeyCreationAuthenticatorSelection {
  public static final String SERIALIZED_NAME_RESIDENT_KEY = "residentKey";
  @SerializedName("residentKey")
  @Nullable
  private String residentKey;

  public static final String SERIALIZED_NAME_REQUIRE_RESIDENT_KEY = "requireResidentKey";
  @SerializedName("requireResidentKey")
  @Nullable
  private Boolean requireResidentKey;

  public static final String SERIALIZED_NAME_USER_VERIFICATION = "userVerification";
  @SerializedName("userVerification")
  @Nullable
  private String userVerification;

  public PublicKeyCreationAuthenticatorSelection() {
  }

  /**
   * Fluent setter returning this so calls can be chained. Null clears the field.
   */
  public PublicKeyCreationAuthenticatorSelection residentKey(@Nullable String residentKey) {
    
    this.residentKey = residentKey;
    return this;
  }

   /**
   * WebAuthn AuthenticatorSelectionCriteria.residentKey.
   * @return residentKey
  **/
  @Nullable
  public String getResidentKey() {
    return residentKey;
  }


  public void setResidentKey(@Nullable String residentKey) {
    this.residentKey = residentKey;
  }


  public PublicKeyCreationAuthenticatorSelection requireResidentKey(@Nullable Boolean requireResidentKey) {
    
    this.requireResidentKey = requireResidentKey;
    return this;
  }

   /**
   * Legacy boolean form of the resident key requirement.
   * @return requireResidentKey
  **/
  @Nullable
  public Boolean getRequireResidentKey() {
    return requireResidentKey;
  }


  public void setRequireResidentKey(@Nullable Boolean requireResidentKey) {
    this.requireResidentKey = requireResidentKey;
  }


  public PublicKeyCreationAuthenticatorSelection userVerification(@Nullable String userVerification) {
    
    this.userVerification = userVerification;
    return this;
  }

   /**
   * WebAuthn AuthenticatorSelectionCriteria.userVerification.
   * @return userVerification
  **/
  @Nullable
  public String getUserVerification() {
    return userVerification;
  }


  public void setUserVerification(@Nullable String userVerification) {
    this.userVerification = userVerification;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance never equals an instance of a subclass, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PublicKeyCreationAuthenticatorSelection publicKeyCreationAuthenticatorSelection = (PublicKeyCreationAuthenticatorSelection) o;
    return Objects.equals(this.residentKey, publicKeyCreationAuthenticatorSelection.residentKey) &&
        Objects.equals(this.requireResidentKey, publicKeyCreationAuthenticatorSelection.requireResidentKey) &&
        Objects.equals(this.userVerification, publicKeyCreationAuthenticatorSelection.userVerification);
  }

  @Override
  public int hashCode() {
    return Objects.hash(residentKey, requireResidentKey, userVerification);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicKeyCreationAuthenticatorSelection {\n");
    
    // Each value goes through redactIfSensitive by field name before rendering. Masking therefore
    // happens before any text reaches the output.
    sb.append("    residentKey: ").append(toIndentedString(StringUtil.redactIfSensitive("residentKey", residentKey))).append("\n");
    sb.append("    requireResidentKey: ").append(toIndentedString(StringUtil.redactIfSensitive("requireResidentKey", requireResidentKey))).append("\n");
    sb.append("    userVerification: ").append(toIndentedString(StringUtil.redactIfSensitive("userVerification", userVerification))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Continuation lines of a nested value get four extra spaces, so a nested model's fields line
    // up under its property name.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders collections and maps element by element; model objects use their own toString,
  // everything else is passed through TerminalSafe.text.
  private static String toStringRendering(Object o) {
    // Null renders as the word "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object e : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes in this package are matched by name prefix and use their own toString, which
    // already sanitises its fields. All other values go through TerminalSafe.text.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("residentKey");
    openapiFields.add("requireResidentKey");
    openapiFields.add("userVerification");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationAuthenticatorSelection
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // No field is required, so a missing element is accepted and the method returns without
        // error.
        if (!PublicKeyCreationAuthenticatorSelection.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PublicKeyCreationAuthenticatorSelection is not found in the empty JSON string", PublicKeyCreationAuthenticatorSelection.openapiRequiredFields.toString()));
        }
        return;
      }
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PublicKeyCreationAuthenticatorSelection to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // A key that is absent or JSON null passes. Only arrays and objects are rejected here.
        // requireResidentKey has no shape check; its value is left to Gson's Boolean mapping.
        if ((jsonObj.get("residentKey") != null && !jsonObj.get("residentKey").isJsonNull()) && !jsonObj.get("residentKey").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `residentKey` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("residentKey"))));
        }
        if ((jsonObj.get("userVerification") != null && !jsonObj.get("userVerification").isJsonNull()) && !jsonObj.get("userVerification").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `userVerification` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("userVerification"))));
        }
  }

  /**
   * Validates the JSON Element and additionally rejects fields that are not defined for this model
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationAuthenticatorSelection
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        // getAsJsonObject is reached only after validateJsonElement confirmed an object, so it
        // cannot fail here.
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          // Unlike the adapter's read path, this rejects any key not in openapiFields. {"foo":1}
          // fails here but is ignored by fromJson.
          if (!PublicKeyCreationAuthenticatorSelection.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PublicKeyCreationAuthenticatorSelection` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson fall through to other factories for unrelated types.
       if (!PublicKeyCreationAuthenticatorSelection.class.isAssignableFrom(type.getRawType())) {
         return null;
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the inner reflective adapter does not recurse
       // back into it.
       final TypeAdapter<PublicKeyCreationAuthenticatorSelection> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PublicKeyCreationAuthenticatorSelection.class));

       // nullSafe handles JSON null and null values itself. As a result, write never sees null,
       // and getAsJsonObject on the tree holds.
       return (TypeAdapter<T>) new TypeAdapter<PublicKeyCreationAuthenticatorSelection>() {
           @Override
           public void write(JsonWriter out, PublicKeyCreationAuthenticatorSelection value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PublicKeyCreationAuthenticatorSelection read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the parsed tree before mapping, so shape errors surface as
             // IllegalArgumentException naming the field.
             PublicKeyCreationAuthenticatorSelection.validateJsonElement(jsonElement);
             PublicKeyCreationAuthenticatorSelection instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of PublicKeyCreationAuthenticatorSelection given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PublicKeyCreationAuthenticatorSelection
  * @throws IOException if the JSON string is invalid with respect to PublicKeyCreationAuthenticatorSelection
  */
  public static PublicKeyCreationAuthenticatorSelection fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON, which must have this factory registered for validation to
    // run. A null string yields null.
    return JSON.getGson().fromJson(jsonString, PublicKeyCreationAuthenticatorSelection.class);
  }

 /**
  * Convert an instance of PublicKeyCreationAuthenticatorSelection to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
