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

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * OAuth 2.0 token endpoint success response.
 */
@jakarta.annotation.Generated(value = "org.openapitools.codegen.languages.JavaClientCodegen")
public class TokenResponse {
  public static final String SERIALIZED_NAME_ACCESS_TOKEN = "access_token";
  @SerializedName(SERIALIZED_NAME_ACCESS_TOKEN)
  @jakarta.annotation.Nonnull
  private String accessToken;

  public static final String SERIALIZED_NAME_TOKEN_TYPE = "token_type";
  @SerializedName(SERIALIZED_NAME_TOKEN_TYPE)
  @jakarta.annotation.Nonnull
  private TokenTypeEnum tokenType;

  private transient String tokenTypeAsString;

  @JsonAdapter(TokenTypeEnum.Adapter.class)
  public enum TokenTypeEnum {
    DPO_P("DPoP"),
    BEARER("Bearer"),
    /** Sentinel for values not known to this SDK version; the raw wire value is preserved separately so unknown types do not throw. */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    TokenTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static TokenTypeEnum fromValue(String value) {
      for (TokenTypeEnum b : TokenTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unknown wire value. Surface a sentinel rather than throwing.
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<TokenTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TokenTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TokenTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TokenTypeEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      TokenTypeEnum.fromValue(value);
    }
  }

  /**
   * Raw wire value as received in JSON. Equal to {@link #getTokenType()}.{@code getValue()} except when the server returned a value unknown to this SDK version (in which case {@link #getTokenType()} returns {@code TokenTypeEnum.UNKNOWN_DEFAULT_OPEN_API} and this accessor preserves the original string).
   * @return the raw wire value or null when absent
   */
  public String getTokenTypeAsString() {
    if (tokenTypeAsString != null) return tokenTypeAsString;
    return tokenType == null ? null : String.valueOf(tokenType.getValue());
  }

  public static final String SERIALIZED_NAME_EXPIRES_IN = "expires_in";
  @SerializedName(SERIALIZED_NAME_EXPIRES_IN)
  @jakarta.annotation.Nullable
  private Integer expiresIn;

  public static final String SERIALIZED_NAME_REFRESH_TOKEN = "refresh_token";
  @SerializedName(SERIALIZED_NAME_REFRESH_TOKEN)
  @jakarta.annotation.Nullable
  private String refreshToken;

  public static final String SERIALIZED_NAME_SCOPE = "scope";
  @SerializedName(SERIALIZED_NAME_SCOPE)
  @jakarta.annotation.Nullable
  private String scope;

  public TokenResponse accessToken(@jakarta.annotation.Nonnull String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  /**
   * The access token issued by the authorization server.
   * @return accessToken
   */
  @jakarta.annotation.Nonnull

  public String getAccessToken() {
    return accessToken;
  }


  public void setAccessToken(@jakarta.annotation.Nonnull String accessToken) {
    this.accessToken = accessToken;
  }


  public TokenResponse tokenType(@jakarta.annotation.Nonnull TokenTypeEnum tokenType) {
    this.tokenType = tokenType;
    this.tokenTypeAsString = null;
    return this;
  }

  /**
   * The type of the issued token.
   * @return tokenType
   */
  @jakarta.annotation.Nonnull

  public TokenTypeEnum getTokenType() {
    return tokenType;
  }


  public void setTokenType(@jakarta.annotation.Nonnull TokenTypeEnum tokenType) {
    this.tokenType = tokenType;
    this.tokenTypeAsString = null;
  }


  public TokenResponse expiresIn(@jakarta.annotation.Nullable Integer expiresIn) {
    this.expiresIn = expiresIn;
    return this;
  }

  /**
   * Lifetime in seconds of the access token.
   * @return expiresIn
   */
  @jakarta.annotation.Nullable

  public Integer getExpiresIn() {
    return expiresIn;
  }


  public void setExpiresIn(@jakarta.annotation.Nullable Integer expiresIn) {
    this.expiresIn = expiresIn;
  }


  public TokenResponse refreshToken(@jakarta.annotation.Nullable String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

  /**
   * Get refreshToken
   * @return refreshToken
   */
  @jakarta.annotation.Nullable

  public String getRefreshToken() {
    return refreshToken;
  }


  public void setRefreshToken(@jakarta.annotation.Nullable String refreshToken) {
    this.refreshToken = refreshToken;
  }


  public TokenResponse scope(@jakarta.annotation.Nullable String scope) {
    this.scope = scope;
    return this;
  }

  /**
   * Space-separated scopes granted to the access token.
   * @return scope
   */
  @jakarta.annotation.Nullable

  public String getScope() {
    return scope;
  }


  public void setScope(@jakarta.annotation.Nullable String scope) {
    this.scope = scope;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TokenResponse tokenResponse = (TokenResponse) o;
    return Objects.equals(this.accessToken, tokenResponse.accessToken) &&
        Objects.equals(this.tokenType, tokenResponse.tokenType) &&
        Objects.equals(this.expiresIn, tokenResponse.expiresIn) &&
        Objects.equals(this.refreshToken, tokenResponse.refreshToken) &&
        Objects.equals(this.scope, tokenResponse.scope);
  }

  @Override
  public int hashCode() {
    return Objects.hash(accessToken, tokenType, expiresIn, refreshToken, scope);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TokenResponse {\n");
    sb.append("    accessToken: ").append(toIndentedString(StringUtil.redactIfSensitive("access_token", accessToken))).append("\n");
    sb.append("    tokenType: ").append(toIndentedString(StringUtil.redactIfSensitive("token_type", tokenType))).append("\n");
    sb.append("    expiresIn: ").append(toIndentedString(StringUtil.redactIfSensitive("expires_in", expiresIn))).append("\n");
    sb.append("    refreshToken: ").append(toIndentedString(StringUtil.redactIfSensitive("refresh_token", refreshToken))).append("\n");
    sb.append("    scope: ").append(toIndentedString(StringUtil.redactIfSensitive("scope", scope))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Sanitizing recursive renderer for {@link #toIndentedString(Object)}. Nested values
   * (maps, collections, text) are rendered via {@link TerminalSafe#text(String)} at every level.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (java.util.Collection<?>) o) {
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes of this package compose their own fields through this path and are
    // therefore already sanitized. Other types are sanitized before embedding.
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
    openapiFields.add("access_token");
    openapiFields.add("token_type");
    openapiFields.add("expires_in");
    openapiFields.add("refresh_token");
    openapiFields.add("scope");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("access_token");
    openapiRequiredFields.add("token_type");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to TokenResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!TokenResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in TokenResponse is not found in the empty JSON string", TokenResponse.openapiRequiredFields.toString()));
        }
      }

      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected TokenResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // fail if the JSON string is missing required field(s)
      for (String requiredField : TokenResponse.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("access_token").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `access_token` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("access_token"))));
      }
      if (!jsonObj.get("token_type").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `token_type` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("token_type"))));
      }
      TokenResponse.TokenTypeEnum.validateJsonElement(jsonObj.get("token_type"));
      if ((jsonObj.get("refresh_token") != null && !jsonObj.get("refresh_token").isJsonNull()) && !jsonObj.get("refresh_token").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `refresh_token` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("refresh_token"))));
      }
      if ((jsonObj.get("scope") != null && !jsonObj.get("scope").isJsonNull()) && !jsonObj.get("scope").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scope` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scope"))));
      }
  }

  /**
   * Validates the JSON Element and additionally rejects fields that are not
   * defined in TokenResponse.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to TokenResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!TokenResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `TokenResponse` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

       if (!TokenResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'TokenResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<TokenResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(TokenResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<TokenResponse>() {
           @Override
           public void write(JsonWriter out, TokenResponse value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Re-emit the raw `token_type` wire value when it lives outside the typed `TokenTypeEnum`, so a round trip keeps it.
             if (value.tokenType != null
                 && value.tokenTypeAsString != null
                 && "UNKNOWN_DEFAULT_OPEN_API".equals(value.tokenType.name())) {
               obj.addProperty("token_type", value.tokenTypeAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public TokenResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             TokenResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // Capture the raw `token_type` wire value, surfaced via `getTokenTypeAsString()`. `fromValue` routes unknown types to the `UNKNOWN_DEFAULT_OPEN_API` sentinel.
             JsonElement tokenTypeWire = jsonElement.getAsJsonObject().get("token_type");
             if (tokenTypeWire != null && tokenTypeWire.isJsonPrimitive()) {
               instance.tokenTypeAsString = tokenTypeWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of TokenResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of TokenResponse
  * @throws IOException if the JSON string is invalid with respect to TokenResponse
  */
  public static TokenResponse fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, TokenResponse.class);
  }

 /**
  * Convert an instance of TokenResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
