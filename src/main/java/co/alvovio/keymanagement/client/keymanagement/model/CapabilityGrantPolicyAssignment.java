/*
 * Holds one capability-grant policy assignment as a mutable Gson model with eight fields, of which
 * only replacedAssignmentId is optional. Fluent methods and setters write the same private fields,
 * and equals and hashCode compare all eight. Incoming JSON is first read as a JsonElement tree and
 * checked by validateJsonElement against the static openapiRequiredFields set, and only then bound
 * to the object by Gson's delegate adapter. Outgoing JSON goes the other way, from object to tree
 * to writer, with no checks. toString passes every field through StringUtil.redactIfSensitive and
 * then through toStringRendering, which neutralizes terminal control characters.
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

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * A new instance starts with every field null. Required fields are enforced only on incoming JSON
 * by validateJsonElement, not by the constructor or the setters.
 */
public class CapabilityGrantPolicyAssignment {
  public static final String SERIALIZED_NAME_ASSIGNED_AT = "assignedAt";
  @SerializedName(SERIALIZED_NAME_ASSIGNED_AT)
  @Nonnull
  private OffsetDateTime assignedAt;

  public static final String SERIALIZED_NAME_ASSIGNED_BY = "assignedBy";
  @SerializedName(SERIALIZED_NAME_ASSIGNED_BY)
  @Nonnull
  private String assignedBy;

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_ID = "constraintPolicyId";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_ID)
  @Nonnull
  private UUID constraintPolicyId;

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION = "constraintPolicyVersion";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION)
  @Nonnull
  private Integer constraintPolicyVersion;

  public static final String SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION_ID = "constraintPolicyVersionId";
  @SerializedName(SERIALIZED_NAME_CONSTRAINT_POLICY_VERSION_ID)
  @Nonnull
  private UUID constraintPolicyVersionId;

  public static final String SERIALIZED_NAME_GRANT_ID = "grantId";
  @SerializedName(SERIALIZED_NAME_GRANT_ID)
  @Nonnull
  private UUID grantId;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private UUID id;

  /**
   * This is the only field missing from openapiRequiredFields, so JSON may omit it or send null.
   */
  public static final String SERIALIZED_NAME_REPLACED_ASSIGNMENT_ID = "replacedAssignmentId";
  @SerializedName(SERIALIZED_NAME_REPLACED_ASSIGNMENT_ID)
  @Nullable
  private UUID replacedAssignmentId;

  /**
   * Gson's reflective delegate adapter can build instances through this no-argument constructor
   * before it fills the fields.
   */
  public CapabilityGrantPolicyAssignment() {
  }

  /**
   * Returns this so calls can be chained, for example new
   * CapabilityGrantPolicyAssignment().id(a).grantId(b). It writes the same field as setAssignedAt.
   */
  public CapabilityGrantPolicyAssignment assignedAt(@Nonnull OffsetDateTime assignedAt) {
    this.assignedAt = assignedAt;
    return this;
  }

  /**
   * Assignment timestamp.
   * @return assignedAt
   */
  @Nonnull

  public OffsetDateTime getAssignedAt() {
    return assignedAt;
  }


  public void setAssignedAt(@Nonnull OffsetDateTime assignedAt) {
    this.assignedAt = assignedAt;
  }


  public CapabilityGrantPolicyAssignment assignedBy(@Nonnull String assignedBy) {
    this.assignedBy = assignedBy;
    return this;
  }

  /**
   * Identifier of the actor that assigned the capability-grant policy version.
   * @return assignedBy
   */
  @Nonnull

  public String getAssignedBy() {
    return assignedBy;
  }


  public void setAssignedBy(@Nonnull String assignedBy) {
    this.assignedBy = assignedBy;
  }


  public CapabilityGrantPolicyAssignment constraintPolicyId(@Nonnull UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
    return this;
  }

  /**
   * Identifier of the assigned capability-grant constraint policy.
   * @return constraintPolicyId
   */
  @Nonnull

  public UUID getConstraintPolicyId() {
    return constraintPolicyId;
  }


  public void setConstraintPolicyId(@Nonnull UUID constraintPolicyId) {
    this.constraintPolicyId = constraintPolicyId;
  }


  /**
   * The value is boxed, so it can be null until it is set. equals compares it by value through
   * Objects.equals, not by identity.
   */
  public CapabilityGrantPolicyAssignment constraintPolicyVersion(@Nonnull Integer constraintPolicyVersion) {
    this.constraintPolicyVersion = constraintPolicyVersion;
    return this;
  }

  /**
   * Assigned capability-grant constraint-policy version.
   * @return constraintPolicyVersion
   */
  @Nonnull

  public Integer getConstraintPolicyVersion() {
    return constraintPolicyVersion;
  }


  public void setConstraintPolicyVersion(@Nonnull Integer constraintPolicyVersion) {
    this.constraintPolicyVersion = constraintPolicyVersion;
  }


  public CapabilityGrantPolicyAssignment constraintPolicyVersionId(@Nonnull UUID constraintPolicyVersionId) {
    this.constraintPolicyVersionId = constraintPolicyVersionId;
    return this;
  }

  /**
   * Identifier of the assigned capability-grant constraint-policy version.
   * @return constraintPolicyVersionId
   */
  @Nonnull

  public UUID getConstraintPolicyVersionId() {
    return constraintPolicyVersionId;
  }


  public void setConstraintPolicyVersionId(@Nonnull UUID constraintPolicyVersionId) {
    this.constraintPolicyVersionId = constraintPolicyVersionId;
  }


  public CapabilityGrantPolicyAssignment grantId(@Nonnull UUID grantId) {
    this.grantId = grantId;
    return this;
  }

  /**
   * Identifier of the governed capability grant.
   * @return grantId
   */
  @Nonnull

  public UUID getGrantId() {
    return grantId;
  }


  public void setGrantId(@Nonnull UUID grantId) {
    this.grantId = grantId;
  }


  public CapabilityGrantPolicyAssignment id(@Nonnull UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Identifier of the capability-grant policy assignment.
   * @return id
   */
  @Nonnull

  public UUID getId() {
    return id;
  }


  public void setId(@Nonnull UUID id) {
    this.id = id;
  }


  /**
   * Passing null clears the link. Two instances that both hold null here still compare equal.
   */
  public CapabilityGrantPolicyAssignment replacedAssignmentId(@Nullable UUID replacedAssignmentId) {
    this.replacedAssignmentId = replacedAssignmentId;
    return this;
  }

  /**
   * Identifier of the replaced capability-grant policy assignment, when applicable.
   * @return replacedAssignmentId
   */
  @Nullable

  public UUID getReplacedAssignmentId() {
    return replacedAssignmentId;
  }


  public void setReplacedAssignmentId(@Nullable UUID replacedAssignmentId) {
    this.replacedAssignmentId = replacedAssignmentId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test means a subclass instance never equals a base instance, even when every
    // field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CapabilityGrantPolicyAssignment capabilityGrantPolicyAssignment = (CapabilityGrantPolicyAssignment) o;
    // Every comparison uses Objects.equals, so null fields compare without throwing. This field
    // list must stay the same as the one in hashCode so that equal objects give equal hashes.
    return Objects.equals(this.assignedAt, capabilityGrantPolicyAssignment.assignedAt) &&
        Objects.equals(this.assignedBy, capabilityGrantPolicyAssignment.assignedBy) &&
        Objects.equals(this.constraintPolicyId, capabilityGrantPolicyAssignment.constraintPolicyId) &&
        Objects.equals(this.constraintPolicyVersion, capabilityGrantPolicyAssignment.constraintPolicyVersion) &&
        Objects.equals(this.constraintPolicyVersionId, capabilityGrantPolicyAssignment.constraintPolicyVersionId) &&
        Objects.equals(this.grantId, capabilityGrantPolicyAssignment.grantId) &&
        Objects.equals(this.id, capabilityGrantPolicyAssignment.id) &&
        Objects.equals(this.replacedAssignmentId, capabilityGrantPolicyAssignment.replacedAssignmentId);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares. A field added to one method has to be
    // added to the other.
    return Objects.hash(assignedAt, assignedBy, constraintPolicyId, constraintPolicyVersion, constraintPolicyVersionId, grantId, id, replacedAssignmentId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CapabilityGrantPolicyAssignment {\n");
    // Each value is handed to StringUtil.redactIfSensitive together with its JSON key. Whatever
    // that call returns, not the raw field, is what gets rendered.
    sb.append("    assignedAt: ").append(toIndentedString(StringUtil.redactIfSensitive("assignedAt", assignedAt))).append("\n");
    sb.append("    assignedBy: ").append(toIndentedString(StringUtil.redactIfSensitive("assignedBy", assignedBy))).append("\n");
    sb.append("    constraintPolicyId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyId", constraintPolicyId))).append("\n");
    sb.append("    constraintPolicyVersion: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyVersion", constraintPolicyVersion))).append("\n");
    sb.append("    constraintPolicyVersionId: ").append(toIndentedString(StringUtil.redactIfSensitive("constraintPolicyVersionId", constraintPolicyVersionId))).append("\n");
    sb.append("    grantId: ").append(toIndentedString(StringUtil.redactIfSensitive("grantId", grantId))).append("\n");
    sb.append("    id: ").append(toIndentedString(StringUtil.redactIfSensitive("id", id))).append("\n");
    sb.append("    replacedAssignmentId: ").append(toIndentedString(StringUtil.redactIfSensitive("replacedAssignmentId", replacedAssignmentId))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents nested multi-line output so it lines up under the field label. For example, "class X
    // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first line is left alone
    // because it follows the label on the same line.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render text with terminal control characters neutralized; model classes of this package
   * render through their own {@code toString()}.
   */
  private static String toStringRendering(Object value) {
    // A null field renders as the text null instead of throwing, so a partly filled object can
    // still be printed.
    if (value == null) {
      return "null";
    }
    if (value instanceof CharSequence) {
      return TerminalSafe.text(value.toString());
    }
    // Renders each element recursively and joins them with ", ". Two strings a and b give "[a,
    // b]", and an empty collection gives "[]".
    if (value instanceof java.util.Collection<?> values) {
      StringBuilder renderedCollection = new StringBuilder("[");
      boolean first = true;
      for (Object entry : values) {
        if (!first) {
          renderedCollection.append(", ");
        }
        first = false;
        renderedCollection.append(toStringRendering(entry));
      }
      return renderedCollection.append(']').toString();
    }
    if (value instanceof java.util.Map<?, ?> values) {
      StringBuilder renderedMap = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : values.entrySet()) {
        // The builder starts as "{" with length 1, so any greater length means an entry has
        // already been written. Every entry adds at least "=", so the test also holds for empty
        // keys.
        if (renderedMap.length() > 1) {
          renderedMap.append(", ");
        }
        renderedMap.append(toStringRendering(entry.getKey()))
            .append('=')
            .append(toStringRendering(entry.getValue()));
      }
      return renderedMap.append('}').toString();
    }

    // Model classes in this package build their toString through their own copy of this rendering,
    // so their output is used as is rather than run through TerminalSafe a second time.
    if (value.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return value.toString();
    }

    // All other values, such as UUID, OffsetDateTime and Integer, are turned into text with
    // String.valueOf and then neutralized.
    return TerminalSafe.text(String.valueOf(value));
  }

  /**
   * openapiFields lists every JSON key the model knows and is used by
   * validateJsonElementAsCandidate to reject unknown keys. openapiRequiredFields lists the keys
   * that validateJsonElement insists on.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // These literals must match the SERIALIZED_NAME constants, or valid keys will be treated as
    // unknown.
    openapiFields.add("assignedAt");
    openapiFields.add("assignedBy");
    openapiFields.add("constraintPolicyId");
    openapiFields.add("constraintPolicyVersion");
    openapiFields.add("constraintPolicyVersionId");
    openapiFields.add("grantId");
    openapiFields.add("id");
    openapiFields.add("replacedAssignmentId");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    // All keys except replacedAssignmentId are required, which makes seven entries.
    openapiRequiredFields.add("assignedAt");
    openapiRequiredFields.add("assignedBy");
    openapiRequiredFields.add("constraintPolicyId");
    openapiRequiredFields.add("constraintPolicyVersion");
    openapiRequiredFields.add("constraintPolicyVersionId");
    openapiRequiredFields.add("grantId");
    openapiRequiredFields.add("id");
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to CapabilityGrantPolicyAssignment
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // This set is never empty for this class, so a Java null element always ends in this
      // exception. That is what lets the later code call getAsJsonObject without a null check.
      if (jsonElement == null) {
        if (!CapabilityGrantPolicyAssignment.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CapabilityGrantPolicyAssignment is not found in the empty JSON string", CapabilityGrantPolicyAssignment.openapiRequiredFields.toString()));
        }
      }

      // Any element that is not an object is rejected here. That covers JsonNull, arrays such as
      // [1] and bare strings such as "x".
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected CapabilityGrantPolicyAssignment to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : CapabilityGrantPolicyAssignment.openapiRequiredFields) {
        // get returns Java null only when the key is absent. A key sent as JSON null returns
        // JsonNull, so it passes this presence check. The loop reports only the first missing key
        // it meets, and the HashSet order decides which one that is.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
      // After the presence loop, get never returns null for a required key, so the isJsonPrimitive
      // calls below cannot throw a NullPointerException.
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // isJsonPrimitive accepts strings, numbers and booleans, and rejects objects, arrays and
      // JsonNull. For example, "assignedBy": null fails here. assignedAt and
      // constraintPolicyVersion have no such shape check, so their values are judged only when the
      // delegate adapter parses them.
      if (!jsonObj.get("assignedBy").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `assignedBy` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("assignedBy"))));
      }
      if (!jsonObj.get("constraintPolicyId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyId"))));
      }
      if (!jsonObj.get("constraintPolicyVersionId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `constraintPolicyVersionId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("constraintPolicyVersionId"))));
      }
      if (!jsonObj.get("grantId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `grantId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("grantId"))));
      }
      if (!jsonObj.get("id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `id` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("id"))));
      }
      // The optional key may be absent or JSON null. If it has any other value, that value must be
      // a primitive.
      if ((jsonObj.get("replacedAssignmentId") != null && !jsonObj.get("replacedAssignmentId").isJsonNull()) && !jsonObj.get("replacedAssignmentId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `replacedAssignmentId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("replacedAssignmentId"))));
      }
  }

 /**
  * Validates a Json Element if it is a valid candidate to deserialize to the schema.
  *
  * @param jsonElement valid JSON element to check
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to CapabilityGrantPolicyAssignment
  */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {

     // This is the stricter check. It runs full validation first and then rejects any key not in
     // openapiFields. The adapter's read calls only validateJsonElement, so an extra key such as
     // "note" passes there but fails here.
     CapabilityGrantPolicyAssignment.validateJsonElement(jsonElement);

      if (jsonElement != null) {
        for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
          if (!CapabilityGrantPolicyAssignment.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CapabilityGrantPolicyAssignment` properties", entry.getKey()));
          }
        }
      }
  }

  /**
   * Gson asks this factory for each type it meets. Returning null for unrelated types lets Gson
   * fall through to its other factories.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!CapabilityGrantPolicyAssignment.class.isAssignableFrom(type.getRawType())) {
         return null;
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter for the class, usually
       // the reflective one. That avoids endless recursion back into this wrapper.
       final TypeAdapter<CapabilityGrantPolicyAssignment> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CapabilityGrantPolicyAssignment.class));

       // nullSafe makes a JSON null token read as a null object, and a null object write as JSON
       // null. In both cases the wrapper below is never reached.
       return (TypeAdapter<T>) new TypeAdapter<CapabilityGrantPolicyAssignment>() {
           @Override
           public void write(JsonWriter out, CapabilityGrantPolicyAssignment value) throws IOException {
             // Serializes through the delegate into a tree and then writes that tree. Writing does
             // no validation, so an object with required fields unset is still written.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CapabilityGrantPolicyAssignment read(JsonReader in) throws IOException {
             // The whole value is buffered as a tree first, so it can be validated before any
             // field is bound. A failed check throws IllegalArgumentException and no object is
             // built.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CapabilityGrantPolicyAssignment given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CapabilityGrantPolicyAssignment
  */
  public static CapabilityGrantPolicyAssignment fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson. The validating read above runs only if
    // CustomTypeAdapterFactory is registered with that Gson.
    return JSON.getGson().fromJson(jsonString, CapabilityGrantPolicyAssignment.class);
  }

 /**
  * Convert an instance of CapabilityGrantPolicyAssignment to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson, so the key names come from the @SerializedName
    // annotations.
    return JSON.getGson().toJson(this);
  }
}
