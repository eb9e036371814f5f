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
import java.util.UUID;

/**
 * Exchange context reference of a use case.
 */
public class ContextBlock {
  public static final String SERIALIZED_NAME_CONTEXT_ID = "contextId";
  @SerializedName(SERIALIZED_NAME_CONTEXT_ID)
  @jakarta.annotation.Nullable
  private UUID contextId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @jakarta.annotation.Nullable
  private String name;

  public ContextBlock contextId(@jakarta.annotation.Nullable UUID contextId) {
    this.contextId = contextId;
    return this;
  }

   /**
   * Get contextId
   * @return contextId
  */
  @jakarta.annotation.Nullable
  public UUID getContextId() {
    return contextId;
  }


  public void setContextId(@jakarta.annotation.Nullable UUID contextId) {
    this.contextId = contextId;
  }


  public ContextBlock name(@jakarta.annotation.Nullable String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  */
  @jakarta.annotation.Nullable
  public String getName() {
    return name;
  }


  public void setName(@jakarta.annotation.Nullable String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContextBlock contextBlock = (ContextBlock) o;
    return Objects.equals(this.contextId, contextBlock.contextId) &&
        Objects.equals(this.name, contextBlock.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(contextId, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContextBlock {\n");
    sb.append("    contextId: ").append(toIndentedString(StringUtil.redactIfSensitive("contextId", contextId))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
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
    openapiFields.add("contextId");
    openapiFields.add("name");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ContextBlock
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // No field is required, so a null element passes and an empty object {} is valid.
      if (jsonElement == null) {
        if (!ContextBlock.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ContextBlock is not found in the empty JSON string", ContextBlock.openapiRequiredFields.toString()));
        }
        return;
      }
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ContextBlock to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Only the shape is checked; whether contextId parses as a UUID is left to binding.
      if ((jsonObj.get("contextId") != null && !jsonObj.get("contextId").isJsonNull()) && !jsonObj.get("contextId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `contextId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("contextId"))));
      }
      if ((jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()) && !jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
  }

  /**
   * Validates the JSON Element and rejects fields not defined in ContextBlock
   *
   * @param requestJsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ContextBlock
   */
  public static void validateJsonElementAsCandidate(JsonElement requestJsonElement) throws IOException {
      validateJsonElement(requestJsonElement);
      if (requestJsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = requestJsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!ContextBlock.openapiFields.contains(entry.getKey())) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ContextBlock` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!ContextBlock.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'ContextBlock' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory, so reflective binding does not recurse back into it.
       final TypeAdapter<ContextBlock> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ContextBlock.class));

       // nullSafe handles JSON null in both directions without calling validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<ContextBlock>() {
           @Override
           public void write(JsonWriter out, ContextBlock value) throws IOException {
              // No field needs raw-text restoring here, so the reflective tree is written as is.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
           }

           @Override
           public ContextBlock read(JsonReader in) throws IOException {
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
  * Create an instance of ContextBlock given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ContextBlock
  * @throws IOException if the JSON string is invalid with respect to ContextBlock
  */
  public static ContextBlock fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, ContextBlock.class);
  }

 /**
  * Convert an instance of ContextBlock to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
