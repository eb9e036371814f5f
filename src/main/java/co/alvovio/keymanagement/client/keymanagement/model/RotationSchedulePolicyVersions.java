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
 * Model of three version numbers. deployment, key and tenant must all appear as keys, though key
 * and tenant may be JSON null.
 */
public class RotationSchedulePolicyVersions {
  public static final String SERIALIZED_NAME_DEPLOYMENT = "deployment";
  @SerializedName(SERIALIZED_NAME_DEPLOYMENT)
  @jakarta.annotation.Nonnull
  private Long deployment;

  public static final String SERIALIZED_NAME_KEY = "key";
  @SerializedName(SERIALIZED_NAME_KEY)
  @jakarta.annotation.Nullable
  private Long key;

  public static final String SERIALIZED_NAME_TENANT = "tenant";
  @SerializedName(SERIALIZED_NAME_TENANT)
  @jakarta.annotation.Nullable
  private Long tenant;

  public RotationSchedulePolicyVersions deployment(@jakarta.annotation.Nonnull Long deployment) {
    this.deployment = deployment;
    return this;
  }

   /**
   * Get deployment
   * @return deployment
  **/
  @jakarta.annotation.Nonnull
  public Long getDeployment() {
    return deployment;
  }

  public void setDeployment(@jakarta.annotation.Nonnull Long deployment) {
    this.deployment = deployment;
  }

  public RotationSchedulePolicyVersions key(@jakarta.annotation.Nullable Long key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  @jakarta.annotation.Nullable
  public Long getKey() {
    return key;
  }

  public void setKey(@jakarta.annotation.Nullable Long key) {
    this.key = key;
  }

  public RotationSchedulePolicyVersions tenant(@jakarta.annotation.Nullable Long tenant) {
    this.tenant = tenant;
    return this;
  }

   /**
   * Get tenant
   * @return tenant
  **/
  @jakarta.annotation.Nullable
  public Long getTenant() {
    return tenant;
  }

  public void setTenant(@jakarta.annotation.Nullable Long tenant) {
    this.tenant = tenant;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RotationSchedulePolicyVersions rotationSchedulePolicyVersions = (RotationSchedulePolicyVersions) o;
    // Boxed Longs are compared by value through Objects.equals, so separately parsed instances
    // with equal numbers are equal. A null matches only null.
    return Objects.equals(this.deployment, rotationSchedulePolicyVersions.deployment) &&
        Objects.equals(this.key, rotationSchedulePolicyVersions.key) &&
        Objects.equals(this.tenant, rotationSchedulePolicyVersions.tenant);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deployment, key, tenant);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RotationSchedulePolicyVersions {\n");
    sb.append("    deployment: ").append(toIndentedString(StringUtil.redactIfSensitive("deployment", deployment))).append("\n");
    sb.append("    key: ").append(toIndentedString(StringUtil.redactIfSensitive("key", key))).append("\n");
    sb.append("    tenant: ").append(toIndentedString(StringUtil.redactIfSensitive("tenant", tenant))).append("\n");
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

  /**
   * Long values are outside the model package, so they go through String.valueOf and
   * TerminalSafe.text. For example, 42 becomes TerminalSafe.text("42").
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model-package types supply their own rendering and are not passed through TerminalSafe.text
    // here.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  public static HashSet<String> openapiFields;
  /**
   * Both sets are public and mutable, and validation reads them on every call, so any change
   * alters what is accepted.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("deployment");
    openapiFields.add("key");
    openapiFields.add("tenant");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("deployment");
    openapiRequiredFields.add("key");
    openapiRequiredFields.add("tenant");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to RotationSchedulePolicyVersions
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Since required fields are listed, a null element always throws here.
      if (jsonElement == null) {
         if (!RotationSchedulePolicyVersions.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in RotationSchedulePolicyVersions is not found in the empty JSON string", RotationSchedulePolicyVersions.openapiRequiredFields.toString()));
         }
      }
      // Checked before the loop below, which calls getAsJsonObject on the element.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected RotationSchedulePolicyVersions to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : RotationSchedulePolicyVersions.openapiRequiredFields) {
        // get returns JsonNull for a key written as null, so only an absent key fails here.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      jsonElement.getAsJsonObject();
  }

 /**
  * Validates the JSON Element and additionally rejects fields that are not defined in RotationSchedulePolicyVersions
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to RotationSchedulePolicyVersions
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the ordinary checks first, then rejects any key outside openapiFields.
      // validateJsonElement alone lets extra keys through.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!RotationSchedulePolicyVersions.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `RotationSchedulePolicyVersions` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson try other factories for unrelated types.
       if (!RotationSchedulePolicyVersions.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'RotationSchedulePolicyVersions' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate adapter skips this factory, so calling it inside the adapter does not
       // recurse back here.
       final TypeAdapter<RotationSchedulePolicyVersions> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(RotationSchedulePolicyVersions.class));

       // Wrapped with nullSafe, so JSON null reads as null without reaching validation.
       return (TypeAdapter<T>) new TypeAdapter<RotationSchedulePolicyVersions>() {
           @Override
           public void write(JsonWriter out, RotationSchedulePolicyVersions value) throws IOException {
             // Written unchanged, because this model keeps no wire text to restore.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public RotationSchedulePolicyVersions read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Key presence is checked before binding. Number types are not checked here, so a
             // non-numeric value fails inside the delegate adapter instead.
             validateJsonElement(jsonElement);
             RotationSchedulePolicyVersions instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of RotationSchedulePolicyVersions given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of RotationSchedulePolicyVersions
  * @throws IOException if the JSON string is invalid with respect to RotationSchedulePolicyVersions
  */
  public static RotationSchedulePolicyVersions fromJson(String jsonString) throws IOException {
    // Validation runs only when the Gson from JSON.getGson() has CustomTypeAdapterFactory
    // registered.
    return JSON.getGson().fromJson(jsonString, RotationSchedulePolicyVersions.class);
  }

 /**
  * Convert an instance of RotationSchedulePolicyVersions to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
