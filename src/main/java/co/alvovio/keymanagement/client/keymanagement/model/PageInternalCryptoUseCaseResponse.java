/*
 * Holds one page of InternalCryptoUseCaseResponse items plus paging metadata (page number, size,
 * totals, first/last/empty flags, pageable and sort objects) and maps it to and from JSON with
 * Gson. Fields are filled through chained builder-style methods or plain setters and read back
 * through getters, and equals, hashCode and toString all cover the same eleven fields. When
 * reading, CustomTypeAdapterFactory parses the input into a JsonElement tree and runs
 * validateJsonElement on it. That check recurses into the item, pageable and sort validators, and
 * only then does Gson's delegate adapter bind the tree to an instance. The static openapiFields
 * set is shared state that validateJsonElementAsCandidate checks to reject keys the model does not
 * declare.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * PageInternalCryptoUseCaseResponse
 */
public class PageInternalCryptoUseCaseResponse {
  public static final String SERIALIZED_NAME_CONTENT = "content";
  /**
   * content starts as an empty list, so a freshly built instance returns an empty list rather than
   * null from getContent; content(...) and setContent can still store null.
   */
  @SerializedName(SERIALIZED_NAME_CONTENT)
  @jakarta.annotation.Nullable
  private List<InternalCryptoUseCaseResponse> content = new ArrayList<>();

  public static final String SERIALIZED_NAME_EMPTY = "empty";
  /**
   * empty, first and last are boxed Booleans, so each can be true, false, or null when the key was
   * absent or null in the JSON.
   */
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

  public static final String SERIALIZED_NAME_TOTAL_ELEMENTS = "totalElements";
  /**
   * totalElements is the only count held as a Long, so it alone can carry a total above
   * Integer.MAX_VALUE; the other counts are Integer.
   */
  @SerializedName(SERIALIZED_NAME_TOTAL_ELEMENTS)
  @jakarta.annotation.Nullable
  private Long totalElements;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  @jakarta.annotation.Nullable
  private Integer totalPages;

  /**
   * Leaves every field null except content, which keeps its initial empty list.
   */
  public PageInternalCryptoUseCaseResponse() {
  }

  /**
   * Stores the given list as-is, with no copy made here, and returns this for chaining, e.g. new
   * PageInternalCryptoUseCaseResponse().content(list).number(0).size(20).
   */
  public PageInternalCryptoUseCaseResponse content(@jakarta.annotation.Nullable List<InternalCryptoUseCaseResponse> content) {
    this.content = content;
    return this;
  }

  public PageInternalCryptoUseCaseResponse addContentItem(InternalCryptoUseCaseResponse contentItem) {
    // Rebuilds the list after content(null) or setContent(null), so adding then starts a new
    // one-element list instead of throwing.
    if (this.content == null) {
      this.content = new ArrayList<>();
    }
    // Adds to whatever list is held, which is the caller's own list if it came from content(...)
    // or setContent; that list must be modifiable, or add throws UnsupportedOperationException.
    this.content.add(contentItem);
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @jakarta.annotation.Nullable
  public List<InternalCryptoUseCaseResponse> getContent() {
    // Returns the held list itself, so changes made through it alter this object and its equals
    // and hashCode results.
    return content;
  }


  public void setContent(@jakarta.annotation.Nullable List<InternalCryptoUseCaseResponse> content) {
    this.content = content;
  }


  /**
   * Every field has a fluent method and a plain setter that write the same field; the fluent form
   * returns this for chaining, the setter returns nothing.
   */
  public PageInternalCryptoUseCaseResponse empty(@jakarta.annotation.Nullable Boolean empty) {
    this.empty = empty;
    return this;
  }

   /**
   * Get empty
   * @return empty
  **/
  @jakarta.annotation.Nullable
  public Boolean getEmpty() {
    return empty;
  }


  public void setEmpty(@jakarta.annotation.Nullable Boolean empty) {
    this.empty = empty;
  }


  public PageInternalCryptoUseCaseResponse first(@jakarta.annotation.Nullable Boolean first) {
    this.first = first;
    return this;
  }

   /**
   * Get first
   * @return first
  **/
  @jakarta.annotation.Nullable
  public Boolean getFirst() {
    return first;
  }


  public void setFirst(@jakarta.annotation.Nullable Boolean first) {
    this.first = first;
  }


  public PageInternalCryptoUseCaseResponse last(@jakarta.annotation.Nullable Boolean last) {
    this.last = last;
    return this;
  }

   /**
   * Get last
   * @return last
  **/
  @jakarta.annotation.Nullable
  public Boolean getLast() {
    return last;
  }


  public void setLast(@jakarta.annotation.Nullable Boolean last) {
    this.last = last;
  }


  public PageInternalCryptoUseCaseResponse number(@jakarta.annotation.Nullable Integer number) {
    this.number = number;
    return this;
  }

   /**
   * Get number
   * @return number
  **/
  @jakarta.annotation.Nullable
  public Integer getNumber() {
    return number;
  }


  public void setNumber(@jakarta.annotation.Nullable Integer number) {
    this.number = number;
  }


  public PageInternalCryptoUseCaseResponse numberOfElements(@jakarta.annotation.Nullable Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
    return this;
  }

   /**
   * Get numberOfElements
   * @return numberOfElements
  **/
  @jakarta.annotation.Nullable
  public Integer getNumberOfElements() {
    return numberOfElements;
  }


  public void setNumberOfElements(@jakarta.annotation.Nullable Integer numberOfElements) {
    this.numberOfElements = numberOfElements;
  }


  public PageInternalCryptoUseCaseResponse pageable(@jakarta.annotation.Nullable PageableObject pageable) {
    this.pageable = pageable;
    return this;
  }

   /**
   * Get pageable
   * @return pageable
  **/
  @jakarta.annotation.Nullable
  public PageableObject getPageable() {
    return pageable;
  }


  public void setPageable(@jakarta.annotation.Nullable PageableObject pageable) {
    this.pageable = pageable;
  }


  public PageInternalCryptoUseCaseResponse size(@jakarta.annotation.Nullable Integer size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @jakarta.annotation.Nullable
  public Integer getSize() {
    return size;
  }


  public void setSize(@jakarta.annotation.Nullable Integer size) {
    this.size = size;
  }


  public PageInternalCryptoUseCaseResponse sort(@jakarta.annotation.Nullable SortObject sort) {
    this.sort = sort;
    return this;
  }

   /**
   * Get sort
   * @return sort
  **/
  @jakarta.annotation.Nullable
  public SortObject getSort() {
    return sort;
  }


  public void setSort(@jakarta.annotation.Nullable SortObject sort) {
    this.sort = sort;
  }


  public PageInternalCryptoUseCaseResponse totalElements(@jakarta.annotation.Nullable Long totalElements) {
    this.totalElements = totalElements;
    return this;
  }

   /**
   * Get totalElements
   * @return totalElements
  **/
  @jakarta.annotation.Nullable
  public Long getTotalElements() {
    return totalElements;
  }


  public void setTotalElements(@jakarta.annotation.Nullable Long totalElements) {
    this.totalElements = totalElements;
  }


  public PageInternalCryptoUseCaseResponse totalPages(@jakarta.annotation.Nullable Integer totalPages) {
    this.totalPages = totalPages;
    return this;
  }

   /**
   * Get totalPages
   * @return totalPages
  **/
  @jakarta.annotation.Nullable
  public Integer getTotalPages() {
    return totalPages;
  }


  public void setTotalPages(@jakarta.annotation.Nullable Integer totalPages) {
    this.totalPages = totalPages;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares with getClass rather than instanceof, so an instance of a subclass never equals a
    // plain instance even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageInternalCryptoUseCaseResponse pageInternalCryptoUseCaseResponse = (PageInternalCryptoUseCaseResponse) o;
    // content is compared with List.equals, so two pages match only when their items are equal in
    // the same order; a null field matches only null.
    return Objects.equals(this.content, pageInternalCryptoUseCaseResponse.content) &&
        Objects.equals(this.empty, pageInternalCryptoUseCaseResponse.empty) &&
        Objects.equals(this.first, pageInternalCryptoUseCaseResponse.first) &&
        Objects.equals(this.last, pageInternalCryptoUseCaseResponse.last) &&
        Objects.equals(this.number, pageInternalCryptoUseCaseResponse.number) &&
        Objects.equals(this.numberOfElements, pageInternalCryptoUseCaseResponse.numberOfElements) &&
        Objects.equals(this.pageable, pageInternalCryptoUseCaseResponse.pageable) &&
        Objects.equals(this.size, pageInternalCryptoUseCaseResponse.size) &&
        Objects.equals(this.sort, pageInternalCryptoUseCaseResponse.sort) &&
        Objects.equals(this.totalElements, pageInternalCryptoUseCaseResponse.totalElements) &&
        Objects.equals(this.totalPages, pageInternalCryptoUseCaseResponse.totalPages);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, which keeps equal objects at equal hash
    // codes; changing a field after storing the object in a hash-based collection changes its
    // hash.
    return Objects.hash(content, empty, first, last, number, numberOfElements, pageable, size, sort, totalElements, totalPages);
  }

  @Override
  public String toString() {
    // Writes one line per field; each value first goes through StringUtil.redactIfSensitive with
    // its JSON key, then through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class PageInternalCryptoUseCaseResponse {\n");
    sb.append("    content: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("content", content))).append("\n");
    sb.append("    empty: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("empty", empty))).append("\n");
    sb.append("    first: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("first", first))).append("\n");
    sb.append("    last: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("last", last))).append("\n");
    sb.append("    number: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("number", number))).append("\n");
    sb.append("    numberOfElements: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("numberOfElements", numberOfElements))).append("\n");
    sb.append("    pageable: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("pageable", pageable))).append("\n");
    sb.append("    size: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("size", size))).append("\n");
    sb.append("    sort: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("sort", sort))).append("\n");
    sb.append("    totalElements: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("totalElements", totalElements))).append("\n");
    sb.append("    totalPages: ").append(toIndentedString(co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil.redactIfSensitive("totalPages", totalPages))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first of a nested rendering in by four spaces so it sits under
    // its field, e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Picks a rendering by runtime type in a fixed order: text, then Collection, then Map, then this
   * package's model classes, and anything else last; Map is not a Collection, so the two branches
   * never overlap.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Text is routed through TerminalSafe.text; the Collection and Map branches call back into
    // this method for each element, key and value, so nested text gets the same handling.
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    if (o instanceof java.util.Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object e : (java.util.Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first)
          sb.append(", ");
        // Cleared after the first element, so a two-element list renders as "[", first, ", ",
        // second, "]", and an empty collection as "[]".
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
        // A length above 1 means at least one entry follows the opening brace, so the separator is
        // skipped before the first entry; an empty map renders as "{}".
        if (sb.length() > 1)
          sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Matches by class-name prefix, so any class in the model package, such as PageableObject,
    // SortObject or a content item, renders through its own toString.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString(); // nested generated model: its own toString renders its fields redacted
    }
    // Remaining values such as Integer, Long and Boolean are turned into text with String.valueOf
    // and then passed through TerminalSafe.text like strings.
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields is the set of JSON keys the model declares; a new field must have its key added
   * here, or validateJsonElementAsCandidate rejects JSON that contains it.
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
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to PageInternalCryptoUseCaseResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A null element passes, because the required set is empty, so validation returns without
      // throwing.
      if (jsonElement == null) {
        // This set is always empty here, so a null element returns below.
        if (!PageInternalCryptoUseCaseResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PageInternalCryptoUseCaseResponse is not found in the empty JSON string", PageInternalCryptoUseCaseResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      // Anything other than an object, such as an array or a bare number, is rejected, with
      // StringUtil.describeJson supplying the message text.
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PageInternalCryptoUseCaseResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // get returns null for an absent key and JsonNull for an explicit null, and both skip the
      // content check; scalar fields such as number or empty are not checked by this method at
      // all.
      if (jsonObj.get("content") != null && !jsonObj.get("content").isJsonNull()) {
        // A non-array value becomes a fresh empty JsonArray, so the null check passes and the
        // isJsonArray test below throws; e.g. "content": "x" reaches the exception rather than the
        // loop.
        JsonArray jsonArraycontent = jsonObj.get("content").isJsonArray() ? jsonObj.getAsJsonArray("content") : new JsonArray();
        if (jsonArraycontent != null) {
          // ensure the json data is an array
          if (!jsonObj.get("content").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `content` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("content"))));
          }

          // validate the optional field `content` (array)
          for (int i = 0; i < jsonArraycontent.size(); i++) {
            InternalCryptoUseCaseResponse.validateJsonElement(jsonArraycontent.get(i));
          };
        }
      }
      // pageable and sort are checked by their own validators only when present and not JSON null.
      if (jsonObj.get("pageable") != null && !jsonObj.get("pageable").isJsonNull()) {
        PageableObject.validateJsonElement(jsonObj.get("pageable"));
      }
      if (jsonObj.get("sort") != null && !jsonObj.get("sort").isJsonNull()) {
        SortObject.validateJsonElement(jsonObj.get("sort"));
      }
  }

  /**
   * Validates the JSON Element as a candidate to deserialize (reports when a present property is not declared in the model)
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to PageInternalCryptoUseCaseResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the normal structural checks first; unlike the adapter's read path, this method also
    // refuses keys outside openapiFields.
    validateJsonElement(jsonElement);

    // A non-null element reaching here must be a JSON object, since validateJsonElement throws for
    // anything else, so getAsJsonObject does not fail.
    if (jsonElement != null) {
      // Detect present JSON properties that are not declared in this model.
      java.util.Set<java.util.Map.Entry<String, JsonElement>> entries =
          jsonElement.getAsJsonObject().entrySet();
      for (java.util.Map.Entry<String, JsonElement> entry : entries) {
        // The first key not in openapiFields stops the scan with an exception naming that key,
        // e.g. a stray "offset" key.
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(
              Locale.ROOT,
              "The field `%s` in the JSON string is not defined in the `PageInternalCryptoUseCaseResponse` properties", entry.getKey()));
        }
      }
    }
  }


  /**
   * Lets Gson serialize this class through a tree, so incoming JSON is validated before it is
   * bound to fields.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Returning null tells Gson this factory does not handle the type, so Gson asks the next
      // factory.
      if (!PageInternalCryptoUseCaseResponse.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'PageInternalCryptoUseCaseResponse' and its subtypes
      }

      // elementAdapter moves raw JsonElement trees between the stream and memory; thisAdapter is
      // the adapter that follows this factory, and skipping the factory itself keeps the adapter
      // from calling back into itself.
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      final TypeAdapter<PageInternalCryptoUseCaseResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PageInternalCryptoUseCaseResponse.class));

      // nullSafe writes JSON null for a null value and reads JSON null as null without calling
      // write or read, so read never sees a null token.
      return (TypeAdapter<T>) new TypeAdapter<PageInternalCryptoUseCaseResponse>() {
        @Override
        public void write(JsonWriter out, PageInternalCryptoUseCaseResponse value) throws IOException {
          // The delegate builds the object tree first, then elementAdapter writes it to the
          // stream.
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
          elementAdapter.write(out, obj);
        }

        @Override
        public PageInternalCryptoUseCaseResponse read(JsonReader in) throws IOException {
          // Reads the whole value into a tree, validates it, and only then binds it, so invalid
          // input throws IllegalArgumentException before an instance is built.
          JsonElement jsonElement = elementAdapter.read(in);
          validateJsonElement(jsonElement);
          PageInternalCryptoUseCaseResponse instance = thisAdapter.fromJsonTree(jsonElement);
          return instance;
        }

      }.nullSafe();
    }
  }

  /**
   * Create an instance of PageInternalCryptoUseCaseResponse given an JSON string
   *
   * @param jsonString JSON string
   * @return An instance of PageInternalCryptoUseCaseResponse
   */
  public static PageInternalCryptoUseCaseResponse fromJson(String jsonString) throws IOException {
    // Parses through the shared Gson from JSON, so the result depends on the adapters registered
    // there; a null string yields null.
    return JSON.getGson().fromJson(jsonString, PageInternalCryptoUseCaseResponse.class);
  }

  /**
   * Convert an instance of PageInternalCryptoUseCaseResponse to an JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes through the same shared Gson instance, so field names follow the @SerializedName
    // keys.
    return JSON.getGson().toJson(this);
  }
}
