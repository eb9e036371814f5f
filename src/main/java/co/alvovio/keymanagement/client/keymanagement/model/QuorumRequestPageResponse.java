/*
 * Holds one page of quorum request results (the items list plus page, size, totalElements and
 * totalPages) and converts it to and from JSON with Gson. Reading goes through
 * CustomTypeAdapterFactory. It parses the input into a JsonElement, checks it with
 * validateJsonElement against the static field sets, and only then lets Gson's next adapter bind
 * the fields. Writing does no checking. validateJsonElementAsCandidate runs the same checks and
 * also rejects unknown keys. toString renders each field through toStringRendering, which walks
 * collections and maps and uses the own toString of classes from this model package.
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

import jakarta.annotation.Nonnull;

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
 * QuorumRequestPageResponse
 */
public class QuorumRequestPageResponse {
  public static final String SERIALIZED_NAME_ITEMS = "items";
  @SerializedName(SERIALIZED_NAME_ITEMS)
  @Nonnull
  private List<QuorumRequestResponse> items = new ArrayList<>();

  public static final String SERIALIZED_NAME_PAGE = "page";
  @SerializedName(SERIALIZED_NAME_PAGE)
  @Nonnull
  private Integer page;

  public static final String SERIALIZED_NAME_SIZE = "size";
  @SerializedName(SERIALIZED_NAME_SIZE)
  @Nonnull
  private Integer size;

  public static final String SERIALIZED_NAME_TOTAL_ELEMENTS = "totalElements";
  @SerializedName(SERIALIZED_NAME_TOTAL_ELEMENTS)
  @Nonnull
  private Long totalElements;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  @Nonnull
  private Integer totalPages;

  public QuorumRequestPageResponse() {
  }

  public QuorumRequestPageResponse items(@Nonnull List<QuorumRequestResponse> items) {
    // Stores the caller's list itself, not a copy, so later addItemsItem calls change that same
    // list; an immutable list such as List.of() makes addItemsItem throw
    // UnsupportedOperationException.
    this.items = items;
    return this;
  }

  public QuorumRequestPageResponse addItemsItem(QuorumRequestResponse itemsItem) {
    // Rebuilds the list if items(null) or setItems(null) left it null, so the add below always has
    // a target.
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    this.items.add(itemsItem);
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @Nonnull
  public List<QuorumRequestResponse> getItems() {
    return items;
  }

  public void setItems(@Nonnull List<QuorumRequestResponse> items) {
    this.items = items;
  }


  public QuorumRequestPageResponse page(@Nonnull Integer page) {
    this.page = page;
    return this;
  }

   /**
   * Get page
   * @return page
  **/
  @Nonnull
  public Integer getPage() {
    return page;
  }

  public void setPage(@Nonnull Integer page) {
    this.page = page;
  }


  public QuorumRequestPageResponse size(@Nonnull Integer size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @Nonnull
  public Integer getSize() {
    return size;
  }

  public void setSize(@Nonnull Integer size) {
    this.size = size;
  }


  public QuorumRequestPageResponse totalElements(@Nonnull Long totalElements) {
    this.totalElements = totalElements;
    return this;
  }

   /**
   * Get totalElements
   * @return totalElements
  **/
  @Nonnull
  public Long getTotalElements() {
    return totalElements;
  }

  public void setTotalElements(@Nonnull Long totalElements) {
    this.totalElements = totalElements;
  }


  public QuorumRequestPageResponse totalPages(@Nonnull Integer totalPages) {
    this.totalPages = totalPages;
    return this;
  }

   /**
   * Get totalPages
   * @return totalPages
  **/
  @Nonnull
  public Integer getTotalPages() {
    return totalPages;
  }

  public void setTotalPages(@Nonnull Integer totalPages) {
    this.totalPages = totalPages;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares with getClass rather than instanceof, so a subclass instance is never equal to a
    // plain page even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuorumRequestPageResponse quorumRequestPageResponse = (QuorumRequestPageResponse) o;
    // Items are compared with List.equals, which depends on order, so the same requests in a
    // different order make two pages unequal.
    return Objects.equals(this.items, quorumRequestPageResponse.items) &&
        Objects.equals(this.page, quorumRequestPageResponse.page) &&
        Objects.equals(this.size, quorumRequestPageResponse.size) &&
        Objects.equals(this.totalElements, quorumRequestPageResponse.totalElements) &&
        Objects.equals(this.totalPages, quorumRequestPageResponse.totalPages);
  }

  @Override
  public int hashCode() {
    return Objects.hash(items, page, size, totalElements, totalPages);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuorumRequestPageResponse {\n");
    sb.append("    items: ").append(toIndentedString(StringUtil.redactIfSensitive("items", items))).append("\n");
    sb.append("    page: ").append(toIndentedString(StringUtil.redactIfSensitive("page", page))).append("\n");
    sb.append("    size: ").append(toIndentedString(StringUtil.redactIfSensitive("size", size))).append("\n");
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
    // For a nested value rendered as "class X {\n    a: 1\n}", each newline gains four spaces, so
    // its inner lines sit one level deeper than this object's field lines.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
    // Each element is rendered by this same method, so a list of QuorumRequestResponse becomes "["
    // followed by each element's own toString joined with ", " and then "]".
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
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The buffer holds only "{" until the first entry is appended, so a length above one means
        // an entry already exists and a separator is due.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * The validators read these sets on every call: openapiFields holds every accepted JSON key and
   * openapiRequiredFields the keys that must be present. Both are public and mutable, so changing
   * them changes validation.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("items");
    openapiFields.add("page");
    openapiFields.add("size");
    openapiFields.add("totalElements");
    openapiFields.add("totalPages");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("items");
    openapiRequiredFields.add("page");
    openapiRequiredFields.add("size");
    openapiRequiredFields.add("totalElements");
    openapiRequiredFields.add("totalPages");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to QuorumRequestPageResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // With the five required keys added above, a null element throws here, so the presence
        // loop below never runs against null.
        if (!QuorumRequestPageResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in QuorumRequestPageResponse is not found in the empty JSON string", QuorumRequestPageResponse.openapiRequiredFields.toString()));
        }
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected QuorumRequestPageResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : QuorumRequestPageResponse.openapiRequiredFields) {
        // get returns Java null only when the key is absent; a key that is present with the value
        // JSON null yields JsonNull and passes this presence check.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the field `items` (array)
      if (jsonObj.get("items") != null) {
      if (!jsonObj.get("items").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `items` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("items"))));
      }

      // page, size, totalElements and totalPages are only checked for presence. Whether they hold
      // numbers is decided by the delegate adapter when it binds the fields.
      JsonArray jsonArrayitems = jsonObj.getAsJsonArray("items");
      // validate array items
      for (int i = 0; i < jsonArrayitems.size(); i++) {
        // Elements are checked by QuorumRequestResponse's own validator in index order, and the
        // first failure propagates, so later elements are not checked.
        QuorumRequestResponse.validateJsonElement(jsonArrayitems.get(i));
      };
      }
  }

 /**
  * Validates the JSON Element and additionally rejects fields not defined in QuorumRequestPageResponse
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid or has unknown fields
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // A null or non-object element has already thrown inside this call, so the key scan below
      // always sees a JSON object.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          // A page with all five keys plus "sort" passes validateJsonElement but is rejected here,
          // and the message names sort.
          if (!QuorumRequestPageResponse.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `QuorumRequestPageResponse` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson that this factory does not handle the type, so Gson asks its
       // next factory.
       if (!QuorumRequestPageResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'QuorumRequestPageResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter for the class;
       // gson.getAdapter would return this wrapping adapter again.
       final TypeAdapter<QuorumRequestPageResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(QuorumRequestPageResponse.class));

       // nullSafe makes a JSON null read as a null page and a null page write as JSON null, and
       // neither case reaches validateJsonElement.
       return (TypeAdapter<T>) new TypeAdapter<QuorumRequestPageResponse>() {
           @Override
           public void write(JsonWriter out, QuorumRequestPageResponse value) throws IOException {
             // The delegate builds a tree from the fields exactly as they are, and that tree is
             // streamed out unchanged.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public QuorumRequestPageResponse read(JsonReader in) throws IOException {
             // The whole value is read into a tree first so it can be validated before any field
             // is bound; invalid input throws IllegalArgumentException and no instance is built.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             QuorumRequestPageResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of QuorumRequestPageResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of QuorumRequestPageResponse
  * @throws IllegalArgumentException if the JSON string is invalid with respect to QuorumRequestPageResponse
  */
  public static QuorumRequestPageResponse fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(), so validation in read applies only if that Gson
    // has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, QuorumRequestPageResponse.class);
  }

 /**
  * Convert an instance of QuorumRequestPageResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
