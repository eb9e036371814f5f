/*
 * Holds five optional JSON properties (algorithm, keyIdentity, kid, role and status) and maps them
 * to and from JSON with Gson. Values are set through chained builder methods or plain setters, and
 * equals and hashCode compare all five fields. Reading goes through CustomTypeAdapterFactory,
 * whose adapter parses the input into a tree, runs validateJsonElement on it and only then passes
 * it to Gson's delegate adapter. validateJsonElementAsCandidate adds a check against the
 * openapiFields key set. toString sends each field through redactIfSensitive and then through the
 * recursive toStringRendering.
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
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * No property is listed in openapiRequiredFields, so every property may be absent or null in both
 * directions.
 */
public class AssetBlock {
  public static final String SERIALIZED_NAME_ALGORITHM = "algorithm";
  @SerializedName(SERIALIZED_NAME_ALGORITHM)
  @jakarta.annotation.Nullable
  private String algorithm;

  /**
   * keyIdentity is typed as UUID, so turning its JSON string into a UUID is left to the adapter
   * Gson uses when the delegate binds the tree; validateJsonElement only checks that it is a
   * primitive.
   */
  public static final String SERIALIZED_NAME_KEY_IDENTITY = "keyIdentity";
  @SerializedName(SERIALIZED_NAME_KEY_IDENTITY)
  @jakarta.annotation.Nullable
  private UUID keyIdentity;

  public static final String SERIALIZED_NAME_KID = "kid";
  @SerializedName(SERIALIZED_NAME_KID)
  @jakarta.annotation.Nullable
  private String kid;

  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)
  @jakarta.annotation.Nullable
  private String role;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @jakarta.annotation.Nullable
  private String status;

  /**
   * Builder-style setter that assigns the field and returns this, so calls chain, as in new
   * AssetBlock().algorithm(a).kid(k); each property repeats this pattern next to its plain void
   * setter.
   */
  public AssetBlock algorithm(@jakarta.annotation.Nullable String algorithm) {
    this.algorithm = algorithm;
    return this;
  }

  /**
   * Get algorithm
   * @return algorithm
   */
  @jakarta.annotation.Nullable
  public String getAlgorithm() {
    return algorithm;
  }

  public void setAlgorithm(@jakarta.annotation.Nullable String algorithm) {
    this.algorithm = algorithm;
  }


  public AssetBlock keyIdentity(@jakarta.annotation.Nullable UUID keyIdentity) {
    this.keyIdentity = keyIdentity;
    return this;
  }

  /**
   * Get keyIdentity
   * @return keyIdentity
   */
  @jakarta.annotation.Nullable
  public UUID getKeyIdentity() {
    return keyIdentity;
  }

  public void setKeyIdentity(@jakarta.annotation.Nullable UUID keyIdentity) {
    this.keyIdentity = keyIdentity;
  }


  public AssetBlock kid(@jakarta.annotation.Nullable String kid) {
    this.kid = kid;
    return this;
  }

  /**
   * Get kid
   * @return kid
   */
  @jakarta.annotation.Nullable
  public String getKid() {
    return kid;
  }

  public void setKid(@jakarta.annotation.Nullable String kid) {
    this.kid = kid;
  }


  public AssetBlock role(@jakarta.annotation.Nullable String role) {
    this.role = role;
    return this;
  }

  /**
   * Get role
   * @return role
   */
  @jakarta.annotation.Nullable
  public String getRole() {
    return role;
  }

  public void setRole(@jakarta.annotation.Nullable String role) {
    this.role = role;
  }


  public AssetBlock status(@jakarta.annotation.Nullable String status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   */
  @jakarta.annotation.Nullable
  public String getStatus() {
    return status;
  }

  public void setStatus(@jakarta.annotation.Nullable String status) {
    this.status = status;
  }


  /**
   * Equality needs exactly the same runtime class, so a subclass instance never equals a plain
   * AssetBlock; Objects.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssetBlock assetBlock = (AssetBlock) o;
    return Objects.equals(this.algorithm, assetBlock.algorithm) &&
        Objects.equals(this.keyIdentity, assetBlock.keyIdentity) &&
        Objects.equals(this.kid, assetBlock.kid) &&
        Objects.equals(this.role, assetBlock.role) &&
        Objects.equals(this.status, assetBlock.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances always share a hash
    // code.
    return Objects.hash(algorithm, keyIdentity, kid, role, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssetBlock {\n");
    // Each value first passes through StringUtil.redactIfSensitive under its JSON name, and
    // whatever that returns is what toIndentedString escapes and indents.
    sb.append("    algorithm: ").append(toIndentedString(StringUtil.redactIfSensitive("algorithm", algorithm))).append("\n");
    sb.append("    keyIdentity: ").append(toIndentedString(StringUtil.redactIfSensitive("keyIdentity", keyIdentity))).append("\n");
    sb.append("    kid: ").append(toIndentedString(StringUtil.redactIfSensitive("kid", kid))).append("\n");
    sb.append("    role: ").append(toIndentedString(StringUtil.redactIfSensitive("role", role))).append("\n");
    sb.append("    status: ").append(toIndentedString(StringUtil.redactIfSensitive("status", status))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A nested model that renders as "class X {\n    a: 1\n}" gets four extra spaces after every
    // line break, so its lines sit under the outer field label.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Safe control-char substitution for foreign-string fields and container
  // elements before they reach the developer's terminal via toString().
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Elements are rendered recursively, so strings inside a collection also reach
    // TerminalSafe.text; a list of "a" and "b" gives [a, b], and an empty list gives [].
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
        // The builder starts as "{" with length 1, so any greater length means an entry is already
        // written and a separator is needed; an empty map yields {}.
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Trust toString() of the model classes in this package;
    // substitute control characters on everything else.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // These keys must equal the SERIALIZED_NAME constants, because the candidate check compares
    // incoming JSON keys against this set and rejects any key missing from it.
    openapiFields.add("algorithm");
    openapiFields.add("keyIdentity");
    openapiFields.add("kid");
    openapiFields.add("role");
    openapiFields.add("status");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Checks shape only. Because openapiRequiredFields is empty, a null element returns at once, and
   * a non-object throws. Each property that is present and not JSON null must be a JSON primitive,
   * so a number or boolean in a string field still passes here.
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!AssetBlock.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in AssetBlock is not found in the empty JSON string", AssetBlock.openapiRequiredFields.toString()));
        }
        return;
      }

      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected AssetBlock to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // A missing key and an explicit JSON null are both accepted; only arrays and objects are
      // rejected.
      if ((jsonObj.get("algorithm") != null && !jsonObj.get("algorithm").isJsonNull()) && !jsonObj.get("algorithm").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `algorithm` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("algorithm"))));
      }
      if ((jsonObj.get("keyIdentity") != null && !jsonObj.get("keyIdentity").isJsonNull()) && !jsonObj.get("keyIdentity").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `keyIdentity` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("keyIdentity"))));
      }
      if ((jsonObj.get("kid") != null && !jsonObj.get("kid").isJsonNull()) && !jsonObj.get("kid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `kid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("kid"))));
      }
      if ((jsonObj.get("role") != null && !jsonObj.get("role").isJsonNull()) && !jsonObj.get("role").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `role` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("role"))));
      }
      if ((jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull()) && !jsonObj.get("status").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `status` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("status"))));
      }
  }

  /**
   * Same as validateJsonElement but also rejects any unknown fields.
   *
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to AssetBlock
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    // A non-null element that got past validateJsonElement is a JSON object, so getAsJsonObject
    // cannot fail. For example, {"kid":"x","extra":1} passes the first call and is rejected here
    // on the extra key.
    if (jsonElement != null) {
        // Check that every field in the JSON object has a corresponding property on the model.
        for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
            if (!AssetBlock.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `AssetBlock` properties", entry.getKey()));
            }
        }
    }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!AssetBlock.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'AssetBlock' and its subtypes
       }
       // getDelegateAdapter(this, ...) skips this factory when it looks up the AssetBlock adapter,
       // so the calls below reach the next adapter and never loop back into create.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<AssetBlock> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(AssetBlock.class));

       // nullSafe reads a JSON null as null and writes a null value as JSON null without calling
       // write or read, so validateJsonElement is never called with null from this adapter.
       return (TypeAdapter<T>) new TypeAdapter<AssetBlock>() {
           @Override
           public void write(JsonWriter out, AssetBlock value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public AssetBlock read(JsonReader in) throws IOException {
             // The whole value is parsed into a tree first so it can be checked before binding;
             // unknown keys are not rejected on this path.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             AssetBlock instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of AssetBlock given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of AssetBlock
  */
  public static AssetBlock fromJson(String jsonString) throws IOException {
    // Binds through whatever adapter JSON.getGson() resolves for AssetBlock; when that is this
    // factory's adapter, validateJsonElement runs on the input first.
    return JSON.getGson().fromJson(jsonString, AssetBlock.class);
  }

 /**
  * Convert an instance of AssetBlock to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
