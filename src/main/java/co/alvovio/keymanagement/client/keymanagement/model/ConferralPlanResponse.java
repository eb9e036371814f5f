/*
 * Holds a response with four optional JSON properties: a capability string, a grant draft, an
 * operation permission plan and a refusal problem detail. It offers fluent and bean-style
 * accessors, value equality over all four fields, and a multi-line toString that passes each field
 * through StringUtil.redactIfSensitive and then a recursive renderer. For Gson,
 * CustomTypeAdapterFactory parses input into a JsonElement and runs validateJsonElement on it
 * before binding. validateJsonElementAsCandidate applies the same checks and also rejects keys
 * missing from openapiFields. fromJson and toJson both use the shared Gson instance returned by
 * JSON.getGson().
 */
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

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * ConferralPlanResponse
 */
public class ConferralPlanResponse {

  public static final String SERIALIZED_NAME_CAPABILITY = "capability";

  /**
   * validateJsonElement accepts any JSON primitive for this key, so a number or boolean passes
   * validation as well as a string.
   */
  @SerializedName(SERIALIZED_NAME_CAPABILITY)
  @Nullable
  private String capability;

  public static final String SERIALIZED_NAME_GRANT = "grant";

  @SerializedName(SERIALIZED_NAME_GRANT)
  @Nullable
  private GrantDraft grant;

  public static final String SERIALIZED_NAME_OPERATION_PERMISSIONS = "operationPermissions";

  @SerializedName(SERIALIZED_NAME_OPERATION_PERMISSIONS)
  @Nullable
  private OperationPermissionPlan operationPermissions;

  public static final String SERIALIZED_NAME_REFUSAL = "refusal";

  @SerializedName(SERIALIZED_NAME_REFUSAL)
  @Nullable
  private ProblemDetails refusal;

  public ConferralPlanResponse() {
  }

  /**
   * Fluent setters return this so that calls can be chained, e.g. new
   * ConferralPlanResponse().capability("x").refusal(p).
   */
  public ConferralPlanResponse capability(@Nullable String capability) {
    this.capability = capability;
    return this;
  }

   /**
   * Get capability
   * @return capability
  **/
  @Nullable
  public String getCapability() {
    return capability;
  }


  public void setCapability(@Nullable String capability) {
    this.capability = capability;
  }


  public ConferralPlanResponse grant(@Nullable GrantDraft grant) {
    this.grant = grant;
    return this;
  }

   /**
   * Get grant
   * @return grant
  **/
  @Nullable
  public GrantDraft getGrant() {
    return grant;
  }


  public void setGrant(@Nullable GrantDraft grant) {
    this.grant = grant;
  }


  public ConferralPlanResponse operationPermissions(@Nullable OperationPermissionPlan operationPermissions) {
    this.operationPermissions = operationPermissions;
    return this;
  }

   /**
   * Get operationPermissions
   * @return operationPermissions
  **/
  @Nullable
  public OperationPermissionPlan getOperationPermissions() {
    return operationPermissions;
  }


  public void setOperationPermissions(@Nullable OperationPermissionPlan operationPermissions) {
    this.operationPermissions = operationPermissions;
  }


  public ConferralPlanResponse refusal(@Nullable ProblemDetails refusal) {
    this.refusal = refusal;
    return this;
  }

   /**
   * Get refusal
   * @return refusal
  **/
  @Nullable
  public ProblemDetails getRefusal() {
    return refusal;
  }


  public void setRefusal(@Nullable ProblemDetails refusal) {
    this.refusal = refusal;
  }



  /**
   * getClass comparison means a subclass instance never equals a base instance, even when all four
   * fields match. It stays consistent with hashCode, which hashes the same four fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConferralPlanResponse conferralPlanResponse = (ConferralPlanResponse) o;
    return Objects.equals(this.capability, conferralPlanResponse.capability) &&
        Objects.equals(this.grant, conferralPlanResponse.grant) &&
        Objects.equals(this.operationPermissions, conferralPlanResponse.operationPermissions) &&
        Objects.equals(this.refusal, conferralPlanResponse.refusal);
  }

  @Override
  public int hashCode() {
    return Objects.hash(capability, grant, operationPermissions, refusal);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConferralPlanResponse {\n");
    // Each value goes through redactIfSensitive under its JSON key name before rendering. Only the
    // printed text is affected; the field itself is left unchanged.
    sb.append("    capability: ").append(toIndentedString(StringUtil.redactIfSensitive("capability", capability))).append("\n");
    sb.append("    grant: ").append(toIndentedString(StringUtil.redactIfSensitive("grant", grant))).append("\n");
    sb.append("    operationPermissions: ").append(toIndentedString(StringUtil.redactIfSensitive("operationPermissions", operationPermissions))).append("\n");
    sb.append("    refusal: ").append(toIndentedString(StringUtil.redactIfSensitive("refusal", refusal))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Every newline becomes a newline plus four spaces, so a nested model's multi-line output
    // stays under its label. For example, "class GrantDraft {\n    x: 1\n}" prints with its inner
    // and closing lines shifted four more columns.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Recursive renderer. Null becomes the literal "null", and character sequences and unrecognised
   * types go through TerminalSafe.text. Collections render as [a, b] and maps as {k=v, ...}, with
   * each element or entry rendered by this same method.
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
      for (Object item : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(item));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        // After the opening brace the builder has length 1, so a separator is only added once an
        // entry has been written. For example, entries a=1 and b=2 give "{a=1, b=2}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Classes in this model package supply their own toString and skip TerminalSafe.text here. The
    // caller's indentation step still applies to their output.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Public static mutable sets, filled once in the static block. openapiFields lists the four keys
   * that validateJsonElementAsCandidate accepts, and openapiRequiredFields is left empty.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("capability");
    openapiFields.add("grant");
    openapiFields.add("operationPermissions");
    openapiFields.add("refusal");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to ConferralPlanResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because the required set is empty, a null element returns without error. The exception
      // below could only fire if required keys were added.
      if (jsonElement == null) {
        if (!ConferralPlanResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ConferralPlanResponse is not found in the empty JSON string", ConferralPlanResponse.openapiRequiredFields.toString()));
        }
        return;
      } else if (!jsonElement.isJsonObject()) {
        // Arrays and primitives are rejected here, with the offending element described through
        // StringUtil.describeJson.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ConferralPlanResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An absent capability or a JSON null passes this check; a nested object or array throws.
      if ((jsonObj.get("capability") != null && !jsonObj.get("capability").isJsonNull()) && !jsonObj.get("capability").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `capability` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("capability"))));
      }
      // validate the optional field `grant`
      if (jsonObj.get("grant") != null && !jsonObj.get("grant").isJsonNull()) {
        // Nested values are checked by their own class's validateJsonElement, so a fault inside
        // grant surfaces as an exception from this call. Unknown keys are not rejected at this
        // level.
        GrantDraft.validateJsonElement(jsonObj.get("grant"));
      }
      // validate the optional field `operationPermissions`
      if (jsonObj.get("operationPermissions") != null && !jsonObj.get("operationPermissions").isJsonNull()) {
        OperationPermissionPlan.validateJsonElement(jsonObj.get("operationPermissions"));
      }
      // validate the optional field `refusal`
      if (jsonObj.get("refusal") != null && !jsonObj.get("refusal").isJsonNull()) {
        ProblemDetails.validateJsonElement(jsonObj.get("refusal"));
      }
  }

  /**
   * Validate a possible inner JSON element.
   * Besides the regular validation, it rejects any field that is not a property of ConferralPlanResponse.
   *
   * @param jsonElement The candidate JSON element.
   * @throws IllegalArgumentException - If it does not respect the expected class.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // validateJsonElement runs first, so a non-null element is already known to be an object
    // before getAsJsonObject is called. Then every top-level key is checked against openapiFields;
    // for example, {"capability":"x","extra":1} throws naming `extra`. Nested objects are not
    // checked for unknown keys here.
    validateJsonElement(jsonElement);

    if (jsonElement != null) {
      JsonObject obj = jsonElement.getAsJsonObject();
      Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
      Iterator<Map.Entry<String,JsonElement>> iterator = entries.iterator();
      while(iterator.hasNext()) {
        Map.Entry<String,JsonElement> entry = iterator.next();
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ConferralPlanResponse` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

       // Returning null tells Gson that this factory does not handle the type, and Gson moves on
       // to other factories.
       if (!ConferralPlanResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ConferralPlanResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter for
       // ConferralPlanResponse, so the wrapper does not look itself up and recurse.
       final TypeAdapter<ConferralPlanResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ConferralPlanResponse.class));

       // The nullSafe wrapper writes a null value as JSON null and reads JSON null as null without
       // calling write, read or validation.
       return (TypeAdapter<T>) new TypeAdapter<ConferralPlanResponse>() {
           @Override
           public void write(JsonWriter out, ConferralPlanResponse value) throws IOException {
             // The delegate first serializes the value to a tree, and getAsJsonObject assumes that
             // tree is an object, before the element adapter streams it out.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public ConferralPlanResponse read(JsonReader in) throws IOException {
             // The whole value is read into a tree first so it can be validated before binding. A
             // failed check throws IllegalArgumentException before any instance is created.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ConferralPlanResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ConferralPlanResponse
  * @throws IllegalArgumentException if the JSON string is invalid with respect to ConferralPlanResponse
  */
  public static ConferralPlanResponse fromJson(String jsonString) throws IOException {
    // Parsing is delegated to the shared Gson from JSON.getGson(); how validation applies depends
    // on the adapters registered on that instance.
    return JSON.getGson().fromJson(jsonString, ConferralPlanResponse.class);
  }

 /**
  * Convert an instance of ConferralPlanResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serialization is delegated to the same shared Gson instance used by fromJson.
    return JSON.getGson().toJson(this);
  }
}
