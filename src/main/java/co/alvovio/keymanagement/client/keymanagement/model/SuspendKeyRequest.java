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

import jakarta.annotation.Nonnull;

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** SuspendKeyRequest */
public class SuspendKeyRequest {
  /**
   * The cause enum is kept together with causeAsString, the raw wire text read by the adapter, so
   * that a cause this client cannot map to a known constant is not lost.
   */
  public static final String SERIALIZED_NAME_CAUSE = "cause";

  @SerializedName(SERIALIZED_NAME_CAUSE)
  @Nonnull
  private KeyLifecycleCause cause;

  /**
   * This field is transient, so the reflective Gson delegate neither reads nor writes it, and
   * equals and hashCode ignore it.
   */
  private transient String causeAsString;

  /**
   * Returns the raw wire value first, so an unrecognised cause is still reported as it was sent.
   * Otherwise it falls back to the enum's value, or returns null when neither is set.
   */
  public String getCauseAsString() {
    if (this.causeAsString != null) {
      return this.causeAsString;
    }
    return cause == null ? null : String.valueOf(cause.getValue());
  }

  public SuspendKeyRequest cause(@Nonnull KeyLifecycleCause cause) {
    this.cause = cause;
    // Without this, getCauseAsString would keep returning the wire value read earlier instead of
    // the new enum's value.
    this.causeAsString = null; // Clear the string representation when enum is set
    return this;
  }

  /**
   * Get cause
   *
   * @return cause
   */
  @Nonnull
  public KeyLifecycleCause getCause() {
    return cause;
  }

  public void setCause(@Nonnull KeyLifecycleCause cause) {
    this.cause = cause;
    // The reason for clearing is the same as in cause(...).
    this.causeAsString = null; // Clear the string representation when enum is set
  }

  public static final String SERIALIZED_NAME_REASON = "reason";

  @SerializedName(SERIALIZED_NAME_REASON)
  @Nonnull
  private String reason;

  public SuspendKeyRequest reason(@Nonnull String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Get reason
   *
   * @return reason
   */
  @Nonnull
  public String getReason() {
    return reason;
  }

  public void setReason(@Nonnull String reason) {
    this.reason = reason;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SuspendKeyRequest suspendKeyRequest = (SuspendKeyRequest) o;
    // Because causeAsString is left out, two requests with the same enum constant are equal even
    // if their wire strings differed.
    return Objects.equals(this.cause, suspendKeyRequest.cause)
        && Objects.equals(this.reason, suspendKeyRequest.reason);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cause, reason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SuspendKeyRequest {\n");
    sb.append("    cause: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("cause", cause)))
        .append("\n");
    sb.append("    reason: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("reason", reason)))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // For example, "a\nb" becomes "a\n    b", so continuation lines sit under the field name.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection<?>) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes of this package format themselves through their own toString.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Everything else, such as enums and numbers, goes through TerminalSafe.text like plain
    // strings.
    return TerminalSafe.text(String.valueOf(o));
  }

  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("cause");
    openapiFields.add("reason");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("cause");
    openapiRequiredFields.add("reason");
  }

  /**
   * Validates the JSON Element and throws an IllegalArgumentException if issues found
   *
   * @param jsonElement JSON Element
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    if (jsonElement == null) {
      if (!SuspendKeyRequest.openapiRequiredFields.isEmpty()) {
        // check to see if the JSON string contains required fields
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field(s) %s in SuspendKeyRequest is not found in the empty JSON string",
                SuspendKeyRequest.openapiRequiredFields.toString()));
      }
    } else if (!jsonElement.isJsonObject()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected SuspendKeyRequest to be a JSON object but got %s",
              StringUtil.describeJson(jsonElement)));
    }

    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : SuspendKeyRequest.openapiRequiredFields) {
      // get returns Java null only for a missing key. An explicit JSON null reason passes here and
      // is rejected by the primitive check below.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field `%s` is not found in the JSON string",
                requiredField));
      }
    }
    // The loop above proved both keys present, so get below needs no null check. isJsonPrimitive
    // also accepts numbers and booleans, so only objects, arrays and null reason values are
    // rejected.
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // validate the required field `cause`
    KeyLifecycleCause.validateJsonElement(jsonObj.get("cause"));
    // ensure the json data is a string
    if (!jsonObj.get("reason").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `reason` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("reason"))));
    }
  }

  /**
   * Validates the JSON Element like {@link #validateJsonElement(JsonElement)} and additionally
   * rejects fields that are not SuspendKeyRequest properties
   *
   * @param jsonElement JSON Element
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      // validateJsonElement has already thrown for anything that is not an object, so
      // getAsJsonObject cannot fail here.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!SuspendKeyRequest.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "The field `%s` in the JSON string is not defined in the `SuspendKeyRequest` properties",
                  entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (!SuspendKeyRequest.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'SuspendKeyRequest' and its subtypes
      }
      // getDelegateAdapter returns the next adapter after this factory, so delegating to it does
      // not recurse back into create.
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      final TypeAdapter<SuspendKeyRequest> thisAdapter =
          gson.getDelegateAdapter(this, TypeToken.get(SuspendKeyRequest.class));
      // nullSafe writes a null value as JSON null and reads JSON null as null, so read and write
      // below never receive null.
      return (TypeAdapter<T>)
          new TypeAdapter<SuspendKeyRequest>() {
            @Override
            public void write(JsonWriter out, SuspendKeyRequest value) throws IOException {
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              // When cause holds UNKNOWN_DEFAULT_OPEN_API and a raw wire string was kept, that
              // string replaces the constant name in the output. This lets the original value go
              // back out unchanged.
              if (value.cause != null
                  && value.causeAsString != null
                  && "UNKNOWN_DEFAULT_OPEN_API".equals(value.cause.name())) {
                obj.addProperty("cause", value.causeAsString);
              }
              elementAdapter.write(out, obj);
            }

            @Override
            public SuspendKeyRequest read(JsonReader in) throws IOException {
              JsonElement jsonElement = elementAdapter.read(in);
              // Validation runs on the tree before binding, so malformed input throws
              // IllegalArgumentException instead of yielding a partly filled object.
              validateJsonElement(jsonElement);
              SuspendKeyRequest instance = thisAdapter.fromJsonTree(jsonElement);
              // Keep the raw wire value of `cause`, which may not match any enum constant
              JsonElement causeWire = jsonElement.getAsJsonObject().get("cause");
              // Only primitives have a string form, and getAsString on an object or array would
              // throw.
              if (causeWire != null && causeWire.isJsonPrimitive()) {
                instance.causeAsString = causeWire.getAsString();
              }
              return instance;
            }
          }.nullSafe();
    }
  }

  /**
   * Create an instance of SuspendKeyRequest given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of SuspendKeyRequest
   * @throws IllegalArgumentException if the JSON string is invalid with respect to SuspendKeyRequest
   */
  public static SuspendKeyRequest fromJson(String jsonString) throws IOException {
    // The checks in CustomTypeAdapterFactory apply only when the Gson from JSON.getGson() has that
    // factory registered.
    return JSON.getGson().fromJson(jsonString, SuspendKeyRequest.class);
  }

  /**
   * Convert an instance of SuspendKeyRequest to JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
