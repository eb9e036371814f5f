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
import java.util.Set;

/**
 * Whether one action is available on the key, and why not when it is not.
 */
public class ActionAvailability {
  public static final String SERIALIZED_NAME_AVAILABLE = "available";
  @SerializedName(SERIALIZED_NAME_AVAILABLE)
  @jakarta.annotation.Nullable
  private Boolean available;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  @jakarta.annotation.Nullable
  private String reason;

  public ActionAvailability available(@jakarta.annotation.Nullable Boolean available) {
    this.available = available;
    return this;
  }

   /**
   * True when the action can be taken now.
   * @return available
  */
  @jakarta.annotation.Nullable
  public Boolean getAvailable() {
    return available;
  }


  public void setAvailable(@jakarta.annotation.Nullable Boolean available) {
    this.available = available;
  }


  public ActionAvailability reason(@jakarta.annotation.Nullable String reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Why the action is not available.
   * @return reason
  */
  @jakarta.annotation.Nullable
  public String getReason() {
    return reason;
  }


  public void setReason(@jakarta.annotation.Nullable String reason) {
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
    ActionAvailability actionAvailability = (ActionAvailability) o;
    return Objects.equals(this.available, actionAvailability.available) &&
        Objects.equals(this.reason, actionAvailability.reason);
  }

  @Override
  public int hashCode() {
    return Objects.hash(available, reason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionAvailability {\n");
    sb.append("    available: ").append(toIndentedString(StringUtil.redactIfSensitive("available", available))).append("\n");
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
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model objects use their own toString instead of TerminalSafe.text.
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
    openapiFields.add("available");
    openapiFields.add("reason");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ActionAvailability
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // No field is required, so a null element passes and an empty object {} is valid.
      if (jsonElement == null) {
        if (!ActionAvailability.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ActionAvailability is not found in the empty JSON string", ActionAvailability.openapiRequiredFields.toString()));
        }
        return;
      }
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ActionAvailability to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Any primitive passes, so "available": "yes" is left to binding.
      if ((jsonObj.get("available") != null && !jsonObj.get("available").isJsonNull()) && !jsonObj.get("available").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `available` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("available"))));
      }
      if ((jsonObj.get("reason") != null && !jsonObj.get("reason").isJsonNull()) && !jsonObj.get("reason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reason"))));
      }
  }

  /**
   * Validates the JSON Element and rejects fields not defined in ActionAvailability
   *
   * @param requestJsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ActionAvailability
   */
  public static void validateJsonElementAsCandidate(JsonElement requestJsonElement) throws IOException {
      validateJsonElement(requestJsonElement);
      if (requestJsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = requestJsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!ActionAvailability.openapiFields.contains(entry.getKey())) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ActionAvailability` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!ActionAvailability.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'ActionAvailability' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory, so reflective binding does not recurse back into it.
       final TypeAdapter<ActionAvailability> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ActionAvailability.class));

       // nullSafe handles JSON null in both directions without calling validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<ActionAvailability>() {
           @Override
           public void write(JsonWriter out, ActionAvailability value) throws IOException {
              // No field needs raw-text restoring here, so the reflective tree is written as is.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
           }

           @Override
           public ActionAvailability read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validate the tree before binding so shape errors surface as IllegalArgumentException
             // naming the field.
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of ActionAvailability given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ActionAvailability
  * @throws IOException if the JSON string is invalid with respect to ActionAvailability
  */
  public static ActionAvailability fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, ActionAvailability.class);
  }

 /**
  * Convert an instance of ActionAvailability to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
