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

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A single keystore entry that was not imported, with its source alias, type and the reason it
 * was skipped. Every property is optional, and any of them may be null.
 */
public class SkippedEntry {
  public static final String SERIALIZED_NAME_ENTRY_TYPE = "entryType";
  @SerializedName(SERIALIZED_NAME_ENTRY_TYPE)
  @Nullable
  private String entryType;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  @Nullable
  private String reason;

  public static final String SERIALIZED_NAME_SOURCE_ALIAS = "sourceAlias";
  @SerializedName(SERIALIZED_NAME_SOURCE_ALIAS)
  @Nullable
  private String sourceAlias;

  public SkippedEntry() {
  }

  public SkippedEntry entryType(@Nullable String entryType) {
    this.entryType = entryType;
    return this;
  }

  /**
   * Get entryType
   * @return entryType
   */
  @Nullable
  public String getEntryType() {
    return entryType;
  }

  public void setEntryType(@Nullable String entryType) {
    this.entryType = entryType;
  }


  public SkippedEntry reason(@Nullable String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Get reason
   * @return reason
   */
  @Nullable
  public String getReason() {
    return reason;
  }

  public void setReason(@Nullable String reason) {
    this.reason = reason;
  }


  public SkippedEntry sourceAlias(@Nullable String sourceAlias) {
    this.sourceAlias = sourceAlias;
    return this;
  }

  /**
   * Get sourceAlias
   * @return sourceAlias
   */
  @Nullable
  public String getSourceAlias() {
    return sourceAlias;
  }

  public void setSourceAlias(@Nullable String sourceAlias) {
    this.sourceAlias = sourceAlias;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SkippedEntry skippedEntry = (SkippedEntry) o;
    return Objects.equals(this.entryType, skippedEntry.entryType) &&
        Objects.equals(this.reason, skippedEntry.reason) &&
        Objects.equals(this.sourceAlias, skippedEntry.sourceAlias);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entryType, reason, sourceAlias);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SkippedEntry {\n");
    sb.append("    entryType: ").append(toIndentedString(StringUtil.redactIfSensitive("entryType", entryType))).append("\n");
    sb.append("    reason: ").append(toIndentedString(StringUtil.redactIfSensitive("reason", reason))).append("\n");
    sb.append("    sourceAlias: ").append(toIndentedString(StringUtil.redactIfSensitive("sourceAlias", sourceAlias))).append("\n");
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
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (java.util.Collection<?>) o) {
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
          .append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects from the model package are rendered by their own toString.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }


  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("entryType", "reason", "sourceAlias"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to SkippedEntry
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!SkippedEntry.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in SkippedEntry is not found in the empty JSON string", SkippedEntry.openapiRequiredFields.toString()));
        }
        return;
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected SkippedEntry to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if ((jsonObj.get("entryType") != null && !jsonObj.get("entryType").isJsonNull()) && !jsonObj.get("entryType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `entryType` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("entryType"))));
      }
      if ((jsonObj.get("reason") != null && !jsonObj.get("reason").isJsonNull()) && !jsonObj.get("reason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `reason` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("reason"))));
      }
      if ((jsonObj.get("sourceAlias") != null && !jsonObj.get("sourceAlias").isJsonNull()) && !jsonObj.get("sourceAlias").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `sourceAlias` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("sourceAlias"))));
      }
  }

  /**
   * Validate that a JSON element is valid for this class.  Does not allow any fields that aren't defined in the class.
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to SkippedEntry
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    SkippedEntry.validateJsonElement(jsonElement);

    if (jsonElement != null) { // does not allow any fields that aren't defined in the class
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,
              "The field `%s` in the JSON string is not defined in the `SkippedEntry` properties",
              entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (!SkippedEntry.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'SkippedEntry' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      final TypeAdapter<SkippedEntry> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(SkippedEntry.class));

      return (TypeAdapter<T>) new TypeAdapter<SkippedEntry>() {
        @Override
        public void write(JsonWriter out, SkippedEntry value) throws IOException {
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
          elementAdapter.write(out, obj);
        }

        @Override
        public SkippedEntry read(JsonReader in) throws IOException {
          JsonElement jsonElement = elementAdapter.read(in);
          validateJsonElement(jsonElement);
          SkippedEntry instance = thisAdapter.fromJsonTree(jsonElement);
          return instance;
        }

      }.nullSafe();
    }
  }

 /**
  * Create an instance of SkippedEntry given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of SkippedEntry
  * @throws IOException if the JSON string is invalid with respect to SkippedEntry
  */
  public static SkippedEntry fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, SkippedEntry.class);
  }

 /**
  * Convert an instance of SkippedEntry to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
