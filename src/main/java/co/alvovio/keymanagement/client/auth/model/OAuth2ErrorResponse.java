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

@jakarta.annotation.Generated(value = "org.openapitools.codegen.languages.JavaClientCodegen")
public class OAuth2ErrorResponse {
  public static final String SERIALIZED_NAME_ERROR = "error";
  @SerializedName(SERIALIZED_NAME_ERROR)
  @jakarta.annotation.Nonnull
  private ErrorEnum error;

  private transient String errorAsString;

  @JsonAdapter(ErrorEnum.Adapter.class)
  public enum ErrorEnum {
    INVALID_REQUEST("invalid_request"),
    INVALID_CLIENT("invalid_client"),
    INVALID_GRANT("invalid_grant"),
    UNSUPPORTED_GRANT_TYPE("unsupported_grant_type"),
    INVALID_SCOPE("invalid_scope"),
    INSUFFICIENT_AUTHORIZATION("insufficient_authorization"),
    /** Sentinel for values not known to this SDK version; the raw wire value is preserved separately so unknown codes do not throw. */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ErrorEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static ErrorEnum fromValue(String value) {
      for (ErrorEnum b : ErrorEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unknown wire value. Surface a sentinel rather than throwing.
      return UNKNOWN_DEFAULT_OPEN_API;
    }

    public static class Adapter extends TypeAdapter<ErrorEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ErrorEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ErrorEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ErrorEnum.fromValue(value);
      }
    }

    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      String value = jsonElement.getAsString();
      ErrorEnum.fromValue(value);
    }
  }

  /**
   * Raw wire value as received in JSON. Equal to {@link #getError()}.{@code getValue()} except when the server returned a value unknown to this SDK version (in which case {@link #getError()} returns {@code ErrorEnum.UNKNOWN_DEFAULT_OPEN_API} and this accessor preserves the original string).
   * @return the raw wire value or null when absent
   */
  public String getErrorAsString() {
    if (errorAsString != null) return errorAsString;
    return error == null ? null : String.valueOf(error.getValue());
  }

  public static final String SERIALIZED_NAME_ERROR_DESCRIPTION = "error_description";
  @SerializedName(SERIALIZED_NAME_ERROR_DESCRIPTION)
  @jakarta.annotation.Nullable
  private String errorDescription;

  public static final String SERIALIZED_NAME_ERROR_URI = "error_uri";
  @SerializedName(SERIALIZED_NAME_ERROR_URI)
  @jakarta.annotation.Nullable
  private String errorUri;

  public static final String SERIALIZED_NAME_AUTH_SESSION = "auth_session";
  @SerializedName(SERIALIZED_NAME_AUTH_SESSION)
  @jakarta.annotation.Nullable
  private String authSession;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  @jakarta.annotation.Nullable
  private String type;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  @jakarta.annotation.Nullable
  private String title;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @jakarta.annotation.Nullable
  private Integer status;

  public static final String SERIALIZED_NAME_DETAIL = "detail";
  @SerializedName(SERIALIZED_NAME_DETAIL)
  @jakarta.annotation.Nullable
  private String detail;

  public static final String SERIALIZED_NAME_INSTANCE = "instance";
  @SerializedName(SERIALIZED_NAME_INSTANCE)
  @jakarta.annotation.Nullable
  private String instance;

  public static final String SERIALIZED_NAME_TIMESTAMP = "timestamp";
  @SerializedName(SERIALIZED_NAME_TIMESTAMP)
  @jakarta.annotation.Nullable
  private Long timestamp;

  public OAuth2ErrorResponse error(@jakarta.annotation.Nonnull ErrorEnum error) {
    this.error = error;
    this.errorAsString = null;
    return this;
  }

  /**
   * Get error
   * @return error
   */
  @jakarta.annotation.Nonnull

  public ErrorEnum getError() {
    return error;
  }


  public void setError(@jakarta.annotation.Nonnull ErrorEnum error) {
    this.error = error;
    this.errorAsString = null;
  }


  public OAuth2ErrorResponse errorDescription(@jakarta.annotation.Nullable String errorDescription) {
    this.errorDescription = errorDescription;
    return this;
  }

  /**
   * Get errorDescription
   * @return errorDescription
   */
  @jakarta.annotation.Nullable

  public String getErrorDescription() {
    return errorDescription;
  }


  public void setErrorDescription(@jakarta.annotation.Nullable String errorDescription) {
    this.errorDescription = errorDescription;
  }


  public OAuth2ErrorResponse errorUri(@jakarta.annotation.Nullable String errorUri) {
    this.errorUri = errorUri;
    return this;
  }

  /**
   * Get errorUri
   * @return errorUri
   */
  @jakarta.annotation.Nullable

  public String getErrorUri() {
    return errorUri;
  }


  public void setErrorUri(@jakarta.annotation.Nullable String errorUri) {
    this.errorUri = errorUri;
  }


  public OAuth2ErrorResponse authSession(@jakarta.annotation.Nullable String authSession) {
    this.authSession = authSession;
    return this;
  }

  /**
   * Get authSession
   * @return authSession
   */
  @jakarta.annotation.Nullable

  public String getAuthSession() {
    return authSession;
  }


  public void setAuthSession(@jakarta.annotation.Nullable String authSession) {
    this.authSession = authSession;
  }


  public OAuth2ErrorResponse type(@jakarta.annotation.Nullable String type) {
    this.type = type;
    return this;
  }

  /**
   * URI reference (RFC7807) that identifies the problem type.
   * @return type
   */
  @jakarta.annotation.Nullable

  public String getType() {
    return type;
  }


  public void setType(@jakarta.annotation.Nullable String type) {
    this.type = type;
  }


  public OAuth2ErrorResponse title(@jakarta.annotation.Nullable String title) {
    this.title = title;
    return this;
  }

  /**
   * A short and human-readable summary of the problem type.
   * @return title
   */
  @jakarta.annotation.Nullable

  public String getTitle() {
    return title;
  }


  public void setTitle(@jakarta.annotation.Nullable String title) {
    this.title = title;
  }


  public OAuth2ErrorResponse status(@jakarta.annotation.Nullable Integer status) {
    this.status = status;
    return this;
  }

  /**
   * The HTTP status code for this occurrence of the problem.
   * @return status
   */
  @jakarta.annotation.Nullable

  public Integer getStatus() {
    return status;
  }


  public void setStatus(@jakarta.annotation.Nullable Integer status) {
    this.status = status;
  }


  public OAuth2ErrorResponse detail(@jakarta.annotation.Nullable String detail) {
    this.detail = detail;
    return this;
  }

  /**
   * A human-readable explanation specific to this occurrence of the problem.
   * @return detail
   */
  @jakarta.annotation.Nullable

  public String getDetail() {
    return detail;
  }


  public void setDetail(@jakarta.annotation.Nullable String detail) {
    this.detail = detail;
  }


  public OAuth2ErrorResponse instance(@jakarta.annotation.Nullable String instance) {
    this.instance = instance;
    return this;
  }

  /**
   * A URI reference that identifies the specific occurrence of the problem.
   * @return instance
   */
  @jakarta.annotation.Nullable

  public String getInstance() {
    return instance;
  }


  public void setInstance(@jakarta.annotation.Nullable String instance) {
    this.instance = instance;
  }


  public OAuth2ErrorResponse timestamp(@jakarta.annotation.Nullable Long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Timestamp when the error occurred.
   * @return timestamp
   */
  @jakarta.annotation.Nullable

  public Long getTimestamp() {
    return timestamp;
  }


  public void setTimestamp(@jakarta.annotation.Nullable Long timestamp) {
    this.timestamp = timestamp;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OAuth2ErrorResponse oauth2ErrorResponse = (OAuth2ErrorResponse) o;
    return Objects.equals(this.error, oauth2ErrorResponse.error) &&
        Objects.equals(this.errorDescription, oauth2ErrorResponse.errorDescription) &&
        Objects.equals(this.errorUri, oauth2ErrorResponse.errorUri) &&
        Objects.equals(this.authSession, oauth2ErrorResponse.authSession) &&
        Objects.equals(this.type, oauth2ErrorResponse.type) &&
        Objects.equals(this.title, oauth2ErrorResponse.title) &&
        Objects.equals(this.status, oauth2ErrorResponse.status) &&
        Objects.equals(this.detail, oauth2ErrorResponse.detail) &&
        Objects.equals(this.instance, oauth2ErrorResponse.instance) &&
        Objects.equals(this.timestamp, oauth2ErrorResponse.timestamp);
  }

  @Override
  public int hashCode() {
    return Objects.hash(error, errorDescription, errorUri, authSession, type, title, status, detail, instance, timestamp);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OAuth2ErrorResponse {\n");
    sb.append("    error: ").append(toIndentedString(StringUtil.redactIfSensitive("error", error))).append("\n");
    sb.append("    errorDescription: ").append(toIndentedString(StringUtil.redactIfSensitive("error_description", errorDescription))).append("\n");
    sb.append("    errorUri: ").append(toIndentedString(StringUtil.redactIfSensitive("error_uri", errorUri))).append("\n");
    sb.append("    authSession: ").append(toIndentedString(StringUtil.redactIfSensitive("auth_session", authSession))).append("\n");
    sb.append("    type: ").append(toIndentedString(StringUtil.redactIfSensitive("type", type))).append("\n");
    sb.append("    title: ").append(toIndentedString(StringUtil.redactIfSensitive("title", title))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("    detail: ").append(toIndentedString(StringUtil.redactIfSensitive("detail", detail))).append("\n");
    sb.append("    instance: ").append(toIndentedString(StringUtil.redactIfSensitive("instance", instance))).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(StringUtil.redactIfSensitive("timestamp", timestamp))).append("\n");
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
    openapiFields.add("error");
    openapiFields.add("error_description");
    openapiFields.add("error_uri");
    openapiFields.add("auth_session");
    openapiFields.add("type");
    openapiFields.add("title");
    openapiFields.add("status");
    openapiFields.add("detail");
    openapiFields.add("instance");
    openapiFields.add("timestamp");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("error");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to OAuth2ErrorResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!OAuth2ErrorResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in OAuth2ErrorResponse is not found in the empty JSON string", OAuth2ErrorResponse.openapiRequiredFields.toString()));
        }
      }

      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected OAuth2ErrorResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // fail if the JSON string is missing required field(s)
      for (String requiredField : OAuth2ErrorResponse.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("error").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `error` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("error"))));
      }
      OAuth2ErrorResponse.ErrorEnum.validateJsonElement(jsonObj.get("error"));
      if ((jsonObj.get("error_description") != null && !jsonObj.get("error_description").isJsonNull()) && !jsonObj.get("error_description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `error_description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("error_description"))));
      }
      if ((jsonObj.get("error_uri") != null && !jsonObj.get("error_uri").isJsonNull()) && !jsonObj.get("error_uri").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `error_uri` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("error_uri"))));
      }
      if ((jsonObj.get("auth_session") != null && !jsonObj.get("auth_session").isJsonNull()) && !jsonObj.get("auth_session").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `auth_session` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("auth_session"))));
      }
      if ((jsonObj.get("type") != null && !jsonObj.get("type").isJsonNull()) && !jsonObj.get("type").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `type` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("type"))));
      }
      if ((jsonObj.get("title") != null && !jsonObj.get("title").isJsonNull()) && !jsonObj.get("title").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `title` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("title"))));
      }
      if ((jsonObj.get("detail") != null && !jsonObj.get("detail").isJsonNull()) && !jsonObj.get("detail").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `detail` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("detail"))));
      }
      if ((jsonObj.get("instance") != null && !jsonObj.get("instance").isJsonNull()) && !jsonObj.get("instance").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `instance` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("instance"))));
      }
  }

  /**
   * Validates the JSON Element and additionally rejects fields that are not
   * defined in OAuth2ErrorResponse.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to OAuth2ErrorResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!OAuth2ErrorResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `OAuth2ErrorResponse` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

       if (!OAuth2ErrorResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'OAuth2ErrorResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<OAuth2ErrorResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(OAuth2ErrorResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<OAuth2ErrorResponse>() {
           @Override
           public void write(JsonWriter out, OAuth2ErrorResponse value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // Re-emit the raw `error` wire value when it lives outside the typed `ErrorEnum`. Without this, the round-trip would collapse the unknown value into the `UNKNOWN_DEFAULT_OPEN_API` sentinel and lose data.
             if (value.error != null
                 && value.errorAsString != null
                 && "UNKNOWN_DEFAULT_OPEN_API".equals(value.error.name())) {
               obj.addProperty("error", value.errorAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public OAuth2ErrorResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             OAuth2ErrorResponse instance = thisAdapter.fromJsonTree(jsonElement);
             // Capture the raw `error` wire value, surfaced via `getErrorAsString()` so callers can branch on codes this SDK does not know. `fromValue` routes unknown codes to the `UNKNOWN_DEFAULT_OPEN_API` sentinel.
             JsonElement errorWire = jsonElement.getAsJsonObject().get("error");
             if (errorWire != null && errorWire.isJsonPrimitive()) {
               instance.errorAsString = errorWire.getAsString();
             }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of OAuth2ErrorResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of OAuth2ErrorResponse
  * @throws IOException if the JSON string is invalid with respect to OAuth2ErrorResponse
  */
  public static OAuth2ErrorResponse fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, OAuth2ErrorResponse.class);
  }

 /**
  * Convert an instance of OAuth2ErrorResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
