/*
 * Wraps one required UUID, constraintPolicyVersionId, and converts it to and from JSON with Gson.
 * On reading, CustomTypeAdapterFactory loads the input as a JsonElement. validateJsonElement then
 * confirms it is an object whose required key is present and primitive, and only after that does
 * Gson's next adapter bind the UUID. Writing skips all checks. validateJsonElementAsCandidate adds
 * a rejection of every key other than constraintPolicyVersionId.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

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
import java.util.UUID;

/**
 * ReplaceCapabilityGrantPolicyVersionRequest
 */
public class ReplaceCapabilityGrantPolicyVersionRequest {
  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION_ID = "constraintPolicyVersionId";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION_ID)
  @Nonnull
  private UUID constraintPolicyVersionId;

  public ReplaceCapabilityGrantPolicyVersionRequest() {
  }

  public ReplaceCapabilityGrantPolicyVersionRequest constraintPolicyVersionId(@Nonnull UUID constraintPolicyVersionId) {
    // Returns this so calls can chain, as in new
    // ReplaceCapabilityGrantPolicyVersionRequest().constraintPolicyVersionId(id).toJson().
    this.constraintPolicyVersionId = constraintPolicyVersionId;
    return this;
  }

   /**
   * Get constraintPolicyVersionId
   * @return constraintPolicyVersionId
  **/
  @Nonnull
  public UUID getConstraintPolicyVersionId() {
    return constraintPolicyVersionId;
  }

  public void setConstraintPolicyVersionId(@Nonnull UUID constraintPolicyVersionId) {
    this.constraintPolicyVersionId = constraintPolicyVersionId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared, a subclass instance never equals a plain request with the same
    // id.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReplaceCapabilityGrantPolicyVersionRequest replaceCapabilityGrantPolicyVersionRequest = (ReplaceCapabilityGrantPolicyVersionRequest) o;
    // UUID.equals compares values, so two requests built from separate UUID.fromString calls on
    // the same text are equal.
    return Objects.equals(this.constraintPolicyVersionId, replaceCapabilityGrantPolicyVersionRequest.constraintPolicyVersionId);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one field gives 31 + id.hashCode(), or 31 when the id is null, which keeps
    // hash codes in line with equals.
    return Objects.hash(constraintPolicyVersionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReplaceCapabilityGrantPolicyVersionRequest {\n");
    // The id first passes through StringUtil.redactIfSensitive keyed by its field name, and
    // whatever that returns is what gets rendered.
    sb.append("    constraintPolicyVersionId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyVersionId", constraintPolicyVersionId))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // The newline replacement only changes anything when the rendering contains line breaks.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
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
        // The buffer is just "{" before the first entry, so a longer buffer means a separator is
        // needed.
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
    // A UUID matches none of the branches above, since java.util.UUID is not in the model package,
    // so it ends here as String.valueOf passed to TerminalSafe.text.
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * The validators read both sets at call time; they are public and mutable, so changing them
   * alters validation.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("constraintPolicyVersionId");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("constraintPolicyVersionId");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ReplaceCapabilityGrantPolicyVersionRequest
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // With one required key added above, a null element always throws here, before the
        // presence loop could touch it.
        if (!ReplaceCapabilityGrantPolicyVersionRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ReplaceCapabilityGrantPolicyVersionRequest is not found in the empty JSON string", ReplaceCapabilityGrantPolicyVersionRequest.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ReplaceCapabilityGrantPolicyVersionRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ReplaceCapabilityGrantPolicyVersionRequest.openapiRequiredFields) {
        // A key present with the value JSON null returns JsonNull, not Java null, and so passes
        // this presence check.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Rejects objects, arrays and JsonNull, so {"constraintPolicyVersionId": {"a": 1}} or a null
      // value fails here. A string that is not a valid UUID is still a primitive and passes, which
      // leaves UUID parsing to the delegate adapter.
      if (!jsonObj.get("constraintPolicyVersionId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyVersionId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyVersionId"))));
      }
  }

 /**
  * Validates the JSON Element and additionally rejects fields not defined in ReplaceCapabilityGrantPolicyVersionRequest
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid or has unknown fields
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          // For example {"constraintPolicyVersionId": "...", "note": "x"} passes
          // validateJsonElement but is rejected here, and the message names note.
          if (!ReplaceCapabilityGrantPolicyVersionRequest.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ReplaceCapabilityGrantPolicyVersionRequest` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null makes Gson try its next factory for unrelated types.
       if (!ReplaceCapabilityGrantPolicyVersionRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ReplaceCapabilityGrantPolicyVersionRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so reading through thisAdapter binds fields
       // without running the validation again.
       final TypeAdapter<ReplaceCapabilityGrantPolicyVersionRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ReplaceCapabilityGrantPolicyVersionRequest.class));

       // nullSafe handles JSON null and null values itself, so neither reaches
       // validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<ReplaceCapabilityGrantPolicyVersionRequest>() {
           @Override
           public void write(JsonWriter out, ReplaceCapabilityGrantPolicyVersionRequest value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public ReplaceCapabilityGrantPolicyVersionRequest read(JsonReader in) throws IOException {
             // Reading the full tree first lets validation reject bad input before the UUID field
             // is bound.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             ReplaceCapabilityGrantPolicyVersionRequest instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ReplaceCapabilityGrantPolicyVersionRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ReplaceCapabilityGrantPolicyVersionRequest
  * @throws IllegalArgumentException if the JSON string is invalid with respect to ReplaceCapabilityGrantPolicyVersionRequest
  */
  public static ReplaceCapabilityGrantPolicyVersionRequest fromJson(String jsonString) throws IOException {
    // Validation runs here only if the Gson from JSON.getGson() has CustomTypeAdapterFactory
    // registered.
    return JSON.getGson().fromJson(jsonString, ReplaceCapabilityGrantPolicyVersionRequest.class);
  }

 /**
  * Convert an instance of ReplaceCapabilityGrantPolicyVersionRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
