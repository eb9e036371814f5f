/*
 * Holds a blacklist response made of a total count, an insertion-ordered set of token strings and
 * a truncated flag, and converts it to and from JSON through Gson. On reading, the adapter built
 * by CustomTypeAdapterFactory first parses the input into a JsonElement and checks it with
 * validateJsonElement. Only then does Gson's delegate adapter fill the fields. On writing, the
 * delegate builds a JSON tree that is then written out. fromJson and toJson both go through the
 * Gson instance returned by JSON.getGson(). toString passes each field through
 * StringUtil.redactIfSensitive and then a recursive renderer that sends text through TerminalSafe.
 */
package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.JSON;
import co.alvovio.keymanagement.client.auth.invoker.StringUtil;

import com.google.gson.Gson;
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
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class BlacklistResponse {
  public static final String SERIALIZED_NAME_TOTAL = "total";
  @SerializedName(SERIALIZED_NAME_TOTAL)
  @Nullable
  private Integer total;

  /**
   * tokens starts as an empty LinkedHashSet, so iteration follows insertion order, but tokens(...)
   * and setTokens can replace it with any set or with null.
   */
  public static final String SERIALIZED_NAME_TOKENS = "tokens";
  @SerializedName(SERIALIZED_NAME_TOKENS)
  @Nullable
  private Set<String> tokens = new LinkedHashSet<>();

  public static final String SERIALIZED_NAME_TRUNCATED = "truncated";
  @SerializedName(SERIALIZED_NAME_TRUNCATED)
  @Nullable
  private Boolean truncated;

  public BlacklistResponse total(@Nullable Integer total) {
    this.total = total;
    return this;
  }

   /**
   * Get total
   * @return total
  **/
  @jakarta.annotation.Nullable
  public Integer getTotal() {
    return total;
  }

  public void setTotal(@Nullable Integer total) {
    this.total = total;
  }


  /**
   * Keeps a reference to the caller's set rather than a copy, so the caller's later changes show
   * here; passing null is allowed and addTokensItem copes with it.
   */
  public BlacklistResponse tokens(@Nullable Set<String> tokens) {
    this.tokens = tokens;
    return this;
  }

  /**
   * Recreates a LinkedHashSet when tokens was set to null; adding a token that is already present
   * leaves the set unchanged.
   */
  public BlacklistResponse addTokensItem(String tokensItem) {
    if (this.tokens == null) {
      this.tokens = new LinkedHashSet<>();
    }
    this.tokens.add(tokensItem);
    return this;
  }

   /**
   * Get tokens
   * @return tokens
  **/
  @jakarta.annotation.Nullable
  public Set<String> getTokens() {
    return tokens;
  }

  public void setTokens(@Nullable Set<String> tokens) {
    this.tokens = tokens;
  }


  public BlacklistResponse truncated(@Nullable Boolean truncated) {
    this.truncated = truncated;
    return this;
  }

   /**
   * Get truncated
   * @return truncated
  **/
  @jakarta.annotation.Nullable
  public Boolean getTruncated() {
    return truncated;
  }

  public void setTruncated(@Nullable Boolean truncated) {
    this.truncated = truncated;
  }


  /**
   * The getClass check means a subclass instance never equals a plain BlacklistResponse.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BlacklistResponse blacklistResponse = (BlacklistResponse) o;
    // Objects.equals treats two nulls as equal, and set equality ignores order, so {"a","b"} and
    // {"b","a"} match.
    return Objects.equals(this.total, blacklistResponse.total) &&
        Objects.equals(this.tokens, blacklistResponse.tokens) &&
        Objects.equals(this.truncated, blacklistResponse.truncated);
  }

  /**
   * Hashes the same three fields that equals compares, and a set's hash ignores order, so objects
   * that are equal always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(total, tokens, truncated);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BlacklistResponse {\n");
    // Each value first goes through redactIfSensitive under its JSON key name, and the result is
    // rendered by toIndentedString.
    sb.append("    total: ").append(toIndentedString(StringUtil.redactIfSensitive("total", total))).append("\n");
    sb.append("    tokens: ").append(toIndentedString(StringUtil.redactIfSensitive("tokens", tokens))).append("\n");
    sb.append("    truncated: ").append(toIndentedString(StringUtil.redactIfSensitive("truncated", truncated))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Continuation lines of a nested multi-line rendering get four extra spaces so they sit under
    // their field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Recursively renders collections and maps; text is passed through TerminalSafe.
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Each element is rendered recursively and joined as [x, y]; an empty set renders as [].
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object el : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(el));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        // A length above 1 means an entry already follows the opening brace, so the separator goes
        // only between entries.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Instances from this model package keep their own toString output instead of being sanitized
    // as a scalar, so their multi-line form survives for toIndentedString to indent.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    // Scalar: sanitize the string form for terminal output.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * openapiFields lists the three accepted JSON keys and is used by
   * validateJsonElementAsCandidate. openapiRequiredFields is left empty, so validateJsonElement
   * never fails for missing fields.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("total");
    openapiFields.add("tokens");
    openapiFields.add("truncated");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to BlacklistResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Because no field is required, a null element passes without error.
      if (jsonElement == null) {
        if (!BlacklistResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in BlacklistResponse is not found in the empty JSON string", BlacklistResponse.openapiRequiredFields.toString()));
        }
        return;
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected BlacklistResponse to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Only tokens has its type checked: when present and not JSON null, it must be an array.
      // total and truncated are not checked here.
      if (jsonObj.get("tokens") != null && !jsonObj.get("tokens").isJsonNull() && !jsonObj.get("tokens").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tokens` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tokens"))));
      }
  }

  /**
   * Stricter than validateJsonElement because it also rejects unknown keys; for example
   * {"total":1,"extra":true} fails naming extra. getAsJsonObject cannot meet a non-object here,
   * since validateJsonElement has already thrown for one.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // validate the json string with BlacklistResponse
      validateJsonElement(jsonElement);
      // Ensure that the JSON string does not contain extra fields.
      if (jsonElement != null) {
        for (Map.Entry<String, JsonElement> e : jsonElement.getAsJsonObject().entrySet()) {
          if (!openapiFields.contains(e.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `BlacklistResponse` properties", e.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson goes on to the
       // next factory.
       if (!BlacklistResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'BlacklistResponse' and its subtypes
       }
       // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use,
       // so serializing through thisAdapter cannot recurse back into this one.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<BlacklistResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(BlacklistResponse.class));

       // The nullSafe wrapper writes JSON null for a null value and returns null for JSON null
       // without calling read or write.
       return (TypeAdapter<T>) new TypeAdapter<BlacklistResponse>() {
           @Override
           public void write(JsonWriter out, BlacklistResponse value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public BlacklistResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the parsed tree before binding, so a non-array tokens fails with
             // IllegalArgumentException. Unknown keys are still accepted because
             // validateJsonElementAsCandidate is not called here.
             validateJsonElement(jsonElement);
             BlacklistResponse instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of BlacklistResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of BlacklistResponse
  */
  public static BlacklistResponse fromJson(String jsonString) throws IOException {
    // Parsing errors and validation failures are thrown out of this call, and a JSON null input
    // yields null.
    return JSON.getGson().fromJson(jsonString, BlacklistResponse.class);
  }

 /**
  * Convert an instance of BlacklistResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same shared Gson instance that fromJson uses.
    return JSON.getGson().toJson(this);
  }
}
