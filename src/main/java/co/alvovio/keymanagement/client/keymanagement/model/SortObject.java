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
 * Sort state of a page, bound to JSON through Gson. Every property is optional, and any of them
 * may be null.
 */
public class SortObject {
  public static final String SERIALIZED_NAME_EMPTY = "empty";
  @SerializedName(SERIALIZED_NAME_EMPTY)
  @Nullable
  private Boolean empty;

  public static final String SERIALIZED_NAME_SORTED = "sorted";
  @SerializedName(SERIALIZED_NAME_SORTED)
  @Nullable
  private Boolean sorted;

  public static final String SERIALIZED_NAME_UNSORTED = "unsorted";
  @SerializedName(SERIALIZED_NAME_UNSORTED)
  @Nullable
  private Boolean unsorted;

  public SortObject() {
  }

  public SortObject empty(@Nullable Boolean empty) {
    this.empty = empty;
    return this;
  }

  /**
   * Get empty
   * @return empty
   */
  @Nullable
  public Boolean getEmpty() {
    return empty;
  }

  public void setEmpty(@Nullable Boolean empty) {
    this.empty = empty;
  }


  public SortObject sorted(@Nullable Boolean sorted) {
    this.sorted = sorted;
    return this;
  }

  /**
   * Get sorted
   * @return sorted
   */
  @Nullable
  public Boolean getSorted() {
    return sorted;
  }

  public void setSorted(@Nullable Boolean sorted) {
    this.sorted = sorted;
  }


  public SortObject unsorted(@Nullable Boolean unsorted) {
    this.unsorted = unsorted;
    return this;
  }

  /**
   * Get unsorted
   * @return unsorted
   */
  @Nullable
  public Boolean getUnsorted() {
    return unsorted;
  }

  public void setUnsorted(@Nullable Boolean unsorted) {
    this.unsorted = unsorted;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SortObject sortObject = (SortObject) o;
    return Objects.equals(this.empty, sortObject.empty) &&
        Objects.equals(this.sorted, sortObject.sorted) &&
        Objects.equals(this.unsorted, sortObject.unsorted);
  }

  @Override
  public int hashCode() {
    return Objects.hash(empty, sorted, unsorted);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SortObject {\n");
    sb.append("    empty: ").append(toIndentedString(StringUtil.redactIfSensitive("empty", empty))).append("\n");
    sb.append("    sorted: ").append(toIndentedString(StringUtil.redactIfSensitive("sorted", sorted))).append("\n");
    sb.append("    unsorted: ").append(toIndentedString(StringUtil.redactIfSensitive("unsorted", unsorted))).append("\n");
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
    openapiFields = new HashSet<String>(Arrays.asList("empty", "sorted", "unsorted"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to SortObject
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!SortObject.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in SortObject is not found in the empty JSON string", SortObject.openapiRequiredFields.toString()));
        }
        return;
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected SortObject to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
  }

  /**
   * Validate that a JSON element is valid for this class.  Does not allow any fields that aren't defined in the class.
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to SortObject
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    SortObject.validateJsonElement(jsonElement);

    if (jsonElement != null) { // does not allow any fields that aren't defined in the class
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,
              "The field `%s` in the JSON string is not defined in the `SortObject` properties",
              entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (!SortObject.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'SortObject' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      final TypeAdapter<SortObject> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(SortObject.class));

      return (TypeAdapter<T>) new TypeAdapter<SortObject>() {
        @Override
        public void write(JsonWriter out, SortObject value) throws IOException {
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
          elementAdapter.write(out, obj);
        }

        @Override
        public SortObject read(JsonReader in) throws IOException {
          JsonElement jsonElement = elementAdapter.read(in);
          validateJsonElement(jsonElement);
          SortObject instance = thisAdapter.fromJsonTree(jsonElement);
          return instance;
        }

      }.nullSafe();
    }
  }

 /**
  * Create an instance of SortObject given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of SortObject
  * @throws IOException if the JSON string is invalid with respect to SortObject
  */
  public static SortObject fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, SortObject.class);
  }

 /**
  * Convert an instance of SortObject to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
