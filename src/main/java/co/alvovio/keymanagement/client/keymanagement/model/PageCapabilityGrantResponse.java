/*
 * Holds one page of capability-grant results: the items in `content`, plus the paging counters,
 * flags, `pageable` and `sort` that travel with them in JSON. Fluent methods set a field and
 * return this for chaining, while getters and setters give plain access. JSON is read through
 * CustomTypeAdapterFactory, whose adapter parses a JsonElement tree and runs validateJsonElement
 * before Gson binds the fields. validateJsonElement passes nested values on to the
 * CapabilityGrantResponse, PageableObject and SortObject validators. toString passes each field
 * through StringUtil.redactIfSensitive and a recursive renderer, and the static openapiFields set
 * lets validateJsonElementAsCandidate reject keys the class does not declare.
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
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * PageCapabilityGrantResponse
 */
public class PageCapabilityGrantResponse {
  /**
   * Gson reads and writes this field under the key held in the constant. openapiFields repeats the
   * same key strings as literals, so renaming a key means changing both places.
   */
  public static final String SERIALIZED_NAME_CONTENT = "content";
  @SerializedName(SERIALIZED_NAME_CONTENT)
  @Nullable
  private List<CapabilityGrantResponse> content = new ArrayList<>();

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

  public static final String SERIALIZED_NAME_TOTAL_ELEMENTS = "totalElements";
  @SerializedName(SERIALIZED_NAME_TOTAL_ELEMENTS)
  @Nullable
  private Long totalElements;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  @Nullable
  private Integer totalPages;


  /**
   * Stores the caller's list itself rather than a copy, so later changes the caller makes to that
   * list show up here.
   */
  public PageCapabilityGrantResponse content(@Nullable List<CapabilityGrantResponse> content) {
    this.content = content;
    return this;
  }

  public PageCapabilityGrantResponse addContentItem(CapabilityGrantResponse contentItem) {
    // Re-creates the list if an earlier call set it to null. Duplicates and null items are
    // appended as given, since ArrayList accepts both.
    if (content == null) {
      content = new ArrayList<>();
    }
    content.add(contentItem);
    return this;
  }

  /**
   * Get content
   * @return content
   */
  @Nullable
  public List<CapabilityGrantResponse> getContent() {
    // Returns the live list, so changes made through it change this object and its equals/hashCode
    // results.
    return content;
  }


  public void setContent(@Nullable List<CapabilityGrantResponse> content) {
    this.content = content;
  }


  public PageCapabilityGrantResponse empty(@Nullable Boolean empty) {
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


  public PageCapabilityGrantResponse first(@Nullable Boolean first) {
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


  public PageCapabilityGrantResponse last(@Nullable Boolean last) {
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


  public PageCapabilityGrantResponse number(@Nullable Integer number) {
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


  public PageCapabilityGrantResponse numberOfElements(@Nullable Integer numberOfElements) {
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


  public PageCapabilityGrantResponse pageable(@Nullable PageableObject pageable) {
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


  public PageCapabilityGrantResponse size(@Nullable Integer size) {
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


  public PageCapabilityGrantResponse sort(@Nullable SortObject sort) {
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


  public PageCapabilityGrantResponse totalElements(@Nullable Long totalElements) {
    // Unlike the other counters this is a Long, so a total above Integer.MAX_VALUE still fits.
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


  public PageCapabilityGrantResponse totalPages(@Nullable Integer totalPages) {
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
    // Compares exact runtime classes with getClass, so an instance of a subclass never equals a
    // plain PageCapabilityGrantResponse even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageCapabilityGrantResponse pageCapabilityGrantResponse = (PageCapabilityGrantResponse) o;
    // Objects.equals treats two nulls as equal. The content lists compare element by element, in
    // order.
    return Objects.equals(this.content, pageCapabilityGrantResponse.content) &&
        Objects.equals(this.empty, pageCapabilityGrantResponse.empty) &&
        Objects.equals(this.first, pageCapabilityGrantResponse.first) &&
        Objects.equals(this.last, pageCapabilityGrantResponse.last) &&
        Objects.equals(this.number, pageCapabilityGrantResponse.number) &&
        Objects.equals(this.numberOfElements, pageCapabilityGrantResponse.numberOfElements) &&
        Objects.equals(this.pageable, pageCapabilityGrantResponse.pageable) &&
        Objects.equals(this.size, pageCapabilityGrantResponse.size) &&
        Objects.equals(this.sort, pageCapabilityGrantResponse.sort) &&
        Objects.equals(this.totalElements, pageCapabilityGrantResponse.totalElements) &&
        Objects.equals(this.totalPages, pageCapabilityGrantResponse.totalPages);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, which keeps the two consistent. Because
    // every field is mutable, changing one after the object is placed in a hash-based collection
    // changes its hash.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageCapabilityGrantResponse {\n");
    // Each value first goes through redactIfSensitive under its field name and is then rendered
    // and indented, so redaction is decided before any text is produced.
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
    // Continuation lines get four extra spaces, so a nested model's multi-line toString lines up
    // under its label. The first line follows the label and gets no padding.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      // A null field prints as the text null instead of raising an exception.
      return "null";
    }
    if (o instanceof CharSequence) {
      // Strings and other CharSequences are passed through TerminalSafe.text before they reach the
      // output.
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection) {
      // Collections are rendered element by element through this same method, so strings nested in
      // a list are treated like top-level ones. An empty collection gives "[]".
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // A length above 1 means something already follows the opening brace, so the separator
        // goes before every entry except the first. For example, {a=1, b=2}.
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Classes in this model package are rendered with their own toString. Any other object is
    // turned into text with String.valueOf and passed through TerminalSafe.text.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Public, static and mutable: openapiFields lists all eleven JSON keys and is what
   * validateJsonElementAsCandidate checks each incoming key against.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("content");
    openapiFields.add("empty");
    openapiFields.add("first");
    openapiFields.add("last");
    openapiFields.add("number");
    openapiFields.add("numberOfElements");
    openapiFields.add("pageable");
    openapiFields.add("size");
    openapiFields.add("sort");
    openapiFields.add("totalElements");
    openapiFields.add("totalPages");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PageCapabilityGrantResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A missing or null element is accepted and simply returns, because no field is required.
      if (jsonElement == null) {
        if (!PageCapabilityGrantResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PageCapabilityGrantResponse is not found in the empty JSON string", PageCapabilityGrantResponse.openapiRequiredFields.toString()));
        }
        return;
      }

      // Anything other than an object, such as an array or a bare number, is rejected with an
      // IllegalArgumentException, not an IOException.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
         throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PageCapabilityGrantResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // ensure the optional json data is an array if present
      if (jsonObj.get("content") != null && !jsonObj.get("content").isJsonNull()) {
        // Only non-null values get here. For "content": 5 this yields an empty JsonArray, and the
        // isJsonArray test below then throws with a description of the value.
        JsonArray jsonArraycontent = jsonObj.get("content").isJsonArray() ? jsonObj.getAsJsonArray("content") : new JsonArray();
        // validate the optional field `content` (array)
        if (jsonArraycontent != null) {
          if (!jsonObj.get("content").isJsonArray()) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `content` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("content"))));
          }
          // validate the optional field `content` (array)
          for (int i = 0; i < jsonArraycontent.size(); i++) {
            // Each element is checked by CapabilityGrantResponse.validateJsonElement in order, and
            // the first failure stops validation.
            CapabilityGrantResponse.validateJsonElement(jsonArraycontent.get(i));
          }
        }
      }
      // validate the optional field `pageable`
      if (jsonObj.get("pageable") != null && !jsonObj.get("pageable").isJsonNull()) {
        // JSON null and absent values for pageable and sort are skipped. Any other value is handed
        // to that type's own validator.
        PageableObject.validateJsonElement(jsonObj.get("pageable"));
      }
      // validate the optional field `sort`
      if (jsonObj.get("sort") != null && !jsonObj.get("sort").isJsonNull()) {
        SortObject.validateJsonElement(jsonObj.get("sort"));
      }
  }

  /**
   * Validates the JSON Element like {@link #validateJsonElement(JsonElement)} and
   * additionally rejects any field not declared in PageCapabilityGrantResponse.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PageCapabilityGrantResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // The base validation runs first, so a non-object input throws there before getAsJsonObject is
    // reached. A null input passes and skips the key check.
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Any key outside openapiFields fails. For example, {"content":[],"extra":1} throws an
        // exception naming `extra`.
        if (!PageCapabilityGrantResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PageCapabilityGrantResponse` properties", entry.getKey()));
        }
      }
    }
  }

 /**
  * Create an instance of PageCapabilityGrantResponse given a JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PageCapabilityGrantResponse
  * @throws IOException if the JSON string is invalid with respect to PageCapabilityGrantResponse
  */
  public static PageCapabilityGrantResponse fromJson(String jsonString) throws IOException {
    // The adapter from CustomTypeAdapterFactory, and so its validation, applies only if the Gson
    // returned by JSON.getGson() has that factory registered.
    return JSON.getGson().fromJson(jsonString, PageCapabilityGrantResponse.class);
  }

 /**
  * Convert an instance of PageCapabilityGrantResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the requested type, so Gson moves
       // on to its other factories.
       if (!PageCapabilityGrantResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PageCapabilityGrantResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next matching adapter. Calling
       // gson.getAdapter here would hand back this same adapter and recurse without end.
       final TypeAdapter<PageCapabilityGrantResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(PageCapabilityGrantResponse.class));

       // nullSafe makes JSON null read as null and a null value write as JSON null, without
       // calling the read and write methods below.
       return (TypeAdapter<T>) new TypeAdapter<PageCapabilityGrantResponse>() {
           @Override
           public void write(JsonWriter out, PageCapabilityGrantResponse value) throws IOException {
             // Writing converts the object to a tree with the delegate adapter and writes it out
             // unchanged, with no validation on this path.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PageCapabilityGrantResponse read(JsonReader in) throws IOException {
             // The whole element is parsed into a tree first so it can be validated before
             // binding. Unknown keys are not rejected here, because only validateJsonElement runs,
             // not the candidate check.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             PageCapabilityGrantResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }
}
