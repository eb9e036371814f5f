/*
 * GrantDraft is a Gson-bound model for a grant request: lists of asset kid strings and capability
 * strings, two optional UUIDs, and a list of CapabilityGrantKeyPair. Callers build it with fluent
 * setters or add*Item methods, and the getters return the live lists. When Gson uses
 * CustomTypeAdapterFactory, reading parses the input into a tree, checks its shape with
 * validateJsonElement, and only then binds it through Gson's delegate adapter. toString passes
 * each field through StringUtil.redactIfSensitive and toStringRendering. The static openapiFields
 * set lets validateJsonElementAsCandidate reject unknown keys.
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
import java.util.UUID;

/**
 *  GrantDraft
 */
public class GrantDraft {
  /**
   * The list starts empty and non-null, so a draft built in code can use addAssetKidsItem at once.
   * Reading JSON can still replace the list or set it to null.
   */
  public static final String SERIALIZED_NAME_ASSET_KIDS = "assetKids";
  @SerializedName(SERIALIZED_NAME_ASSET_KIDS)
  private @Nullable List<String> assetKids = new ArrayList<>();

  public static final String SERIALIZED_NAME_CAPABILITIES = "capabilities";
  @SerializedName(SERIALIZED_NAME_CAPABILITIES)
  private @Nullable List<String> capabilities = new ArrayList<>();

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_ID = "constraintPolicyId";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_ID)
  private @Nullable UUID constraintPolicyId;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_ID = "exchangeContextId";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_CONTEXT_ID)
  private @Nullable UUID exchangeContextId;

  public static final String SERIALIZED_NAME_KEY_PAIRS = "keyPairs";
  @SerializedName(SERIALIZED_NAME_KEY_PAIRS)
  private @Nullable List<CapabilityGrantKeyPair> keyPairs = new ArrayList<>();

  public GrantDraft() {
  }

  /**
   * Stores the caller's list by reference without copying it, so later changes the caller makes
   * show up in this draft and in equals and hashCode. Null is accepted.
   */
  public GrantDraft assetKids(@Nullable List<String> assetKids) {
    this.assetKids = assetKids;
    return this;
  }

  /**
   * Re-creates the list only when it is null. Duplicates and insertion order are kept, so adding
   * "k1" twice gives ["k1", "k1"].
   */
  public GrantDraft addAssetKidsItem(String assetKidsItem) {
    if (this.assetKids == null) {
      this.assetKids = new ArrayList<>();
    }
    this.assetKids.add(assetKidsItem);
    return this;
  }


  /**
   * Get assetKids
   * @return assetKids
   */
  @jakarta.annotation.Nullable
  public List<String> getAssetKids() {
    // Returns the stored list itself, not a copy. Editing the result edits this draft.
    return assetKids;
  }

  public void setAssetKids(@Nullable List<String> assetKids) {
    this.assetKids = assetKids;
  }


  public GrantDraft capabilities(@Nullable List<String> capabilities) {
    this.capabilities = capabilities;
    return this;
  }

  public GrantDraft addCapabilitiesItem(String capabilitiesItem) {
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
    return capabilities;
  }

  public void setCapabilities(@Nullable List<String> capabilities) {
    this.capabilities = capabilities;
  }


  /**
   * There is no default, so this stays null until set. Gson then omits it from JSON unless the
   * Gson instance serializes nulls.
   */
  public GrantDraft constraintPolicyId(@Nullable UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
    return this;
  }


  /**
   * Get constraintPolicyId
   * @return constraintPolicyId
   */
  @jakarta.annotation.Nullable
  public UUID getConstraintPolicyId() {
    return constraintPolicyId;
  }

  public void setConstraintPolicyId(@Nullable UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
  }


  public GrantDraft exchangeContextId(@Nullable UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
    return this;
  }


  /**
   * Get exchangeContextId
   * @return exchangeContextId
   */
  @jakarta.annotation.Nullable
  public UUID getExchangeContextId() {
    return exchangeContextId;
  }

  public void setExchangeContextId(@Nullable UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
  }


  public GrantDraft keyPairs(@Nullable List<CapabilityGrantKeyPair> keyPairs) {
    this.keyPairs = keyPairs;
    return this;
  }

  /**
   * Same lazy creation as addAssetKidsItem. Each item is added as given; validation of a key pair
   * happens only when reading JSON.
   */
  public GrantDraft addKeyPairsItem(CapabilityGrantKeyPair keyPairsItem) {
    if (this.keyPairs == null) {
      this.keyPairs = new ArrayList<>();
    }
    this.keyPairs.add(keyPairsItem);
    return this;
  }


  /**
   * Get keyPairs
   * @return keyPairs
   */
  @jakarta.annotation.Nullable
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
    // Requires the exact same runtime class, so an instance of a subclass never equals a plain
    // GrantDraft.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GrantDraft grantDraft = (GrantDraft) o;
    // Lists compare element by element in order, and null differs from an empty list. For example,
    // assetKids null versus [] makes two drafts unequal.
    return Objects.equals(this.assetKids, grantDraft.assetKids) &&
        Objects.equals(this.capabilities, grantDraft.capabilities) &&
        Objects.equals(this.constraintPolicyId, grantDraft.constraintPolicyId) &&
        Objects.equals(this.exchangeContextId, grantDraft.exchangeContextId) &&
        Objects.equals(this.keyPairs, grantDraft.keyPairs);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals. Changing a list after putting the draft in a
    // hash-based set changes its hash.
    return Objects.hash(assetKids, capabilities, constraintPolicyId, exchangeContextId, keyPairs);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GrantDraft {\n");
    // Each value is first passed to redactIfSensitive together with its JSON key name, and
    // whatever comes back is then rendered and indented.
    sb.append("    assetKids: ").append(toIndentedString(StringUtil.redactIfSensitive("assetKids", assetKids))).append("\n");
    sb.append("    capabilities: ").append(toIndentedString(StringUtil.redactIfSensitive("capabilities", capabilities))).append("\n");
    sb.append("    constraintPolicyId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyId", constraintPolicyId))).append("\n");
    sb.append("    exchangeContextId: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextId", exchangeContextId))).append("\n");
    sb.append("    keyPairs: ").append(toIndentedString(StringUtil.redactIfSensitive("keyPairs", keyPairs))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents continuation lines so nested output lines up under the field label. For example,
    // "a\nb" becomes "a\n    b".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Human-readable representation: generated model objects pass through
   * with their own toString, every other leaf value is routed through
   * TerminalSafe.text.
   */
  private static String toStringRendering(Object o) {
    // A null field renders as the text null, not as an empty string.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Collections are rendered element by element through this same method, joined by ", " inside
    // brackets. An empty collection gives [].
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
        // A length above 1 means an entry has already been written after "{", so a separator is
        // needed. This replaces the flag used for collections.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Models in this package, such as the CapabilityGrantKeyPair items in keyPairs, supply their
    // own formatting and are not passed to TerminalSafe.text here.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Remaining leaves, such as the UUID fields, are turned into text with String.valueOf and then
    // passed through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }


  /**
   * These are public, mutable, static sets shared by every caller. validateJsonElementAsCandidate
   * reads openapiFields to decide which keys are allowed.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // These names must match the SerializedName constants; otherwise
    // validateJsonElementAsCandidate rejects keys that Gson would bind.
    openapiFields.add("assetKids");
    openapiFields.add("capabilities");
    openapiFields.add("constraintPolicyId");
    openapiFields.add("exchangeContextId");
    openapiFields.add("keyPairs");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to GrantDraft
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // No field is required, so a null element passes and the method returns early.
      if (jsonElement == null) {
        if (!GrantDraft.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in GrantDraft is not found in the empty JSON string", GrantDraft.openapiRequiredFields.toString()));
        }
        return;
      }

      // Input that is not an object, such as an array or a string, fails with
      // IllegalArgumentException rather than the declared IOException.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected GrantDraft to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // ensure the optional json data is an array if present
      if (jsonObj.get("assetKids") != null && !jsonObj.get("assetKids").isJsonNull() && !jsonObj.get("assetKids").isJsonArray()) {
        // The message includes a description of the bad value from StringUtil.describeJson.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `assetKids` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("assetKids"))));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("capabilities") != null && !jsonObj.get("capabilities").isJsonNull() && !jsonObj.get("capabilities").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `capabilities` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("capabilities"))));
      }
      // Only the shape is checked here, so a number or boolean passes. Whether the text is a valid
      // UUID is decided later, when Gson binds the value.
      if ((jsonObj.get("constraintPolicyId") != null && !jsonObj.get("constraintPolicyId").isJsonNull()) && !jsonObj.get("constraintPolicyId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyId"))));
      }
      if ((jsonObj.get("exchangeContextId") != null && !jsonObj.get("exchangeContextId").isJsonNull()) && !jsonObj.get("exchangeContextId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("exchangeContextId"))));
      }
      // A missing or JSON-null keyPairs field skips this block entirely, so only a present,
      // non-null value has to be an array.
      if (jsonObj.get("keyPairs") != null && !jsonObj.get("keyPairs").isJsonNull()) {
        // ensure json data is an array if present
        if (!jsonObj.get("keyPairs").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyPairs` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyPairs"))));
        }
        JsonArray jsonArraykeyPairs = jsonObj.getAsJsonArray("keyPairs");
        if (jsonArraykeyPairs != null) {

          // validate the optional field `keyPairs` (array)
          for (int i = 0; i < jsonArraykeyPairs.size(); i++) {
            // Each element is checked in index order with the CapabilityGrantKeyPair rules. The
            // first invalid element throws, and later elements are not checked.
            CapabilityGrantKeyPair.validateJsonElement(jsonArraykeyPairs.get(i));
          }
        }
      }
  }

  /**
   *  Create an instance of GrantDraft given a JSON string
   *
   * @param jsonString JSON string
   * @return An instance of GrantDraft
   * @throws IOException if the JSON string is invalid with respect to GrantDraft
   */
  public static GrantDraft fromJson(String jsonString) throws IOException {
    // The string is read through JSON.getGson(), so the shape checks run only if that Gson routes
    // GrantDraft through CustomTypeAdapterFactory.
    return JSON.getGson().fromJson(jsonString, GrantDraft.class);
  }

  /**
   * Convert an instance of GrantDraft to a JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Writes through the same shared Gson instance as fromJson.
    return JSON.getGson().toJson(this);
  }

  /**
  * Validates that a JSON object can represent an instance of this class.
  *
  * Runs <code>validateJsonElement</code> and additionally rejects any property
  * that is not defined by the schema.
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to this class
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the shape checks first, so a non-object fails there before getAsJsonObject is called. A
    // null element passes both steps.
    validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Any key outside openapiFields fails. For example, {"assetKids":[],"note":"x"} throws for
        // note even though assetKids is valid.
        if (!openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `GrantDraft` properties", entry.getKey()));
        }
      }
    }
  }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
           // Returning null tells Gson that this factory does not handle the type, so Gson asks
           // the next factory.
           if (!GrantDraft.class.isAssignableFrom(type.getRawType())) {
             return null;
           }

           // getDelegateAdapter skips this factory, so the delegate's reflective binding cannot
           // loop back into this adapter.
           final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
           final TypeAdapter<GrantDraft> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(GrantDraft.class));

           return (TypeAdapter<T>) new TypeAdapter<GrantDraft>() {
               @Override
               public void write(JsonWriter out, GrantDraft value) throws IOException {
                 // Writing only converts the value to a tree through the delegate and outputs it.
                 // No validation runs on the way out.
                 JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                 elementAdapter.write(out, obj);
               }

               @Override
               public GrantDraft read(JsonReader in) throws IOException {
                 // The whole value is parsed into a tree first, so validation sees the complete
                 // object before any field is bound. nullSafe returns null for JSON null without
                 // calling read.
                 JsonElement jsonElement = elementAdapter.read(in);
                 validateJsonElement(jsonElement);
                 GrantDraft instance = thisAdapter.fromJsonTree(jsonElement);
                 return instance;
               }

           }.nullSafe();
        }
    }
}
