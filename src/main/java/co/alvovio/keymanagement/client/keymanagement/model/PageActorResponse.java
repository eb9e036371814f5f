/*
 * Holds one page of ActorResponse items together with paging data (page number, size, totals,
 * first/last/empty flags, pageable and sort objects), all of it nullable and mapped to JSON keys
 * through Gson. Values are set with fluent methods that return this, or with plain setters. When
 * Gson reads JSON through CustomTypeAdapterFactory, the input is first parsed into a JsonElement
 * tree and checked by validateJsonElement, which hands the nested parts to the ActorResponse,
 * PageableObject and SortObject validators. Only after that check is the tree bound to fields by
 * Gson's delegate adapter. toString passes each field through StringUtil.redactIfSensitive and
 * then through a recursive renderer that sends text through TerminalSafe.text.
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Only content has a starting value; every other field stays null until it is set or read from
 * JSON.
 */
public class PageActorResponse {
  public static final String SERIALIZED_NAME_CONTENT = "content";
  /**
   * Starts as an empty list, so addContentItem and getContent see a list on a new instance.
   * content(null) or setContent(null) can make it null again.
   */
  @SerializedName(SERIALIZED_NAME_CONTENT)
  @Nullable
  private List<ActorResponse> content = new ArrayList<>();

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
   * Typed as Long, unlike the other counts, which are Integer.
   */
  public static final String SERIALIZED_NAME_TOTAL_ELEMENTS = "totalElements";
  @SerializedName(SERIALIZED_NAME_TOTAL_ELEMENTS)
  @Nullable
  private Long totalElements;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  @Nullable
  private Integer totalPages;

  public PageActorResponse() {
  }

  /**
   * Stores the caller's list reference as it is, so later changes to that list show up here.
   * addContentItem then adds into that same list, which throws UnsupportedOperationException if it
   * is an unmodifiable list.
   */
  public PageActorResponse content(@Nullable List<ActorResponse> content) {
    
    this.content = content;
    return this;
  }

  public PageActorResponse addContentItem(ActorResponse contentItem) {
    // Rebuilds the list when content was set to null, so adding items always works after
    // content(null).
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
  public List<ActorResponse> getContent() {
    return content;
  }


  public void setContent(@Nullable List<ActorResponse> content) {
    this.content = content;
  }


  public PageActorResponse empty(@Nullable Boolean empty) {
    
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


  public PageActorResponse first(@Nullable Boolean first) {
    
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


  public PageActorResponse last(@Nullable Boolean last) {
    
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


  public PageActorResponse number(@Nullable Integer number) {
    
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


  public PageActorResponse numberOfElements(@Nullable Integer numberOfElements) {
    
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


  public PageActorResponse pageable(@Nullable PageableObject pageable) {
    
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


  public PageActorResponse size(@Nullable Integer size) {
    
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


  public PageActorResponse sort(@Nullable SortObject sort) {
    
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


  public PageActorResponse totalElements(@Nullable Long totalElements) {
    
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


  public PageActorResponse totalPages(@Nullable Integer totalPages) {
    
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
    // Same reference short-circuits before the eleven field comparisons.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
    // PageActorResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageActorResponse pageActorResponse = (PageActorResponse) o;
    // List equality is order-sensitive and element by element, so two pages holding the same
    // actors in a different order are not equal.
    return Objects.equals(this.content, pageActorResponse.content) &&
        Objects.equals(this.empty, pageActorResponse.empty) &&
        Objects.equals(this.first, pageActorResponse.first) &&
        Objects.equals(this.last, pageActorResponse.last) &&
        Objects.equals(this.number, pageActorResponse.number) &&
        Objects.equals(this.numberOfElements, pageActorResponse.numberOfElements) &&
        Objects.equals(this.pageable, pageActorResponse.pageable) &&
        Objects.equals(this.size, pageActorResponse.size) &&
        Objects.equals(this.sort, pageActorResponse.sort) &&
        Objects.equals(this.totalElements, pageActorResponse.totalElements) &&
        Objects.equals(this.totalPages, pageActorResponse.totalPages);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, which keeps equal objects at equal hash
    // codes.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageActorResponse {\n");
    // Each value is first given to redactIfSensitive under its JSON key name, so any masking is
    // decided per field before the value is rendered and indented.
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
    // Indents every line after the first so nested model output lines up under its field label.
    // For example, "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    // Renders a null field as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Strings and other CharSequences always go through TerminalSafe.text before they reach the
    // output.
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    // Renders collections element by element with this same method, so strings inside a list are
    // also passed through TerminalSafe.text. For example, a list of x and y gives "[x, y]".
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        // A length above one means at least one entry follows the opening brace, so a separator is
        // needed. Two entries give "{a=1, b=2}".
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey()))
          .append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects whose class is in this model package are rendered by their own toString, without
    // TerminalSafe.text being applied here.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other type is turned into text with String.valueOf and then passed through
    // TerminalSafe.text.
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }


  /**
   * Lists every JSON key this model knows; validateJsonElementAsCandidate rejects any key not in
   * this set. Both sets are public and non-final.
   */
  public static HashSet<String> openapiFields;
  /**
   * Left empty by the static block, so no key is required, and a null element passes validation.
   */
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
  * @throws IOException if the JSON Element is invalid with respect to PageActorResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element is accepted and returns at once, because the required-field set is empty.
      if (jsonElement == null) {
        if (!PageActorResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PageActorResponse is not found in the empty JSON string", PageActorResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      // Anything that is not a JSON object, such as an array or a number, is rejected with
      // IllegalArgumentException rather than the declared IOException.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PageActorResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the optional field `content` (array)
      if (jsonObj.get("content") != null && !jsonObj.get("content").isJsonNull()) {
        // When content is present but is not an array, this yields an empty, non-null JsonArray,
        // so the block below is entered and the array check throws. For example, "content": 5
        // fails here.
        JsonArray jsonArraycontent = jsonObj.get("content").isJsonArray() ? jsonObj.getAsJsonArray("content") : new JsonArray();
        if (jsonArraycontent != null) {
            // ensure the json data is an array
            if (!jsonObj.get("content").isJsonArray()) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `content` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("content"))));
            }

            // validate the optional field `content` (array)
            for (int i = 0; i < jsonArraycontent.size(); i++) {
              ActorResponse.validateJsonElement(jsonArraycontent.get(i));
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
   * Validate that a JSON element is valid for this class.  Does not allow any fields that aren't defined in the class.
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PageActorResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the full structural check first; this also guarantees that the getAsJsonObject call
    // below cannot meet a non-object.
    PageActorResponse.validateJsonElement(jsonElement);

    // Strict mode: {"content":[],"extra":1} fails here on the key extra, while validateJsonElement
    // alone would accept it.
    if (jsonElement != null) { // does not allow any fields that aren't defined in the class
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT,
              "The field `%s` in the JSON string is not defined in the `PageActorResponse` properties",
              entry.getKey()));
        }
      }
    }
  }

  /**
   * Gson factory that puts validation in front of the normal reflective binding for this type.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Returning null tells Gson to try other factories for unrelated types.
      if (!PageActorResponse.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'PageActorResponse' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory, so the returned adapter does plain field binding
      // and does not loop back into this one.
      final TypeAdapter<PageActorResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PageActorResponse.class));

      return (TypeAdapter<T>) new TypeAdapter<PageActorResponse>() {
        @Override
        public void write(JsonWriter out, PageActorResponse value) throws IOException {
          // Writing does no validation; the delegate's tree is written out as it is.
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
          elementAdapter.write(out, obj);
        }

        @Override
        public PageActorResponse read(JsonReader in) throws IOException {
          // Parses into a tree first, so the structure can be checked before any instance is
          // built.
          JsonElement jsonElement = elementAdapter.read(in);
          // Validation must come before binding; a malformed payload throws here and never becomes
          // a partly filled object.
          validateJsonElement(jsonElement);
          PageActorResponse instance = thisAdapter.fromJsonTree(jsonElement);
          return instance;
        }

      }.nullSafe();
    }
  }

 /**
  * Create an instance of PageActorResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PageActorResponse
  * @throws IOException if the JSON string is invalid with respect to PageActorResponse
  */
  public static PageActorResponse fromJson(String jsonString) throws IOException {
    // Validation runs here only if the Gson instance from JSON.getGson() has
    // CustomTypeAdapterFactory registered for this type.
    return JSON.getGson().fromJson(jsonString, PageActorResponse.class);
  }

 /**
  * Convert an instance of PageActorResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Uses the same shared Gson instance as fromJson, so both directions follow the same
    // registered adapters.
    return JSON.getGson().toJson(this);
  }
}
