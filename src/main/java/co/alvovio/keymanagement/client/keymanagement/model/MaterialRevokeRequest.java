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
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request to revoke cryptographic material.
 */
public class MaterialRevokeRequest {
  public static final String SERIALIZED_NAME_CAUSE = "cause";
  @SerializedName(SERIALIZED_NAME_CAUSE)
  @Nonnull
  private KeyLifecycleCause cause;
  /** The raw wire value of cause captured during deserialization. */
  private transient String causeAsString;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  @Nonnull
  private String reason;

  /** The raw cause as it appeared on the wire, or the value of cause when none was captured.  */
  public String getCauseAsString() {
    // Captured wire text takes priority over the enum, so a request read from JSON reports exactly
    // the cause that was sent.
    if (this.causeAsString != null) {
      return this.causeAsString;
    }
    return this.cause == null ? null : String.valueOf(this.cause.getValue());
  }


  public MaterialRevokeRequest cause(@Nonnull KeyLifecycleCause cause) {
    this.cause = cause;
    // This clears the captured wire text so that getCauseAsString and the writer follow the newly
    // set cause instead of stale input.
    this.causeAsString = null; 
    return this;
  }

   /**
   * Get cause
   * @return cause
  **/
  @jakarta.annotation.Nonnull
  public KeyLifecycleCause getCause() {
    return cause;
  }

  public void setCause(@Nonnull KeyLifecycleCause cause) {
    this.cause = cause;
    // This clears the captured wire text for the same reason as the fluent cause setter.
    this.causeAsString = null; 
  }


  public MaterialRevokeRequest reason(@Nonnull String reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Human-readable justification. Required.
   * @return reason
  **/
  @jakarta.annotation.Nonnull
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
    MaterialRevokeRequest materialRevokeRequest = (MaterialRevokeRequest) o;
    // causeAsString is not compared. Two requests whose different wire causes bind to the same
    // constant are equal and hash alike.
    return Objects.equals(this.cause, materialRevokeRequest.cause) &&
        Objects.equals(this.reason, materialRevokeRequest.reason);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cause, reason);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MaterialRevokeRequest {\n");
    // KeyLifecycleCause is in this model package, so a cause passed through unchanged renders with
    // its own toString in the model-prefix branch.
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
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Render an arbitrary SDK value into a support-safe diagnostic string.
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
      for (Object item : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(item));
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
    // SDK model types render their own output, which already routes every
    // operator-supplied String field through this same path, so nested
    // model diagnostics stay escaped end to end. Everything else is a
    // non-String scalar leaf.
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
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to MaterialRevokeRequest
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!MaterialRevokeRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in MaterialRevokeRequest is not found in the empty JSON string", MaterialRevokeRequest.openapiRequiredFields.toString()));
        }
      }

      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected MaterialRevokeRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      // check to see if the JSON string contains the required fields
      for (String requiredField : MaterialRevokeRequest.openapiRequiredFields) {
        // Null never reaches this loop. The required set is non-empty, so the null branch above
        // has already thrown.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      // cause is checked by KeyLifecycleCause's own validator. reason only has to be a JSON
      // primitive, so an explicit null is rejected while numbers and booleans pass.
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      /* validate the required field `cause` */
      KeyLifecycleCause.validateJsonElement(jsonObj.get("cause"));
      if (!jsonObj.get("reason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reason"))));
      }
      }

  /**
  * Validate the candidate JSON Element like validateJsonElement and also reject fields that are not defined in the model
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to MaterialRevokeRequest
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    MaterialRevokeRequest.validateJsonElement(jsonElement);
    // reject fields that are not part of the model
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Only this candidate check rejects unknown keys. The read path in the adapter accepts
        // them.
        if (!openapiFields.contains(entry.getKey())) {
           throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `MaterialRevokeRequest` properties", entry.getKey()));
        }
      }
    }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!MaterialRevokeRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'MaterialRevokeRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate adapter skips this factory, so reading and writing through it do not recurse
       // back into this adapter.
       final TypeAdapter<MaterialRevokeRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(MaterialRevokeRequest.class));

       // nullSafe handles a JSON null and a null value itself, so write and read below always get
       // a non-null value or element.
       return (TypeAdapter<T>) new TypeAdapter<MaterialRevokeRequest>() {
           @Override
           public void write(JsonWriter out, MaterialRevokeRequest value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             // The captured wire text is written back only when cause is the
             // UNKNOWN_DEFAULT_OPEN_API constant, so an input that constant stands in for
             // round-trips unchanged. Any other constant is written in its own serialized form,
             // even if different wire text was captured.
             if (value.cause != null && value.causeAsString != null && "UNKNOWN_DEFAULT_OPEN_API".equals(value.cause.name())) {
                obj.addProperty("cause", value.causeAsString);
             }
             elementAdapter.write(out, obj);
           }

           @Override
           public MaterialRevokeRequest read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Both required fields are validated before binding, so the delegate never sees a
             // missing cause or reason.
             validateJsonElement(jsonElement);
             MaterialRevokeRequest instance = thisAdapter.fromJsonTree(jsonElement);
               // The wire text is captured after binding, from the same tree, and only when it is
               // a primitive. causeAsString is transient, so the delegate never reads or writes
               // it.
               JsonElement causeWire = jsonElement.getAsJsonObject().get("cause");
               if (causeWire != null && causeWire.isJsonPrimitive()) {
                   instance.causeAsString = causeWire.getAsString();
               }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of MaterialRevokeRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of MaterialRevokeRequest
  */
  public static MaterialRevokeRequest fromJson(String jsonString) throws IOException {
    // A null jsonString yields null from Gson's fromJson rather than an exception.
    return JSON.getGson().fromJson(jsonString, MaterialRevokeRequest.class);
  }

 /**
  * Convert an instance of MaterialRevokeRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
