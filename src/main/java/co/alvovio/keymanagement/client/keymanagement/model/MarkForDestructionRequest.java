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
 * Request to schedule key destruction.
 */
public class MarkForDestructionRequest {
  /**
   * Null means no value was given. No range check is made, so 0 or negative values are sent as
   * given, and a wrong JSON type fails only when Gson binds it.
   */
  public static final String SERIALIZED_NAME_COOLING_OFF_DAYS = "coolingOffDays";
  @SerializedName(SERIALIZED_NAME_COOLING_OFF_DAYS)
  @Nullable
  private Integer coolingOffDays;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  @Nonnull
  private String reason;


  public MarkForDestructionRequest coolingOffDays(@Nullable Integer coolingOffDays) {
    
    this.coolingOffDays = coolingOffDays;
    return this;
  }

  /**
   * Grace period before actual destruction.
   * @return coolingOffDays
   */
  @Nullable
  public Integer getCoolingOffDays() {
    return coolingOffDays;
  }


  public void setCoolingOffDays(@Nullable Integer coolingOffDays) {
    this.coolingOffDays = coolingOffDays;
  }


  public MarkForDestructionRequest reason(@Nonnull String reason) {
    
    this.reason = reason;
    return this;
  }

  /**
   * Reason for destruction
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
    MarkForDestructionRequest markForDestructionRequest = (MarkForDestructionRequest) o;
    // Comparing getClass() means subclasses never compare equal to this class.
    return Objects.equals(this.coolingOffDays, markForDestructionRequest.coolingOffDays) &&
        Objects.equals(this.reason, markForDestructionRequest.reason);
  }

  @Override
  public int hashCode() {
    // Both fields are mutable and feed the hash, so changing them while the object sits in a
    // hash-based collection breaks lookup.
    return Objects.hash(coolingOffDays, reason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MarkForDestructionRequest {\n");
    // Each value passes through redactIfSensitive under its JSON field name before rendering.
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
    // Continuation lines get four extra spaces so nested output aligns under the field name.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      // Make text safe for terminal output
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
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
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
    openapiFields.add("coolingOffDays");
    openapiFields.add("reason");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // This entry makes the null check above throw and drives the presence loop in
    // validateJsonElement.
    openapiRequiredFields.add("reason");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to MarkForDestructionRequest
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // reason is required, so a null element always throws here and the code below only ever
        // sees a non-null element.
        if (!MarkForDestructionRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in MarkForDestructionRequest is not found in the empty JSON string", MarkForDestructionRequest.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected MarkForDestructionRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : MarkForDestructionRequest.openapiRequiredFields) {
        // This test checks presence only. An explicit "reason": null counts as present here and is
        // caught by the primitive check below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // get("reason") cannot return null, because the loop above confirmed the key exists. JSON
      // null fails here because JsonNull is not a primitive, while a number or boolean passes.
      if (!jsonObj.get("reason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reason"))));
      }
  }

  /**
   * Validates that the JsonElement can be deserialized to an instance of MarkForDestructionRequest
   * and also ensures it can be used as a candidate initiating deserialization from,
   * checking that there are no extra fields present.
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if it cannot be deserialized to a MarkForDestructionRequest instance or
   *           if extra fields are present.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      MarkForDestructionRequest.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      // check to see if there are any extra fields present in the json input
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for(Map.Entry<String, JsonElement> entry : entries) {
        // Unknown keys are rejected only in this candidate check; the read path ignores them.
        if (!MarkForDestructionRequest.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `MarkForDestructionRequest` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
      @SuppressWarnings("unchecked")
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          if (!MarkForDestructionRequest.class.isAssignableFrom(type.getRawType())) {
            return null; // this class only serializes 'MarkForDestructionRequest' and its subtypes
          }
          final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
          // The delegate is the reflective adapter without this factory, which keeps read and
          // write from recursing into it.
          final TypeAdapter<MarkForDestructionRequest> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(MarkForDestructionRequest.class));

          return (TypeAdapter<T>) new TypeAdapter<MarkForDestructionRequest>() {
              @Override
              public void write(JsonWriter out, MarkForDestructionRequest value) throws IOException {
                JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                elementAdapter.write(out, obj);
              }

              @Override
              public MarkForDestructionRequest read(JsonReader in) throws IOException {
                JsonElement jsonElement = elementAdapter.read(in);
                // Validation runs before binding, so a missing or non-primitive reason is rejected
                // before any instance is built.
                validateJsonElement(jsonElement);
                MarkForDestructionRequest instance = thisAdapter.fromJsonTree(jsonElement);
                return instance;
              }

          }.nullSafe();
      }
  }

 /**
  * Create an instance of MarkForDestructionRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of MarkForDestructionRequest
  * @throws IllegalArgumentException if the JSON string is invalid with respect to MarkForDestructionRequest
  */
  public static MarkForDestructionRequest fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, MarkForDestructionRequest.class);
  }

 /**
  * Convert an instance of MarkForDestructionRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
