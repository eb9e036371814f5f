/*
 * Holds one page of schedule execution results plus paging counters and maps it to and from JSON
 * with Gson. Reading goes through CustomTypeAdapterFactory when it is registered with the Gson
 * instance: the raw JSON tree is checked by validateJsonElement, which checks each content item
 * with ScheduleExecutionResponse.validateJsonElement, before Gson's own reflective adapter builds
 * the object. The static openapiFields and openapiRequiredFields sets are shared by all instances
 * and drive the validation. toString passes each field value through StringUtil.redactIfSensitive
 * and TerminalSafe before printing.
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

public class ScheduleExecutionPageResponse {
    public static final String SERIALIZED_NAME_CONTENT = "content";
    @SerializedName(SERIALIZED_NAME_CONTENT)
    @Nonnull
    private List<ScheduleExecutionResponse> content = new ArrayList<ScheduleExecutionResponse>();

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

    public ScheduleExecutionPageResponse content(@Nonnull List<ScheduleExecutionResponse> content) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show up here.
        this.content = content;
        return this;
    }

    public ScheduleExecutionPageResponse addContentItem(ScheduleExecutionResponse contentItem) {
        // Builds a list on demand because setContent or content may have left the field null;
        // without it the add below would throw NullPointerException.
        if (this.content == null) {
            this.content = new ArrayList<ScheduleExecutionResponse>();
        }
        this.content.add(contentItem);
        return this;
    }

    /**
     * Get content
     * 
     * @return content
     **/
    public @Nonnull List<ScheduleExecutionResponse> getContent() {
        return content;
    }

    public void setContent(@Nonnull List<ScheduleExecutionResponse> content) {
        this.content = content;
    }

    public ScheduleExecutionPageResponse page(@Nonnull Integer page) {
        this.page = page;
        return this;
    }

    /**
     * Get page
     * 
     * @return page
     **/
    public @Nonnull Integer getPage() {
        return page;
    }

    public void setPage(@Nonnull Integer page) {
        this.page = page;
    }

    public ScheduleExecutionPageResponse size(@Nonnull Integer size) {
        this.size = size;
        return this;
    }

    /**
     * Get size
     * 
     * @return size
     **/
    public @Nonnull Integer getSize() {
        return size;
    }

    public void setSize(@Nonnull Integer size) {
        this.size = size;
    }

    public ScheduleExecutionPageResponse totalElements(@Nonnull Long totalElements) {
        this.totalElements = totalElements;
        return this;
    }

    /**
     * Get totalElements
     * 
     * @return totalElements
     **/
    public @Nonnull Long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(@Nonnull Long totalElements) {
        this.totalElements = totalElements;
    }

    public ScheduleExecutionPageResponse totalPages(@Nonnull Integer totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    /**
     * Get totalPages
     * 
     * @return totalPages
     **/
    public @Nonnull Integer getTotalPages() {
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
        // The exact-class test means an instance of a subclass is never equal to a
        // ScheduleExecutionPageResponse, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduleExecutionPageResponse scheduleExecutionPageResponse = (ScheduleExecutionPageResponse) o;
        // The content lists are compared with List.equals, so the same executions in a different
        // order make the pages unequal.
        return Objects.equals(this.content, scheduleExecutionPageResponse.content) &&
                Objects.equals(this.page, scheduleExecutionPageResponse.page) &&
                Objects.equals(this.size, scheduleExecutionPageResponse.size) &&
                Objects.equals(this.totalElements, scheduleExecutionPageResponse.totalElements) &&
                Objects.equals(this.totalPages, scheduleExecutionPageResponse.totalPages);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal pages always get equal hash
        // codes.
        return Objects.hash(content, page, size, totalElements, totalPages);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ScheduleExecutionPageResponse {\n");

        // Each value first goes through redactIfSensitive with its JSON field name, and the result
        // is then rendered and indented.
        sb.append("    content: ").append(toIndentedString(StringUtil.redactIfSensitive("content", content)))
                .append("\n");
        sb.append("    page: ").append(toIndentedString(StringUtil.redactIfSensitive("page", page))).append("\n");
        sb.append("    size: ").append(toIndentedString(StringUtil.redactIfSensitive("size", size))).append("\n");
        sb.append("    totalElements: ")
                .append(toIndentedString(StringUtil.redactIfSensitive("totalElements", totalElements))).append("\n");
        sb.append("    totalPages: ").append(toIndentedString(StringUtil.redactIfSensitive("totalPages", totalPages)))
                .append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Indenting every line after the first keeps a nested model's multi-line toString lined up
        // under its field name in the enclosing block.
        return toStringRendering(o).replace("\n", "\n    ");
    }

    private static String toStringRendering(Object o) {
        if (o == null) {
            return "null";
        }
        // Text goes through TerminalSafe.text rather than being appended as-is.
        if (o instanceof CharSequence) {
            return TerminalSafe.text(o.toString());
        }
        // Collections are rendered element by element through this same method, so each item gets
        // the same treatment; an empty list gives "[]".
        if (o instanceof Collection) {
            StringBuilder sb = new StringBuilder("[");
            boolean first = true;
            for (Object item : (Collection<?>) o) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(toStringRendering(item));
            }
            return sb.append(']').toString();
        }
        if (o instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                // The builder starts as "{" with length 1, and every entry adds at least '=', so a
                // length above 1 means an entry already exists. For example, after a first entry
                // the builder holds "{k=v" with length 4, and the next entry gets a ", " separator
                // first.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(toStringRendering(entry.getKey())).append('=')
                        .append(toStringRendering(entry.getValue()));
            }
            return sb.append('}').toString();
        }
        // Objects from the model package print through their own toString, which is how nested
        // model values such as each ScheduleExecutionResponse appear.
        if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
            return o.toString();
        }
        // Any other value, such as the Integer and Long counters, is turned into a string and
        // passed through TerminalSafe.text.
        return TerminalSafe.text(String.valueOf(o));
    }

    /**
     * Both sets are public, static and mutable, and they are read on every validation call; here
     * all five properties are in both sets.
     */
    public static HashSet<String> openapiFields;
    public static HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("content");
        openapiFields.add("page");
        openapiFields.add("size");
        openapiFields.add("totalElements");
        openapiFields.add("totalPages");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        openapiRequiredFields.add("content");
        openapiRequiredFields.add("page");
        openapiRequiredFields.add("size");
        openapiRequiredFields.add("totalElements");
        openapiRequiredFields.add("totalPages");
    }

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to
     *                     ScheduleExecutionPageResponse
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        if (jsonElement == null) {
            // The required set is never empty here, so a null element always throws
            // IllegalArgumentException and not the declared IOException.
            if (!ScheduleExecutionPageResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON
                                                                                  // element is null
                throw new IllegalArgumentException(String.format(Locale.ROOT,
                        "The required field(s) %s in ScheduleExecutionPageResponse is not found in the empty JSON string",
                        ScheduleExecutionPageResponse.openapiRequiredFields.toString()));
            }
        }

        // Arrays, primitives and JsonNull are rejected; describeJson supplies the text of the
        // found value for the message.
        if ((jsonElement != null) && !jsonElement.isJsonObject()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "Expected ScheduleExecutionPageResponse to be a JSON object but got %s",
                    StringUtil.describeJson(jsonElement)));
        }
        // check to make sure all required properties/fields are present in the JSON
        // string
        for (String requiredField : ScheduleExecutionPageResponse.openapiRequiredFields) {
            // Only a key that is absent gives null here. A key with a JSON null value comes back
            // as JsonNull and passes this test, so "page": null is accepted.
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException(String.format(Locale.ROOT,
                        "The required field `%s` is not found in the JSON string", requiredField));
            }
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // When content is JSON null it gets past the presence check above but fails the array test
        // below.
        if (jsonObj.get("content") != null) {
            if (!jsonObj.get("content").isJsonArray()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT,
                        "Expected the field `content` to be an array in the JSON string but got %s",
                        StringUtil.describeJson(jsonObj.get("content"))));
            }

            JsonArray jsonArraycontent = jsonObj.getAsJsonArray("content");
            // validate each item of the field `content` (array)
            for (int i = 0; i < jsonArraycontent.size(); i++) {
                // Any item that fails makes its IllegalArgumentException escape at once, so later
                // items are not checked.
                ScheduleExecutionResponse.validateJsonElement(jsonArraycontent.get(i));
            }
        }
    }

    /**
     * Validates the JSON Element (with the assumption it is a JSON object/array)
     * and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to
     *                     ScheduleExecutionPageResponse
     */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
        // Runs the full validation first, then also rejects keys that are not declared; plain
        // validateJsonElement, which the adapter uses, lets extra keys through.
        ScheduleExecutionPageResponse.validateJsonElement(jsonElement);
        if (jsonElement != null) {
            Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
            // check to see if the JSON string contains additional fields
            for (Map.Entry<String, JsonElement> entry : entries) {
                // For example,
                // {"content":[],"page":0,"size":10,"totalElements":0,"totalPages":0,"sort":"x"}
                // passes validateJsonElement but fails here on `sort`.
                if (!ScheduleExecutionPageResponse.openapiFields.contains(entry.getKey())) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT,
                            "The field `%s` in the JSON string is not defined in the `ScheduleExecutionPageResponse` properties",
                            entry.getKey()));
                }
            }
        }
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so Gson asks the
            // next factory; subclasses of this class also match.
            if (!ScheduleExecutionPageResponse.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            // getDelegateAdapter skips this factory and returns the next adapter for the type;
            // using gson.getAdapter instead would return this same adapter and recurse without
            // end.
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            final TypeAdapter<ScheduleExecutionPageResponse> thisAdapter = gson
                    .getDelegateAdapter(this, TypeToken.get(ScheduleExecutionPageResponse.class));

            // nullSafe writes a null value as JSON null and reads JSON null back as null without
            // calling read, so validation never sees a null element through this path.
            return (TypeAdapter<T>) new TypeAdapter<ScheduleExecutionPageResponse>() {
                @Override
                public void write(JsonWriter out, ScheduleExecutionPageResponse value) throws IOException {
                    // Writing only goes through the delegate via a tree and performs no
                    // validation, so an object with null counters is written as-is.
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public ScheduleExecutionPageResponse read(JsonReader in) throws IOException {
                    JsonElement jsonElement = elementAdapter.read(in);
                    // Validation happens on the tree before any object exists, so bad input fails
                    // with IllegalArgumentException and no partly filled instance is returned.
                    validateJsonElement(jsonElement);
                    ScheduleExecutionPageResponse instance = thisAdapter.fromJsonTree(jsonElement);
                    return instance;
                }

            }.nullSafe();
        }
    }

    /**
     * Create an instance of ScheduleExecutionPageResponse given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of ScheduleExecutionPageResponse
     * @throws IOException if the JSON string is invalid with respect to
     *                     ScheduleExecutionPageResponse
     */
    public static ScheduleExecutionPageResponse fromJson(String jsonString) throws IOException {
        // Validation runs here only if the shared Gson from JSON.getGson() has
        // CustomTypeAdapterFactory registered; otherwise Gson's reflective adapter reads the
        // string directly.
        return JSON.getGson().fromJson(jsonString, ScheduleExecutionPageResponse.class);
    }

    /**
     * Convert an instance of ScheduleExecutionPageResponse to a JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        // Uses the same shared Gson instance, so registered adapters such as the factory above
        // also shape the output.
        return JSON.getGson().toJson(this);
    }
}
