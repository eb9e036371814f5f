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
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Request to mark cryptographic material for destruction.
 */
public class MaterialMarkForDestructionRequest {
  public static final String SERIALIZED_NAME_COOLING_OFF_DAYS = "coolingOffDays";
  @SerializedName(SERIALIZED_NAME_COOLING_OFF_DAYS)
  @Nullable
  private Integer coolingOffDays;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  @Nonnull
  private String reason;

  public MaterialMarkForDestructionRequest coolingOffDays(@Nullable Integer coolingOffDays) {
    this.coolingOffDays = coolingOffDays;
    return this;
  }

   /**
   * Optional cooling-off period in days.
   * @return coolingOffDays
  **/
  @jakarta.annotation.Nullable
  public Integer getCoolingOffDays() {
    return coolingOffDays;
  }

  public void setCoolingOffDays(@Nullable Integer coolingOffDays) {
    this.coolingOffDays = coolingOffDays;
  }


  public MaterialMarkForDestructionRequest reason(@Nonnull String reason) {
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
    // The classes must match exactly, so a subclass instance never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MaterialMarkForDestructionRequest materialMarkForDestructionRequest = (MaterialMarkForDestructionRequest) o;
    return Objects.equals(this.coolingOffDays, materialMarkForDestructionRequest.coolingOffDays) &&
        Objects.equals(this.reason, materialMarkForDestructionRequest.reason);
  }

  @Override
  public int hashCode() {
    return Objects.hash(coolingOffDays, reason);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MaterialMarkForDestructionRequest {\n");
    sb.append("    coolingOffDays: ").append(toIndentedString(StringUtil.redactIfSensitive("coolingOffDays", coolingOffDays))).append("\n");
    sb.append("    reason: ").append(toIndentedString(StringUtil.redactIfSensitive("reason", reason))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // This indents continuation lines so that nested multi-line model output lines up under its
    // field.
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


  /**
   * These sets drive both validators. A new model field must also be added here by its JSON name,
   * or the candidate check rejects it as undefined.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("coolingOffDays");
    openapiFields.add("reason");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("reason");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to MaterialMarkForDestructionRequest
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!MaterialMarkForDestructionRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in MaterialMarkForDestructionRequest is not found in the empty JSON string", MaterialMarkForDestructionRequest.openapiRequiredFields.toString()));
        }
      }

      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected MaterialMarkForDestructionRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      // check to see if the JSON string contains the required fields
      for (String requiredField : MaterialMarkForDestructionRequest.openapiRequiredFields) {
        // A null element never reaches this loop. The required set holds "reason", so the null
        // branch above has already thrown.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      // coolingOffDays gets no check here. A value of the wrong type fails later, when the
      // delegate adapter binds it into the Integer field.
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Presence was checked above, so get never returns Java null here. An explicit JSON null
      // arrives as JsonNull, which is not a primitive and is rejected. Numbers and booleans still
      // pass as primitives.
      if (!jsonObj.get("reason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reason"))));
      }
      }

  /**
  * Validate the candidate JSON Element like validateJsonElement and also reject fields that are not defined in the model
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to MaterialMarkForDestructionRequest
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    MaterialMarkForDestructionRequest.validateJsonElement(jsonElement);
    // reject fields that are not part of the model
    if (jsonElement != null) {
      // This runs only with a JSON object, since validateJsonElement has already thrown for null
      // and for non-objects.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
           throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `MaterialMarkForDestructionRequest` properties", entry.getKey()));
        }
      }
    }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson move on to other factories for unrelated types.
       if (!MaterialMarkForDestructionRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'MaterialMarkForDestructionRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate adapter skips this factory, so reading and writing through it do not recurse
       // back into this adapter.
       final TypeAdapter<MaterialMarkForDestructionRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(MaterialMarkForDestructionRequest.class));

       // nullSafe handles a JSON null and a null value itself, so read below is only called for a
       // non-null element.
       return (TypeAdapter<T>) new TypeAdapter<MaterialMarkForDestructionRequest>() {
           @Override
           public void write(JsonWriter out, MaterialMarkForDestructionRequest value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public MaterialMarkForDestructionRequest read(JsonReader in) throws IOException {
             // The whole element is read into a tree first so it can be validated before any field
             // is bound.
             JsonElement jsonElement = elementAdapter.read(in);
             // This is the lenient check, so unknown keys are accepted on this path. Only
             // validateJsonElementAsCandidate rejects them.
             validateJsonElement(jsonElement);
             MaterialMarkForDestructionRequest instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of MaterialMarkForDestructionRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of MaterialMarkForDestructionRequest
  */
  public static MaterialMarkForDestructionRequest fromJson(String jsonString) throws IOException {
    // A null jsonString yields null from Gson's fromJson rather than an exception.
    return JSON.getGson().fromJson(jsonString, MaterialMarkForDestructionRequest.class);
  }

 /**
  * Convert an instance of MaterialMarkForDestructionRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
