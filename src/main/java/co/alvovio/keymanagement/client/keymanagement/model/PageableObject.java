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
 * Paging request that produced a page (offset, page number and size, sort), bound to JSON
 * through Gson. Every property is optional, and any of them may be null.
 */
public class PageableObject {
  public static final String SERIALIZED_NAME_OFFSET = "offset";
  /**
   * Long rather than Integer, like totalElements on the page, since offset is page number
   * times page size.
   */
  @SerializedName(SERIALIZED_NAME_OFFSET)
  @Nullable
  private Long offset;

  public static final String SERIALIZED_NAME_PAGE_NUMBER = "pageNumber";
  @SerializedName(SERIALIZED_NAME_PAGE_NUMBER)
  @Nullable
  private Integer pageNumber;

  public static final String SERIALIZED_NAME_PAGE_SIZE = "pageSize";
  @SerializedName(SERIALIZED_NAME_PAGE_SIZE)
  @Nullable
  private Integer pageSize;

  public static final String SERIALIZED_NAME_PAGED = "paged";
  @SerializedName(SERIALIZED_NAME_PAGED)
  @Nullable
  private Boolean paged;

  public static final String SERIALIZED_NAME_SORT = "sort";
  @SerializedName(SERIALIZED_NAME_SORT)
  @Nullable
  private SortObject sort;

  public static final String SERIALIZED_NAME_UNPAGED = "unpaged";
  @SerializedName(SERIALIZED_NAME_UNPAGED)
  @Nullable
  private Boolean unpaged;

  public PageableObject() {
  }

  public PageableObject offset(@Nullable Long offset) {
    this.offset = offset;
    return this;
  }

  /**
   * Get offset
   * @return offset
   */
  @Nullable
  public Long getOffset() {
    return offset;
  }

  public void setOffset(@Nullable Long offset) {
    this.offset = offset;
  }


  public PageableObject pageNumber(@Nullable Integer pageNumber) {
    this.pageNumber = pageNumber;
    return this;
  }

  /**
   * Get pageNumber
   * @return pageNumber
   */
  @Nullable
  public Integer getPageNumber() {
    return pageNumber;
  }

  public void setPageNumber(@Nullable Integer pageNumber) {
    this.pageNumber = pageNumber;
  }


  public PageableObject pageSize(@Nullable Integer pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  /**
   * Get pageSize
   * @return pageSize
   */
  @Nullable
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(@Nullable Integer pageSize) {
    this.pageSize = pageSize;
  }


  public PageableObject paged(@Nullable Boolean paged) {
    this.paged = paged;
    return this;
  }

  /**
   * Get paged
   * @return paged
   */
  @Nullable
  public Boolean getPaged() {
    return paged;
  }

  public void setPaged(@Nullable Boolean paged) {
    this.paged = paged;
  }


  public PageableObject sort(@Nullable SortObject sort) {
    this.sort = sort;
    return this;
  }

  /**
   * Get sort
   * @return sort
   */
  @Nullable
  public SortObject getSort() {
    return sort;
  }

  public void setSort(@Nullable SortObject sort) {
    this.sort = sort;
  }


  public PageableObject unpaged(@Nullable Boolean unpaged) {
    this.unpaged = unpaged;
    return this;
  }

  /**
   * Get unpaged
   * @return unpaged
   */
  @Nullable
  public Boolean getUnpaged() {
    return unpaged;
  }

  public void setUnpaged(@Nullable Boolean unpaged) {
    this.unpaged = unpaged;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageableObject pageableObject = (PageableObject) o;
    return Objects.equals(this.offset, pageableObject.offset) &&
        Objects.equals(this.pageNumber, pageableObject.pageNumber) &&
        Objects.equals(this.pageSize, pageableObject.pageSize) &&
        Objects.equals(this.paged, pageableObject.paged) &&
        Objects.equals(this.sort, pageableObject.sort) &&
        Objects.equals(this.unpaged, pageableObject.unpaged);
  }

  @Override
  public int hashCode() {
    return Objects.hash(offset, pageNumber, pageSize, paged, sort, unpaged);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageableObject {\n");
    sb.append("    offset: ").append(toIndentedString(StringUtil.redactIfSensitive("offset", offset))).append("\n");
    sb.append("    pageNumber: ").append(toIndentedString(StringUtil.redactIfSensitive("pageNumber", pageNumber))).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(StringUtil.redactIfSensitive("pageSize", pageSize))).append("\n");
    sb.append("    paged: ").append(toIndentedString(StringUtil.redactIfSensitive("paged", paged))).append("\n");
    sb.append("    sort: ").append(toIndentedString(StringUtil.redactIfSensitive("sort", sort))).append("\n");
    sb.append("    unpaged: ").append(toIndentedString(StringUtil.redactIfSensitive("unpaged", unpaged))).append("\n");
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
    openapiFields = new HashSet<String>(Arrays.asList("offset", "pageNumber", "pageSize", "paged", "sort", "unpaged"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to PageableObject
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!PageableObject.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PageableObject is not found in the empty JSON string", PageableObject.openapiRequiredFields.toString()));
        }
        return;
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PageableObject to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the optional field `sort`
      if (jsonObj.get("sort") != null && !jsonObj.get("sort").isJsonNull()) {
        SortObject.validateJsonElement(jsonObj.get("sort"));
      }
  }

  /**
   * Validate that a JSON element is valid for this class.  Does not allow any fields that aren't defined in the class.
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PageableObject
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    PageableObject.validateJsonElement(jsonElement);

    if (jsonElement != null) { // does not allow any fields that aren't defined in the class
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,
              "The field `%s` in the JSON string is not defined in the `PageableObject` properties",
              entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (!PageableObject.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'PageableObject' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      final TypeAdapter<PageableObject> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PageableObject.class));

      return (TypeAdapter<T>) new TypeAdapter<PageableObject>() {
        @Override
        public void write(JsonWriter out, PageableObject value) throws IOException {
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
          elementAdapter.write(out, obj);
        }

        @Override
        public PageableObject read(JsonReader in) throws IOException {
          JsonElement jsonElement = elementAdapter.read(in);
          validateJsonElement(jsonElement);
          PageableObject instance = thisAdapter.fromJsonTree(jsonElement);
          return instance;
        }

      }.nullSafe();
    }
  }

 /**
  * Create an instance of PageableObject given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PageableObject
  * @throws IOException if the JSON string is invalid with respect to PageableObject
  */
  public static PageableObject fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, PageableObject.class);
  }

 /**
  * Convert an instance of PageableObject to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
