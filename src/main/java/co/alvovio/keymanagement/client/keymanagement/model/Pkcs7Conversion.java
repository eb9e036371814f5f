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

/**
 * Result of a PKCS#7 signed and/or encrypted envelope conversion.
 */
public class Pkcs7Conversion {

  /**
   * All three properties are optional, so a missing key or a JSON null never fails validation for
   * this type.
   */
  public static final String SERIALIZED_NAME_OPENER_KID = "openerKid";
  @SerializedName(SERIALIZED_NAME_OPENER_KID)
  @Nullable
  private String openerKid;

  /**
   * Starts as an empty list, but the setters accept null, so readers must handle both null and
   * empty.
   */
  public static final String SERIALIZED_NAME_RECIPIENT_KIDS = "recipientKids";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_KIDS)
  @Nullable
  private List<String> recipientKids = new ArrayList<>();

  public static final String SERIALIZED_NAME_SIGNER_KIDS = "signerKids";
  @SerializedName(SERIALIZED_NAME_SIGNER_KIDS)
  @Nullable
  private List<String> signerKids = new ArrayList<>();

  public Pkcs7Conversion() {
  }

  public Pkcs7Conversion openerKid(@Nullable String openerKid) {
    this.openerKid = openerKid;
    return this;
  }

   /**
   * KID of the key that opened the envelope.
   * @return openerKid
  */
  @Nullable
  public String getOpenerKid() {
    return openerKid;
  }

  public void setOpenerKid(@Nullable String openerKid) {
    this.openerKid = openerKid;
  }


  /**
   * Stores the caller's list itself, not a copy. Later changes to that list show up here, and an
   * unmodifiable list makes addRecipientKidsItem throw.
   */
  public Pkcs7Conversion recipientKids(@Nullable List<String> recipientKids) {
    this.recipientKids = recipientKids;
    return this;
  }

  /**
   * Recreates the list when a setter left it null, so adding after recipientKids(null) gives a
   * one-item list.
   */
  public Pkcs7Conversion addRecipientKidsItem(String recipientKidsItem) {
    if (this.recipientKids == null) {
      this.recipientKids = new ArrayList<>();
    }
    this.recipientKids.add(recipientKidsItem);
    return this;
  }

   /**
   * KIDs of the envelope's recipient keys.
   * @return recipientKids
  */
  @Nullable
  public List<String> getRecipientKids() {
    return recipientKids;
  }

  public void setRecipientKids(@Nullable List<String> recipientKids) {
    this.recipientKids = recipientKids;
  }


  public Pkcs7Conversion signerKids(@Nullable List<String> signerKids) {
    this.signerKids = signerKids;
    return this;
  }

  /**
   * Same null handling as addRecipientKidsItem. Items keep the order in which they were added.
   */
  public Pkcs7Conversion addSignerKidsItem(String signerKidsItem) {
    if (this.signerKids == null) {
      this.signerKids = new ArrayList<>();
    }
    this.signerKids.add(signerKidsItem);
    return this;
  }

   /**
   * KIDs of the keys that produced the signature.
   * @return signerKids
  */
  @Nullable
  public List<String> getSignerKids() {
    return signerKids;
  }

  public void setSignerKids(@Nullable List<String> signerKids) {
    this.signerKids = signerKids;
  }


  /**
   * Uses getClass() rather than instanceof, so a subclass instance never equals a plain
   * Pkcs7Conversion. Lists compare by order, and null differs from empty: [a, b] is not equal to
   * [b, a], and null is not equal to [].
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Pkcs7Conversion pkcs7Conversion = (Pkcs7Conversion) o;
    return Objects.equals(this.openerKid, pkcs7Conversion.openerKid) &&
        Objects.equals(this.recipientKids, pkcs7Conversion.recipientKids) &&
        Objects.equals(this.signerKids, pkcs7Conversion.signerKids);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, so equal objects get equal hashes.
    return Objects.hash(openerKid, recipientKids, signerKids);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Pkcs7Conversion {\n");
    sb.append("    openerKid: ").append(toIndentedString(StringUtil.redactIfSensitive("openerKid", openerKid))).append("\n");
    sb.append("    recipientKids: ").append(toIndentedString(StringUtil.redactIfSensitive("recipientKids", recipientKids))).append("\n");
    sb.append("    signerKids: ").append(toIndentedString(StringUtil.redactIfSensitive("signerKids", signerKids))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   * @param o object to indent
   * @return indented string
   */
  @SuppressWarnings("SuspiciousIndentAfterControlStatement")
  private String toIndentedString(Object o) {
    // Indents every line after the first so a nested model's multi-line toString stays under its
    // field label; "x\ny" becomes "x\n    y".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Value rendering for {@link #toString()}: every {@link CharSequence} and every other non-model value
   * is passed through {@link TerminalSafe#text} before it can reach logs; collections and maps are
   * rendered element by element.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection)   {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object item : (Collection<?>) o) {
        // A separator is added before every element after the first.
        if (!first) { sb.append(", "); }
        first = false;
        sb.append(toStringRendering(item));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map)          {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) { sb.append(", "); }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Models of this package render their own fields through their own toString().
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Numbers, dates and any other non-model value also pass through TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * These sets are public and mutable. The validators read them on every call, so changing them
   * changes what is accepted.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>(Arrays.asList("openerKid", "recipientKids", "signerKids"));

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to Pkcs7Conversion
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With no required fields, a null element is accepted and nothing else is checked.
      if (jsonElement == null) {
        if (!Pkcs7Conversion.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in Pkcs7Conversion is not found in the empty JSON string", Pkcs7Conversion.openapiRequiredFields.toString()));
        }
        return;
      }
      // Failures are thrown as IllegalArgumentException, not the declared IOException.
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected Pkcs7Conversion to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // JSON null counts as absent. Any primitive passes, whether string, number or boolean; only
      // objects and arrays are rejected.
      if ((jsonObj.get("openerKid") != null && !jsonObj.get("openerKid").isJsonNull()) && !jsonObj.get("openerKid").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `openerKid` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("openerKid"))));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("recipientKids") != null && !jsonObj.get("recipientKids").isJsonNull() && !jsonObj.get("recipientKids").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `recipientKids` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("recipientKids"))));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("signerKids") != null && !jsonObj.get("signerKids").isJsonNull() && !jsonObj.get("signerKids").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `signerKids` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("signerKids"))));
      }
  }

 /**
  * Validates the JSON Object and throws an exception if issues found. In addition to {@link #validateJsonElement}, this method rejects fields that are not defined in Pkcs7Conversion.
  *
  * @param jsonElement JSON Element (nullable)
  * @throws IOException if the JSON Element contains invalid content with respect to Pkcs7Conversion
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      // Runs first so that a non-object is rejected before getAsJsonObject below is reached.
      validateJsonElement(jsonElement);

      if (jsonElement == null) {
        return;
      }

       // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
        if (!Pkcs7Conversion.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `Pkcs7Conversion` properties", entry.getKey()));
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson try its other factories for unrelated types.
       if (!Pkcs7Conversion.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'Pkcs7Conversion' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate skips this factory, so binding does not recurse back into the adapter below.
       final TypeAdapter<Pkcs7Conversion> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(Pkcs7Conversion.class));

       // nullSafe writes JSON null for a null value. It also returns null for JSON null without
       // calling read, so validation never receives null from here.
       return (TypeAdapter<T>) new TypeAdapter<Pkcs7Conversion>() {
           @Override
           public void write(JsonWriter out, Pkcs7Conversion value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public Pkcs7Conversion read(JsonReader in) throws IOException {
             // Reads the whole value into a tree first, so it can be validated before any field is
             // bound.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             Pkcs7Conversion instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of Pkcs7Conversion given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of Pkcs7Conversion
  * @throws IOException if the JSON string is invalid with respect to Pkcs7Conversion
  */
  public static Pkcs7Conversion fromJson(String jsonString) throws IOException {
    // An empty string yields null rather than an instance.
    return JSON.getGson().fromJson(jsonString, Pkcs7Conversion.class);
  }

 /**
  * Convert an instance of Pkcs7Conversion to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
