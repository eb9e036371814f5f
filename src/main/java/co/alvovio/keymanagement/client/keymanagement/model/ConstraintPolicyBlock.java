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
 * Constraint policy reference of a use case.
 */
public class ConstraintPolicyBlock {
  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_ID = "constraintPolicyId";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_ID)
  @jakarta.annotation.Nullable
  private UUID constraintPolicyId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @jakarta.annotation.Nullable
  private String name;

  public static final String SERIALIZED_NAME_VERSION = "version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  @jakarta.annotation.Nullable
  private Integer version;

  public ConstraintPolicyBlock constraintPolicyId(@jakarta.annotation.Nullable UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
    return this;
  }

   /**
   * Get constraintPolicyId
   * @return constraintPolicyId
  */
  @jakarta.annotation.Nullable
  public UUID getConstraintPolicyId() {
    return constraintPolicyId;
  }


  public void setConstraintPolicyId(@jakarta.annotation.Nullable UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
  }


  public ConstraintPolicyBlock name(@jakarta.annotation.Nullable String name) {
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


  public ConstraintPolicyBlock version(@jakarta.annotation.Nullable Integer version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  */
  @jakarta.annotation.Nullable
  public Integer getVersion() {
    return version;
  }


  public void setVersion(@jakarta.annotation.Nullable Integer version) {
    this.version = version;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConstraintPolicyBlock constraintPolicyBlock = (ConstraintPolicyBlock) o;
    return Objects.equals(this.constraintPolicyId, constraintPolicyBlock.constraintPolicyId) &&
        Objects.equals(this.name, constraintPolicyBlock.name) &&
        Objects.equals(this.version, constraintPolicyBlock.version);
  }

  @Override
  public int hashCode() {
    return Objects.hash(constraintPolicyId, name, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConstraintPolicyBlock {\n");
    sb.append("    constraintPolicyId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyId", constraintPolicyId))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    version: ").append(toIndentedString(StringUtil.redactIfSensitive("version", version))).append("\n");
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
    openapiFields.add("constraintPolicyId");
    openapiFields.add("name");
    openapiFields.add("version");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ConstraintPolicyBlock
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // No field is required, so a null element passes and an empty object {} is valid.
      if (jsonElement == null) {
        if (!ConstraintPolicyBlock.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ConstraintPolicyBlock is not found in the empty JSON string", ConstraintPolicyBlock.openapiRequiredFields.toString()));
        }
        return;
      }
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ConstraintPolicyBlock to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Only the shape is checked; UUID and number parsing happen when the tree is bound.
      if ((jsonObj.get("constraintPolicyId") != null && !jsonObj.get("constraintPolicyId").isJsonNull()) && !jsonObj.get("constraintPolicyId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyId"))));
      }
      if ((jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()) && !jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      if ((jsonObj.get("version") != null && !jsonObj.get("version").isJsonNull()) && !jsonObj.get("version").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `version` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("version"))));
      }
  }

  /**
   * Validates the JSON Element and rejects fields not defined in ConstraintPolicyBlock
   *
   * @param requestJsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ConstraintPolicyBlock
   */
  public static void validateJsonElementAsCandidate(JsonElement requestJsonElement) throws IOException {
      validateJsonElement(requestJsonElement);
      if (requestJsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = requestJsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!ConstraintPolicyBlock.openapiFields.contains(entry.getKey())) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ConstraintPolicyBlock` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!ConstraintPolicyBlock.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'ConstraintPolicyBlock' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory, so reflective binding does not recurse back into it.
       final TypeAdapter<ConstraintPolicyBlock> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ConstraintPolicyBlock.class));

       // nullSafe handles JSON null in both directions without calling validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<ConstraintPolicyBlock>() {
           @Override
           public void write(JsonWriter out, ConstraintPolicyBlock value) throws IOException {
              // No field needs raw-text restoring here, so the reflective tree is written as is.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
           }

           @Override
           public ConstraintPolicyBlock read(JsonReader in) throws IOException {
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
  * Create an instance of ConstraintPolicyBlock given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ConstraintPolicyBlock
  * @throws IOException if the JSON string is invalid with respect to ConstraintPolicyBlock
  */
  public static ConstraintPolicyBlock fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, ConstraintPolicyBlock.class);
  }

 /**
  * Convert an instance of ConstraintPolicyBlock to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
