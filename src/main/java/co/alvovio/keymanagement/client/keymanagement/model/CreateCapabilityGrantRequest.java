/*
 * A request body for creating a capability grant, mapped to JSON by Gson. It carries the receiving
 * actor, the exchange context, the list of capabilities and optional asset KIDs, wildcard flag,
 * constraint policy and key pairs, with fluent setters for building it. When parsing goes through
 * CustomTypeAdapterFactory, the whole JSON tree is read first, checked by validateJsonElement
 * against the required-key set, and only then converted by Gson's delegate adapter. toString
 * passes each value through StringUtil.redactIfSensitive and a recursive renderer that routes text
 * through TerminalSafe.text.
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
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class CreateCapabilityGrantRequest {
  public static final String SERIALIZED_NAME_ACTOR_ID = "actorId";

  /**
   * Required on the wire, but the no-arg constructor leaves it null; nothing here stops writing a
   * request that lacks it.
   */
  @SerializedName(SERIALIZED_NAME_ACTOR_ID)
  @Nonnull
    private UUID actorId;

  public static final String SERIALIZED_NAME_ALLOW_WILDCARD_ASSET = "allowWildcardAsset";

  /**
   * Starts as false rather than null, so a newly built request carries an explicit false unless
   * the caller sets null.
   */
  @SerializedName(SERIALIZED_NAME_ALLOW_WILDCARD_ASSET)
  @Nullable
    private Boolean allowWildcardAsset = false;

  public static final String SERIALIZED_NAME_ASSET_KIDS = "assetKids";

  /**
   * Starts as an empty list, so a caller who never adds a KID still has a non-null list to add to.
   */
  @SerializedName(SERIALIZED_NAME_ASSET_KIDS)
  @Nullable
    private List<String> assetKids = new ArrayList<>();

  public static final String SERIALIZED_NAME_CAPABILITIES = "capabilities";

  @SerializedName(SERIALIZED_NAME_CAPABILITIES)
  @Nonnull
    private List<String> capabilities = new ArrayList<>();

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_ID = "constraintPolicyId";

  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_ID)
  @Nullable
    private UUID constraintPolicyId;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_ID = "exchangeContextId";

  @SerializedName(SERIALIZED_NAME_EXCHANGE_CONTEXT_ID)
  @Nonnull
    private UUID exchangeContextId;

  public static final String SERIALIZED_NAME_KEY_PAIRS = "keyPairs";

  /**
   * Entries are validated one by one through CapabilityGrantKeyPair.validateJsonElement when
   * parsed.
   */
  @SerializedName(SERIALIZED_NAME_KEY_PAIRS)
  @Nullable
    private List<CapabilityGrantKeyPair> keyPairs = new ArrayList<>();

  /**
   * Leaves actorId, exchangeContextId and constraintPolicyId null; the required ones must be set
   * before the request is complete.
   */
  public CreateCapabilityGrantRequest() {
  }

  /**
   * Returns this so calls can be chained, e.g. new
   * CreateCapabilityGrantRequest().actorId(a).exchangeContextId(c).addCapabilitiesItem("x").
   */
  public CreateCapabilityGrantRequest actorId(@Nonnull UUID actorId) {
    
    this.actorId = actorId;
    return this;
  }

   /**
   * Actor receiving the capability
   * @return actorId
  **/
  @Nonnull
  public UUID getActorId() {
    return actorId;
  }


  public void setActorId(@Nonnull UUID actorId) {
    this.actorId = actorId;
  }


  public CreateCapabilityGrantRequest allowWildcardAsset(@Nullable Boolean allowWildcardAsset) {
    
    this.allowWildcardAsset = allowWildcardAsset;
    return this;
  }

   /**
   * Allow grant to cover any asset
   * @return allowWildcardAsset
  **/
  @Nullable
  public Boolean getAllowWildcardAsset() {
    return allowWildcardAsset;
  }


  public void setAllowWildcardAsset(@Nullable Boolean allowWildcardAsset) {
    this.allowWildcardAsset = allowWildcardAsset;
  }


  /**
   * Stores the caller's list reference as is, so later changes to that list show up in this
   * request; null is accepted.
   */
  public CreateCapabilityGrantRequest assetKids(@Nullable List<String> assetKids) {
    
    this.assetKids = assetKids;
    return this;
  }

  /**
   * Recreates the list if an earlier call set it to null, so adding after assetKids(null) yields a
   * one-element list.
   */
  public CreateCapabilityGrantRequest addAssetKidsItem(String assetKidsItem) {
    if (this.assetKids == null) {
      this.assetKids = new ArrayList<>();
    }
    this.assetKids.add(assetKidsItem);
    return this;
  }

   /**
   * KID values of the assets
   * @return assetKids
  **/
  @Nullable
  public List<String> getAssetKids() {
    // Returns the live list held by this request, so changes made through it alter this request.
    return assetKids;
  }


  public void setAssetKids(@Nullable List<String> assetKids) {
    this.assetKids = assetKids;
  }


  public CreateCapabilityGrantRequest capabilities(@Nonnull List<String> capabilities) {
    
    this.capabilities = capabilities;
    return this;
  }

  /**
   * Same lazy creation as addAssetKidsItem.
   */
  public CreateCapabilityGrantRequest addCapabilitiesItem(String capabilitiesItem) {
    if (this.capabilities == null) {
      this.capabilities = new ArrayList<>();
    }
    this.capabilities.add(capabilitiesItem);
    return this;
  }

   /**
   * List of capabilities being granted
   * @return capabilities
  **/
  @Nonnull
  public List<String> getCapabilities() {
    return capabilities;
  }


  public void setCapabilities(@Nonnull List<String> capabilities) {
    this.capabilities = capabilities;
  }


  public CreateCapabilityGrantRequest constraintPolicyId(@Nullable UUID constraintPolicyId) {
    
    this.constraintPolicyId = constraintPolicyId;
    return this;
  }

   /**
   * Optional constraint policy id
   * @return constraintPolicyId
  **/
  @Nullable
  public UUID getConstraintPolicyId() {
    return constraintPolicyId;
  }


  public void setConstraintPolicyId(@Nullable UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
  }


  public CreateCapabilityGrantRequest exchangeContextId(@Nonnull UUID exchangeContextId) {
    
    this.exchangeContextId = exchangeContextId;
    return this;
  }

   /**
   * Exchange context of this grant
   * @return exchangeContextId
  **/
  @Nonnull
  public UUID getExchangeContextId() {
    return exchangeContextId;
  }


  public void setExchangeContextId(@Nonnull UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
  }


  public CreateCapabilityGrantRequest keyPairs(@Nullable List<CapabilityGrantKeyPair> keyPairs) {
    
    this.keyPairs = keyPairs;
    return this;
  }

  /**
   * Same lazy creation as the other add methods; null items are appended as given.
   */
  public CreateCapabilityGrantRequest addKeyPairsItem(CapabilityGrantKeyPair keyPairsItem) {
    if (this.keyPairs == null) {
      this.keyPairs = new ArrayList<>();
    }
    this.keyPairs.add(keyPairsItem);
    return this;
  }

   /**
   * Optional key selections for specific assets
   * @return keyPairs
  **/
  @Nullable
  public List<CapabilityGrantKeyPair> getKeyPairs() {
    return keyPairs;
  }


  public void setKeyPairs(@Nullable List<CapabilityGrantKeyPair> keyPairs) {
    this.keyPairs = keyPairs;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals an instance of this
    // class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateCapabilityGrantRequest createCapabilityGrantRequest = (CreateCapabilityGrantRequest) o;
    // List fields compare element by element in order, so ["a","b"] and ["b","a"] make two
    // requests unequal.
    return Objects.equals(this.actorId, createCapabilityGrantRequest.actorId) &&
        Objects.equals(this.allowWildcardAsset, createCapabilityGrantRequest.allowWildcardAsset) &&
        Objects.equals(this.assetKids, createCapabilityGrantRequest.assetKids) &&
        Objects.equals(this.capabilities, createCapabilityGrantRequest.capabilities) &&
        Objects.equals(this.constraintPolicyId, createCapabilityGrantRequest.constraintPolicyId) &&
        Objects.equals(this.exchangeContextId, createCapabilityGrantRequest.exchangeContextId) &&
        Objects.equals(this.keyPairs, createCapabilityGrantRequest.keyPairs);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal requests share a hash code.
    return Objects.hash(actorId, allowWildcardAsset, assetKids, capabilities, constraintPolicyId, exchangeContextId, keyPairs);
  }


  @Override
  public String toString() {
  // Produces one "name: value" line per field inside "class CreateCapabilityGrantRequest { ... }",
  // in declaration order.
  StringBuilder sb = new StringBuilder();
    sb.append("class CreateCapabilityGrantRequest {\n");
    // Each value is first handed to StringUtil.redactIfSensitive with its JSON key name, and
    // whatever that returns is rendered and indented.
    sb.append("    actorId: ").append(toIndentedString(StringUtil.redactIfSensitive("actorId", actorId))).append("\n");
    sb.append("    allowWildcardAsset: ").append(toIndentedString(StringUtil.redactIfSensitive("allowWildcardAsset", allowWildcardAsset))).append("\n");
    sb.append("    assetKids: ").append(toIndentedString(StringUtil.redactIfSensitive("assetKids", assetKids))).append("\n");
    sb.append("    capabilities: ").append(toIndentedString(StringUtil.redactIfSensitive("capabilities", capabilities))).append("\n");
    sb.append("    constraintPolicyId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyId", constraintPolicyId))).append("\n");
    sb.append("    exchangeContextId: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextId", exchangeContextId))).append("\n");
    sb.append("    keyPairs: ").append(toIndentedString(StringUtil.redactIfSensitive("keyPairs", keyPairs))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Inserting four spaces after every line break lets a nested model's multi-line toString sit
    // one level deeper, e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Recursive renderer: null gives "null", text goes through TerminalSafe.text, collections and
   * maps render their elements through this same method, and other values are turned into a string
   * first.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // A list of "k1" and "k2" renders as "[" + text("k1") + ", " + text("k2") + "]", where text is
    // TerminalSafe.text; an empty collection gives "[]".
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
        // A length above 1 means at least one entry follows the opening brace, so the separator is
        // skipped only before the first entry.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Other model classes of this client are trusted to render themselves, since their own
    // toString applies the same renderer to their fields.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * openapiFields lists every JSON key this model knows; openapiRequiredFields lists the keys that
   * validateJsonElement insists are present.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("actorId");
    openapiFields.add("allowWildcardAsset");
    openapiFields.add("assetKids");
    openapiFields.add("capabilities");
    openapiFields.add("constraintPolicyId");
    openapiFields.add("exchangeContextId");
    openapiFields.add("keyPairs");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("actorId");
    openapiRequiredFields.add("capabilities");
    openapiRequiredFields.add("exchangeContextId");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to CreateCapabilityGrantRequest
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // With required keys defined, a missing element is rejected at once with the list of
        // required names.
        if (!CreateCapabilityGrantRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CreateCapabilityGrantRequest is not found in the empty JSON string", CreateCapabilityGrantRequest.openapiRequiredFields.toString()));
        }
      }

      // the JSON element must be an object
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CreateCapabilityGrantRequest to be a JSON object but got %s",
            StringUtil.describeJson(jsonElement)));
      }
      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : CreateCapabilityGrantRequest.openapiRequiredFields) {
        // JsonObject.get returns null only for an absent key; an explicit JSON null is present
        // here and is caught by the type checks below.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An explicit "actorId": null fails here, because JsonNull is not a primitive. The UUID text
      // itself is not checked at this point.
      if (!jsonObj.get("actorId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `actorId` to be a primitive type in the JSON string but got %s",
            StringUtil.describeJson(jsonObj.get("actorId"))));
      }
      // Absent or null is allowed; any other value must be an array. Only the container shape is
      // checked, not the element types.
      if ((jsonObj.get("assetKids") != null && !jsonObj.get("assetKids").isJsonNull()) && !jsonObj.get("assetKids").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `assetKids` to be an array in the JSON string but got %s",
            StringUtil.describeJson(jsonObj.get("assetKids"))));
      }
      if (jsonObj.get("capabilities") == null) {
        throw new IllegalArgumentException("Expected the field `capabilities` to be an array in the JSON string but got `null`");
      }
      // "capabilities": null passes the presence check above but fails here, since JsonNull is not
      // an array.
      if (!jsonObj.get("capabilities").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `capabilities` to be an array in the JSON string but got %s",
            StringUtil.describeJson(jsonObj.get("capabilities"))));
      }
      // Optional: absent or null is accepted; otherwise the value must be a primitive.
      if ((jsonObj.get("constraintPolicyId") != null && !jsonObj.get("constraintPolicyId").isJsonNull()) && !jsonObj.get("constraintPolicyId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyId` to be a primitive type in the JSON string but got %s",
            StringUtil.describeJson(jsonObj.get("constraintPolicyId"))));
      }
      // Same rule as actorId: present, and a primitive rather than null, an object or an array.
      if (!jsonObj.get("exchangeContextId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextId` to be a primitive type in the JSON string but got %s",
            StringUtil.describeJson(jsonObj.get("exchangeContextId"))));
      }
      if ((jsonObj.get("keyPairs") != null && !jsonObj.get("keyPairs").isJsonNull())) {
        // A non-array value yields an empty placeholder here and then reaches the array check
        // below, which throws.
        JsonArray jsonArraykeyPairs = jsonObj.get("keyPairs").isJsonArray() ? jsonObj.getAsJsonArray("keyPairs") : new JsonArray();
        if (jsonArraykeyPairs != null) {
          // ensure the json data is an array
          if (!jsonObj.get("keyPairs").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyPairs` to be an array in the JSON string but got %s",
                StringUtil.describeJson(jsonObj.get("keyPairs"))));
          }

          // validate the optional field `keyPairs` (array)
          for (int i = 0; i < jsonArraykeyPairs.size(); i++) {
            // Each array entry is checked by the key-pair model's own rules, so the first bad
            // entry stops the scan with that model's exception.
            CapabilityGrantKeyPair.validateJsonElement(jsonArraykeyPairs.get(i));
          }
        }
      }
  }

  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs all of the checks above first; the loop below then adds a strict rejection of keys this
    // model does not define.
    validateJsonElement(jsonElement); // perform normal/regular validation

    if (jsonElement != null) {
      // check to see if there are extra fields not defined in the Open API specification JSON string
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();

      for (Map.Entry<String, JsonElement> entry: entries) {
        String entryKeyName = entry.getKey();
        // Example: {"actorId":..., "capabilities":[], "exchangeContextId":..., "extra":1} passes
        // normal validation but throws here, naming `extra`. The adapter's read path does not call
        // this method, so unknown keys are accepted there.
        if (!CreateCapabilityGrantRequest.openapiFields.contains(entryKeyName)) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CreateCapabilityGrantRequest` properties", entryKeyName));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
       // other factories.
       if (!CreateCapabilityGrantRequest.class.isAssignableFrom(type.getRawType())) {
          return null; // this class only serializes 'CreateCapabilityGrantRequest' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the reflective adapter does the actual field
       // mapping without calling back into this wrapper.
       final TypeAdapter<CreateCapabilityGrantRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CreateCapabilityGrantRequest.class));

       return (TypeAdapter<T>) new TypeAdapter<CreateCapabilityGrantRequest>() {
           @Override
           public void write(JsonWriter out, CreateCapabilityGrantRequest value) throws IOException {
             // Serializes through a tree first, then writes that tree with the JsonElement
             // adapter; no validation runs on write.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CreateCapabilityGrantRequest read(JsonReader in) throws IOException {
             // Reads the whole value into a tree so it can be validated before any field is bound;
             // a validation failure throws IllegalArgumentException and no instance is built.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CreateCapabilityGrantRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CreateCapabilityGrantRequest
  * @throws IOException if the JSON string is invalid with respect to CreateCapabilityGrantRequest
  */
  public static CreateCapabilityGrantRequest fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson from JSON; the validation above runs when that instance has
    // CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, CreateCapabilityGrantRequest.class);
  }

 /**
  * Convert an instance of CreateCapabilityGrantRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Uses the same shared Gson instance, so field names follow the SERIALIZED_NAME constants.
    return JSON.getGson().toJson(this);
  }
}
