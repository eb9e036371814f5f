/*
 * Models a grant reference, an optional UUID id plus an optional list of capability strings, and
 * converts it to and from JSON with Gson. CustomTypeAdapterFactory reads input as a JSON tree,
 * checks field shapes with validateJsonElement, then binds through Gson's delegate adapter;
 * writing emits the delegate's tree as is. No field is required, so null input, an empty object
 * and absent keys are all accepted. validateJsonElementAsCandidate adds a check that rejects keys
 * outside the model.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.keymanagement.invoker.JSON;
import co.alvovio.keymanagement.client.keymanagement.invoker.StringUtil;

import com.google.gson.Gson;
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
import java.util.UUID;

/**
 * Grant reference with its capabilities.
 */
public class GrantBlock {
  /**
   * The validators below spell this key as a literal, so both must change together.
   */
  public static final String SERIALIZED_NAME_CAPABILITIES = "capabilities";
  /**
   * A new instance starts with an empty list, so capabilities serializes as [] until it is
   * replaced or set to null.
   */
  @SerializedName(SERIALIZED_NAME_CAPABILITIES)
  @jakarta.annotation.Nullable
  private List<String> capabilities = new ArrayList<>();

  public static final String SERIALIZED_NAME_GRANT_ID = "grantId";
  @SerializedName(SERIALIZED_NAME_GRANT_ID)
  @jakarta.annotation.Nullable
  private UUID grantId;

  /**
   * Stores the caller's list itself without copying, so later changes through either reference
   * show in both; null is allowed.
   */
  public GrantBlock capabilities(@jakarta.annotation.Nullable List<String> capabilities) {
    this.capabilities = capabilities;
    return this;
  }

  public GrantBlock addCapabilitiesItem(String capabilitiesItem) {
    // Recreates the list after capabilities(null) or setCapabilities(null), so items can always be
    // added.
    if (this.capabilities == null) {
      this.capabilities = new ArrayList<>();
    }
    this.capabilities.add(capabilitiesItem);
    return this;
  }

   /**
   * Get capabilities
   * @return capabilities
  */
  @jakarta.annotation.Nullable
  public List<String> getCapabilities() {
    // Returns the stored list itself, so callers can change this object's contents through it.
    return capabilities;
  }


  public void setCapabilities(@jakarta.annotation.Nullable List<String> capabilities) {
    this.capabilities = capabilities;
  }


  public GrantBlock grantId(@jakarta.annotation.Nullable UUID grantId) {
    this.grantId = grantId;
    return this;
  }

   /**
   * Get grantId
   * @return grantId
  */
  @jakarta.annotation.Nullable
  public UUID getGrantId() {
    return grantId;
  }


  public void setGrantId(@jakarta.annotation.Nullable UUID grantId) {
    this.grantId = grantId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GrantBlock grantBlock = (GrantBlock) o;
    // List equality is order-sensitive: ["read", "write"] and ["write", "read"] make unequal
    // instances.
    return Objects.equals(this.capabilities, grantBlock.capabilities) &&
        Objects.equals(this.grantId, grantBlock.grantId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(capabilities, grantId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GrantBlock {\n");
    // Values go through StringUtil.redactIfSensitive keyed by field name; a list then renders
    // element by element, as "[read, write]".
    sb.append("    capabilities: ").append(toIndentedString(StringUtil.redactIfSensitive("capabilities", capabilities))).append("\n");
    sb.append("    grantId: ").append(toIndentedString(StringUtil.redactIfSensitive("grantId", grantId))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents continuation lines by four spaces so nested multi-line output lines up under its
    // label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Elements render recursively with ", " placed before every element after the first.
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (Collection<?>) o) {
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
        // Separator goes only between entries, since length 1 means only "{" has been written.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // grantId is a java.util.UUID, outside the model package, so it is rendered here through
    // String.valueOf and TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Read by the validators; openapiRequiredFields is left empty, which is why null input and
   * absent keys are accepted.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("capabilities");
    openapiFields.add("grantId");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to GrantBlock
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!GrantBlock.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in GrantBlock is not found in the empty JSON string", GrantBlock.openapiRequiredFields.toString()));
        }
        // Null input is valid because nothing is required, and returning here keeps the checks
        // below from dereferencing null.
        return;
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected GrantBlock to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An absent or JSON-null capabilities passes; otherwise it must be an array, and element
      // types are left to the delegate's binding into a List of strings.
      if ((jsonObj.get("capabilities") != null && !jsonObj.get("capabilities").isJsonNull()) && !jsonObj.get("capabilities").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `capabilities` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("capabilities"))));
      }
      // grantId only has to be a primitive here; whether its text is a valid UUID is decided when
      // the delegate binds it.
      if ((jsonObj.get("grantId") != null && !jsonObj.get("grantId").isJsonNull()) && !jsonObj.get("grantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `grantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("grantId"))));
      }
  }

  /**
   * Validates the JSON Element and rejects fields not defined in GrantBlock
   *
   * @param requestJsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to GrantBlock
   */
  public static void validateJsonElementAsCandidate(JsonElement requestJsonElement) throws IOException {
      // Runs the shape checks, then rejects any key outside openapiFields, such as {"grantId":
      // "...", "owner": "x"}.
      validateJsonElement(requestJsonElement);
      if (requestJsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = requestJsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!GrantBlock.openapiFields.contains(entry.getKey())) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `GrantBlock` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Null tells Gson to try other factories for types other than GrantBlock and its
       // subclasses.
       if (!GrantBlock.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'GrantBlock' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<GrantBlock> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(GrantBlock.class));

       return (TypeAdapter<T>) new TypeAdapter<GrantBlock>() {
           @Override
           public void write(JsonWriter out, GrantBlock value) throws IOException { 
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              // Emits the delegate's tree unchanged, so output matches plain reflective
              // serialization.
              elementAdapter.write(out, obj);
           }

           @Override
           @SuppressWarnings("unchecked")
           public GrantBlock read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
            // Shape checks run on the tree first, so a wrongly typed field fails with a message
            // naming it before binding.
            validateJsonElement(jsonElement);
            
            GrantBlock instance = thisAdapter.fromJsonTree(jsonElement);
            return instance;
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of GrantBlock given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of GrantBlock
  * @throws IOException if the JSON string is invalid with respect to GrantBlock
  */
  public static GrantBlock fromJson(String jsonString) throws IOException {
    // Goes through the shared Gson from JSON.getGson(); the shape checks apply only if that
    // instance has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, GrantBlock.class);
  }

 /**
  * Convert an instance of GrantBlock to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
