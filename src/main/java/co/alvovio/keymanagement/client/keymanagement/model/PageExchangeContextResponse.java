/*
 * Holds one page of ExchangeContextResponse items together with its paging data: page number and
 * size, element and page totals, first/last/empty flags, and pageable and sort objects. Fluent
 * methods and getters/setters fill the eleven fields, and equals, hashCode and toString all cover
 * those same eleven fields. When Gson reads JSON through CustomTypeAdapterFactory, it first reads
 * a raw tree, then validateJsonElement checks its shape and the nested content, pageable and sort
 * parts, and only then Gson's delegate adapter binds the fields. toString passes every value
 * through StringUtil.redactIfSensitive and toStringRendering.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class PageExchangeContextResponse {
  /**
   * content starts as an empty list rather than null, so addContentItem can append straight away.
   * content(null) or setContent(null) can still leave it null.
   */
  public static final String SERIALIZED_NAME_CONTENT = "content";
  @SerializedName(SERIALIZED_NAME_CONTENT)
  @Nullable
  private List<ExchangeContextResponse> content = new ArrayList<>();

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

  /**
   * totalElements is a Long while the other counts are Integer, so a total above Integer.MAX_VALUE
   * still fits here.
   */
  public static final String SERIALIZED_NAME_TOTAL_ELEMENTS = "totalElements";
  @SerializedName(SERIALIZED_NAME_TOTAL_ELEMENTS)
  @Nullable
  private Long totalElements;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  @Nullable
  private Integer totalPages;

  public PageExchangeContextResponse() {
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object and in its equals and hashCode.
   */
  public PageExchangeContextResponse content(@Nullable List<ExchangeContextResponse> content) {

    this.content = content;
    return this;
  }

  /**
   * Creates a fresh list if content was set to null, so content(null).addContentItem(x) gives [x].
   * Items are appended as given, in order, including duplicates and nulls.
   */
  public PageExchangeContextResponse addContentItem(ExchangeContextResponse contentItem) {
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
  public List<ExchangeContextResponse> getContent() {
    return content;
  }

  public void setContent(@Nullable List<ExchangeContextResponse> content) {
    this.content = content;
  }


  public PageExchangeContextResponse empty(@Nullable Boolean empty) {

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


  public PageExchangeContextResponse first(@Nullable Boolean first) {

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


  public PageExchangeContextResponse last(@Nullable Boolean last) {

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


  public PageExchangeContextResponse number(@Nullable Integer number) {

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


  public PageExchangeContextResponse numberOfElements(@Nullable Integer numberOfElements) {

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


  public PageExchangeContextResponse pageable(@Nullable PageableObject pageable) {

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


  public PageExchangeContextResponse size(@Nullable Integer size) {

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


  public PageExchangeContextResponse sort(@Nullable SortObject sort) {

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


  public PageExchangeContextResponse totalElements(@Nullable Long totalElements) {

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


  public PageExchangeContextResponse totalPages(@Nullable Integer totalPages) {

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass() is compared, an instance of a subclass never equals a plain
    // PageExchangeContextResponse, even if every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageExchangeContextResponse pageExchangeContextResponse = (PageExchangeContextResponse) o;
    // content is compared with List.equals, so two pages match only when their items are equal
    // element by element in the same order.
    return Objects.equals(this.content, pageExchangeContextResponse.content) &&
        Objects.equals(this.empty, pageExchangeContextResponse.empty) &&
        Objects.equals(this.first, pageExchangeContextResponse.first) &&
        Objects.equals(this.last, pageExchangeContextResponse.last) &&
        Objects.equals(this.number, pageExchangeContextResponse.number) &&
        Objects.equals(this.numberOfElements, pageExchangeContextResponse.numberOfElements) &&
        Objects.equals(this.pageable, pageExchangeContextResponse.pageable) &&
        Objects.equals(this.size, pageExchangeContextResponse.size) &&
        Objects.equals(this.sort, pageExchangeContextResponse.sort) &&
        Objects.equals(this.totalElements, pageExchangeContextResponse.totalElements) &&
        Objects.equals(this.totalPages, pageExchangeContextResponse.totalPages);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageExchangeContextResponse {\n");
    // Each value goes first to redactIfSensitive under its JSON key name and then to
    // toIndentedString, so a nested model's multi-line output stays indented under its label.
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
    // Every newline in the rendering gets four spaces after it. A nested "class SortObject {\n
    // empty: true\n}" therefore comes out with its inner lines pushed four spaces further right
    // than the outer label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders values terminal-safe; model objects use their own toString.
  private static String toStringRendering(Object o) {
    // A null value prints as the literal text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Any CharSequence, such as a String, is passed through TerminalSafe.text before it is
    // printed.
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    // Renders each element recursively with the same rules, so a list of two items prints as "[a,
    // b]" and an empty list prints as "[]".
    if (o instanceof java.util.Collection) {
      StringBuilder acc = new StringBuilder("[");
      boolean first = true;
      for (Object item : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          acc.append(", ");
        }
        first = false;
        acc.append(toStringRendering(item));
      }
      return acc.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      // Entries are separated by checking the builder's length. It starts as "{" with length 1, so
      // any length above 1 means an entry has already been written. An empty map prints "{}".
      StringBuilder acc = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        if (acc.length() > 1) {
          acc.append(", ");
        }
        // Keys and values are rendered recursively, so a string key or value also goes through
        // TerminalSafe.text.
        acc.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return acc.append('}').toString();
    }
    // Objects whose class is in this model package are returned through their own toString,
    // without the TerminalSafe.text step.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Every other value goes through String.valueOf and then TerminalSafe.text. For example, the
    // Integer 5 becomes "5" before that step.
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }


  /**
   * These sets are public, static and mutable. validateJsonElementAsCandidate uses openapiFields,
   * which lists the eleven JSON keys, to reject any key not in it.
   */
  public static HashSet<String> openapiFields;
  /**
   * Left empty, so no key is required, and a null JSON element passes validateJsonElement.
   */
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
    openapiRequiredFields = new HashSet<String>(0);
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to PageExchangeContextResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is accepted and returns at once, because the required-field set checked
      // here is empty.
      if (jsonElement == null) {
        if (!PageExchangeContextResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PageExchangeContextResponse is not found in the empty JSON string", PageExchangeContextResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      // An array, primitive or JSON null that is not an object fails here with
      // IllegalArgumentException, not the IOException the signature declares.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PageExchangeContextResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate optional field `content` (array)
      if (jsonObj.get("content") != null && !jsonObj.get("content").isJsonNull()) {
        // A content value that is present but not an array is swapped for an empty JsonArray, but
        // the check just below throws anyway. So "content": 5 is rejected, and an explicit JSON
        // null is skipped.
        JsonArray jsonArraycontent = jsonObj.get("content").isJsonArray() ? jsonObj.getAsJsonArray("content") : new JsonArray();
        if (jsonArraycontent != null) {
          // ensure the json data is an array
          if (!jsonObj.get("content").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `content` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("content"))));
          }

          // validate the optional field `content` (array)
          for (int i = 0; i < jsonArraycontent.size(); i++) {
            // Each array element must pass ExchangeContextResponse.validateJsonElement, and the
            // first failing element stops validation with its exception.
            ExchangeContextResponse.validateJsonElement(jsonArraycontent.get(i));
          };
        }
      }
      // validate optional field `pageable`
      if (jsonObj.get("pageable") != null && !jsonObj.get("pageable").isJsonNull()) {
        // pageable and sort are checked by their own classes only when they are present and not
        // JSON null. Scalar keys such as number or totalPages are not type-checked in this method.
        PageableObject.validateJsonElement(jsonObj.get("pageable"));
      }
      // validate optional field `sort`
      if (jsonObj.get("sort") != null && !jsonObj.get("sort").isJsonNull()) {
        SortObject.validateJsonElement(jsonObj.get("sort"));
      }
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PageExchangeContextResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the full validation first, which guarantees a JSON object before getAsJsonObject is
    // called below. Then any key outside openapiFields is rejected, so {"number":0,"extra":1}
    // throws on extra. A null element passes both steps.
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      // check to see if the JSON string contains additional fields
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!PageExchangeContextResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PageExchangeContextResponse` properties",
          entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null for unrelated types tells Gson to look to other factories for that type.
       if (!PageExchangeContextResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PageExchangeContextResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use.
       // That is what lets read and write bind fields without calling back into this same adapter
       // endlessly.
       final TypeAdapter<PageExchangeContextResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PageExchangeContextResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<PageExchangeContextResponse>() {
           @Override
           public void write(JsonWriter out, PageExchangeContextResponse value) throws IOException {
             // Writing converts the value to a tree with the delegate adapter and then writes that
             // tree. No validation happens on output.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PageExchangeContextResponse read(JsonReader in) throws IOException {
             // Reading loads the whole element into memory first so it can be validated before
             // binding. Only validateJsonElement runs here, so unknown keys are tolerated on read.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             // Binding happens after validation, so malformed content, pageable or sort causes an
             // exception before any instance is built.
             PageExchangeContextResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of PageExchangeContextResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PageExchangeContextResponse
  * @throws IOException if the JSON string is invalid with respect to PageExchangeContextResponse
  */
  public static PageExchangeContextResponse fromJson(String jsonString) throws IOException {
    // Parses with the Gson instance from JSON.getGson. A null or empty input string makes Gson
    // return null rather than an instance.
    return JSON.getGson().fromJson(jsonString, PageExchangeContextResponse.class);
  }

 /**
  * Convert an instance of PageExchangeContextResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same Gson instance from JSON.getGson that fromJson uses.
    return JSON.getGson().toJson(this);
  }
}
