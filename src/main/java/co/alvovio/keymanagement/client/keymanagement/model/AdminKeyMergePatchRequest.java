/*
 * Holds an optional set of key attributes (text labels, expiry times, an export flag and usage
 * limits) and moves them to and from JSON with Gson. Reading goes through
 * CustomTypeAdapterFactory: the whole JSON element is parsed into a tree, validateJsonElement
 * checks its shape, and then Gson's reflective delegate binds the fields. Writing runs the other
 * way, from the delegate to a tree to the output. The static openapiFields and
 * openapiRequiredFields sets, filled once at class load, back both validation methods. toString
 * passes each field through StringUtil.redactIfSensitive and then the terminal-sanitizing
 * renderer.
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
import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Every field is nullable and none is required, so an empty JSON object is a valid request and
 * binds to an instance whose fields are all null.
 */
public class AdminKeyMergePatchRequest {
  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private @Nullable String description;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  private @Nullable String displayName;

  public static final String SERIALIZED_NAME_EXPIRES_AT = "expiresAt";
  @SerializedName(SERIALIZED_NAME_EXPIRES_AT)
  private @Nullable OffsetDateTime expiresAt;

  public static final String SERIALIZED_NAME_EXPORTABLE = "exportable";
  @SerializedName(SERIALIZED_NAME_EXPORTABLE)
  private @Nullable Boolean exportable;

  public static final String SERIALIZED_NAME_MAX_USAGE_LIMIT = "maxUsageLimit";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE_LIMIT)
  private @Nullable Integer maxUsageLimit;

  public static final String SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION = "softLimitExpiration";
  @SerializedName(SERIALIZED_NAME_SOFT_LIMIT_EXPIRATION)
  private @Nullable OffsetDateTime softLimitExpiration;

  public static final String SERIALIZED_NAME_SOFT_USAGE_LIMIT = "softUsageLimit";
  @SerializedName(SERIALIZED_NAME_SOFT_USAGE_LIMIT)
  private @Nullable Integer softUsageLimit;

  /**
   * A no-argument constructor lets Gson's reflective delegate create instances before it assigns
   * the parsed fields.
   */
  public AdminKeyMergePatchRequest() {
  }

  /**
   * Each fluent method sets one field and returns this, so calls chain, e.g. new
   * AdminKeyMergePatchRequest().description("d").exportable(true).
   */
  public AdminKeyMergePatchRequest description(@Nullable String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  public @Nullable String getDescription() {
    return description;
  }


  public void setDescription(@Nullable String description) {
    this.description = description;
  }


  public AdminKeyMergePatchRequest displayName(@Nullable String displayName) {
    this.displayName = displayName;
    return this;
  }

   /**
   * Get displayName
   * @return displayName
  **/
  public @Nullable String getDisplayName() {
    return displayName;
  }


  public void setDisplayName(@Nullable String displayName) {
    this.displayName = displayName;
  }


  /**
   * validateJsonElement does not check this OffsetDateTime field, so turning it to and from JSON
   * text is left to whatever adapter the Gson from JSON.getGson() holds for that type.
   */
  public AdminKeyMergePatchRequest expiresAt(@Nullable OffsetDateTime expiresAt) {
    this.expiresAt = expiresAt;
    return this;
  }

   /**
   * Get expiresAt
   * @return expiresAt
  **/
  public @Nullable OffsetDateTime getExpiresAt() {
    return expiresAt;
  }


  public void setExpiresAt(@Nullable OffsetDateTime expiresAt) {
    this.expiresAt = expiresAt;
  }


  public AdminKeyMergePatchRequest exportable(@Nullable Boolean exportable) {
    this.exportable = exportable;
    return this;
  }

   /**
   * Get exportable
   * @return exportable
  **/
  public @Nullable Boolean getExportable() {
    return exportable;
  }


  public void setExportable(@Nullable Boolean exportable) {
    this.exportable = exportable;
  }


  /**
   * Boxed Integer keeps null (not sent) apart from 0, which is a real limit value.
   */
  public AdminKeyMergePatchRequest maxUsageLimit(@Nullable Integer maxUsageLimit) {
    this.maxUsageLimit = maxUsageLimit;
    return this;
  }

   /**
   * Get maxUsageLimit
   * @return maxUsageLimit
  **/
  public @Nullable Integer getMaxUsageLimit() {
    return maxUsageLimit;
  }


  public void setMaxUsageLimit(@Nullable Integer maxUsageLimit) {
    this.maxUsageLimit = maxUsageLimit;
  }


  public AdminKeyMergePatchRequest softLimitExpiration(@Nullable OffsetDateTime softLimitExpiration) {
    this.softLimitExpiration = softLimitExpiration;
    return this;
  }

   /**
   * Get softLimitExpiration
   * @return softLimitExpiration
  **/
  public @Nullable OffsetDateTime getSoftLimitExpiration() {
    return softLimitExpiration;
  }


  public void setSoftLimitExpiration(@Nullable OffsetDateTime softLimitExpiration) {
    this.softLimitExpiration = softLimitExpiration;
  }


  public AdminKeyMergePatchRequest softUsageLimit(@Nullable Integer softUsageLimit) {
    this.softUsageLimit = softUsageLimit;
    return this;
  }

   /**
   * Get softUsageLimit
   * @return softUsageLimit
  **/
  public @Nullable Integer getSoftUsageLimit() {
    return softUsageLimit;
  }


  public void setSoftUsageLimit(@Nullable Integer softUsageLimit) {
    this.softUsageLimit = softUsageLimit;
  }


  /**
   * An exact getClass match means a subclass instance never equals this class, even with identical
   * fields; Objects.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdminKeyMergePatchRequest adminKeyMergePatchRequest = (AdminKeyMergePatchRequest) o;
    return Objects.equals(this.description, adminKeyMergePatchRequest.description) &&
        Objects.equals(this.displayName, adminKeyMergePatchRequest.displayName) &&
        Objects.equals(this.expiresAt, adminKeyMergePatchRequest.expiresAt) &&
        Objects.equals(this.exportable, adminKeyMergePatchRequest.exportable) &&
        Objects.equals(this.maxUsageLimit, adminKeyMergePatchRequest.maxUsageLimit) &&
        Objects.equals(this.softLimitExpiration, adminKeyMergePatchRequest.softLimitExpiration) &&
        Objects.equals(this.softUsageLimit, adminKeyMergePatchRequest.softUsageLimit);
  }

  /**
   * Hashes the same seven fields that equals compares, so equal requests always produce equal hash
   * codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(description, displayName, expiresAt, exportable, maxUsageLimit, softLimitExpiration, softUsageLimit);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AdminKeyMergePatchRequest {\n");
    // Each value is redacted by field name first, so a sensitive value never reaches the renderer
    // in its raw form.
    sb.append("    description: ").append(toIndentedString(StringUtil.redactIfSensitive("description", description))).append("\n");
    sb.append("    displayName: ").append(toIndentedString(StringUtil.redactIfSensitive("displayName", displayName))).append("\n");
    sb.append("    expiresAt: ").append(toIndentedString(StringUtil.redactIfSensitive("expiresAt", expiresAt))).append("\n");
    sb.append("    exportable: ").append(toIndentedString(StringUtil.redactIfSensitive("exportable", exportable))).append("\n");
    sb.append("    maxUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsageLimit", maxUsageLimit))).append("\n");
    sb.append("    softLimitExpiration: ").append(toIndentedString(StringUtil.redactIfSensitive("softLimitExpiration", softLimitExpiration))).append("\n");
    sb.append("    softUsageLimit: ").append(toIndentedString(StringUtil.redactIfSensitive("softUsageLimit", softUsageLimit))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Adding four spaces after every newline nests multi-line output, e.g. a nested model's "class
    // X {\n    a: 1\n}" gets its inner lines pushed in one more level under this field.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Terminal-sanitized recursive render for composite values in a bracketed
   * shape. Leaf scalars are sanitized exactly once; sensitive field values
   * are already redacted by {@link StringUtil#redactIfSensitive} before reaching
   * here. Generated-model sub-objects render through their own toString().
   */
  private static String toStringRendering(Object o) {
    // A null field prints as the literal text null rather than throwing.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Collections are rendered element by element through this same method, so nested lists and
    // maps are handled recursively; an empty collection gives "[]".
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (Collection<?>) o) {
        // A separator is added before every element after the first.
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
        // The buffer starts as "{", so its length exceeds 1 only once an entry has been appended;
        // this puts a separator before every entry but the first, and an empty map gives "{}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Any class whose name starts with this model package, this one included, is returned through
    // its own toString with no further TerminalSafe pass.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Every other value, such as OffsetDateTime, Boolean or Integer, is turned to text with
    // String.valueOf and then sanitized.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Both sets are filled in the static block below: validateJsonElementAsCandidate reads
   * openapiFields, and validateJsonElement reads openapiRequiredFields, which stays empty.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("description");
    openapiFields.add("displayName");
    openapiFields.add("expiresAt");
    openapiFields.add("exportable");
    openapiFields.add("maxUsageLimit");
    openapiFields.add("softLimitExpiration");
    openapiFields.add("softUsageLimit");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to AdminKeyMergePatchRequest
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element passes because the required set is empty; the throw is reached only if some
      // required field name is ever added.
      if (jsonElement == null) {
        if (!AdminKeyMergePatchRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AdminKeyMergePatchRequest is not found in the empty JSON string", AdminKeyMergePatchRequest.openapiRequiredFields.toString()));
        }
        return;
      }
      // Arrays and primitives, such as a bare string, are rejected here, before getAsJsonObject
      // could fail on them.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AdminKeyMergePatchRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Only description and displayName are type-checked: when present and not JSON null they
      // must be primitives, so 5 or true passes but {} or [] throws; the other fields are left to
      // the delegate adapter.
      if ((jsonObj.get("description") != null && !jsonObj.get("description").isJsonNull()) && !jsonObj.get("description").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `description` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("description"))));
      }
      if ((jsonObj.get("displayName") != null && !jsonObj.get("displayName").isJsonNull()) && !jsonObj.get("displayName").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `displayName` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("displayName"))));
      }
  }

  /**
   * Adds a strict check for unknown keys on top of validateJsonElement, e.g. {"name":"x"} throws
   * naming `name`. The adapter's read path calls only validateJsonElement, so extra keys are not
   * rejected there.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    AdminKeyMergePatchRequest.validateJsonElement(jsonElement);
    // validateJsonElement returns normally for null, so this guard skips the key loop, where
    // getAsJsonObject would otherwise be called on null.
    if(jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!AdminKeyMergePatchRequest.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AdminKeyMergePatchRequest` properties", entry.getKey()));
          }
        }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the requested type, so Gson moves
       // on to its other factories.
       if (!AdminKeyMergePatchRequest.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'AdminKeyMergePatchRequest' and its subtypes
       }
       // getDelegateAdapter skips this factory and returns the next matching adapter, normally the
       // reflective one, so the wrapper below does not call back into itself.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<AdminKeyMergePatchRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.<AdminKeyMergePatchRequest>get(AdminKeyMergePatchRequest.class));

       // nullSafe writes JSON null for a null value and returns null for JSON null without calling
       // read or write, so validateJsonElement's null branch is never reached through this
       // adapter.
       return (TypeAdapter<T>) new TypeAdapter<AdminKeyMergePatchRequest>() {
           @Override
           public void write(JsonWriter out, AdminKeyMergePatchRequest value) throws IOException {
             // Serializing to a tree first and then writing it with the JsonElement adapter keeps
             // writing symmetric with the tree-based read path.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public AdminKeyMergePatchRequest read(JsonReader in) throws IOException {
             // The whole element is read before binding so validation sees the complete object; if
             // it throws IllegalArgumentException, no instance is built.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             AdminKeyMergePatchRequest instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of AdminKeyMergePatchRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AdminKeyMergePatchRequest
  */
  public static AdminKeyMergePatchRequest fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson; for a null string, Gson returns null instead of an instance.
    return JSON.getGson().fromJson(jsonString, AdminKeyMergePatchRequest.class);
  }

 /**
  * Convert an instance of AdminKeyMergePatchRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson that fromJson uses.
    return JSON.getGson().toJson(this);
  }

}
