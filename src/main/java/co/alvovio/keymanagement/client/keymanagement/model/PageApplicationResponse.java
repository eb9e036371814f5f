/*
 * A Gson-mapped model of one page of application results: a content list plus page counters,
 * flags, and nested pageable and sort objects, all of which may be null. Callers fill it either
 * with chained methods that set a field and return this, or with plain setters. On reading,
 * CustomTypeAdapterFactory parses the JSON into a tree and checks it with validateJsonElement,
 * which hands content items, pageable and sort to their own validators, before Gson's delegate
 * adapter binds the tree. toString sends each field through StringUtil.redactIfSensitive and then
 * a recursive renderer that passes text through TerminalSafe. fromJson and toJson use the shared
 * Gson from JSON.getGson.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * PageApplicationResponse
 */

public class PageApplicationResponse {
  /**
   * content starts as an empty list, so a new instance serializes content as [] rather than
   * leaving it out. It becomes null only through content(null) or setContent(null).
   */
  public static final String SERIALIZED_NAME_CONTENT = "content";
  @SerializedName(SERIALIZED_NAME_CONTENT)
  @Nullable
  private List<ApplicationResponse> content = new ArrayList<>();

  /**
   * empty, first and last are stored exactly as given or received. Nothing here derives them from
   * content or keeps them in step, and addContentItem leaves them unchanged.
   */
  public static final String SERIALIZED_NAME_EMPTY = "empty";
  @SerializedName(SERIALIZED_NAME_EMPTY)
  @Nullable
  private Boolean empty;

  public static final String SERIALIZED_NAME_FIRST = "first";
  @SerializedName(SERIALIZED_NAME_FIRST)
  @Nullable
  private Boolean first;

  public static final String SERIALIZED_NAME_LAST = "last";
  @SerializedName(SERIALIZED_NAME_LAST)
  @Nullable
  private Boolean last;

  /**
   * number, numberOfElements, size and totalPages are independent Integers, and totalElements is a
   * Long. None of them is checked against the content list or against each other.
   */
  public static final String SERIALIZED_NAME_NUMBER = "number";
  @SerializedName(SERIALIZED_NAME_NUMBER)
  @Nullable
  private Integer number;

  public static final String SERIALIZED_NAME_NUMBER_OF_ELEMENTS = "numberOfElements";
  @SerializedName(SERIALIZED_NAME_NUMBER_OF_ELEMENTS)
  @Nullable
  private Integer numberOfElements;

  public static final String SERIALIZED_NAME_PAGEABLE = "pageable";
  @SerializedName(SERIALIZED_NAME_PAGEABLE)
  @Nullable
  private PageableObject pageable;

  public static final String SERIALIZED_NAME_SIZE = "size";
  @SerializedName(SERIALIZED_NAME_SIZE)
  @Nullable
  private Integer size;

  public static final String SERIALIZED_NAME_SORT = "sort";
  @SerializedName(SERIALIZED_NAME_SORT)
  @Nullable
  private SortObject sort;

  /**
   * This is the only counter held as a Long, so a count beyond the int range fits here but not in
   * the Integer fields.
   */
  public static final String SERIALIZED_NAME_TOTAL_ELEMENTS = "totalElements";
  @SerializedName(SERIALIZED_NAME_TOTAL_ELEMENTS)
  @Nullable
  private Long totalElements;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  @Nullable
  private Integer totalPages;

  /**
   * With a no-argument constructor, a JSON object without a "content" key still ends up with the
   * empty-list default rather than null, because the field initializer runs.
   */
  public PageApplicationResponse() {
  }

  /**
   * Stores the caller's list reference as given, so later changes to that list through the
   * caller's reference show up in this object.
   */
  public PageApplicationResponse content(@Nullable List<ApplicationResponse> content) {
    this.content = content;
    return this;
  }

  /**
   * If content was set to null, a fresh ArrayList is created first, so
   * content(null).addContentItem(a) yields [a]. On a list that does not support add, such as one
   * from List.of, the add call throws UnsupportedOperationException.
   */
  public PageApplicationResponse addContentItem(ApplicationResponse contentItem) {
    if (this.content == null) {
      this.content = new ArrayList<>();
    }
    this.content.add(contentItem);
    return this;
  }

  /**
   * Get content
   * @return content
   */
  @Nullable
  public List<ApplicationResponse> getContent() {
    // Returns the stored list itself, so changes through it alter this object and its equals and
    // hashCode results.
    return content;
  }

  public void setContent(@Nullable List<ApplicationResponse> content) {
    this.content = content;
  }


  public PageApplicationResponse empty(@Nullable Boolean empty) {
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


  public PageApplicationResponse first(@Nullable Boolean first) {
    this.first = first;
    return this;
  }

  /**
   * Get first
   * @return first
   */
  @Nullable
  public Boolean getFirst() {
    return first;
  }

  public void setFirst(@Nullable Boolean first) {
    this.first = first;
  }


  public PageApplicationResponse last(@Nullable Boolean last) {
    this.last = last;
    return this;
  }

  /**
   * Get last
   * @return last
   */
  @Nullable
  public Boolean getLast() {
    return last;
  }

  public void setLast(@Nullable Boolean last) {
    this.last = last;
  }


  public PageApplicationResponse number(@Nullable Integer number) {
    this.number = number;
    return this;
  }

  /**
   * Get number
   * @return number
   */
  @Nullable
  public Integer getNumber() {
    return number;
  }

  public void setNumber(@Nullable Integer number) {
    this.number = number;
  }


  public PageApplicationResponse numberOfElements(@Nullable Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
    return this;
  }

  /**
   * Get numberOfElements
   * @return numberOfElements
   */
  @Nullable
  public Integer getNumberOfElements() {
    return numberOfElements;
  }

  public void setNumberOfElements(@Nullable Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
  }


  public PageApplicationResponse pageable(@Nullable PageableObject pageable) {
    this.pageable = pageable;
    return this;
  }

  /**
   * Get pageable
   * @return pageable
   */
  @Nullable
  public PageableObject getPageable() {
    return pageable;
  }

  public void setPageable(@Nullable PageableObject pageable) {
    this.pageable = pageable;
  }


  public PageApplicationResponse size(@Nullable Integer size) {
    this.size = size;
    return this;
  }

  /**
   * Get size
   * @return size
   */
  @Nullable
  public Integer getSize() {
    return size;
  }

  public void setSize(@Nullable Integer size) {
    this.size = size;
  }


  public PageApplicationResponse sort(@Nullable SortObject sort) {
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


  public PageApplicationResponse totalElements(@Nullable Long totalElements) {
    this.totalElements = totalElements;
    return this;
  }

  /**
   * Get totalElements
   * @return totalElements
   */
  @Nullable
  public Long getTotalElements() {
    return totalElements;
  }

  public void setTotalElements(@Nullable Long totalElements) {
    this.totalElements = totalElements;
  }


  public PageApplicationResponse totalPages(@Nullable Integer totalPages) {
    this.totalPages = totalPages;
    return this;
  }

  /**
   * Get totalPages
   * @return totalPages
   */
  @Nullable
  public Integer getTotalPages() {
    return totalPages;
  }

  public void setTotalPages(@Nullable Integer totalPages) {
    this.totalPages = totalPages;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing by getClass rather than instanceof means an instance of a subclass never equals a
    // plain PageApplicationResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageApplicationResponse pageApplicationResponse = (PageApplicationResponse) o;
    // content is compared with List.equals, so the same items in a different order make two pages
    // unequal.
    return Objects.equals(this.content, pageApplicationResponse.content) &&
        Objects.equals(this.empty, pageApplicationResponse.empty) &&
        Objects.equals(this.first, pageApplicationResponse.first) &&
        Objects.equals(this.last, pageApplicationResponse.last) &&
        Objects.equals(this.number, pageApplicationResponse.number) &&
        Objects.equals(this.numberOfElements, pageApplicationResponse.numberOfElements) &&
        Objects.equals(this.pageable, pageApplicationResponse.pageable) &&
        Objects.equals(this.size, pageApplicationResponse.size) &&
        Objects.equals(this.sort, pageApplicationResponse.sort) &&
        Objects.equals(this.totalElements, pageApplicationResponse.totalElements) &&
        Objects.equals(this.totalPages, pageApplicationResponse.totalPages);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, which keeps the two consistent. Mutating
    // content while the object sits in a hash-based collection changes its hash.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageApplicationResponse {\n");
    // Each value is first given to redactIfSensitive with its JSON key name, and the result is
    // then rendered and indented. A nested model's multi-line output therefore lines up under its
    // field label.
    sb.append("    content: ").append(toIndentedString(StringUtil.redactIfSensitive("content", content))).append("\n");
    sb.append("    empty: ").append(toIndentedString(StringUtil.redactIfSensitive("empty", empty))).append("\n");
    sb.append("    first: ").append(toIndentedString(StringUtil.redactIfSensitive("first", first))).append("\n");
    sb.append("    last: ").append(toIndentedString(StringUtil.redactIfSensitive("last", last))).append("\n");
    sb.append("    number: ").append(toIndentedString(StringUtil.redactIfSensitive("number", number))).append("\n");
    sb.append("    numberOfElements: ").append(toIndentedString(StringUtil.redactIfSensitive("numberOfElements", numberOfElements))).append("\n");
    sb.append("    pageable: ").append(toIndentedString(StringUtil.redactIfSensitive("pageable", pageable))).append("\n");
    sb.append("    size: ").append(toIndentedString(StringUtil.redactIfSensitive("size", size))).append("\n");
    sb.append("    sort: ").append(toIndentedString(StringUtil.redactIfSensitive("sort", sort))).append("\n");
    sb.append("    totalElements: ").append(toIndentedString(StringUtil.redactIfSensitive("totalElements", totalElements))).append("\n");
    sb.append("    totalPages: ").append(toIndentedString(StringUtil.redactIfSensitive("totalPages", totalPages))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Only newlines are rewritten. A nested "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", which pushes every following line four spaces deeper.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a value for toString(): strings and other plain values go through
   * {@link TerminalSafe}, collections and maps are rendered element by element,
   * and classes of this model package via their own {@code toString()}.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Strings and other CharSequences are passed through TerminalSafe.text before they are shown.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Collections are rendered one element at a time through this same method, so text inside a
    // list gets the same TerminalSafe treatment. Two strings render as [x, y].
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
    // For maps, sb starts as "{", so a length above 1 means at least one entry has been written
    // and a separator is needed. A map of a to 1 and b to 2 renders as {a=1, b=2}.
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects from this model package are rendered by their own toString, with no TerminalSafe
    // pass applied here.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other value, such as an Integer 5 or a Boolean, is turned into text with String.valueOf
    // and then passed through TerminalSafe.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * openapiFields lists every JSON key the model knows and is used by
   * validateJsonElementAsCandidate to reject extra keys. openapiRequiredFields is empty, so no key
   * is mandatory.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("content", "empty", "first", "last", "number", "numberOfElements", "pageable", "size", "sort", "totalElements", "totalPages"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to PageApplicationResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because the required-field set is empty, a null element passes this check without error.
      if (jsonElement == null) {
        if (!PageApplicationResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PageApplicationResponse is not found in the empty JSON string", PageApplicationResponse.openapiRequiredFields.toString()));
        }
        return;
      }

      // Arrays, primitives and JSON null are all rejected here, since only a JSON object can hold
      // the page fields.
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PageApplicationResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // A missing or null content is accepted. Any other value that is not an array, such as
      // "content": 5, reaches the throw below.
      if (jsonObj.get("content") != null && !jsonObj.get("content").isJsonNull()) {
        JsonArray jsonArraycontent = jsonObj.get("content").isJsonArray() ? jsonObj.getAsJsonArray("content") : new JsonArray();
        if (jsonArraycontent != null) {
          // ensure the json data is an array
          if (!jsonObj.get("content").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `content` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("content"))));
          }

          // validate the optional field `content` (array)
          for (int i = 0; i < jsonArraycontent.size(); i++) {
            // Each array item is handed to ApplicationResponse's validator, so one bad item fails
            // the whole page.
            ApplicationResponse.validateJsonElement(jsonArraycontent.get(i));
          }
        }
      }
      // validate the optional field `pageable`
      if (jsonObj.get("pageable") != null && !jsonObj.get("pageable").isJsonNull()) {
        // pageable and sort are validated only when present and not null, which keeps both
        // optional.
        PageableObject.validateJsonElement(jsonObj.get("pageable"));
      }
      // validate the optional field `sort`
      if (jsonObj.get("sort") != null && !jsonObj.get("sort").isJsonNull()) {
        SortObject.validateJsonElement(jsonObj.get("sort"));
      }
  }

  /**
   * Validates the JSON Element against the OpenAPI schema
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element does not match schema
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the ordinary checks first. After the null return, getAsJsonObject cannot fail, because
    // validateJsonElement has already thrown for anything that is not an object.
    validateJsonElement(jsonElement);
    if (jsonElement == null) {
      return;
    }

    // check to see if the JSON string contains additional fields
    Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
    // Any key outside openapiFields fails, so {"content":[],"extra":1} throws on "extra", while
    // the adapter's read would accept it.
    for (Map.Entry<String, JsonElement> entry : entries) {
      if (!PageApplicationResponse.openapiFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PageApplicationResponse` properties", entry.getKey()));
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Returning null tells Gson this factory does not handle the type, and Gson goes on to the
      // next factory.
      if (!PageApplicationResponse.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'PageApplicationResponse' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory and returns the next adapter for the class. This
      // lets the wrapper bind fields without calling itself again and again.
      final TypeAdapter<PageApplicationResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PageApplicationResponse.class));

      // nullSafe makes a JSON null read as null and a null value write as JSON null, without
      // calling the methods below.
      return (TypeAdapter<T>) new TypeAdapter<PageApplicationResponse>() {
        @Override
        public void write(JsonWriter out, PageApplicationResponse value) throws IOException {
          // Writing goes through the delegate's JSON tree and applies no validation.
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
          elementAdapter.write(out, obj);
        }

        @Override
        public PageApplicationResponse read(JsonReader in) throws IOException {
          // The input is parsed into a tree and validated before any binding. Malformed content
          // therefore throws IllegalArgumentException and no partly filled object is returned.
          // Unknown keys are not rejected on this path.
          JsonElement jsonElement = elementAdapter.read(in);
          validateJsonElement(jsonElement);
          return thisAdapter.fromJsonTree(jsonElement);
        }

      }.nullSafe();
    }
  }

 /**
  * Create an instance of PageApplicationResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PageApplicationResponse
  */
  public static PageApplicationResponse fromJson(String jsonString) throws IOException {
    // Gson returns null for a null or empty input string, and parses through whatever adapters the
    // shared Gson instance has registered.
    return JSON.getGson().fromJson(jsonString, PageApplicationResponse.class);
  }

 /**
  * Convert an instance of PageApplicationResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Fields that are null are left out unless the shared Gson is set to serialize nulls, while
    // the default empty content list is written as [].
    return JSON.getGson().toJson(this);
  }
}
