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

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Request to revoke a key, carrying the lifecycle cause and the recorded reason.
 */
public class RevokeKeyRequest {
  public static final String SERIALIZED_NAME_CAUSE = "cause";
  @SerializedName(SERIALIZED_NAME_CAUSE)
  @jakarta.annotation.Nonnull
  private KeyLifecycleCause cause;
  /**
   * Gson's reflective adapter skips transient fields, so this is never written or read by
   * thisAdapter. Only read() fills it with the cause text as it arrived on the wire, and the cause
   * setters clear it.
   */
  private transient String causeAsString;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  @jakarta.annotation.Nonnull
  private String reason;

  public RevokeKeyRequest() {
  }

   /**
   * Get cause as it appeared on the wire, or the value of the known cause
   * @return cause as string
   */
  public String getCauseAsString() {
        // The wire text wins over the constant, so a cause that had no matching constant still
        // reports what the server sent.
        if (causeAsString != null) {
            return causeAsString;
        }
        return cause == null ? null : String.valueOf(cause.getValue());

  }

  public RevokeKeyRequest cause(@jakarta.annotation.Nonnull KeyLifecycleCause cause) {
    this.cause = cause;
    // Clearing the wire text keeps getCauseAsString() and the written JSON in step with the newly
    // set constant.
    this.causeAsString = null;
    return this;
  }

   /**
   * Get cause
   * @return cause
   */
  @jakarta.annotation.Nonnull
  public KeyLifecycleCause getCause() {
    return cause;
  }


  public void setCause(@jakarta.annotation.Nonnull KeyLifecycleCause cause) {
    this.cause = cause;
    this.causeAsString = null;
  }

  public RevokeKeyRequest reason(@jakarta.annotation.Nonnull String reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Get reason
   * @return reason
   */
  @jakarta.annotation.Nonnull
  public String getReason() {
    return reason;
  }


  public void setReason(@jakarta.annotation.Nonnull String reason) {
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
    RevokeKeyRequest revokeKeyRequest = (RevokeKeyRequest) o;
    // causeAsString is left out, so two requests with the same cause constant compare equal even
    // if their wire texts differ.
    return Objects.equals(this.cause, revokeKeyRequest.cause) &&
        Objects.equals(this.reason, revokeKeyRequest.reason);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cause, reason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RevokeKeyRequest {\n");
    sb.append("    cause: ").append(toIndentedString(StringUtil.redactIfSensitive("cause", cause))).append("\n");
    sb.append("    reason: ").append(toIndentedString(StringUtil.redactIfSensitive("reason", reason))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Each line of a nested rendering after the first is shifted right, so it lines up under its
    // field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a value for toString(), passing text through TerminalSafe and
   * recursing into collections and maps; other model objects render themselves.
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
    // Classes from this model package, including KeyLifecycleCause, use their own toString instead
    // of TerminalSafe.text.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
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
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Object is invalid with respect to RevokeKeyRequest
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // Both fields are required, so a null element always throws here. That keeps the loop
        // below from dereferencing null.
        if (!RevokeKeyRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in RevokeKeyRequest is not found in the empty JSON string", RevokeKeyRequest.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected RevokeKeyRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : RevokeKeyRequest.openapiRequiredFields) {
        // get() returns null only for an absent key. An explicit JSON null is a JsonNull, so it
        // passes this presence check.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the required field `cause`
      KeyLifecycleCause.validateJsonElement(jsonObj.get("cause"));
      // A JSON null reason fails here because JsonNull is not a primitive. A number or boolean
      // passes as a primitive.
      if (!jsonObj.get("reason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reason"))));
      }
  }

  /**
   * Validates the JSON Element as a candidate and throws an exception if issues
   * found. Runs the full validateJsonElement check and additionally rejects any
   * field that is not defined by this model.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Object is invalid with respect to RevokeKeyRequest
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // The base check runs first, so a non-object throws before getAsJsonObject() below.
    validateJsonElement(jsonElement);
    // check to see if the JSON string contains additional fields
    if (jsonElement != null) {
      for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
        if (!RevokeKeyRequest.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `RevokeKeyRequest` properties", entry.getKey()));
        }
      }
    }
  }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
           if (!RevokeKeyRequest.class.isAssignableFrom(type.getRawType())) {
             return null; // this class only serializes 'RevokeKeyRequest' and its subtypes
           }
           final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
           // The delegate adapter skips this factory. Calling gson.getAdapter here would return
           // this same adapter and recurse.
           final TypeAdapter<RevokeKeyRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(RevokeKeyRequest.class));

           // With nullSafe(), a JSON null reads as null without reaching validation, and a null
           // value is written as JSON null.
           return (TypeAdapter<T>) new TypeAdapter<RevokeKeyRequest>() {
               @Override
               public void write(JsonWriter out, RevokeKeyRequest value) throws IOException {
                 // Serialising to a tree first lets the cause property be replaced before output.
                 JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                 // write back an unrecognised wire value instead of the placeholder constant
                 if (value.cause != null) {
                     if (value.causeAsString != null) {
                         // The placeholder is matched by name(), so that constant must keep this
                         // exact name. For a known constant the stored wire text is ignored and
                         // the constant's own value is written.
                         if ("UNKNOWN_DEFAULT_OPEN_API".equals(value.cause.name())) {
                             obj.addProperty("cause", value.causeAsString);
                         }
                     }
                 }
                 elementAdapter.write(out, obj);
               }

               @Override
               public RevokeKeyRequest read(JsonReader in) throws IOException {
                 JsonElement jsonElement = elementAdapter.read(in);
                 // Validation runs on the whole tree before binding, so malformed input throws
                 // IllegalArgumentException before any instance exists.
                 validateJsonElement(jsonElement);
                 RevokeKeyRequest instance = thisAdapter.fromJsonTree(jsonElement);
                 JsonElement causeWire = jsonElement.getAsJsonObject().get("cause");
                 // The guard keeps getAsString() away from objects and arrays. The text is kept
                 // for every cause, known or not: "cause":"X" stores "X".
                 if (causeWire != null && causeWire.isJsonPrimitive()) {
                    instance.causeAsString = causeWire.getAsString();
                 }
                 return instance;
               }

           }.nullSafe();
        }

    }

 /**
  * Create an instance of RevokeKeyRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of RevokeKeyRequest
  * @throws IOException if the JSON string is invalid with respect to RevokeKeyRequest
  */
  public static RevokeKeyRequest fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, RevokeKeyRequest.class);
  }

 /**
  * Convert an instance of RevokeKeyRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
