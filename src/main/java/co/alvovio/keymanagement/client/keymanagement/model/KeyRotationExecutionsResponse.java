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

import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Response carrying a page of rotation schedule executions for a key.
 *
 * <p>{@code executions} and {@code kid} are required; {@code schedule} is optional and
 * may be null.</p>
 */
public class KeyRotationExecutionsResponse {
  public static final String SERIALIZED_NAME_EXECUTIONS = "executions";
  @SerializedName(SERIALIZED_NAME_EXECUTIONS)
  @jakarta.annotation.Nonnull
  private ScheduleExecutionPageResponse executions;

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @jakarta.annotation.Nonnull
  private String kid;

  public static final String SERIALIZED_NAME_SCHEDULE = "schedule";
  @SerializedName(SERIALIZED_NAME_SCHEDULE)
  @jakarta.annotation.Nullable
  private ScheduleResponse schedule;

  public KeyRotationExecutionsResponse executions(@jakarta.annotation.Nonnull ScheduleExecutionPageResponse executions) {
    // The executions object is stored by reference, not copied.
    this.executions = executions;
    return this;
  }

   /**
   * Get executions
   * @return executions
  **/


  public @jakarta.annotation.Nonnull ScheduleExecutionPageResponse getExecutions() {
    return executions;
  }




  public void setExecutions(@jakarta.annotation.Nonnull ScheduleExecutionPageResponse executions) {
    this.executions = executions;
  }
  

  public KeyRotationExecutionsResponse kid(@jakarta.annotation.Nonnull String kid) {
    this.kid = kid;
    return this;
  }

   /**
   * Get kid
   * @return kid
  **/


  public @jakarta.annotation.Nonnull String getKid() {
    return kid;
  }




  public void setKid(@jakarta.annotation.Nonnull String kid) {
    this.kid = kid;
  }
  

  public KeyRotationExecutionsResponse schedule(@jakarta.annotation.Nullable ScheduleResponse schedule) {
    this.schedule = schedule;
    return this;
  }

   /**
   * Get schedule
   * @return schedule
  **/

  public @jakarta.annotation.Nullable ScheduleResponse getSchedule() {
    return schedule;
  }




  public void setSchedule(@jakarta.annotation.Nullable ScheduleResponse schedule) {
    this.schedule = schedule;
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyRotationExecutionsResponse keyRotationExecutionsResponse = (KeyRotationExecutionsResponse) o;
    return Objects.equals(this.executions, keyRotationExecutionsResponse.executions) &&
        Objects.equals(this.kid, keyRotationExecutionsResponse.kid) &&
        Objects.equals(this.schedule, keyRotationExecutionsResponse.schedule);
  }

  @Override
  public int hashCode() {
    return Objects.hash(executions, kid, schedule);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyRotationExecutionsResponse {\n");
    sb.append("    executions: ").append(toIndentedString(StringUtil.redactIfSensitive("executions", executions))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    schedule: ").append(toIndentedString(StringUtil.redactIfSensitive("schedule", schedule))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // For example, a nested "a\nb" becomes "a\n    b", indenting every line after the first by
    // four spaces.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render an object for toString() output. Collections and maps recurse
   * element-by-element; model objects of this package render via their own
   * toString(); strings and other scalars are terminal-sanitised.
   */
  private static String toStringRendering(Object o) {
    if (o == null) return "null";
    if (o instanceof CharSequence) return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object e : (java.util.Collection<?>) o) {
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // ScheduleExecutionPageResponse and ScheduleResponse come from this package, so they render
    // through their own toString() and are not passed through TerminalSafe as a whole.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) return o.toString();
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to KeyRotationExecutionsResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // openapiRequiredFields holds executions and kid, so a null element always throws here.
        if (!KeyRotationExecutionsResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in KeyRotationExecutionsResponse is not found in the empty JSON string", KeyRotationExecutionsResponse.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected KeyRotationExecutionsResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : KeyRotationExecutionsResponse.openapiRequiredFields) {
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the required field `executions`
      ScheduleExecutionPageResponse.validateJsonElement(jsonObj.get("executions"));
      // Only primitiveness is checked. A number or boolean kid passes, while an object, an array
      // or JSON null is rejected.
      if (!jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      // validate the optional field `schedule`
      if (jsonObj.get("schedule") != null && !jsonObj.get("schedule").isJsonNull()) {
        // schedule is optional. A missing key or an explicit JSON null both pass, and only a
        // present value is checked against ScheduleResponse.
        ScheduleResponse.validateJsonElement(jsonObj.get("schedule"));
      }
  }
  
  /**
   * Validates that the JSON Element Represented by the object, which is intended to be used as candidate for a "oneOf" and throws an exception if issues found
   *
   * @param jsonElement The JSON obj
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to KeyRotationExecutionsResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Only the candidate check rejects unknown keys. Plain validation ignores them.
        if (!KeyRotationExecutionsResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `KeyRotationExecutionsResponse` properties", entry.getKey()));
        }
      }
    }
  }

  /**
   * Create an instance of KeyRotationExecutionsResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of KeyRotationExecutionsResponse
   * @throws IllegalArgumentException if the JSON string is invalid with respect to KeyRotationExecutionsResponse
   */
  public static KeyRotationExecutionsResponse fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, KeyRotationExecutionsResponse.class);
  }

  /**
   * Convert an instance of KeyRotationExecutionsResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;
  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("executions");
    openapiFields.add("kid");
    openapiFields.add("schedule");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // schedule is left out on purpose. Adding it here would make validateJsonElement reject
    // responses that omit it.
    openapiRequiredFields.add("executions");
    openapiRequiredFields.add("kid");
  }

    /**
   * Gson adapter factory that validates KeyRotationExecutionsResponse on read.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null hands any other type to the next Gson factory.
       if (!KeyRotationExecutionsResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'KeyRotationExecutionsResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory to avoid recursing into itself. It performs the plain
       // field binding.
       final TypeAdapter<KeyRotationExecutionsResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(KeyRotationExecutionsResponse.class));

       // nullSafe() maps JSON null to a null instance and back, without calling
       // validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<KeyRotationExecutionsResponse>() {
           @Override
           public void write(JsonWriter out, KeyRotationExecutionsResponse value) throws IOException {
             // Unlike the enum-bearing models, write needs no fix-up of raw wire strings. The
             // delegate's tree is written unchanged.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public KeyRotationExecutionsResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // The shape is checked on the tree first, so a missing executions or kid throws
             // IllegalArgumentException instead of binding to null.
             validateJsonElement(jsonElement);
             KeyRotationExecutionsResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }
}
