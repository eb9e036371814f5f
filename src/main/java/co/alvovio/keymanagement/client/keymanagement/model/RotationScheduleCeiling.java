/*
 * Holds a rotation-schedule ceiling (a basis, a key class, a month limit and a list of pack ids)
 * and converts it to and from JSON with Gson. When reading, CustomTypeAdapterFactory takes the raw
 * JSON tree, checks it with validateJsonElement, and binds it with Gson's reflective delegate. It
 * then keeps the raw wire text of basis and keyClass in transient fields. When writing, that kept
 * text replaces an enum whose constant is named UNKNOWN_DEFAULT_OPEN_API, so the original string
 * is sent back out. The basis and keyClass setters clear the kept text, so a value assigned in
 * code is the one written.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RotationScheduleCeiling {
  public static final String SERIALIZED_NAME_BASIS = "basis";
  @SerializedName(SERIALIZED_NAME_BASIS)
  @jakarta.annotation.Nonnull
  private CryptoperiodCeilingBasis basis;

  /**
   * Transient, so the reflective adapter neither reads nor writes it; only the custom adapter's
   * read sets it, to the basis string exactly as it appeared in the JSON.
   */
  private transient String basisAsString;

  public RotationScheduleCeiling basis(@jakarta.annotation.Nonnull CryptoperiodCeilingBasis basis) {
    this.basis = basis;
    // Clearing the kept text stops stale wire text from replacing the new value on write, and
    // makes getBasisAsString fall back to the enum.
    this.basisAsString = null;
    return this;
  }

   /**
   * Get basis
   * @return basis
  **/
  @jakarta.annotation.Nonnull
  public CryptoperiodCeilingBasis getBasis() {
    return basis;
  }

  public void setBasis(@jakarta.annotation.Nonnull CryptoperiodCeilingBasis basis) {
    this.basis = basis;
    this.basisAsString = null;
  }

  /**
   * Returns the kept wire text if there is any. Otherwise it returns the enum's getValue through
   * String.valueOf, or null when basis is null.
   */
  public String getBasisAsString() {
    if (basisAsString != null) {
      return basisAsString;
    }
    return basis == null ? null : String.valueOf(basis.getValue());
  }

  public static final String SERIALIZED_NAME_KEY_CLASS = "keyClass";
  @SerializedName(SERIALIZED_NAME_KEY_CLASS)
  @jakarta.annotation.Nonnull
  private CryptoperiodKeyClass keyClass;

  /**
   * Same role as basisAsString, for keyClass.
   */
  private transient String keyClassAsString;

  public RotationScheduleCeiling keyClass(@jakarta.annotation.Nonnull CryptoperiodKeyClass keyClass) {
    this.keyClass = keyClass;
    this.keyClassAsString = null;
    return this;
  }

   /**
   * Get keyClass
   * @return keyClass
  **/
  @jakarta.annotation.Nonnull
  public CryptoperiodKeyClass getKeyClass() {
    return keyClass;
  }

  public void setKeyClass(@jakarta.annotation.Nonnull CryptoperiodKeyClass keyClass) {
    this.keyClass = keyClass;
    this.keyClassAsString = null;
  }

  /**
   * Same lookup as getBasisAsString: kept wire text first, then the enum's value, then null.
   */
  public String getKeyClassAsString() {
    if (keyClassAsString != null) {
      return keyClassAsString;
    }
    return keyClass == null ? null : String.valueOf(keyClass.getValue());
  }

  public static final String SERIALIZED_NAME_MAXIMUM_MONTHS = "maximumMonths";
  @SerializedName(SERIALIZED_NAME_MAXIMUM_MONTHS)
  @jakarta.annotation.Nullable
  private Integer maximumMonths;

  /**
   * Can be null after reading even though the key is required, because a JSON null counts as
   * present in validateJsonElement.
   */
  public RotationScheduleCeiling maximumMonths(@jakarta.annotation.Nullable Integer maximumMonths) {
    this.maximumMonths = maximumMonths;
    return this;
  }

   /**
   * Get maximumMonths
   * @return maximumMonths
  **/
  @jakarta.annotation.Nullable
  public Integer getMaximumMonths() {
    return maximumMonths;
  }

  public void setMaximumMonths(@jakarta.annotation.Nullable Integer maximumMonths) {
    this.maximumMonths = maximumMonths;
  }

  public static final String SERIALIZED_NAME_PACK_IDS = "packIds";
  @SerializedName(SERIALIZED_NAME_PACK_IDS)
  @jakarta.annotation.Nonnull
  private List<String> packIds = new ArrayList<>();

  public RotationScheduleCeiling packIds(@jakarta.annotation.Nonnull List<String> packIds) {
    this.packIds = packIds;
    return this;
  }

  /**
   * Recreates the list when a null one was set, so adding never fails on a null list.
   */
  public RotationScheduleCeiling addPackIdsItem(String packIdsItem) {
    if (this.packIds == null) {
      this.packIds = new ArrayList<>();
    }
    this.packIds.add(packIdsItem);
    return this;
  }

   /**
   * Get packIds
   * @return packIds
  **/
  @jakarta.annotation.Nonnull
  public List<String> getPackIds() {
    return packIds;
  }

  public void setPackIds(@jakarta.annotation.Nonnull List<String> packIds) {
    this.packIds = packIds;
  }

  /**
   * Compares only the four serialized fields and ignores the kept wire strings. Two objects read
   * from different unknown basis texts can therefore be equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RotationScheduleCeiling rotationScheduleCeiling = (RotationScheduleCeiling) o;
    return Objects.equals(this.basis, rotationScheduleCeiling.basis) &&
        Objects.equals(this.keyClass, rotationScheduleCeiling.keyClass) &&
        Objects.equals(this.maximumMonths, rotationScheduleCeiling.maximumMonths) &&
        Objects.equals(this.packIds, rotationScheduleCeiling.packIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(basis, keyClass, maximumMonths, packIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RotationScheduleCeiling {\n");
    // Each value goes through StringUtil.redactIfSensitive with its JSON name before it is
    // rendered and indented.
    sb.append("    basis: ").append(toIndentedString(StringUtil.redactIfSensitive("basis", basis))).append("\n");
    sb.append("    keyClass: ").append(toIndentedString(StringUtil.redactIfSensitive("keyClass", keyClass))).append("\n");
    sb.append("    maximumMonths: ").append(toIndentedString(StringUtil.redactIfSensitive("maximumMonths", maximumMonths))).append("\n");
    sb.append("    packIds: ").append(toIndentedString(StringUtil.redactIfSensitive("packIds", packIds))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Example: a rendering "a\nb" becomes "a\n    b", so nested lines line up under this field.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders values recursively. Strings and unrecognised types go through TerminalSafe.text,
   * collections become [x, y], maps become {k=v, ...}, and model classes use their own toString.
   * For example, packIds ["p1","p2"] renders as [p1, p2].
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    }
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
        // A length over 1 means an entry already follows the opening brace, so the separator comes
        // before every entry after the first.
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects from this model package format their own fields, so their text is returned without
    // further escaping at this level.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Public mutable static sets: the required set drives the presence checks, and the full set
   * drives the unknown-key check in validateJsonElementAsCandidate.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("basis");
    openapiFields.add("keyClass");
    openapiFields.add("maximumMonths");
    openapiFields.add("packIds");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("basis");
    openapiRequiredFields.add("keyClass");
    openapiRequiredFields.add("maximumMonths");
    openapiRequiredFields.add("packIds");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to RotationScheduleCeiling
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // All four fields are required, so a null element always throws IllegalArgumentException
      // here. Later steps therefore never call getAsJsonObject on null.
      if (jsonElement == null) {
         if (!RotationScheduleCeiling.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in RotationScheduleCeiling is not found in the empty JSON string", RotationScheduleCeiling.openapiRequiredFields.toString()));
         }
      }
      // Rejects arrays and primitives before any field lookup; for example, [1] fails here.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected RotationScheduleCeiling to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : RotationScheduleCeiling.openapiRequiredFields) {
        // Checks that the key exists, not what its value is: "maximumMonths": null passes because
        // get returns JsonNull, not null.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      // basis and keyClass are checked by their own types' validators. maximumMonths gets no type
      // check, and for packIds only the array shape is checked, not its elements.
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the required field `basis`
      CryptoperiodCeilingBasis.validateJsonElement(jsonObj.get("basis"));
      // validate the required field `keyClass`
      CryptoperiodKeyClass.validateJsonElement(jsonObj.get("keyClass"));
        // ensure the json data is an array
        if (jsonObj.get("packIds") == null) {
            throw new IllegalArgumentException("Expected the field `packIds` to be an array in the JSON string but got `null`");
        } else if (!jsonObj.get("packIds").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `packIds` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("packIds"))));
        }

  }

 /**
  * Validates the JSON Element and additionally rejects fields that are not defined in RotationScheduleCeiling
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to RotationScheduleCeiling
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs the full validation first, then rejects any key outside openapiFields; for example,
      // an extra "note" key fails even when all required fields are valid.
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
          if (!RotationScheduleCeiling.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `RotationScheduleCeiling` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson asks the next
       // factory.
       if (!RotationScheduleCeiling.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'RotationScheduleCeiling' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the reflective adapter, so binding
       // inside read and write does not recurse back into this adapter.
       final TypeAdapter<RotationScheduleCeiling> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(RotationScheduleCeiling.class));

       // nullSafe writes and reads JSON null itself, so write and read below never receive a null
       // value.
       return (TypeAdapter<T>) new TypeAdapter<RotationScheduleCeiling>() {
           @Override
           public void write(JsonWriter out, RotationScheduleCeiling value) throws IOException {
             // The delegate builds the normal tree, and the next steps may overwrite basis and
             // keyClass in it before it is written.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
            // Fires only when both the enum and its kept text are present and the constant is
            // UNKNOWN_DEFAULT_OPEN_API; in that case the original string is written instead of
            // that constant's serialized form.
            if (value.basis != null && value.basisAsString != null &&
                "UNKNOWN_DEFAULT_OPEN_API".equals(value.basis.name())) {
              obj.addProperty("basis", value.basisAsString);
            }
            if (value.keyClass != null && value.keyClassAsString != null &&
                "UNKNOWN_DEFAULT_OPEN_API".equals(value.keyClass.name())) {
              obj.addProperty("keyClass", value.keyClassAsString);
            }
             elementAdapter.write(out, obj);
           }

           @Override
           public RotationScheduleCeiling read(JsonReader in) throws IOException {
             // Reads the whole tree first, so it can be validated before binding and inspected
             // again afterwards for raw strings.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             RotationScheduleCeiling instance = thisAdapter.fromJsonTree(jsonElement);
            // Takes the raw basis text from the tree whether or not the enum recognised it;
            // non-primitive values are not kept.
            JsonElement basisWire = jsonElement.getAsJsonObject().get("basis");
            if (basisWire != null && basisWire.isJsonPrimitive()) {
              instance.basisAsString = basisWire.getAsString();
            }
            JsonElement keyClassWire = jsonElement.getAsJsonObject().get("keyClass");
            if (keyClassWire != null && keyClassWire.isJsonPrimitive()) {
              instance.keyClassAsString = keyClassWire.getAsString();
            }
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of RotationScheduleCeiling given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of RotationScheduleCeiling
  * @throws IOException if the JSON string is invalid with respect to RotationScheduleCeiling
  */
  public static RotationScheduleCeiling fromJson(String jsonString) throws IOException {
    // Goes through the shared Gson. Input that is JSON null comes back as null instead of failing
    // validation, because the adapter is wrapped with nullSafe.
    return JSON.getGson().fromJson(jsonString, RotationScheduleCeiling.class);
  }

 /**
  * Convert an instance of RotationScheduleCeiling to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
