/*
 * Holds a base and a target version number, a policy UUID, a time-zone string and a list of field
 * changes, and converts them to and from JSON with Gson. Reading goes through
 * CustomTypeAdapterFactory. It parses the input into a JsonElement tree and checks it with
 * validateJsonElement, which also checks each element of changes with
 * ConstraintPolicyVersionFieldChange.validateJsonElement. Only after that does Gson's reflective
 * adapter build the object. The static openapiFields and openapiRequiredFields sets, filled once
 * in the static block, drive those checks, and toString renders nested values through the
 * recursive toStringRendering helper.
 */
package co.alvovio.keymanagement.client.keymanagement.model;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class ConstraintPolicyVersionComparison {
  /**
   * Each SERIALIZED_NAME constant is the JSON key for the field below it. The same literals are
   * repeated in openapiFields, the toString labels and validateJsonElement, so renaming a key
   * means changing all of them.
   */
  public static final String SERIALIZED_NAME_BASE_VERSION = "baseVersion";
  @SerializedName(SERIALIZED_NAME_BASE_VERSION)
  @jakarta.annotation.Nonnull
  private Integer baseVersion;

  /**
   * changes starts as an empty list, so a fresh instance holds an empty list rather than null and
   * addChangesItem can append straight away.
   */
  public static final String SERIALIZED_NAME_CHANGES = "changes";
  @SerializedName(SERIALIZED_NAME_CHANGES)
  @jakarta.annotation.Nonnull
  private List<ConstraintPolicyVersionFieldChange> changes = new ArrayList<>();

  public static final String SERIALIZED_NAME_POLICY_ID = "policyId";
  @SerializedName(SERIALIZED_NAME_POLICY_ID)
  @jakarta.annotation.Nonnull
  private UUID policyId;

  public static final String SERIALIZED_NAME_SCHEDULE_TIME_ZONE = "scheduleTimeZone";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_TIME_ZONE)
  @jakarta.annotation.Nonnull
  private String scheduleTimeZone;

  public static final String SERIALIZED_NAME_TARGET_VERSION = "targetVersion";
  @SerializedName(SERIALIZED_NAME_TARGET_VERSION)
  @jakarta.annotation.Nonnull
  private Integer targetVersion;

  public ConstraintPolicyVersionComparison() {
  }

  /**
   * Fluent setters like this one assign and return this so calls chain, e.g. new
   * ConstraintPolicyVersionComparison().baseVersion(1).targetVersion(2); they store whatever is
   * passed, null included, since the annotation is not enforced here.
   */
  public ConstraintPolicyVersionComparison baseVersion(@jakarta.annotation.Nonnull Integer baseVersion) {
    this.baseVersion = baseVersion;
    return this;
  }

  /**
   * Get baseVersion
   * @return baseVersion
   */
  @jakarta.annotation.Nonnull
  public Integer getBaseVersion() {
    return baseVersion;
  }

  public void setBaseVersion(@jakarta.annotation.Nonnull Integer baseVersion) {
    this.baseVersion = baseVersion;
  }


  public ConstraintPolicyVersionComparison changes(@jakarta.annotation.Nonnull List<ConstraintPolicyVersionFieldChange> changes) {
    // The list reference is stored as given, so later changes to the caller's list show up in this
    // object and in equals and hashCode.
    this.changes = changes;
    return this;
  }

  public ConstraintPolicyVersionComparison addChangesItem(ConstraintPolicyVersionFieldChange changesItem) {
    // Covers a list set to null through changes(null) or setChanges(null); without it add would
    // throw NullPointerException.
    if (this.changes == null) {
      this.changes = new ArrayList<>();
    }
    this.changes.add(changesItem);
    return this;
  }

  /**
   * Get changes
   * @return changes
   */
  @jakarta.annotation.Nonnull
  public List<ConstraintPolicyVersionFieldChange> getChanges() {
    return changes;
  }

  public void setChanges(@jakarta.annotation.Nonnull List<ConstraintPolicyVersionFieldChange> changes) {
    this.changes = changes;
  }


  public ConstraintPolicyVersionComparison policyId(@jakarta.annotation.Nonnull UUID policyId) {
    this.policyId = policyId;
    return this;
  }

  /**
   * Get policyId
   * @return policyId
   */
  @jakarta.annotation.Nonnull
  public UUID getPolicyId() {
    return policyId;
  }

  public void setPolicyId(@jakarta.annotation.Nonnull UUID policyId) {
    this.policyId = policyId;
  }


  public ConstraintPolicyVersionComparison scheduleTimeZone(@jakarta.annotation.Nonnull String scheduleTimeZone) {
    this.scheduleTimeZone = scheduleTimeZone;
    return this;
  }

  /**
   * Get scheduleTimeZone
   * @return scheduleTimeZone
   */
  @jakarta.annotation.Nonnull
  public String getScheduleTimeZone() {
    return scheduleTimeZone;
  }

  public void setScheduleTimeZone(@jakarta.annotation.Nonnull String scheduleTimeZone) {
    this.scheduleTimeZone = scheduleTimeZone;
  }


  public ConstraintPolicyVersionComparison targetVersion(@jakarta.annotation.Nonnull Integer targetVersion) {
    this.targetVersion = targetVersion;
    return this;
  }

  /**
   * Get targetVersion
   * @return targetVersion
   */
  @jakarta.annotation.Nonnull
  public Integer getTargetVersion() {
    return targetVersion;
  }

  public void setTargetVersion(@jakarta.annotation.Nonnull Integer targetVersion) {
    this.targetVersion = targetVersion;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass is never equal to a plain instance, even
    // with the same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConstraintPolicyVersionComparison constraintPolicyVersionComparison = (ConstraintPolicyVersionComparison) o;
    // All five fields must match by Objects.equals; changes compares with List.equals, so the same
    // field changes in a different order are not equal.
    return Objects.equals(this.baseVersion, constraintPolicyVersionComparison.baseVersion) &&
        Objects.equals(this.changes, constraintPolicyVersionComparison.changes) &&
        Objects.equals(this.policyId, constraintPolicyVersionComparison.policyId) &&
        Objects.equals(this.scheduleTimeZone, constraintPolicyVersionComparison.scheduleTimeZone) &&
        Objects.equals(this.targetVersion, constraintPolicyVersionComparison.targetVersion);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(baseVersion, changes, policyId, scheduleTimeZone, targetVersion);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConstraintPolicyVersionComparison {\n");
    // Each value first goes through StringUtil.redactIfSensitive with its JSON key name, and the
    // result is rendered and indented so multi-line nested output stays under this field's label.
    sb.append("    baseVersion: ").append(toIndentedString(StringUtil.redactIfSensitive("baseVersion", baseVersion))).append("\n");
    sb.append("    changes: ").append(toIndentedString(StringUtil.redactIfSensitive("changes", changes))).append("\n");
    sb.append("    policyId: ").append(toIndentedString(StringUtil.redactIfSensitive("policyId", policyId))).append("\n");
    sb.append("    scheduleTimeZone: ").append(toIndentedString(StringUtil.redactIfSensitive("scheduleTimeZone", scheduleTimeZone))).append("\n");
    sb.append("    targetVersion: ").append(toIndentedString(StringUtil.redactIfSensitive("targetVersion", targetVersion))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // For example, a changes list holding one field change renders as "[class
    // ConstraintPolicyVersionFieldChange {\n    baseValue: ...\n}]". Replacing each "\n" with "\n
    // " pushes the inner field lines to eight spaces and the closing brace to four, nesting them
    // under "changes:".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Handles null, text, collections, maps, this package's model objects and anything else,
   * recursing into collection elements and map keys and values so each part follows the same
   * rules.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Character sequences here, and any value not matched by the cases below, are passed through
    // TerminalSafe.text before being appended.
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
        // The builder starts as "{" with length 1, so the test is false only before the first
        // entry; two entries give "{k1=v1, k2=v2}" in the map's iteration order.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes from this package are rendered with their own toString rather than through
    // TerminalSafe.text; the match is by class-name prefix.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
  }

  /**
   * These sets are public, static and mutable, and both validation methods read them on every
   * call, so any change to them changes what input is accepted.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("baseVersion");
    openapiFields.add("changes");
    openapiFields.add("policyId");
    openapiFields.add("scheduleTimeZone");
    openapiFields.add("targetVersion");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // All five properties are required, so openapiRequiredFields holds the same names as
    // openapiFields.
    openapiRequiredFields.add("baseVersion");
    openapiRequiredFields.add("changes");
    openapiRequiredFields.add("policyId");
    openapiRequiredFields.add("scheduleTimeZone");
    openapiRequiredFields.add("targetVersion");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ConstraintPolicyVersionComparison
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // A Java null element throws here because the required set filled above is not empty;
      // through the adapter a JSON null never reaches this method, since nullSafe handles it
      // first.
      if (jsonElement == null) {
        if (!ConstraintPolicyVersionComparison.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ConstraintPolicyVersionComparison is not found in the empty JSON string", ConstraintPolicyVersionComparison.openapiRequiredFields.toString()));
        }
      }
        // Any non-object, such as an array or a bare string, is rejected before the presence loop
        // calls getAsJsonObject.
        if (jsonElement != null && !jsonElement.isJsonObject()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ConstraintPolicyVersionComparison to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
        }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ConstraintPolicyVersionComparison.openapiRequiredFields) {
        // JsonObject.get returns Java null only for a missing key; an explicit JSON null is stored
        // as JsonNull and passes here, leaving the checks below to decide. HashSet order is
        // unspecified, so when several keys are missing, which one is reported is not fixed.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // validate the required field `changes` (array)
      if (jsonObj.get("changes") != null) {
        // A JSON null or any non-array value for changes is rejected; an empty array passes with
        // no element checks.
        if (!jsonObj.get("changes").isJsonArray()) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `changes` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("changes"))));
        }

        JsonArray jsonArraychanges = jsonObj.getAsJsonArray("changes");
        // validate the required field `changes` (array)
        for (int i = 0; i < jsonArraychanges.size(); i++) {
          // Each element is checked as a field change, so a JSON null element or one without
          // "field" fails the whole comparison, e.g. [{"field":"x"}, null] fails at index 1.
          ConstraintPolicyVersionFieldChange.validateJsonElement(jsonArraychanges.get(i));
        };
      }
      // isJsonPrimitive accepts strings, numbers and booleans, so only objects, arrays and JSON
      // null are rejected for policyId and scheduleTimeZone.
      if (!jsonObj.get("policyId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `policyId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("policyId"))));
      }
      if (!jsonObj.get("scheduleTimeZone").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `scheduleTimeZone` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("scheduleTimeZone"))));
      }
  }
  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid with respect to ConstraintPolicyVersionComparison
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the ordinary checks first, which reject null and non-object input, then also rejects
    // any key not in openapiFields; the adapter calls only validateJsonElement, which lets extra
    // keys through.
    ConstraintPolicyVersionComparison.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!ConstraintPolicyVersionComparison.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ConstraintPolicyVersionComparison` properties", entry.getKey()));
        }
      }
    }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Gson asks the factory for each type it needs; returning null for unrelated types lets
       // Gson try the next factory.
       if (!ConstraintPolicyVersionComparison.class.isAssignableFrom(type.getRawType())) {
           return null; // this class only serializes 'ConstraintPolicyVersionComparison' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter for the class, so
       // write and read below do not call back into this wrapper.
       final TypeAdapter<ConstraintPolicyVersionComparison> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ConstraintPolicyVersionComparison.class));

       // nullSafe makes a JSON null read as a null object without validation, and makes a null
       // object write as JSON null, so write and read below always see non-null input.
       return (TypeAdapter<T>) new TypeAdapter<ConstraintPolicyVersionComparison>() {
           @Override
           public void write(JsonWriter out, ConstraintPolicyVersionComparison value) throws IOException {
             // The object is turned into a tree by the delegate and written as is; nothing is
             // validated on the write path.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public ConstraintPolicyVersionComparison read(JsonReader in) throws IOException {
             // Reading the whole value as a tree first lets validation see all keys before any
             // object is built; an invalid payload throws IllegalArgumentException and no instance
             // is created.
             JsonElement jsonElement = elementAdapter.read(in);
             ConstraintPolicyVersionComparison.validateJsonElement(jsonElement);
             ConstraintPolicyVersionComparison instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ConstraintPolicyVersionComparison given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ConstraintPolicyVersionComparison
  */
  public static ConstraintPolicyVersionComparison fromJson(String jsonString) throws IOException {
    // Validation runs here only if the Gson returned by JSON.getGson() has
    // CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, ConstraintPolicyVersionComparison.class);
  }

 /**
  * Convert an instance of ConstraintPolicyVersionComparison to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson instance that fromJson uses.
    return JSON.getGson().toJson(this);
  }
}
