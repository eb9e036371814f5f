/*
 * A Gson-bound model for one page of admin key results: the content list plus paging fields such
 * as page number, size, totals and first/last flags, each with a fluent setter, a getter and a
 * void setter. When Gson uses the adapter from CustomTypeAdapterFactory, reading first pulls the
 * whole JSON tree, then checks its shape with validateJsonElement, then binds fields through
 * Gson's delegate adapter. The checks for content items, pageable and sort are handed to the
 * validators of those types. toString passes each field through StringUtil.redactIfSensitive and
 * then toStringRendering, which filters plain text through TerminalSafe. The static openapiFields
 * set is the list of keys that validateJsonElementAsCandidate accepts.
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
 * PageAdminKeyResponse
 */
public class PageAdminKeyResponse {
  public static final String SERIALIZED_NAME_CONTENT = "content";
  /**
   * Starts as an empty list, so a JSON object with no "content" key binds to an empty list rather
   * than null, and addContentItem can append at once.
   */
  @SerializedName(SERIALIZED_NAME_CONTENT)
  private @Nullable List<AdminKeyResponse> content = new ArrayList<>();

  public static final String SERIALIZED_NAME_EMPTY = "empty";
  @SerializedName(SERIALIZED_NAME_EMPTY)
  private @Nullable Boolean empty;

  public static final String SERIALIZED_NAME_FIRST = "first";
  @SerializedName(SERIALIZED_NAME_FIRST)
  private @Nullable Boolean first;

  public static final String SERIALIZED_NAME_LAST = "last";
  @SerializedName(SERIALIZED_NAME_LAST)
  private @Nullable Boolean last;

  public static final String SERIALIZED_NAME_NUMBER = "number";
  @SerializedName(SERIALIZED_NAME_NUMBER)
  private @Nullable Integer number;

  public static final String SERIALIZED_NAME_NUMBER_OF_ELEMENTS = "numberOfElements";
  @SerializedName(SERIALIZED_NAME_NUMBER_OF_ELEMENTS)
  private @Nullable Integer numberOfElements;

  public static final String SERIALIZED_NAME_PAGEABLE = "pageable";
  @SerializedName(SERIALIZED_NAME_PAGEABLE)
  private @Nullable PageableObject pageable;

  public static final String SERIALIZED_NAME_SIZE = "size";
  @SerializedName(SERIALIZED_NAME_SIZE)
  private @Nullable Integer size;

  public static final String SERIALIZED_NAME_SORT = "sort";
  @SerializedName(SERIALIZED_NAME_SORT)
  private @Nullable SortObject sort;

  /**
   * Held as Long, unlike the Integer counts around it, so the total can go beyond
   * Integer.MAX_VALUE.
   */
  public static final String SERIALIZED_NAME_TOTAL_ELEMENTS = "totalElements";
  @SerializedName(SERIALIZED_NAME_TOTAL_ELEMENTS)
  private @Nullable Long totalElements;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  private @Nullable Integer totalPages;

  /**
   * Stores the given list reference itself, so later changes the caller makes to that list show up
   * here; passing null leaves addContentItem to create a new list.
   */
  public PageAdminKeyResponse content(@Nullable List<AdminKeyResponse> content) {
    this.content = content;
    return this;
  }

  /**
   * Recreates the list when content was set to null, through content(null), setContent(null) or a
   * JSON null. The add then changes whatever list is held, so a caller-supplied unmodifiable list
   * makes it throw UnsupportedOperationException.
   */
  public PageAdminKeyResponse addContentItem(AdminKeyResponse contentItem) {
    if (this.content == null) {
      this.content = new ArrayList<>();
    }
    this.content.add(contentItem);
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @Nullable
  public List<AdminKeyResponse> getContent() {
    // Returns the held list itself, so changing it changes this object and its equals and hashCode
    // results.
    return content;
  }

  public void setContent(@Nullable List<AdminKeyResponse> content) {
    this.content = content;
  }

  /**
   * Like every fluent setter here, this assigns the field and returns this so calls can chain; the
   * matching setX method does the same assignment without returning anything.
   */
  public PageAdminKeyResponse empty(@Nullable Boolean empty) {
    this.empty = empty;
    return this;
  }

   /**
   * Get empty
   * @return empty
  **/
  @Nullable
  public Boolean getEmpty() {
    return empty;
  }

  public void setEmpty(@Nullable Boolean empty) {
    this.empty = empty;
  }

  public PageAdminKeyResponse first(@Nullable Boolean first) {
    this.first = first;
    return this;
  }

   /**
   * Get first
   * @return first
  **/
  @Nullable
  public Boolean getFirst() {
    return first;
  }

  public void setFirst(@Nullable Boolean first) {
    this.first = first;
  }

  public PageAdminKeyResponse last(@Nullable Boolean last) {
    this.last = last;
    return this;
  }

   /**
   * Get last
   * @return last
  **/
  @Nullable
  public Boolean getLast() {
    return last;
  }

  public void setLast(@Nullable Boolean last) {
    this.last = last;
  }

  public PageAdminKeyResponse number(@Nullable Integer number) {
    this.number = number;
    return this;
  }

   /**
   * Get number
   * @return number
  **/
  @Nullable
  public Integer getNumber() {
    return number;
  }

  public void setNumber(@Nullable Integer number) {
    this.number = number;
  }

  public PageAdminKeyResponse numberOfElements(@Nullable Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
    return this;
  }

   /**
   * Get numberOfElements
   * @return numberOfElements
  **/
  @Nullable
  public Integer getNumberOfElements() {
    return numberOfElements;
  }

  public void setNumberOfElements(@Nullable Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
  }

  public PageAdminKeyResponse pageable(@Nullable PageableObject pageable) {
    this.pageable = pageable;
    return this;
  }

   /**
   * Get pageable
   * @return pageable
  **/
  @Nullable
  public PageableObject getPageable() {
    return pageable;
  }

  public void setPageable(@Nullable PageableObject pageable) {
    this.pageable = pageable;
  }

  public PageAdminKeyResponse size(@Nullable Integer size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @Nullable
  public Integer getSize() {
    return size;
  }

  public void setSize(@Nullable Integer size) {
    this.size = size;
  }

  public PageAdminKeyResponse sort(@Nullable SortObject sort) {
    this.sort = sort;
    return this;
  }

   /**
   * Get sort
   * @return sort
  **/
  @Nullable
  public SortObject getSort() {
    return sort;
  }

  public void setSort(@Nullable SortObject sort) {
    this.sort = sort;
  }

  public PageAdminKeyResponse totalElements(@Nullable Long totalElements) {
    this.totalElements = totalElements;
    return this;
  }

   /**
   * Get totalElements
   * @return totalElements
  **/
  @Nullable
  public Long getTotalElements() {
    return totalElements;
  }

  public void setTotalElements(@Nullable Long totalElements) {
    this.totalElements = totalElements;
  }

  public PageAdminKeyResponse totalPages(@Nullable Integer totalPages) {
    this.totalPages = totalPages;
    return this;
  }

   /**
   * Get totalPages
   * @return totalPages
  **/
  @Nullable
  public Integer getTotalPages() {
    return totalPages;
  }

  public void setTotalPages(@Nullable Integer totalPages) {
    this.totalPages = totalPages;
  }


  /**
   * Needs an exact class match, so an instance of a subclass never equals a plain instance. All
   * eleven fields are compared with Objects.equals, so two nulls count as equal and content lists
   * must hold equal items in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageAdminKeyResponse pageAdminKeyResponse = (PageAdminKeyResponse) o;
    return Objects.equals(this.content, pageAdminKeyResponse.content) &&
        Objects.equals(this.empty, pageAdminKeyResponse.empty) &&
        Objects.equals(this.first, pageAdminKeyResponse.first) &&
        Objects.equals(this.last, pageAdminKeyResponse.last) &&
        Objects.equals(this.number, pageAdminKeyResponse.number) &&
        Objects.equals(this.numberOfElements, pageAdminKeyResponse.numberOfElements) &&
        Objects.equals(this.pageable, pageAdminKeyResponse.pageable) &&
        Objects.equals(this.size, pageAdminKeyResponse.size) &&
        Objects.equals(this.sort, pageAdminKeyResponse.sort) &&
        Objects.equals(this.totalElements, pageAdminKeyResponse.totalElements) &&
        Objects.equals(this.totalPages, pageAdminKeyResponse.totalPages);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, which keeps the two consistent. Because
    // every field can change, an instance changed after it was put in a HashSet or HashMap key can
    // no longer be found.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageAdminKeyResponse {\n");
    // Each value first goes through StringUtil.redactIfSensitive with its field name, and the
    // result is then rendered and indented. Every field follows the same two steps.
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
    // Shifts every line after the first right by four spaces. A nested value rendered as "class X
    // {\n    a: 1\n}" gets its inner lines pushed one level deeper under its field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a field value for {@code toString()}: text and other non-model
   * values are passed through {@link TerminalSafe}, collections and maps are
   * rendered element by element, and model classes use their own
   * {@code toString()}.
   */
  private static String toStringRendering(Object o) {
    // Null renders as the literal text "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Text goes through TerminalSafe.text before it reaches the output.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Collections are rendered item by item with this same method, so nested text is filtered too;
    // a two-item list gives "[a, b]" and an empty one gives "[]".
    if (o instanceof Collection<?>) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object item : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(item));
      }
      return sb.append(']').toString();
    }
    // The builder starts as "{", so a length above 1 means at least one entry has been written.
    // After the first entry the length is at least 3 ("{", key, "="), so the ", " separator goes
    // before every later entry and never before the first.
    if (o instanceof Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Values whose class name starts with this model package use their own toString, and the
    // result is appended as is without TerminalSafe here.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other value, such as the Boolean, Integer and Long fields, is turned into text with
    // String.valueOf and then filtered by TerminalSafe.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Both sets are public, static and mutable, and the static block below fills them once when the
   * class loads.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // All eleven JSON keys of this model are listed here, matching the SERIALIZED_NAME_*
    // constants.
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
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to PageAdminKeyResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is accepted and ends validation, because the required-field set filled in
      // the static block is empty; the throw runs only when that set holds a name.
      if (jsonElement == null) {
        if (!PageAdminKeyResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PageAdminKeyResponse is not found in the empty JSON string", PageAdminKeyResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      // Anything other than a JSON object, such as an array or a bare string, is rejected, and
      // StringUtil.describeJson builds the message.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PageAdminKeyResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An absent or JSON-null content key is skipped. For a non-array value the ternary gives an
      // empty JsonArray, so the check below still runs and throws; for example "content": "x"
      // fails there. An array has each of its items checked by
      // AdminKeyResponse.validateJsonElement.
      if ((jsonObj.get("content") != null && !jsonObj.get("content").isJsonNull())) {
        JsonArray jsonArraycontent = jsonObj.get("content").isJsonArray() ? jsonObj.getAsJsonArray("content") : new JsonArray();
        if (jsonArraycontent != null) {
            // ensure the json data is an array
            if (!jsonObj.get("content").isJsonArray()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `content` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("content"))));
            }

            // validate the optional field `content` (array)
            for (int i = 0; i < jsonArraycontent.size(); i++) {
              AdminKeyResponse.validateJsonElement(jsonArraycontent.get(i));
            };
        }
      }
      // validate the optional field `pageable`
      if (jsonObj.get("pageable") != null && !jsonObj.get("pageable").isJsonNull()) {
        PageableObject.validateJsonElement(jsonObj.get("pageable"));
      }
      // validate the optional field `sort`
      if (jsonObj.get("sort") != null && !jsonObj.get("sort").isJsonNull()) {
        SortObject.validateJsonElement(jsonObj.get("sort"));
      }
  }

  /**
    * Validates the JSON Element and additionally rejects any field that is not
    * a property of PageAdminKeyResponse.
    *
    * @param jsonElement JSON Element
    * @throws IllegalArgumentException if the JSON Element is not PageAdminKeyResponse
    */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the full shape check first; it throws for any non-object, so getAsJsonObject below
      // only sees objects. Unknown keys are then rejected, for example {"content":[],"extra":1}
      // throws naming `extra`, whereas validateJsonElement alone allows extra keys.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!PageAdminKeyResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PageAdminKeyResponse` properties", entry.getKey()));
          }
        }
      }
  }

  /**
   * Returns null for any type that is not this class or a subclass, so Gson moves on to its other
   * factories for those types.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!PageAdminKeyResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PageAdminKeyResponse' and its subtypes
       }
       // getDelegateAdapter skips past this factory to the next matching adapter, so binding the
       // fields does not loop back into the adapter built here.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<PageAdminKeyResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PageAdminKeyResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<PageAdminKeyResponse>() {
           @Override
           public void write(JsonWriter out, PageAdminKeyResponse value) throws IOException {
             // Writing converts the value to a tree with the delegate adapter and writes that
             // tree; no validation is done on output.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PageAdminKeyResponse read(JsonReader in) throws IOException {
             // Reading builds the whole tree and validates it before binding, so a bad shape
             // raises IllegalArgumentException before any instance is created. The nullSafe
             // wrapper below maps a JSON null to a null result without validation, and writes a
             // null value as JSON null.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             PageAdminKeyResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of PageAdminKeyResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PageAdminKeyResponse
  * @throws IOException if the JSON string is invalid with respect to PageAdminKeyResponse
  */
  public static PageAdminKeyResponse fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(), so the validation above applies only when that
    // instance has this factory's adapter registered.
    return JSON.getGson().fromJson(jsonString, PageAdminKeyResponse.class);
  }

 /**
  * Convert an instance of PageAdminKeyResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes this instance with the same shared Gson instance that fromJson uses.
    return JSON.getGson().toJson(this);
  }

}
