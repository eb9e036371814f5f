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
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Terminal-safe snapshot of a grant&#39;s constraints. Every field is nullable.
 */
public class GrantConstraintSnapshot {
  /**
   * Each SERIALIZED_NAME constant must match its entry in openapiFields. Renaming a JSON key in
   * one place but not the other makes validateJsonElementAsCandidate reject that field.
   */
  public static final String SERIALIZED_NAME_MAX_USAGE = "maxUsage";
  @SerializedName(SERIALIZED_NAME_MAX_USAGE)
  @jakarta.annotation.Nullable
  private Long maxUsage;

  public static final String SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE = "rateLimitPerMinute";
  @SerializedName(SERIALIZED_NAME_RATE_LIMIT_PER_MINUTE)
  @jakarta.annotation.Nullable
  private Integer rateLimitPerMinute;

  public static final String SERIALIZED_NAME_REVOKE_ON_USE = "revokeOnUse";
  @SerializedName(SERIALIZED_NAME_REVOKE_ON_USE)
  @jakarta.annotation.Nullable
  private Boolean revokeOnUse;

  public static final String SERIALIZED_NAME_VALID_FROM = "validFrom";
  @SerializedName(SERIALIZED_NAME_VALID_FROM)
  @jakarta.annotation.Nullable
  private OffsetDateTime validFrom;

  public static final String SERIALIZED_NAME_VALID_UNTIL = "validUntil";
  @SerializedName(SERIALIZED_NAME_VALID_UNTIL)
  @jakarta.annotation.Nullable
  private OffsetDateTime validUntil;

  public GrantConstraintSnapshot() {
  }

  public GrantConstraintSnapshot maxUsage(@jakarta.annotation.Nullable Long maxUsage) {
    
    this.maxUsage = maxUsage;
    return this;
  }

   /**
   * Get maxUsage
   * @return maxUsage
   */
  @jakarta.annotation.Nullable
  public Long getMaxUsage() {
    return maxUsage;
  }


  public void setMaxUsage(@jakarta.annotation.Nullable Long maxUsage) {
    this.maxUsage = maxUsage;
  }


  public GrantConstraintSnapshot rateLimitPerMinute(@jakarta.annotation.Nullable Integer rateLimitPerMinute) {
    
    this.rateLimitPerMinute = rateLimitPerMinute;
    return this;
  }

   /**
   * Get rateLimitPerMinute
   * @return rateLimitPerMinute
   */
  @jakarta.annotation.Nullable
  public Integer getRateLimitPerMinute() {
    return rateLimitPerMinute;
  }


  public void setRateLimitPerMinute(@jakarta.annotation.Nullable Integer rateLimitPerMinute) {
    this.rateLimitPerMinute = rateLimitPerMinute;
  }


  public GrantConstraintSnapshot revokeOnUse(@jakarta.annotation.Nullable Boolean revokeOnUse) {
    
    this.revokeOnUse = revokeOnUse;
    return this;
  }

   /**
   * Get revokeOnUse
   * @return revokeOnUse
   */
  @jakarta.annotation.Nullable
  public Boolean getRevokeOnUse() {
    return revokeOnUse;
  }


  public void setRevokeOnUse(@jakarta.annotation.Nullable Boolean revokeOnUse) {
    this.revokeOnUse = revokeOnUse;
  }


  public GrantConstraintSnapshot validFrom(@jakarta.annotation.Nullable OffsetDateTime validFrom) {
    
    this.validFrom = validFrom;
    return this;
  }

   /**
   * Get validFrom
   * @return validFrom
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getValidFrom() {
    return validFrom;
  }


  public void setValidFrom(@jakarta.annotation.Nullable OffsetDateTime validFrom) {
    this.validFrom = validFrom;
  }


  public GrantConstraintSnapshot validUntil(@jakarta.annotation.Nullable OffsetDateTime validUntil) {
    
    this.validUntil = validUntil;
    return this;
  }

   /**
   * Get validUntil
   * @return validUntil
   */
  @jakarta.annotation.Nullable
  public OffsetDateTime getValidUntil() {
    return validUntil;
  }


  public void setValidUntil(@jakarta.annotation.Nullable OffsetDateTime validUntil) {
    this.validUntil = validUntil;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes instead of using instanceof keeps equals symmetric. A subclass
    // instance never equals a base instance, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GrantConstraintSnapshot grantConstraintSnapshot = (GrantConstraintSnapshot) o;
    return Objects.equals(this.maxUsage, grantConstraintSnapshot.maxUsage) &&
        Objects.equals(this.rateLimitPerMinute, grantConstraintSnapshot.rateLimitPerMinute) &&
        Objects.equals(this.revokeOnUse, grantConstraintSnapshot.revokeOnUse) &&
        Objects.equals(this.validFrom, grantConstraintSnapshot.validFrom) &&
        Objects.equals(this.validUntil, grantConstraintSnapshot.validUntil);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal snapshots get equal hash codes.
    return Objects.hash(maxUsage, rateLimitPerMinute, revokeOnUse, validFrom, validUntil);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GrantConstraintSnapshot {\n");
    // Each value passes through StringUtil.redactIfSensitive with its JSON name before rendering,
    // so redaction is decided per field name.
    sb.append("    maxUsage: ").append(toIndentedString(StringUtil.redactIfSensitive("maxUsage", maxUsage))).append("\n");
    sb.append("    rateLimitPerMinute: ").append(toIndentedString(StringUtil.redactIfSensitive("rateLimitPerMinute", rateLimitPerMinute))).append("\n");
    sb.append("    revokeOnUse: ").append(toIndentedString(StringUtil.redactIfSensitive("revokeOnUse", revokeOnUse))).append("\n");
    sb.append("    validFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("validFrom", validFrom))).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(StringUtil.redactIfSensitive("validUntil", validUntil))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Only continuation lines are indented, so multi-line nested output stays under its field. A
    // nested model's second line gains four leading spaces.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Diagnostic rendering: CharSequence and other plain values are
   * terminal-sanitized, collections and maps recurse element by element, and
   * nested SDK model objects render through their own toString.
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
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Nested model classes are matched by package prefix and print through their own toString.
    // Every other type falls through to TerminalSafe.text below.
    if (o.getClass().getName()
        .startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString(); // a nested SDK model renders its own toString
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(
        String.valueOf(o));
  }


  /**
   * These sets are public and mutable, and validation reads them at call time. Adding to
   * openapiFields widens what validateJsonElementAsCandidate accepts.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("maxUsage");
    openapiFields.add("rateLimitPerMinute");
    openapiFields.add("revokeOnUse");
    openapiFields.add("validFrom");
    openapiFields.add("validUntil");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to GrantConstraintSnapshot
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // openapiRequiredFields is empty for this class, so this branch never throws and every
        // field may be absent.
        if (!GrantConstraintSnapshot.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in GrantConstraintSnapshot is not found in the empty JSON string", GrantConstraintSnapshot.openapiRequiredFields.toString()));
        }
        return;
      }

      // Only the shape is checked here. Any JSON object passes, including one with unknown keys or
      // values of the wrong type, and those reach the delegate adapter as they are.
      if (jsonElement != null && !jsonElement.isJsonObject()) { throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected GrantConstraintSnapshot to be a JSON object but got %s", StringUtil.describeJson(jsonElement))); }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
  }

  /**
   * Validates the JSON element and additionally rejects any field that is not
   * defined for GrantConstraintSnapshot.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON object is not an acceptable candidate
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);
    if (jsonElement == null) {
      return;
    }
    // Unlike validateJsonElement, this pass throws on the first key not listed in openapiFields.
    // For example, an object with maxUsage and extra fails on extra.
    Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
    for (Map.Entry<String, JsonElement> entry : entries) {
      if (!GrantConstraintSnapshot.openapiFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `GrantConstraintSnapshot` properties", entry.getKey()));
      }
    }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson ask the next factory for every unrelated type.
       if (!GrantConstraintSnapshot.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'GrantConstraintSnapshot' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so the inner reflective adapter never resolves
       // back to this one and recurses.
       final TypeAdapter<GrantConstraintSnapshot> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(GrantConstraintSnapshot.class));

       // nullSafe writes a null snapshot as JSON null and reads JSON null as null without calling
       // read or write, so neither method sees a null value.
       return (TypeAdapter<T>) new TypeAdapter<GrantConstraintSnapshot>() {
           @Override
           public void write(JsonWriter out, GrantConstraintSnapshot value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public GrantConstraintSnapshot read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation runs on the tree before binding, so a non-object input fails with
             // IllegalArgumentException before the reflective adapter sees it.
             validateJsonElement(jsonElement);
             GrantConstraintSnapshot instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of GrantConstraintSnapshot given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of GrantConstraintSnapshot
  * @throws IOException if the JSON string is invalid with respect to GrantConstraintSnapshot
  */
  public static GrantConstraintSnapshot fromJson(String jsonString) throws IOException {
    // Gson returns null for a null or empty string instead of throwing.
    return JSON.getGson().fromJson(jsonString, GrantConstraintSnapshot.class);
  }

 /**
  * Convert an instance of GrantConstraintSnapshot to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
