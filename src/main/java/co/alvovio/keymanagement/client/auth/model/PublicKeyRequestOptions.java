/*
 * Holds five required request fields and converts them to and from JSON with Gson. Reading goes
 * through CustomTypeAdapterFactory: validateJsonElement checks the raw tree, Gson's delegate
 * adapter binds it, and the wire text of userVerification is kept in a transient field so an
 * unrecognised value survives a round trip. Writing reverses that, putting the kept text back in
 * place of the fallback enum constant. Fluent methods and setters change the same fields, and the
 * userVerification setters also clear the kept text. toString renders each field through a
 * recursive helper.
 */
package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.JSON;
import co.alvovio.keymanagement.client.auth.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jakarta.annotation.Nonnull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * PublicKeyRequestOptions
 */
public class PublicKeyRequestOptions {
  /**
   * Each SERIALIZED_NAME_ constant is the JSON key Gson uses for the field below it, and the same
   * literal text appears in openapiFields and in the validators' lookups.
   */
  public static final String SERIALIZED_NAME_CHALLENGE = "challenge";
  @SerializedName(SERIALIZED_NAME_CHALLENGE)
  @Nonnull
  private String challenge;

  public static final String SERIALIZED_NAME_RP_ID = "rpId";
  @SerializedName(SERIALIZED_NAME_RP_ID)
  @Nonnull
  private String rpId;

  public static final String SERIALIZED_NAME_TIMEOUT = "timeout";
  /**
   * Boxed and not initialised, so an instance built without calling timeout or setTimeout holds
   * null here despite the annotation.
   */
  @SerializedName(SERIALIZED_NAME_TIMEOUT)
  @Nonnull
  private Long timeout;

  /**
   * Gets or Sets userVerification
   */
  @JsonAdapter(UserVerificationEnum.Adapter.class)
  public enum UserVerificationEnum {
    REQUIRED("required"),
    
    /**
     * Fallback that fromValue returns for any string matching no other constant's value, including
     * null; its own value text is what the enum adapter writes unless the factory puts the kept
     * wire string back.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    UserVerificationEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan against each constant's wire value that never throws, so "preferred" yields
     * UNKNOWN_DEFAULT_OPEN_API rather than an error.
     */
    public static UserVerificationEnum fromValue(String value) {
      for (UserVerificationEnum b : UserVerificationEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<UserVerificationEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final UserVerificationEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public UserVerificationEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return UserVerificationEnum.fromValue(value);
      }
    }

    /**
     * The result of fromValue is discarded and fromValue accepts any text, so this throws only if
     * getAsString does.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      UserVerificationEnum.fromValue(value);
    }
  }

  /**
   * Prefers the wire text captured during read, so an instance read from "preferred" returns
   * "preferred"; otherwise it falls back to the enum's value, or null when unset.
   */
  public String getUserVerificationAsString () {
    if (this.userVerificationAsString != null) {
      return this.userVerificationAsString;
    }
    return this.userVerification == null ? null : String.valueOf(this.userVerification.getValue());
  }

  public static final String SERIALIZED_NAME_USER_VERIFICATION = "userVerification";
  @SerializedName(SERIALIZED_NAME_USER_VERIFICATION)
  @Nonnull
  private UserVerificationEnum userVerification;
  /**
   * Transient, so Gson's reflective delegate neither writes nor fills it; only the factory's read
   * sets it, and the userVerification setters clear it.
   */
  private transient String userVerificationAsString;

  public static final String SERIALIZED_NAME_ALLOW_CREDENTIALS = "allowCredentials";
  @SerializedName(SERIALIZED_NAME_ALLOW_CREDENTIALS)
  @Nonnull
  private List<Object> allowCredentials = new ArrayList<>();

  public PublicKeyRequestOptions challenge(@Nonnull String challenge) {
    this.challenge = challenge;
    return this;
  }

  /**
   * Get challenge
   * @return challenge
   */
  @Nonnull
  public String getChallenge() {
    return challenge;
  }

  public void setChallenge(@Nonnull String challenge) {
    this.challenge = challenge;
  }

  public PublicKeyRequestOptions rpId(@Nonnull String rpId) {
    this.rpId = rpId;
    return this;
  }

  /**
   * Get rpId
   * @return rpId
   */
  @Nonnull
  public String getRpId() {
    return rpId;
  }

  public void setRpId(@Nonnull String rpId) {
    this.rpId = rpId;
  }

  public PublicKeyRequestOptions timeout(@Nonnull Long timeout) {
    this.timeout = timeout;
    return this;
  }

  /**
   * Get timeout
   * @return timeout
   */
  @Nonnull
  public Long getTimeout() {
    return timeout;
  }

  public void setTimeout(@Nonnull Long timeout) {
    this.timeout = timeout;
  }

  public PublicKeyRequestOptions userVerification(@Nonnull UserVerificationEnum userVerification) {
    this.userVerification = userVerification;
    // Without this clear, getUserVerificationAsString would keep returning old text such as
    // "preferred" after switching to REQUIRED, and setting UNKNOWN_DEFAULT_OPEN_API again would
    // bring that text back on write.
    this.userVerificationAsString = null;
    return this;
  }

  /**
   * Get userVerification
   * @return userVerification
   */
  @Nonnull
  public UserVerificationEnum getUserVerification() {
    return userVerification;
  }

  public void setUserVerification(@Nonnull UserVerificationEnum userVerification) {
    this.userVerification = userVerification;
    this.userVerificationAsString = null;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up here and
   * addAllowCredentialsItem adds into it.
   */
  public PublicKeyRequestOptions allowCredentials(@Nonnull List<Object> allowCredentials) {
    this.allowCredentials = allowCredentials;
    return this;
  }

  public PublicKeyRequestOptions addAllowCredentialsItem(Object allowCredentialsItem) {
    // Recreates the list if a setter stored null.
    if (this.allowCredentials == null) {
      this.allowCredentials = new ArrayList<>();
    }
    this.allowCredentials.add(allowCredentialsItem);
    return this;
  }

  /**
   * Get allowCredentials
   * @return allowCredentials
   */
  @Nonnull
  public List<Object> getAllowCredentials() {
    return allowCredentials;
  }

  public void setAllowCredentials(@Nonnull List<Object> allowCredentials) {
    this.allowCredentials = allowCredentials;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PublicKeyRequestOptions publicKeyRequestOptions = (PublicKeyRequestOptions) o;
    // Compares the enum constant, not the kept wire text, so two instances read with
    // userVerification "preferred" and "discouraged" both hold UNKNOWN_DEFAULT_OPEN_API and
    // compare equal; hashCode uses the same five fields to stay consistent.
    return Objects.equals(this.challenge, publicKeyRequestOptions.challenge) &&
        Objects.equals(this.rpId, publicKeyRequestOptions.rpId) &&
        Objects.equals(this.timeout, publicKeyRequestOptions.timeout) &&
        Objects.equals(this.userVerification, publicKeyRequestOptions.userVerification) &&
        Objects.equals(this.allowCredentials, publicKeyRequestOptions.allowCredentials);
  }

  @Override
  public int hashCode() {
    return Objects.hash(challenge, rpId, timeout, userVerification, allowCredentials);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicKeyRequestOptions {\n");
    // Each value passes through StringUtil.redactIfSensitive under its JSON key before rendering,
    // then toIndentedString indents any embedded line breaks so nested output lines up inside this
    // block.
    sb.append("    challenge: ").append(toIndentedString(StringUtil.redactIfSensitive("challenge", challenge))).append("\n");
    sb.append("    rpId: ").append(toIndentedString(StringUtil.redactIfSensitive("rpId", rpId))).append("\n");
    sb.append("    timeout: ").append(toIndentedString(StringUtil.redactIfSensitive("timeout", timeout))).append("\n");
    sb.append("    userVerification: ").append(toIndentedString(StringUtil.redactIfSensitive("userVerification", userVerification))).append("\n");
    sb.append("    allowCredentials: ").append(toIndentedString(StringUtil.redactIfSensitive("allowCredentials", allowCredentials))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // For example "a\nb" becomes "a\n    b"; the first line gets no indent because the caller has
    // already written the label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Recurses into collections and maps so each element follows the same rules, and any null, at
   * any depth, renders as the text null.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (Collection<?>) o) {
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
        // The builder holds only "{" until the first entry is appended, so a length above one
        // means a separator is needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Types from the model package keep their own toString; any other object is converted with
    // String.valueOf and passed through TerminalSafe.text.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * openapiFields lists every accepted key and openapiRequiredFields those that must be present;
   * here both hold the same five names, so every known key is also required.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("challenge", "rpId", "timeout", "userVerification", "allowCredentials"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(Arrays.asList("challenge", "rpId", "timeout", "userVerification", "allowCredentials"));
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to PublicKeyRequestOptions
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element fails at once because the required set is non-empty; for a non-object
      // element the type check below throws before getAsJsonObject is reached.
      if (jsonElement == null) {
        if (!PublicKeyRequestOptions.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PublicKeyRequestOptions is not found in the empty JSON string", PublicKeyRequestOptions.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PublicKeyRequestOptions to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : PublicKeyRequestOptions.openapiRequiredFields) {
        // Tests for an absent key, not for JSON null: {"rpId": null} holds a JsonNull here, passes
        // this loop and then fails the primitive check below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("challenge").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `challenge` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("challenge"))));
      }
      if (!jsonObj.get("rpId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `rpId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("rpId"))));
      }
      // This primitive check has to come before the enum validation, because that validation reads
      // the element as a string and accepts any text.
      if (!jsonObj.get("userVerification").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `userVerification` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("userVerification"))));
      }
      // validate the required field `userVerification`
      UserVerificationEnum.validateJsonElement(jsonObj.get("userVerification"));
      // ensure the json data is an array
      if (jsonObj.get("allowCredentials") == null) {
        throw new IllegalArgumentException("Expected the field `allowCredentials` to be an array in the JSON string but got `null`");
      }
      // Only the array shape is checked; the elements are left unchecked for Gson to bind into the
      // untyped list.
      if (!jsonObj.get("allowCredentials").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `allowCredentials` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("allowCredentials"))));
      }
  }

 /**
  * Validates that the JSON Element matches the expected schema
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid as a matching candidate for PublicKeyRequestOptions
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // The full validation runs first, and it throws for null and for non-objects, so the key scan
    // below always sees a JSON object.
    PublicKeyRequestOptions.validateJsonElement(jsonElement);
    // reject any field that is not a known property
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Unlike validateJsonElement, this rejects extra keys: an object with the five required
        // keys plus "extra" passes the first call but fails here.
        if (!PublicKeyRequestOptions.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PublicKeyRequestOptions` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson to try other factories for unrelated types.
       if (!PublicKeyRequestOptions.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PublicKeyRequestOptions' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the delegate is the next matching adapter, and
       // using it inside the adapter below does not recurse back here.
       final TypeAdapter<PublicKeyRequestOptions> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PublicKeyRequestOptions.class));

       // nullSafe wraps this adapter so a JSON null reads as a null instance and a null instance
       // writes JSON null without reaching write or read.
       return (TypeAdapter<T>) new TypeAdapter<PublicKeyRequestOptions>() {
           @Override
           public void write(JsonWriter out, PublicKeyRequestOptions value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Only an UNKNOWN_DEFAULT_OPEN_API value that was read from JSON replaces the
             // delegate's output; a known constant, or one set through a setter, is written as its
             // own value.
             if (value.userVerification != null) {
               if (value.userVerificationAsString != null) {
                 if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.userVerification.name())) {
                   obj.addProperty("userVerification", value.userVerificationAsString); // custom enum value
                 }
               }
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public PublicKeyRequestOptions read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the raw tree before binding, so malformed input fails with
             // IllegalArgumentException instead of producing a partly filled instance.
             validateJsonElement(jsonElement);
             PublicKeyRequestOptions instance = thisAdapter.fromJsonTree(jsonElement);
             // Records the original text even for known values, so getUserVerificationAsString
             // returns exactly what was read.
             JsonElement userVerificationWire = jsonElement.getAsJsonObject().get("userVerification");
             if (userVerificationWire != null && userVerificationWire.isJsonPrimitive()) {
               instance.userVerificationAsString = userVerificationWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of PublicKeyRequestOptions given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PublicKeyRequestOptions
  * @throws IOException declared for callers; invalid content is reported as IllegalArgumentException
  */
  public static PublicKeyRequestOptions fromJson(String jsonString) throws IOException {
    // Validation and wire-text capture happen only if the Gson instance from JSON.getGson has
    // CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, PublicKeyRequestOptions.class);
  }

 /**
  * Convert an instance of PublicKeyRequestOptions to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Uses the same shared Gson instance as fromJson, so with the factory registered, an instance
    // that was read and then written reproduces an unrecognised userVerification text.
    return JSON.getGson().toJson(this);
  }
}
