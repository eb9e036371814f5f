/*
 * Holds the discovery document of an OAuth-style authorization server (issuer, token, JWKS,
 * introspection and revocation endpoints, plus the DPoP signing algorithms it accepts) and
 * converts it to and from JSON with Gson. On reading, CustomTypeAdapterFactory parses the input
 * into a tree, checks it with validateJsonElement, binds it through Gson's delegate adapter, and
 * then keeps the raw algorithm strings in a transient cache. On writing, that cache puts
 * unrecognised algorithm names back into the output instead of the enum's fallback constant. The
 * list setters clear the cache, so caller-supplied values take over from what was parsed.
 */
package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.keymanagement.client.auth.invoker.JSON;
import co.alvovio.keymanagement.client.auth.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * AuthorizationServerMetadata
 */
public class AuthorizationServerMetadata {
  public static final String SERIALIZED_NAME_ISSUER = "issuer";
  @SerializedName(SERIALIZED_NAME_ISSUER)
  @jakarta.annotation.Nonnull
  private String issuer;

  public static final String SERIALIZED_NAME_TOKEN_ENDPOINT = "token_endpoint";
  @SerializedName(SERIALIZED_NAME_TOKEN_ENDPOINT)
  @jakarta.annotation.Nonnull
  private String tokenEndpoint;

  public static final String SERIALIZED_NAME_JWKS_URI = "jwks_uri";
  @SerializedName(SERIALIZED_NAME_JWKS_URI)
  @jakarta.annotation.Nonnull
  private String jwksUri;

  public static final String SERIALIZED_NAME_INTROSPECTION_ENDPOINT = "introspection_endpoint";
  @SerializedName(SERIALIZED_NAME_INTROSPECTION_ENDPOINT)
  @jakarta.annotation.Nonnull
  private String introspectionEndpoint;

  public static final String SERIALIZED_NAME_REVOCATION_ENDPOINT = "revocation_endpoint";
  @SerializedName(SERIALIZED_NAME_REVOCATION_ENDPOINT)
  @jakarta.annotation.Nonnull
  private String revocationEndpoint;

  /**
   * Gets or Sets dpopSigningAlgValuesSupported
   */
  @JsonAdapter(DpopSigningAlgValuesSupportedEnum.Adapter.class)
  public enum DpopSigningAlgValuesSupportedEnum {
    ES256("ES256"),
    
    ES384("ES384"),
    
    PS256("PS256"),
    
    RS256("RS256"),
    
    /**
     * Fallback for any string that matches none of the known constants, so an unrecognised
     * algorithm name does not make parsing fail.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    DpopSigningAlgValuesSupportedEnum(String value) {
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
     * Matches by exact, case-sensitive equality on the wire value: "ES256" gives ES256, but
     * "es256", "EdDSA" or null each give UNKNOWN_DEFAULT_OPEN_API.
     */
    public static DpopSigningAlgValuesSupportedEnum fromValue(String value) {
      for (DpopSigningAlgValuesSupportedEnum b : DpopSigningAlgValuesSupportedEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    /**
     * Writes and reads the enum as its bare string value, not its constant name; reading goes
     * through fromValue, so unknown strings become the fallback constant.
     */
    public static class Adapter extends TypeAdapter<DpopSigningAlgValuesSupportedEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DpopSigningAlgValuesSupportedEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DpopSigningAlgValuesSupportedEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return DpopSigningAlgValuesSupportedEnum.fromValue(value);
      }
    }

    /**
     * The result of fromValue is discarded, and fromValue never throws, so an unknown name passes;
     * only an element that getAsString cannot turn into a string makes this fail.
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      DpopSigningAlgValuesSupportedEnum.fromValue(value);
    }
  }

  /**
   * Every entry of this list maps to one entry of the JSON array, and after a read it lines up
   * index for index with the raw string cache below.
   */
  public static final String SERIALIZED_NAME_DPOP_SIGNING_ALG_VALUES_SUPPORTED = "dpop_signing_alg_values_supported";
  @SerializedName(SERIALIZED_NAME_DPOP_SIGNING_ALG_VALUES_SUPPORTED)
  @jakarta.annotation.Nonnull
  private List<DpopSigningAlgValuesSupportedEnum> dpopSigningAlgValuesSupported = new ArrayList<>();

  /**
   * Returns the raw string values parsed from JSON for dpopSigningAlgValuesSupported, falling back to the
   * values of the current enum items when nothing was deserialized.
   * This ensures that unknown enum values can be preserved when serializing back to JSON.
   * @return the raw string representations of the enum values, or null if dpopSigningAlgValuesSupported is null
   */
  private transient List<String> dpopSigningAlgValuesSupportedAsString;
  /**
   * A cached list is filled only by the adapter's read path, and there an array entry that was not
   * a JSON primitive is stored as null; otherwise the list is rebuilt from enum values on each
   * call, with null items kept as null.
   */
  public List<String> getDpopSigningAlgValuesSupportedAsString(){
    if (this.dpopSigningAlgValuesSupportedAsString != null) {
      return Collections.unmodifiableList(this.dpopSigningAlgValuesSupportedAsString);
    }
    if (this.dpopSigningAlgValuesSupported == null) {
      return null;
    }
    List<String> localVarResult = new ArrayList<>();
    for (DpopSigningAlgValuesSupportedEnum localVarItem : this.dpopSigningAlgValuesSupported) {
      localVarResult.add(localVarItem == null ? null : String.valueOf(localVarItem.getValue()));
    }
    return Collections.unmodifiableList(localVarResult);
  }



  /**
   * The fluent setters assign the field and return this so calls can be chained; none of them
   * checks for null despite the annotation.
   */
  public AuthorizationServerMetadata issuer(@jakarta.annotation.Nonnull String issuer) {
    this.issuer = issuer;
    return this;
  }

  /**
   * Get issuer
   * @return issuer
   */
  @jakarta.annotation.Nonnull
  public String getIssuer() {
    return issuer;
  }

  public void setIssuer(@jakarta.annotation.Nonnull String issuer) {
    this.issuer = issuer;
  }


  public AuthorizationServerMetadata tokenEndpoint(@jakarta.annotation.Nonnull String tokenEndpoint) {
    this.tokenEndpoint = tokenEndpoint;
    return this;
  }

  /**
   * Get tokenEndpoint
   * @return tokenEndpoint
   */
  @jakarta.annotation.Nonnull
  public String getTokenEndpoint() {
    return tokenEndpoint;
  }

  public void setTokenEndpoint(@jakarta.annotation.Nonnull String tokenEndpoint) {
    this.tokenEndpoint = tokenEndpoint;
  }


  public AuthorizationServerMetadata jwksUri(@jakarta.annotation.Nonnull String jwksUri) {
    this.jwksUri = jwksUri;
    return this;
  }

  /**
   * Get jwksUri
   * @return jwksUri
   */
  @jakarta.annotation.Nonnull
  public String getJwksUri() {
    return jwksUri;
  }

  public void setJwksUri(@jakarta.annotation.Nonnull String jwksUri) {
    this.jwksUri = jwksUri;
  }


  public AuthorizationServerMetadata introspectionEndpoint(@jakarta.annotation.Nonnull String introspectionEndpoint) {
    this.introspectionEndpoint = introspectionEndpoint;
    return this;
  }

  /**
   * Get introspectionEndpoint
   * @return introspectionEndpoint
   */
  @jakarta.annotation.Nonnull
  public String getIntrospectionEndpoint() {
    return introspectionEndpoint;
  }

  public void setIntrospectionEndpoint(@jakarta.annotation.Nonnull String introspectionEndpoint) {
    this.introspectionEndpoint = introspectionEndpoint;
  }


  public AuthorizationServerMetadata revocationEndpoint(@jakarta.annotation.Nonnull String revocationEndpoint) {
    this.revocationEndpoint = revocationEndpoint;
    return this;
  }

  /**
   * Get revocationEndpoint
   * @return revocationEndpoint
   */
  @jakarta.annotation.Nonnull
  public String getRevocationEndpoint() {
    return revocationEndpoint;
  }

  public void setRevocationEndpoint(@jakarta.annotation.Nonnull String revocationEndpoint) {
    this.revocationEndpoint = revocationEndpoint;
  }


  /**
   * Dropping the raw cache is what stops strings parsed earlier from replacing unknown entries in
   * this new list when it is written.
   */
  public AuthorizationServerMetadata dpopSigningAlgValuesSupported(@jakarta.annotation.Nonnull List<DpopSigningAlgValuesSupportedEnum> dpopSigningAlgValuesSupported) {
    this.dpopSigningAlgValuesSupported = dpopSigningAlgValuesSupported;
    this.dpopSigningAlgValuesSupportedAsString = null;
    return this;
  }

  /**
   * Creates the list on first use if it was set to null, then appends and clears the raw cache so
   * it can no longer line up with the list.
   */
  public AuthorizationServerMetadata addDpopSigningAlgValuesSupportedItem(DpopSigningAlgValuesSupportedEnum dpopSigningAlgValuesSupportedItem) {
    if (this.dpopSigningAlgValuesSupported == null) {
      this.dpopSigningAlgValuesSupported = new ArrayList<>();
    }
    this.dpopSigningAlgValuesSupported.add(dpopSigningAlgValuesSupportedItem);
    this.dpopSigningAlgValuesSupportedAsString = null;
    return this;
  }

  /**
   * Get dpopSigningAlgValuesSupported
   * @return dpopSigningAlgValuesSupported
   */
  @jakarta.annotation.Nonnull
  public List<DpopSigningAlgValuesSupportedEnum> getDpopSigningAlgValuesSupported() {
    return dpopSigningAlgValuesSupported;
  }

  /**
   * Like the fluent form, this clears the raw cache; a list that was returned by the getter and
   * then changed in place does not clear it.
   */
  public void setDpopSigningAlgValuesSupported(@jakarta.annotation.Nonnull List<DpopSigningAlgValuesSupportedEnum> dpopSigningAlgValuesSupported) {
    this.dpopSigningAlgValuesSupported = dpopSigningAlgValuesSupported;
    this.dpopSigningAlgValuesSupportedAsString = null;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthorizationServerMetadata authorizationServerMetadata = (AuthorizationServerMetadata) o;
    // Compares only the six model fields; the transient raw cache is left out, so parsed ["EdDSA"]
    // and ["XY1"] compare equal because both become [UNKNOWN_DEFAULT_OPEN_API].
    return Objects.equals(this.issuer, authorizationServerMetadata.issuer) &&
        Objects.equals(this.tokenEndpoint, authorizationServerMetadata.tokenEndpoint) &&
        Objects.equals(this.jwksUri, authorizationServerMetadata.jwksUri) &&
        Objects.equals(this.introspectionEndpoint, authorizationServerMetadata.introspectionEndpoint) &&
        Objects.equals(this.revocationEndpoint, authorizationServerMetadata.revocationEndpoint) &&
        Objects.equals(this.dpopSigningAlgValuesSupported, authorizationServerMetadata.dpopSigningAlgValuesSupported);
  }

  @Override
  public int hashCode() {
    return Objects.hash(issuer, tokenEndpoint, jwksUri, introspectionEndpoint, revocationEndpoint, dpopSigningAlgValuesSupported);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthorizationServerMetadata {\n");
    // Each value is passed to StringUtil.redactIfSensitive together with its JSON key before it is
    // rendered, so the key, not the Java name, decides how the value is treated.
    sb.append("    issuer: ").append(toIndentedString(StringUtil.redactIfSensitive("issuer", issuer))).append("\n");
    sb.append("    tokenEndpoint: ").append(toIndentedString(StringUtil.redactIfSensitive("token_endpoint", tokenEndpoint))).append("\n");
    sb.append("    jwksUri: ").append(toIndentedString(StringUtil.redactIfSensitive("jwks_uri", jwksUri))).append("\n");
    sb.append("    introspectionEndpoint: ").append(toIndentedString(StringUtil.redactIfSensitive("introspection_endpoint", introspectionEndpoint))).append("\n");
    sb.append("    revocationEndpoint: ").append(toIndentedString(StringUtil.redactIfSensitive("revocation_endpoint", revocationEndpoint))).append("\n");
    sb.append("    dpopSigningAlgValuesSupported: ").append(toIndentedString(StringUtil.redactIfSensitive("dpop_signing_alg_values_supported", dpopSigningAlgValuesSupported))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents every line after the first, so a nested multi-line rendering such as "class X {\n
    // a\n}" lines up under its parent field as "class X {\n      a\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders values one type at a time and recurses into collections and maps, so every leaf string
   * goes through TerminalSafe.text unless it is a model object from this package.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    // A list of ES256 and RS256 renders as "[ES256, RS256]": each element is rendered on its own,
    // and an empty collection gives "[]".
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object item : (java.util.Collection<?>) o) {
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
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        // The buffer starts as "{" with length 1, so any length above 1 means an entry is already
        // written and a separator is needed; an empty map renders as "{}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes from this package build their own indented rendering, so their toString output
    // is used directly instead of being passed through TerminalSafe.text again.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Both sets are public, static and mutable, and both validators read them on every call; they
   * hold the same six keys, so every known property is also required.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("issuer");
    openapiFields.add("token_endpoint");
    openapiFields.add("jwks_uri");
    openapiFields.add("introspection_endpoint");
    openapiFields.add("revocation_endpoint");
    openapiFields.add("dpop_signing_alg_values_supported");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("issuer");
    openapiRequiredFields.add("token_endpoint");
    openapiRequiredFields.add("jwks_uri");
    openapiRequiredFields.add("introspection_endpoint");
    openapiRequiredFields.add("revocation_endpoint");
    openapiRequiredFields.add("dpop_signing_alg_values_supported");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to AuthorizationServerMetadata
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // A missing or null document fails at once because the required set is not empty; the
        // message lists every required key.
        if (!AuthorizationServerMetadata.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AuthorizationServerMetadata is not found in the empty JSON string", AuthorizationServerMetadata.openapiRequiredFields.toString()));
        }
      } else if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AuthorizationServerMetadata to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to see if the JSON string contains the required fields
      for (String requiredField : AuthorizationServerMetadata.openapiRequiredFields) {
        // Gson's JsonObject.get returns null only when a key is absent; an explicit JSON null
        // comes back as JsonNull, passes this check, and is then rejected by the primitive and
        // array checks below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // isJsonPrimitive accepts numbers and booleans as well as strings, so {"issuer": 5} passes
      // here and is bound as the string "5".
      if (!jsonObj.get("issuer").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `issuer` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("issuer"))));
      }
      if (!jsonObj.get("token_endpoint").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `token_endpoint` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("token_endpoint"))));
      }
      if (!jsonObj.get("jwks_uri").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `jwks_uri` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("jwks_uri"))));
      }
      if (!jsonObj.get("introspection_endpoint").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `introspection_endpoint` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("introspection_endpoint"))));
      }
      if (!jsonObj.get("revocation_endpoint").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `revocation_endpoint` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("revocation_endpoint"))));
      }
      // ensure the json data is an array
      if (jsonObj.get("dpop_signing_alg_values_supported") == null) {
        throw new IllegalArgumentException("Expected the field `dpop_signing_alg_values_supported` to be an array in the JSON string but got `null`");
      }
      // Only the container type is checked here; the array's entries are not validated, and any
      // that do not match a known algorithm become UNKNOWN_DEFAULT_OPEN_API during binding.
      if (!jsonObj.get("dpop_signing_alg_values_supported").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `dpop_signing_alg_values_supported` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("dpop_signing_alg_values_supported"))));
      }
  }

  /**
   * A stricter check: it runs every rule of validateJsonElement and also rejects any key outside
   * openapiFields, whereas the adapter's read path only calls validateJsonElement and so ignores
   * extra keys.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!AuthorizationServerMetadata.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AuthorizationServerMetadata` properties", entry.getKey()));
        }
      }
    }
  }

  // Custom adapter to wrap the default deserialized object with the validateJsonElement function
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
      @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                // Returning null tells Gson this factory does not handle the type, so Gson moves
                // on to the next factory for every other class.
                if (!AuthorizationServerMetadata.class.isAssignableFrom(type.getRawType())) {
                  return null;
                }
          final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
          // getDelegateAdapter skips this factory and returns Gson's reflective adapter; asking
          // for the normal adapter here would return this wrapper again and recurse without end.
          final TypeAdapter<AuthorizationServerMetadata> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(AuthorizationServerMetadata.class));

          // nullSafe handles JSON null in both directions, so read and write below never receive a
          // null value or token.
          return (TypeAdapter<T>) new TypeAdapter<AuthorizationServerMetadata>() {
              @Override
              public void write(JsonWriter out, AuthorizationServerMetadata value) throws IOException {
                  JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                  // The array is rebuilt only when a raw cache exists and its size still matches
                  // the list; otherwise the delegate's output, which writes unknown entries as
                  // "unknown_default_open_api", is kept as it is.
                  if (value.dpopSigningAlgValuesSupported != null && value.dpopSigningAlgValuesSupportedAsString != null && value.dpopSigningAlgValuesSupportedAsString.size() == value.dpopSigningAlgValuesSupported.size()) {
                    JsonArray array = new JsonArray();
                    int idx = 0;
                    for (DpopSigningAlgValuesSupportedEnum item : value.dpopSigningAlgValuesSupported) {
                      String raw = value.dpopSigningAlgValuesSupportedAsString.get(idx++);
                      if (item == null) {
                        array.add(com.google.gson.JsonNull.INSTANCE);
                      } else if ((DpopSigningAlgValuesSupportedEnum.UNKNOWN_DEFAULT_OPEN_API.name().equals(item.name())) && raw != null) {
                        array.add(raw);
                      } else {
                        array.add(String.valueOf(item.getValue()));
                      }
                    }
                    obj.add("dpop_signing_alg_values_supported", array);
                  }
                  elementAdapter.write(out, obj);
              }

              @Override
              public AuthorizationServerMetadata read(JsonReader in) throws IOException {
                  // The whole value is read into a tree first, so it can be validated before
                  // binding; a malformed document then fails with an IllegalArgumentException that
                  // names the key rather than with a binding error.
                  JsonElement jsonElement = elementAdapter.read(in);
                  validateJsonElement(jsonElement);
                  // Binding works on the same validated tree, and the raw strings are captured
                  // from that tree afterwards, so the cache has one entry per array element in the
                  // same order.
                  AuthorizationServerMetadata instance = thisAdapter.fromJsonTree(jsonElement);
                  JsonElement dpopSigningAlgValuesSupportedElement = jsonElement.getAsJsonObject().get("dpop_signing_alg_values_supported");
                  if (dpopSigningAlgValuesSupportedElement != null && dpopSigningAlgValuesSupportedElement.isJsonArray()) {
                    List<String> raw = new ArrayList<>();
                    for (JsonElement item : dpopSigningAlgValuesSupportedElement.getAsJsonArray()) {
                      // Strings and other primitives keep their text, while a nested array or
                      // object is stored as null; the write path then emits a null entry only if
                      // the bound item is itself null.
                      raw.add(item.isJsonPrimitive() ? item.getAsString() : null);
                    }
                    instance.dpopSigningAlgValuesSupportedAsString = raw;
                  }
                  return instance;
              }

          }.nullSafe();
      }
  }

 /**
  * Create an instance of AuthorizationServerMetadata given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AuthorizationServerMetadata
  * @throws IOException if the JSON string is invalid with respect to AuthorizationServerMetadata
  */
  public static AuthorizationServerMetadata fromJson(String jsonString) throws IOException {
    // Parses through the shared Gson from JSON; validation and raw-string capture happen only if
    // that Gson instance has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, AuthorizationServerMetadata.class);
  }

 /**
  * Convert an instance of AuthorizationServerMetadata to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialises through the same shared Gson, so whether unknown algorithm names are restored
    // depends on the factory being registered there.
    return JSON.getGson().toJson(this);
  }


}
