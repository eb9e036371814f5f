/*
 * Holds one page of constraint policy results from JSON: the list of policies plus paging
 * metadata, which covers the position flags, the page index and sizes, the totals, and the nested
 * pageable and sort objects. The fluent setters and the plain setters fill the same eleven fields,
 * and equals, hashCode and toString each cover all of them. Reading goes through
 * CustomTypeAdapterFactory. It first loads the raw JSON tree and checks it with
 * validateJsonElement, which hands nested items to the ConstraintPolicyResponse, PageableObject
 * and SortObject validators. Only then does Gson's delegate adapter bind the tree to fields.
 * toString renders values through toStringRendering, which sanitizes text with TerminalSafe and
 * recurses into collections and maps.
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
 * PageConstraintPolicyResponse
 */
public class PageConstraintPolicyResponse {
  public static final String SERIALIZED_NAME_CONTENT = "content";
  /**
   * Starts as an empty list, so a newly built page has non-null content; content(null),
   * setContent(null) or a JSON null can still make it null, which addContentItem tolerates.
   */
  @SerializedName(SERIALIZED_NAME_CONTENT)
  @Nullable
  private List<ConstraintPolicyResponse> content = new ArrayList<>();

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

  public PageConstraintPolicyResponse() {
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show through this
   * page and its equals and hashCode.
   */
  public PageConstraintPolicyResponse content(@Nullable List<ConstraintPolicyResponse> content) {
    this.content = content;
    return this;
  }

  /**
   * Re-creates the list when it is null before adding. If the caller supplied an unmodifiable list
   * through content or setContent, the add call throws UnsupportedOperationException instead.
   */
  public PageConstraintPolicyResponse addContentItem(ConstraintPolicyResponse contentItem) {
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

  public List<ConstraintPolicyResponse> getContent() {
    return content;
  }


  /**
   * Same assignment as content(...) but without returning this, so it cannot be chained.
   */
  public void setContent(@Nullable List<ConstraintPolicyResponse> content) {
    this.content = content;
  }


  /**
   * Each fluent setter returns this, so a page can be built in one expression, e.g. new
   * PageConstraintPolicyResponse().number(0).size(20).totalPages(3). Boxed types let null mean the
   * key was absent, which is distinct from false or 0.
   */
  public PageConstraintPolicyResponse empty(@Nullable Boolean empty) {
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


  public PageConstraintPolicyResponse first(@Nullable Boolean first) {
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


  public PageConstraintPolicyResponse last(@Nullable Boolean last) {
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


  public PageConstraintPolicyResponse number(@Nullable Integer number) {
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


  public PageConstraintPolicyResponse numberOfElements(@Nullable Integer numberOfElements) {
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


  public PageConstraintPolicyResponse pageable(@Nullable PageableObject pageable) {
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


  public PageConstraintPolicyResponse size(@Nullable Integer size) {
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


  public PageConstraintPolicyResponse sort(@Nullable SortObject sort) {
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


  /**
   * Unlike the Integer counts, the total is a Long, so a total above 2147483647 still fits.
   */
  public PageConstraintPolicyResponse totalElements(@Nullable Long totalElements) {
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


  public PageConstraintPolicyResponse totalPages(@Nullable Integer totalPages) {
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


  /**
   * Requires the exact same runtime class, so a subclass instance is never equal to a base
   * instance. The content lists compare element by element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageConstraintPolicyResponse pageConstraintPolicyResponse = (PageConstraintPolicyResponse) o;
    return Objects.equals(this.content, pageConstraintPolicyResponse.content) &&
        Objects.equals(this.empty, pageConstraintPolicyResponse.empty) &&
        Objects.equals(this.first, pageConstraintPolicyResponse.first) &&
        Objects.equals(this.last, pageConstraintPolicyResponse.last) &&
        Objects.equals(this.number, pageConstraintPolicyResponse.number) &&
        Objects.equals(this.numberOfElements, pageConstraintPolicyResponse.numberOfElements) &&
        Objects.equals(this.pageable, pageConstraintPolicyResponse.pageable) &&
        Objects.equals(this.size, pageConstraintPolicyResponse.size) &&
        Objects.equals(this.sort, pageConstraintPolicyResponse.sort) &&
        Objects.equals(this.totalElements, pageConstraintPolicyResponse.totalElements) &&
        Objects.equals(this.totalPages, pageConstraintPolicyResponse.totalPages);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields equals compares, so equal pages hash alike; changing a field
    // after storing the page in a hash set changes its hash.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
  }

  @Override
  public String toString() {
    // Each value passes through redactIfSensitive, keyed by its property name, before rendering. A
    // nested model's multi-line output is then indented by toIndentedString so it nests under its
    // label.
    StringBuilder sb = new StringBuilder();
    sb.append("class PageConstraintPolicyResponse {\n");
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
    // Adds four spaces after every newline, e.g. "class SortObject {\n    empty: true\n}" becomes
    // "class SortObject {\n        empty: true\n    }", so the nested block lines up under its
    // property.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render a model object for log/display output. Models are rendered via their
   * own {@code toString}; CharSequence and simple-typed values are sanitized so
   * text cannot inject terminal control sequences; collections and maps have
   * their elements rendered recursively.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      // A missing value prints as the literal text null rather than throwing.
      return "null";
    }
    if (o instanceof CharSequence) {
      // Strings and other character sequences are sanitized so control sequences in server text
      // cannot reach a terminal.
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection) {
      // A list of two strings a and b renders as "[a, b]". Each element is rendered recursively,
      // so nested models, strings and maps inside the list follow the same rules.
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
        // The builder starts as "{" with length 1, so a length above 1 means an entry is already
        // written and a separator is needed first.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        // Keys and values are both rendered recursively, giving e.g. "{k=v, k2=v2}".
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects whose class lives in the model package are printed with their own toString and are
    // not passed through TerminalSafe here; that class's own code renders their fields.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Numbers, booleans and any other type go through String.valueOf and are then sanitized like
    // text.
    return TerminalSafe.text(String.valueOf(o));
  }



  /**
   * Public mutable static sets. openapiFields drives the unknown-key check in
   * validateJsonElementAsCandidate, and openapiRequiredFields is filled empty in the static block
   * below.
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
    openapiRequiredFields = new HashSet<String>(0);
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to PageConstraintPolicyResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because the required set is empty, a null element returns here without error.
      if (jsonElement == null) {
        if (!PageConstraintPolicyResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PageConstraintPolicyResponse is not found in the empty JSON string", PageConstraintPolicyResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      // An array or primitive at the top level, e.g. [1,2], is rejected, with describeJson giving
      // the error text.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PageConstraintPolicyResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        // Only content, pageable and sort are checked here. Scalar fields are not type-checked, so
        // a value like "abc" for number fails later, when Gson binds the tree.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (jsonObj.get("content") != null && !jsonObj.get("content").isJsonNull()) {
        // When content is present but not an array, an empty JsonArray stands in, and the array
        // check just below then throws for it.
        JsonArray jsonArraycontent = jsonObj.get("content").isJsonArray() ? jsonObj.getAsJsonArray("content") : new JsonArray();
        if (jsonArraycontent != null) {
          // ensure the json data is an array
          if (!jsonObj.get("content").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `content` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("content"))));
          }

          // validate the optional field `content` (array)
          for (int i = 0; i < jsonArraycontent.size(); i++) {
            // Items are validated in order; the first invalid policy throws and stops the loop.
            ConstraintPolicyResponse.validateJsonElement(jsonArraycontent.get(i));
          };
        }
      }
      // validate the optional field `pageable`
      if (jsonObj.get("pageable") != null && !jsonObj.get("pageable").isJsonNull()) {
        // Nested objects are checked only when present and non-null, since both are optional.
        PageableObject.validateJsonElement(jsonObj.get("pageable"));
      }
      // validate the optional field `sort`
      if (jsonObj.get("sort") != null && !jsonObj.get("sort").isJsonNull()) {
        SortObject.validateJsonElement(jsonObj.get("sort"));
      }
  }

  /**
   * A stricter variant: it runs the normal validation first, so a non-object fails before
   * getAsJsonObject is called, and then rejects any key outside openapiFields. For example
   * {"content":[],"extra":1} fails on extra, and a null element passes.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      PageConstraintPolicyResponse.validateJsonElement(jsonElement);
      if (jsonElement != null ) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!PageConstraintPolicyResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PageConstraintPolicyResponse` properties", entry.getKey()));
        }
      }
      }
  }

 /**
  * Gson asks this factory for each type; returning null for unrelated types lets Gson try its
  * other factories.
  */
 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!PageConstraintPolicyResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PageConstraintPolicyResponse' and its subtypes
       }
       // getDelegateAdapter skips this factory when looking up the adapter, so binding fields does
       // not call back into this wrapper and recurse.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<PageConstraintPolicyResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PageConstraintPolicyResponse.class));

       // nullSafe writes JSON null for a null page and returns null for a JSON null without
       // calling read or the validator.
       return (TypeAdapter<T>) new TypeAdapter<PageConstraintPolicyResponse>() {
           @Override
           public void write(JsonWriter out, PageConstraintPolicyResponse value) throws IOException {
             // Writing goes through a tree via the delegate and performs no validation.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PageConstraintPolicyResponse read(JsonReader in) throws IOException {
             // Reading loads the whole element into memory so it can be validated before binding.
             // Only validateJsonElement runs, so unknown keys are accepted here and ignored by the
             // reflective delegate.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             PageConstraintPolicyResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
 }

 /**
  * Create an instance of PageConstraintPolicyResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PageConstraintPolicyResponse
  * @throws IOException if the JSON string is invalid with respect to PageConstraintPolicyResponse
  */
  public static PageConstraintPolicyResponse fromJson(String jsonString) throws IOException {
    // Parsing uses the shared Gson from JSON, so whether validation runs depends on that instance
    // having this factory registered.
    return JSON.getGson().fromJson(jsonString, PageConstraintPolicyResponse.class);
  }

 /**
  * Convert an instance of PageConstraintPolicyResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same shared Gson instance, so field naming follows the @SerializedName
    // keys above.
    return JSON.getGson().toJson(this);
  }
}
