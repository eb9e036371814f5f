/*
 * Models a grant-exchange request with a required actor UUID and a required capability list, plus
 * an optional asset key list, an optional constraint policy UUID and an optional
 * CapabilityGrantKeyPair list, and converts it to and from JSON with Gson. Callers fill it through
 * fluent setters or add*Item methods, which create a list on demand; the three list fields start
 * as empty ArrayLists. On read, CustomTypeAdapterFactory parses the input into a JsonElement and
 * runs validateJsonElement, which also checks each key pair through CapabilityGrantKeyPair. Only
 * then does Gson's reflective delegate bind the fields. toString, toIndentedString and
 * renderForTerminal build the indented text form, and the static field sets drive both validators.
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class ExchangeGrantRequest {
    public static final String SERIALIZED_NAME_ACTOR_ID = "actorId";
    /**
     * Required on read, but the no-arg constructor leaves it null until actorId or setActorId is
     * called.
     */
    @SerializedName(SERIALIZED_NAME_ACTOR_ID)
    @Nonnull
    private UUID actorId;

    public static final String SERIALIZED_NAME_ASSET_KIDS = "assetKids";
    /**
     * Starts as an empty list, so a freshly built request writes an empty array unless the field
     * is set to null.
     */
    @SerializedName(SERIALIZED_NAME_ASSET_KIDS)
    @Nullable
    private List<String> assetKids = new ArrayList<>();

    public static final String SERIALIZED_NAME_CAPABILITIES = "capabilities";
    /**
     * Required key. Validation demands a JSON array but does not check element types; those are
     * handled by the delegate adapter while binding.
     */
    @SerializedName(SERIALIZED_NAME_CAPABILITIES)
    @Nonnull
    private List<String> capabilities = new ArrayList<>();

    public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_ID = "constraintPolicyId";
    @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_ID)
    @Nullable
    private UUID constraintPolicyId;

    public static final String SERIALIZED_NAME_KEY_PAIRS = "keyPairs";
    /**
     * On read, each element is checked by CapabilityGrantKeyPair.validateJsonElement.
     */
    @SerializedName(SERIALIZED_NAME_KEY_PAIRS)
    @Nullable
    private List<CapabilityGrantKeyPair> keyPairs = new ArrayList<>();

    public ExchangeGrantRequest() {
    }

    public ExchangeGrantRequest actorId(@Nonnull UUID actorId) {
        this.actorId = actorId;
        return this;
    }

    /**
     * Get actorId
     * @return actorId
     */
    @Nonnull
    public UUID getActorId() {
        return actorId;
    }

    public void setActorId(@Nonnull UUID actorId) {
        this.actorId = actorId;
    }


    public ExchangeGrantRequest assetKids(@Nullable List<String> assetKids) {
        // Stores the caller's list as given, so later add*Item calls and outside changes act on
        // that same list. An unmodifiable list makes addAssetKidsItem throw
        // UnsupportedOperationException.
        this.assetKids = assetKids;
        return this;
    }

    public ExchangeGrantRequest addAssetKidsItem(String assetKidsItem) {
        // A null list, left by a setter given null, is replaced by a new ArrayList before adding,
        // so the item becomes its only element.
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
    @Nullable
    public List<String> getAssetKids() {
        return assetKids;
    }

    public void setAssetKids(@Nullable List<String> assetKids) {
        this.assetKids = assetKids;
    }


    public ExchangeGrantRequest capabilities(@Nonnull List<String> capabilities) {
        this.capabilities = capabilities;
        return this;
    }

    public ExchangeGrantRequest addCapabilitiesItem(String capabilitiesItem) {
        // Same on-demand list creation as addAssetKidsItem; duplicates are kept as ArrayList
        // allows them.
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
    @Nonnull
    public List<String> getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(@Nonnull List<String> capabilities) {
        this.capabilities = capabilities;
    }


    public ExchangeGrantRequest constraintPolicyId(@Nullable UUID constraintPolicyId) {
        this.constraintPolicyId = constraintPolicyId;
        return this;
    }

    /**
     * Get constraintPolicyId
     * @return constraintPolicyId
     */
    @Nullable
    public UUID getConstraintPolicyId() {
        return constraintPolicyId;
    }

    public void setConstraintPolicyId(@Nullable UUID constraintPolicyId) {
        this.constraintPolicyId = constraintPolicyId;
    }


    public ExchangeGrantRequest keyPairs(@Nullable List<CapabilityGrantKeyPair> keyPairs) {
        this.keyPairs = keyPairs;
        return this;
    }

    public ExchangeGrantRequest addKeyPairsItem(CapabilityGrantKeyPair keyPairsItem) {
        // Creates the list if a setter left it null, then appends the pair without validating it.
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExchangeGrantRequest exchangeGrantRequest = (ExchangeGrantRequest) o;
        // Compares exactly one runtime class and all five fields with Objects.equals. Lists
        // compare element by element in order, so the same capabilities in a different order make
        // two requests unequal.
        return Objects.equals(this.actorId, exchangeGrantRequest.actorId) &&
                Objects.equals(this.assetKids, exchangeGrantRequest.assetKids) &&
                Objects.equals(this.capabilities, exchangeGrantRequest.capabilities) &&
                Objects.equals(this.constraintPolicyId, exchangeGrantRequest.constraintPolicyId) &&
                Objects.equals(this.keyPairs, exchangeGrantRequest.keyPairs);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests get equal hash
        // codes.
        return Objects.hash(actorId, assetKids, capabilities, constraintPolicyId, keyPairs);
    }

    @Override
    public String toString() {
        // Each of the five fields goes on its own line after StringUtil.redactIfSensitive with its
        // key. keyPairs goes through the collection branch, so each pair's own block sits one
        // level deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class ExchangeGrantRequest {\n");
        sb.append("    actorId: ").append(toIndentedString(StringUtil.redactIfSensitive("actorId", actorId))).append("\n");
        sb.append("    assetKids: ").append(toIndentedString(StringUtil.redactIfSensitive("assetKids", assetKids))).append("\n");
        sb.append("    capabilities: ").append(toIndentedString(StringUtil.redactIfSensitive("capabilities", capabilities))).append("\n");
        sb.append("    constraintPolicyId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyId", constraintPolicyId))).append("\n");
        sb.append("    keyPairs: ").append(toIndentedString(StringUtil.redactIfSensitive("keyPairs", keyPairs))).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Indents continuation lines by four spaces so multi-line values such as nested key pair
        // blocks stay inside this class block.
        return renderForTerminal(o).replace("\n", "\n    ");
    }

    /**
     * Render for terminal without masking sensitive fields.
     */
    private static String renderForTerminal(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof CharSequence) {
            return TerminalSafe.text(o.toString());
        }
        // A list such as capabilities ["a", "b"] renders as [a, b], with each string passed
        // through TerminalSafe.text; an empty list renders as [].
        if (o instanceof java.util.Collection) {
            StringBuilder sb = new StringBuilder("[");
            boolean first = true;
            for (Object element : (java.util.Collection<?>) o) {
                // A separator is added before every element after the first.
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(renderForTerminal(element));
            }
            return sb.append(']').toString();
        }
        if (o instanceof java.util.Map) {
            StringBuilder sb = new StringBuilder("{");
            for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
                // The builder starts as "{" with length one, and each entry appends at least "=",
                // so a length above one means a separator is due.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(renderForTerminal(entry.getKey())).append('=').append(renderForTerminal(entry.getValue()));
            }
            return sb.append('}').toString();
        }
        // Built-in models are safe. Other objects' strings are sanitized.
        String pkg = ExchangeGrantRequest.class.getPackage().getName();
        // The trailing dot keeps classes in a package that only shares the name prefix on the
        // TerminalSafe.text branch; model classes keep their own toString.
        if (o.getClass().getName().startsWith(pkg + ".")) {
            return o.toString();
        } else {
            return TerminalSafe.text(String.valueOf(o));
        }
    }

    /**
     * openapiFields holds the five accepted keys, and openapiRequiredFields holds actorId and
     * capabilities.
     */
    public static HashSet<String> openapiFields;
    public static HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("actorId");
        openapiFields.add("assetKids");
        openapiFields.add("capabilities");
        openapiFields.add("constraintPolicyId");
        openapiFields.add("keyPairs");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        openapiRequiredFields.add("actorId");
        openapiRequiredFields.add("capabilities");
    }

     /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IOException if the JSON Element is invalid with respect to ExchangeGrantRequest
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
            // The static block puts two keys in the required set, so a null element throws here,
            // naming both.
            if (jsonElement == null) {
                if (!ExchangeGrantRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeGrantRequest is not found in the empty JSON string", ExchangeGrantRequest.openapiRequiredFields.toString()));
                }
            }

            // Arrays, strings and other non-objects are rejected before any key is read.
            if (jsonElement != null && !jsonElement.isJsonObject()) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeGrantRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
            }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ExchangeGrantRequest.openapiRequiredFields) {
        // A key holding JSON null still counts as present, since get returns JsonNull rather than
        // null. When both keys are missing, which one is reported depends on HashSet iteration
        // order.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        // actorId must be a primitive. For example, {"actorId":null,"capabilities":[]} passes the
        // presence loop but throws below, because JsonNull is not a primitive.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // ensure the json data is a primitive
      if (!jsonObj.get("actorId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `actorId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("actorId"))));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("assetKids") != null && !jsonObj.get("assetKids").isJsonNull() && !jsonObj.get("assetKids").isJsonArray()) {
        // assetKids may be absent, JSON null or an array. The elements' types are not checked
        // here.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `assetKids` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("assetKids"))));
      }
      // ensure the json data is an array
      if (jsonObj.get("capabilities") == null) {
        throw new IllegalArgumentException("Expected the field `capabilities` to be an array in the JSON string but got `null`");
      }
      // capabilities must be an actual array, so an explicit JSON null fails isJsonArray and
      // throws.
      if (!jsonObj.get("capabilities").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `capabilities` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("capabilities"))));
      }
      // ensure the optional json data is a primitive if present
      if (jsonObj.get("constraintPolicyId") != null && !jsonObj.get("constraintPolicyId").isJsonNull()) {
        // constraintPolicyId may be absent or JSON null; otherwise it must be a primitive, and the
        // UUID conversion is left to binding.
        if (!jsonObj.get("constraintPolicyId").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyId"))));
        }
      }
      if (jsonObj.get("keyPairs") != null && !jsonObj.get("keyPairs").isJsonNull()) {
        // A non-array keyPairs value maps to an empty array here and is then rejected by the
        // isJsonArray check below; for example, "keyPairs":{} throws.
        JsonArray jsonArraykeyPairs = jsonObj.get("keyPairs").isJsonArray() ? jsonObj.getAsJsonArray("keyPairs") : new JsonArray();
        if (jsonArraykeyPairs != null) {
          // ensure the json data is an array
          if (!jsonObj.get("keyPairs").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyPairs` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyPairs"))));
          }

          // validate the optional field `keyPairs` (array)
          for (int i = 0; i < jsonArraykeyPairs.size(); i++) {
            // Elements are validated in order, and the first invalid key pair's exception ends
            // validation.
            CapabilityGrantKeyPair.validateJsonElement(jsonArraykeyPairs.get(i));
          }
        }
      }
    }

    /**
     * Applies the full validation, then rejects keys outside openapiFields. For example,
     * {"actorId":"...","capabilities":["x"],"note":"y"} passes the first step and fails on note. A
     * null element throws in the first step.
     */
    public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
       ExchangeGrantRequest.validateJsonElement(jsonElement);
       if (jsonElement != null) {
         Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
         for (Map.Entry<String, JsonElement> entry : entries) {
           if (!ExchangeGrantRequest.openapiFields.contains(entry.getKey())) {
             throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeGrantRequest` properties",
               entry.getKey()));
           }
         }
       }
     }


    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson try other factories for any type that is not this class or
            // a subtype.
            if (!ExchangeGrantRequest.class.isAssignableFrom(type.getRawType())) {
                return null; // this class only serializes 'ExchangeGrantRequest' and its subtypes
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory, so the reflective adapter does the binding
            // and calls do not recurse into this wrapper.
            final TypeAdapter<ExchangeGrantRequest> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(ExchangeGrantRequest.class));


            return (TypeAdapter<T>) new TypeAdapter<ExchangeGrantRequest>() {
                @Override
                public void write(JsonWriter out, ExchangeGrantRequest value) throws IOException {
                    // Writing serializes through the delegate and does not validate, so a request
                    // with a null actorId is still written.
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public ExchangeGrantRequest read(JsonReader in) throws IOException {
                    JsonElement jsonElement = elementAdapter.read(in);
                    // The parsed tree is validated before binding, so invalid input throws
                    // IllegalArgumentException and no instance is built. The nullSafe wrapper
                    // reads JSON null as null without validating it.
                    ExchangeGrantRequest.validateJsonElement(jsonElement);
                    ExchangeGrantRequest instance = thisAdapter.fromJsonTree(jsonElement);
                    return instance;
                }

            }.nullSafe();
        }
    }

    /**
     * Create an instance of ExchangeGrantRequest given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of ExchangeGrantRequest
     * @throws IOException if the JSON string is invalid with respect to ExchangeGrantRequest
     */
    public static ExchangeGrantRequest fromJson(String jsonString) throws IOException {
        // Parses with the shared Gson from JSON.getGson(); a null string yields null.
        return JSON.getGson().fromJson(jsonString, ExchangeGrantRequest.class);
    }

    /**
     * Convert an instance of ExchangeGrantRequest to an JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        return JSON.getGson().toJson(this);
    }
}
