/*
 * Holds one page of exchange list items plus the paging metadata sent with it (page number and
 * size, element and page totals, first/last/empty flags, and nested pageable and sort objects),
 * mapped to JSON keys through Gson. Callers fill it through chainable setters or plain setters,
 * and equals and hashCode compare all eleven fields. Reading through CustomTypeAdapterFactory
 * parses the input into a JsonElement tree, runs validateJsonElement on it, and only then lets
 * Gson's reflective delegate bind the fields. validateJsonElementAsCandidate adds a check that
 * rejects any key missing from openapiFields. toString renders each field through
 * StringUtil.redactIfSensitive and a recursive renderer that passes plain text through
 * TerminalSafe.text.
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
 * Instances are mutable with no synchronization, and every setter writes its field directly with
 * no range or consistency check between, say, size and numberOfElements.
 */
public class PageExchangeListItemResponse {
  /**
   * Each SERIALIZED_NAME_ constant sets the JSON key Gson uses for its field, but openapiFields
   * lists the same names as separate literals; renaming a constant alone makes
   * validateJsonElementAsCandidate reject the new key. content starts as an empty list, so
   * addContentItem works on a fresh object without first calling content().
   */
  public static final String SERIALIZED_NAME_CONTENT = "content";
  @SerializedName(SERIALIZED_NAME_CONTENT)
  @jakarta.annotation.Nullable
  private List<ExchangeListItemResponse> content = new ArrayList<>();

  public static final String SERIALIZED_NAME_EMPTY = "empty";
  @SerializedName(SERIALIZED_NAME_EMPTY)
  @jakarta.annotation.Nullable
  private Boolean empty;

  public static final String SERIALIZED_NAME_FIRST = "first";
  @SerializedName(SERIALIZED_NAME_FIRST)
  @jakarta.annotation.Nullable
  private Boolean first;

  public static final String SERIALIZED_NAME_LAST = "last";
  @SerializedName(SERIALIZED_NAME_LAST)
  @jakarta.annotation.Nullable
  private Boolean last;

  public static final String SERIALIZED_NAME_NUMBER = "number";
  @SerializedName(SERIALIZED_NAME_NUMBER)
  @jakarta.annotation.Nullable
  private Integer number;

  public static final String SERIALIZED_NAME_NUMBER_OF_ELEMENTS = "numberOfElements";
  @SerializedName(SERIALIZED_NAME_NUMBER_OF_ELEMENTS)
  @jakarta.annotation.Nullable
  private Integer numberOfElements;

  public static final String SERIALIZED_NAME_PAGEABLE = "pageable";
  @SerializedName(SERIALIZED_NAME_PAGEABLE)
  @jakarta.annotation.Nullable
  private PageableObject pageable;

  public static final String SERIALIZED_NAME_SIZE = "size";
  @SerializedName(SERIALIZED_NAME_SIZE)
  @jakarta.annotation.Nullable
  private Integer size;

  public static final String SERIALIZED_NAME_SORT = "sort";
  @SerializedName(SERIALIZED_NAME_SORT)
  @jakarta.annotation.Nullable
  private SortObject sort;

  /**
   * totalElements is a Long, unlike the other counts, so totals past the int range bind without
   * overflow.
   */
  public static final String SERIALIZED_NAME_TOTAL_ELEMENTS = "totalElements";
  @SerializedName(SERIALIZED_NAME_TOTAL_ELEMENTS)
  @jakarta.annotation.Nullable
  private Long totalElements;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  @jakarta.annotation.Nullable
  private Integer totalPages;

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object, in equals and in hashCode.
   */
  public PageExchangeListItemResponse content(@jakarta.annotation.Nullable List<ExchangeListItemResponse> content) {
    this.content = content;
    return this;
  }

  /**
   * Re-creates the list when content() or setContent() has set it to null, then appends; a null
   * item is accepted and stored like any other.
   */
  public PageExchangeListItemResponse addContentItem(ExchangeListItemResponse contentItem) {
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
  @jakarta.annotation.Nullable
  public List<ExchangeListItemResponse> getContent() {
    return content;
  }

  public void setContent(@jakarta.annotation.Nullable List<ExchangeListItemResponse> content) {
    this.content = content;
  }


  /**
   * Each fluent method assigns its field and returns this, so calls can be chained, as in new
   * PageExchangeListItemResponse().number(0).size(20); the matching set method makes the same
   * assignment without returning anything.
   */
  public PageExchangeListItemResponse empty(@jakarta.annotation.Nullable Boolean empty) {
    this.empty = empty;
    return this;
  }

  /**
   * Get empty
   * @return empty
   */
  @jakarta.annotation.Nullable
  public Boolean getEmpty() {
    return empty;
  }

  public void setEmpty(@jakarta.annotation.Nullable Boolean empty) {
    this.empty = empty;
  }


  public PageExchangeListItemResponse first(@jakarta.annotation.Nullable Boolean first) {
    this.first = first;
    return this;
  }

  /**
   * Get first
   * @return first
   */
  @jakarta.annotation.Nullable
  public Boolean getFirst() {
    return first;
  }

  public void setFirst(@jakarta.annotation.Nullable Boolean first) {
    this.first = first;
  }


  public PageExchangeListItemResponse last(@jakarta.annotation.Nullable Boolean last) {
    this.last = last;
    return this;
  }

  /**
   * Get last
   * @return last
   */
  @jakarta.annotation.Nullable
  public Boolean getLast() {
    return last;
  }

  public void setLast(@jakarta.annotation.Nullable Boolean last) {
    this.last = last;
  }


  public PageExchangeListItemResponse number(@jakarta.annotation.Nullable Integer number) {
    this.number = number;
    return this;
  }

  /**
   * Get number
   * @return number
   */
  @jakarta.annotation.Nullable
  public Integer getNumber() {
    return number;
  }

  public void setNumber(@jakarta.annotation.Nullable Integer number) {
    this.number = number;
  }


  public PageExchangeListItemResponse numberOfElements(@jakarta.annotation.Nullable Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
    return this;
  }

  /**
   * Get numberOfElements
   * @return numberOfElements
   */
  @jakarta.annotation.Nullable
  public Integer getNumberOfElements() {
    return numberOfElements;
  }

  public void setNumberOfElements(@jakarta.annotation.Nullable Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
  }


  public PageExchangeListItemResponse pageable(@jakarta.annotation.Nullable PageableObject pageable) {
    this.pageable = pageable;
    return this;
  }

  /**
   * Get pageable
   * @return pageable
   */
  @jakarta.annotation.Nullable
  public PageableObject getPageable() {
    return pageable;
  }

  public void setPageable(@jakarta.annotation.Nullable PageableObject pageable) {
    this.pageable = pageable;
  }


  public PageExchangeListItemResponse size(@jakarta.annotation.Nullable Integer size) {
    this.size = size;
    return this;
  }

  /**
   * Get size
   * @return size
   */
  @jakarta.annotation.Nullable
  public Integer getSize() {
    return size;
  }

  public void setSize(@jakarta.annotation.Nullable Integer size) {
    this.size = size;
  }


  public PageExchangeListItemResponse sort(@jakarta.annotation.Nullable SortObject sort) {
    this.sort = sort;
    return this;
  }

  /**
   * Get sort
   * @return sort
   */
  @jakarta.annotation.Nullable
  public SortObject getSort() {
    return sort;
  }

  public void setSort(@jakarta.annotation.Nullable SortObject sort) {
    this.sort = sort;
  }


  public PageExchangeListItemResponse totalElements(@jakarta.annotation.Nullable Long totalElements) {
    this.totalElements = totalElements;
    return this;
  }

  /**
   * Get totalElements
   * @return totalElements
   */
  @jakarta.annotation.Nullable
  public Long getTotalElements() {
    return totalElements;
  }

  public void setTotalElements(@jakarta.annotation.Nullable Long totalElements) {
    this.totalElements = totalElements;
  }


  public PageExchangeListItemResponse totalPages(@jakarta.annotation.Nullable Integer totalPages) {
    this.totalPages = totalPages;
    return this;
  }

  /**
   * Get totalPages
   * @return totalPages
   */
  @jakarta.annotation.Nullable
  public Integer getTotalPages() {
    return totalPages;
  }

  public void setTotalPages(@jakarta.annotation.Nullable Integer totalPages) {
    this.totalPages = totalPages;
  }


  /**
   * The getClass comparison means a subclass instance never equals a plain instance even when
   * every field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageExchangeListItemResponse pageExchangeListItemResponse = (PageExchangeListItemResponse) o;
    // content is compared with List.equals, element by element and in order, and boxed values go
    // through Objects.equals, so two nulls count as equal.
    return Objects.equals(this.content, pageExchangeListItemResponse.content) &&
        Objects.equals(this.empty, pageExchangeListItemResponse.empty) &&
        Objects.equals(this.first, pageExchangeListItemResponse.first) &&
        Objects.equals(this.last, pageExchangeListItemResponse.last) &&
        Objects.equals(this.number, pageExchangeListItemResponse.number) &&
        Objects.equals(this.numberOfElements, pageExchangeListItemResponse.numberOfElements) &&
        Objects.equals(this.pageable, pageExchangeListItemResponse.pageable) &&
        Objects.equals(this.size, pageExchangeListItemResponse.size) &&
        Objects.equals(this.sort, pageExchangeListItemResponse.sort) &&
        Objects.equals(this.totalElements, pageExchangeListItemResponse.totalElements) &&
        Objects.equals(this.totalPages, pageExchangeListItemResponse.totalPages);
  }

  @Override
  public int hashCode() {
    // Built from the same eleven fields as equals, so the two stay consistent; changing any field,
    // or the content list, after storing the object in a hash-based collection changes its hash.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
  }

  @Override
  public String toString() {
    // Each value is first passed to redactIfSensitive together with its field name, and the result
    // is then rendered and indented by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class PageExchangeListItemResponse {\n");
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
    // Replacing each newline with a newline plus four spaces keeps nested multi-line output, such
    // as a SortObject's own toString, lined up under its field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * The checks run in order: null, then text, then collections, then maps, then model classes, and
   * anything else falls through to String.valueOf wrapped in TerminalSafe.text.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    } if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    } if (o instanceof Collection<?>) {
      // Elements are rendered recursively, so a two-element list gives "[" + first + ", " + second
      // + "]", and an empty collection gives "[]".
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
    } if (o instanceof Map<?, ?>) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The buffer starts with "{" alone, and every entry adds at least "=", so a length above
        // one means an entry is already written and a separator is needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    } if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields is the whitelist of keys that validateJsonElementAsCandidate checks against, and
   * openapiRequiredFields is left empty, so no key is ever mandatory.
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
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to PageExchangeListItemResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With no required fields, a null element passes validation and returns at once.
      if (jsonElement == null) {
        if (!PageExchangeListItemResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PageExchangeListItemResponse is not found in the empty JSON string", PageExchangeListItemResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      // A JSON array, string, number or boolean at the top level throws here, with the message
      // naming what was found through StringUtil.describeJson.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PageExchangeListItemResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the optional field `content` (array)
      if (jsonObj.get("content") != null && !jsonObj.get("content").isJsonNull()) {
        // When content holds something other than an array, this yields an empty JsonArray instead
        // of failing, so the isJsonArray test just below is the one that throws; for example
        // "content": "x" is rejected there.
        JsonArray jsonArraycontent = jsonObj.get("content").isJsonArray() ? jsonObj.getAsJsonArray("content") : new JsonArray();
        if (jsonArraycontent != null) {
          if (!jsonObj.get("content").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `content` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("content"))));
          }

          // validate the optional field `content` (array)
          for (int i = 0; i < jsonArraycontent.size(); i++) {
            // Each element is checked by ExchangeListItemResponse.validateJsonElement, and the
            // first invalid element throws and stops the loop.
            ExchangeListItemResponse.validateJsonElement(jsonArraycontent.get(i));
          };
        }
      }
      // validate the optional field `pageable`
      if (jsonObj.get("pageable") != null && !jsonObj.get("pageable").isJsonNull()) {
        // pageable and sort are checked only when present and not JSON null, by their own classes'
        // validators. Scalar fields such as number or totalPages get no check here, so a wrong
        // type for them surfaces only when Gson binds the tree.
        PageableObject.validateJsonElement(jsonObj.get("pageable"));
      }
      // validate the optional field `sort`
      if (jsonObj.get("sort") != null && !jsonObj.get("sort").isJsonNull()) {
        SortObject.validateJsonElement(jsonObj.get("sort"));
      }
  }

  /**
   * Validates the given JSON element and throws an exception if there are any issues.
   * This method first calls {@link #validateJsonElement(JsonElement)} to ensure basic validity,
   * and then checks if all fields in the JSON object are defined in the OpenAPI specification.
   *
   * @param jsonElement the JSON element to validate
   * @throws IllegalArgumentException if the JSON element is invalid with respect to the OpenAPI specification
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException  {
          // Runs the structural checks first, which have already thrown for any non-object
          // element, so getAsJsonObject below cannot fail; a null element passes both steps.
          validateJsonElement(jsonElement);
          if (jsonElement != null) {
            Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
            // check to see if the JSON string contains additional fields
            for (Map.Entry<String, JsonElement> entry : entries) {
              // Any key outside openapiFields throws; for example {"content": [], "extra": 1}
              // fails, naming `extra`, while the plain read path accepts it.
              if (!PageExchangeListItemResponse.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PageExchangeListItemResponse` properties", entry.getKey()));
              }
            }
          }
  }

 /**
  * Registered with Gson to make every read of this type validate the tree before binding.
  */
 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null for unrelated types tells Gson to ask the next factory.
       if (!PageExchangeListItemResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'PageExchangeListItemResponse' and its subtypes
       }
       // getDelegateAdapter skips this factory and returns the next adapter for the type, so
       // thisAdapter does not call back into this factory.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<PageExchangeListItemResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PageExchangeListItemResponse.class));

       // The nullSafe wrapper writes JSON null for a null value and returns null for a JSON null
       // input, so write and read below never receive null.
       return (TypeAdapter<T>) new TypeAdapter<PageExchangeListItemResponse>() {
           @Override
           public void write(JsonWriter out, PageExchangeListItemResponse value) throws IOException {
             // Writing serializes through the delegate into a tree and emits it unchanged, with no
             // validation on the way out.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PageExchangeListItemResponse read(JsonReader in) throws IOException {
             // The whole value is read into a tree first so validateJsonElement can inspect it
             // before any field is bound; unknown keys are not rejected here, since
             // validateJsonElementAsCandidate is not called.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
   * Create an instance of PageExchangeListItemResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of PageExchangeListItemResponse
   */
  public static PageExchangeListItemResponse fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson from JSON.getGson(); Gson returns null for a null or empty input
    // string rather than an empty object.
    return JSON.getGson().fromJson(jsonString, PageExchangeListItemResponse.class);
  }

  /**
   * Convert an instance of PageExchangeListItemResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes with the same shared Gson instance that fromJson reads with.
    return JSON.getGson().toJson(this);
  }
}
