/*
 * Models one schedule record as a Gson-mapped bean of thirteen fields. Callers build or change an
 * instance through chained fluent methods or plain setters, and read it back through getters;
 * equals, hashCode and toString all cover the same thirteen fields. Reading JSON goes through
 * CustomTypeAdapterFactory, which parses the input into a tree, checks it with validateJsonElement
 * against the static field-name sets, and only then lets Gson's delegate adapter fill the fields.
 * toString passes each value through StringUtil.redactIfSensitive and then through
 * TerminalSafe.text or a model's own toString before indenting it.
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

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Every field is listed as required in the field-name sets below, but the class itself does not
 * check this: the no-argument constructor leaves all fields null and the setters assign what they
 * are given, so presence is enforced only by validateJsonElement, and only for JSON input.
 */
public class ScheduleResponse {
  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nonnull private OffsetDateTime createdAt;

  public static final String SERIALIZED_NAME_DEFINITION_KIND = "definitionKind";
  @SerializedName(SERIALIZED_NAME_DEFINITION_KIND)
  @Nonnull private String definitionKind;

  public static final String SERIALIZED_NAME_INTENT_TYPE = "intentType";
  @SerializedName(SERIALIZED_NAME_INTENT_TYPE)
  @Nonnull private String intentType;

  public static final String SERIALIZED_NAME_OWNER_DOMAIN = "ownerDomain";
  @SerializedName(SERIALIZED_NAME_OWNER_DOMAIN)
  @Nonnull private String ownerDomain;

  public static final String SERIALIZED_NAME_OWNER_REFERENCE = "ownerReference";
  @SerializedName(SERIALIZED_NAME_OWNER_REFERENCE)
  @Nonnull private String ownerReference;

  public static final String SERIALIZED_NAME_RESOURCE_ID = "resourceId";
  @SerializedName(SERIALIZED_NAME_RESOURCE_ID)
  @Nonnull private String resourceId;

  public static final String SERIALIZED_NAME_RESOURCE_TYPE = "resourceType";
  @SerializedName(SERIALIZED_NAME_RESOURCE_TYPE)
  @Nonnull private String resourceType;

  public static final String SERIALIZED_NAME_SCHEDULE_ID = "scheduleId";
  @SerializedName(SERIALIZED_NAME_SCHEDULE_ID)
  @Nonnull private UUID scheduleId;

  public static final String SERIALIZED_NAME_SOURCE_REVISION = "sourceRevision";
  /**
   * A boxed Long rather than long, so an unset revision is null instead of 0, and Objects.equals
   * and Objects.hash treat it like the other object fields.
   */
  @SerializedName(SERIALIZED_NAME_SOURCE_REVISION)
  @Nonnull private Long sourceRevision;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  @Nonnull private String status;

  public static final String SERIALIZED_NAME_TARGET_DOMAIN = "targetDomain";
  @SerializedName(SERIALIZED_NAME_TARGET_DOMAIN)
  @Nonnull private String targetDomain;

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  @Nonnull private UUID tenantId;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";
  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  @Nonnull private OffsetDateTime updatedAt;

  /**
   * Gson's delegate adapter can use this constructor when it builds an instance from a JSON tree;
   * every field starts out null.
   */
  public ScheduleResponse() {}

  /**
   * Fluent methods like this one assign the field and return the same instance so calls chain,
   * e.g. new ScheduleResponse().status(s).tenantId(id); the set-methods do the same assignment
   * without returning anything.
   */
  public ScheduleResponse createdAt(@Nonnull OffsetDateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  @Nonnull
  public OffsetDateTime getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@Nonnull OffsetDateTime createdAt) {
    this.createdAt = createdAt;
  }

  public ScheduleResponse definitionKind(@Nonnull String definitionKind) {
    this.definitionKind = definitionKind;
    return this;
  }

  @Nonnull
  public String getDefinitionKind() {
    return definitionKind;
  }

  public void setDefinitionKind(@Nonnull String definitionKind) {
    this.definitionKind = definitionKind;
  }

  public ScheduleResponse intentType(@Nonnull String intentType) {
    this.intentType = intentType;
    return this;
  }

  @Nonnull
  public String getIntentType() {
    return intentType;
  }

  public void setIntentType(@Nonnull String intentType) {
    this.intentType = intentType;
  }

  public ScheduleResponse ownerDomain(@Nonnull String ownerDomain) {
    this.ownerDomain = ownerDomain;
    return this;
  }

  @Nonnull
  public String getOwnerDomain() {
    return ownerDomain;
  }

  public void setOwnerDomain(@Nonnull String ownerDomain) {
    this.ownerDomain = ownerDomain;
  }

  public ScheduleResponse ownerReference(@Nonnull String ownerReference) {
    this.ownerReference = ownerReference;
    return this;
  }

  @Nonnull
  public String getOwnerReference() {
    return ownerReference;
  }

  public void setOwnerReference(@Nonnull String ownerReference) {
    this.ownerReference = ownerReference;
  }

  public ScheduleResponse resourceId(@Nonnull String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

  @Nonnull
  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(@Nonnull String resourceId) {
    this.resourceId = resourceId;
  }

  public ScheduleResponse resourceType(@Nonnull String resourceType) {
    this.resourceType = resourceType;
    return this;
  }

  @Nonnull
  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(@Nonnull String resourceType) {
    this.resourceType = resourceType;
  }

  public ScheduleResponse scheduleId(@Nonnull UUID scheduleId) {
    this.scheduleId = scheduleId;
    return this;
  }

  @Nonnull
  public UUID getScheduleId() {
    return scheduleId;
  }

  public void setScheduleId(@Nonnull UUID scheduleId) {
    this.scheduleId = scheduleId;
  }

  public ScheduleResponse sourceRevision(@Nonnull Long sourceRevision) {
    this.sourceRevision = sourceRevision;
    return this;
  }

  @Nonnull
  public Long getSourceRevision() {
    return sourceRevision;
  }

  public void setSourceRevision(@Nonnull Long sourceRevision) {
    this.sourceRevision = sourceRevision;
  }

  public ScheduleResponse status(@Nonnull String status) {
    this.status = status;
    return this;
  }

  @Nonnull
  public String getStatus() {
    return status;
  }

  public void setStatus(@Nonnull String status) {
    this.status = status;
  }

  public ScheduleResponse targetDomain(@Nonnull String targetDomain) {
    this.targetDomain = targetDomain;
    return this;
  }

  @Nonnull
  public String getTargetDomain() {
    return targetDomain;
  }

  public void setTargetDomain(@Nonnull String targetDomain) {
    this.targetDomain = targetDomain;
  }

  public ScheduleResponse tenantId(@Nonnull UUID tenantId) {
    this.tenantId = tenantId;
    return this;
  }

  @Nonnull
  public UUID getTenantId() {
    return tenantId;
  }

  public void setTenantId(@Nonnull UUID tenantId) {
    this.tenantId = tenantId;
  }

  public ScheduleResponse updatedAt(@Nonnull OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  @Nonnull
  public OffsetDateTime getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(@Nonnull OffsetDateTime updatedAt) {
    this.updatedAt = updatedAt;
  }

  /**
   * Two instances are equal only when they have exactly the same runtime class and all thirteen
   * fields match; Objects.equals counts two null fields as equal, so two freshly constructed
   * instances compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain ScheduleResponse, even when every field is identical.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScheduleResponse scheduleResponse = (ScheduleResponse) o;
    return Objects.equals(this.createdAt, scheduleResponse.createdAt)
        && Objects.equals(this.definitionKind, scheduleResponse.definitionKind)
        && Objects.equals(this.intentType, scheduleResponse.intentType)
        && Objects.equals(this.ownerDomain, scheduleResponse.ownerDomain)
        && Objects.equals(this.ownerReference, scheduleResponse.ownerReference)
        && Objects.equals(this.resourceId, scheduleResponse.resourceId)
        && Objects.equals(this.resourceType, scheduleResponse.resourceType)
        && Objects.equals(this.scheduleId, scheduleResponse.scheduleId)
        && Objects.equals(this.sourceRevision, scheduleResponse.sourceRevision)
        && Objects.equals(this.status, scheduleResponse.status)
        && Objects.equals(this.targetDomain, scheduleResponse.targetDomain)
        && Objects.equals(this.tenantId, scheduleResponse.tenantId)
        && Objects.equals(this.updatedAt, scheduleResponse.updatedAt);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal objects give equal hash
    // codes; a field added to one of these two methods has to be added to the other as well.
    return Objects.hash(
        createdAt,
        definitionKind,
        intentType,
        ownerDomain,
        ownerReference,
        resourceId,
        resourceType,
        scheduleId,
        sourceRevision,
        status,
        targetDomain,
        tenantId,
        updatedAt);
  }

  @Override
  public String toString() {
    // Builds multi-line text with one "name: value" line per field, each indented four spaces
    // inside "class ScheduleResponse {" and a closing "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class ScheduleResponse {\n");
    // Each value is first handed to StringUtil.redactIfSensitive together with its field name, and
    // whatever that returns is what toIndentedString renders, so the raw field never reaches the
    // builder directly.
    sb.append("    createdAt: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("createdAt", createdAt)))
        .append("\n");
    sb.append("    definitionKind: ")
        .append(
            toIndentedString(StringUtil.redactIfSensitive("definitionKind", definitionKind)))
        .append("\n");
    sb.append("    intentType: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("intentType", intentType)))
        .append("\n");
    sb.append("    ownerDomain: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("ownerDomain", ownerDomain)))
        .append("\n");
    sb.append("    ownerReference: ")
        .append(
            toIndentedString(StringUtil.redactIfSensitive("ownerReference", ownerReference)))
        .append("\n");
    sb.append("    resourceId: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("resourceId", resourceId)))
        .append("\n");
    sb.append("    resourceType: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("resourceType", resourceType)))
        .append("\n");
    sb.append("    scheduleId: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("scheduleId", scheduleId)))
        .append("\n");
    sb.append("    sourceRevision: ")
        .append(
            toIndentedString(StringUtil.redactIfSensitive("sourceRevision", sourceRevision)))
        .append("\n");
    sb.append("    status: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("status", status)))
        .append("\n");
    sb.append("    targetDomain: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("targetDomain", targetDomain)))
        .append("\n");
    sb.append("    tenantId: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("tenantId", tenantId)))
        .append("\n");
    sb.append("    updatedAt: ")
        .append(toIndentedString(StringUtil.redactIfSensitive("updatedAt", updatedAt)))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // After rendering, every line break gets four extra spaces after it, so a nested multi-line
    // value stays indented under its field: "a\nb" becomes "a\n    b", while the first line gets
    // no added indent because toString already wrote "    name: " before it.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Renders a value for {@code toString()}.
   *
   * <p>Collections and maps are rendered element by element through this method, so every leaf
   * value goes through {@link TerminalSafe#text}. Model types render via their own {@code
   * toString()}; all other values are converted with {@link String#valueOf(Object)} and passed
   * through {@link TerminalSafe#text}.
   */
  private static String toStringRendering(Object o) {
    // Branch order matters: null is answered first so no method is called on it, and CharSequence
    // is tested before the model-package check and the fallback, so text values go through
    // TerminalSafe.text.
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Each element is rendered by recursion, so nested collections and maps get the same
    // treatment; an empty collection gives "[]", and a two-element list gives "[" + r1 + ", " + r2
    // + "]", where r1 and r2 are the elements' own renderings.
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
    // Entries come out in the map's own iteration order, each as rendering(key) + "=" +
    // rendering(value), so keys get the same treatment as values.
    if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        // The builder starts as "{" with length 1, so a length above 1 means an entry was already
        // written; after any entry the length is at least 2 because '=' is appended even when key
        // and value render as empty text. Two entries give "{k1=v1, k2=v2}", an empty map gives
        // "{}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(
            toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Objects whose class name starts with this package prefix are rendered by their own toString,
    // without TerminalSafe.text being applied here; classes in sub-packages match too, since only
    // the prefix is compared.
    if (o
        .getClass()
        .getName()
        .startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Everything else, including the UUID, OffsetDateTime and Long fields of this class, is turned
    // into text by String.valueOf and then passed to TerminalSafe.text.
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Public, mutable static sets read by the validators below: openapiFields lists every key
   * validateJsonElementAsCandidate accepts, openapiRequiredFields every key validateJsonElement
   * demands, so any code that changes them changes validation for all callers.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // Holds all thirteen serialized names; a new field left out here would make
    // validateJsonElementAsCandidate reject any JSON that carries it.
    openapiFields = new HashSet<>();
    openapiFields.add("createdAt");
    openapiFields.add("definitionKind");
    openapiFields.add("intentType");
    openapiFields.add("ownerDomain");
    openapiFields.add("ownerReference");
    openapiFields.add("resourceId");
    openapiFields.add("resourceType");
    openapiFields.add("scheduleId");
    openapiFields.add("sourceRevision");
    openapiFields.add("status");
    openapiFields.add("targetDomain");
    openapiFields.add("tenantId");
    openapiFields.add("updatedAt");

    // Holds the same thirteen names as openapiFields, so every known field is also required, and a
    // JSON object missing any one of them fails validateJsonElement.
    openapiRequiredFields = new HashSet<>();
    openapiRequiredFields.add("createdAt");
    openapiRequiredFields.add("definitionKind");
    openapiRequiredFields.add("intentType");
    openapiRequiredFields.add("ownerDomain");
    openapiRequiredFields.add("ownerReference");
    openapiRequiredFields.add("resourceId");
    openapiRequiredFields.add("resourceType");
    openapiRequiredFields.add("scheduleId");
    openapiRequiredFields.add("sourceRevision");
    openapiRequiredFields.add("status");
    openapiRequiredFields.add("targetDomain");
    openapiRequiredFields.add("tenantId");
    openapiRequiredFields.add("updatedAt");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ScheduleResponse
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
    // As filled by the static block, openapiRequiredFields is not empty, so a null element ends in
    // this exception; every failure in this method is reported as IllegalArgumentException, not
    // the declared IOException.
    if (jsonElement == null) {
      if (!ScheduleResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON
        // element is null
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field(s) %s in ScheduleResponse is not found in the empty JSON string",
                ScheduleResponse.openapiRequiredFields.toString()));
      }
    }
    // Arrays and primitives are rejected here, before any field lookup, which is what lets the
    // required-field loop call getAsJsonObject without a cast failure.
    if (jsonElement != null && !jsonElement.isJsonObject()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected ScheduleResponse to be a JSON object but got %s",
              StringUtil.describeJson(jsonElement)));
    }

    // Ensure all the required fields are present
    for (String requiredField : ScheduleResponse.openapiRequiredFields) {
      // A key counts as missing only when get returns Java null; a key present with a JSON null
      // value holds a JsonNull element and passes this check, then fails the primitive test below
      // for the string and UUID fields.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "The required field `%s` is not found in the JSON string",
                requiredField));
      }
    }

    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // Each of these checks only demands a JSON primitive, so a number or boolean also passes for a
    // text field, and its conversion is left to the adapter that fills the fields; createdAt,
    // sourceRevision and updatedAt get no shape check here at all.
    if (!jsonObj.get("definitionKind").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `definitionKind` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("definitionKind"))));
    }
    if (!jsonObj.get("intentType").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `intentType` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("intentType"))));
    }
    if (!jsonObj.get("ownerDomain").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `ownerDomain` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("ownerDomain"))));
    }
    if (!jsonObj.get("ownerReference").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `ownerReference` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("ownerReference"))));
    }
    if (!jsonObj.get("resourceId").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `resourceId` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("resourceId"))));
    }
    if (!jsonObj.get("resourceType").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `resourceType` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("resourceType"))));
    }
    // scheduleId and tenantId are only checked to be primitives; whether their text is a
    // well-formed UUID is decided when the value is converted into the UUID field.
    if (!jsonObj.get("scheduleId").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `scheduleId` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("scheduleId"))));
    }
    if (!jsonObj.get("status").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `status` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("status"))));
    }
    if (!jsonObj.get("targetDomain").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `targetDomain` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("targetDomain"))));
    }
    if (!jsonObj.get("tenantId").isJsonPrimitive()) {
      throw new IllegalArgumentException(
          String.format(
              Locale.ROOT,
              "Expected the field `tenantId` to be a primitive type in the JSON string but got %s",
              StringUtil.describeJson(jsonObj.get("tenantId"))));
    }
  }

  /**
   * Validates the JSON Element as a candidate and throws an exception if issues found, including
   * fields that are not defined in ScheduleResponse.
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ScheduleResponse
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    // Runs the full shape check first, so a null, non-object or incomplete element fails there
    // before unknown keys are looked at.
    ScheduleResponse.validateJsonElement(jsonElement);

    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // Check for undefined fields in the JSON string
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Any key outside openapiFields fails, so an object with one extra property such as "foo":
        // 1 is rejected here although validateJsonElement alone would accept it.
        if (!ScheduleResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(
              String.format(
                  Locale.ROOT,
                  "The field `%s` in the JSON string is not defined in the `ScheduleResponse` properties",
                  entry.getKey()));
        }
      }
    }
  }

  /**
   * Once registered with a Gson builder, it makes each read of a ScheduleResponse validate the
   * parsed tree before the fields are filled, while writes pass through without checks.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      // Returning null tells Gson this factory does not handle the requested type, so Gson goes on
      // to the next factory.
      if (!ScheduleResponse.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'ScheduleResponse' and its subtypes
      }
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use;
      // calling gson.getAdapter here would route back into this factory instead of reaching the
      // plain field mapping.
      final TypeAdapter<ScheduleResponse> thisAdapter =
          gson.getDelegateAdapter(this, TypeToken.get(ScheduleResponse.class));

      // nullSafe wraps the adapter so a JSON null reads as a null ScheduleResponse and a null
      // value writes JSON null, both without reaching validateJsonElement.
      return (TypeAdapter<T>)
          new TypeAdapter<ScheduleResponse>() {
            @Override
            public void write(JsonWriter out, ScheduleResponse value) throws IOException {
              // Writing goes through a tree: the delegate turns the object into a JsonObject,
              // which the JsonElement adapter then streams out.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
            }

            @Override
            public ScheduleResponse read(JsonReader in) throws IOException {
              // The whole value is read into a tree first, so it can be validated as a unit before
              // any field is filled.
              JsonElement jsonElement = elementAdapter.read(in);
              ScheduleResponse.validateJsonElement(jsonElement);
              // Reached only after validation passed; the delegate maps the already-parsed tree
              // onto a new instance.
              ScheduleResponse instance = thisAdapter.fromJsonTree(jsonElement);
              return instance;
            }
          }.nullSafe();
    }
  }

  /**
   * Create an instance of ScheduleResponse given a JSON string
   *
   * @param jsonString JSON string
   * @return An instance of ScheduleResponse
   * @throws IOException if the JSON string is invalid with respect to ScheduleResponse
   */
  public static ScheduleResponse fromJson(String jsonString) throws IOException {
    // Parses with the shared Gson from JSON.getGson(); the checks in validateJsonElement apply
    // only if that instance has CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, ScheduleResponse.class);
  }

  /**
   * Convert an instance of ScheduleResponse to a JSON string
   *
   * @return JSON string
   */
  public String toJson() {
    // Serializes with the same shared Gson as fromJson, so both directions use the same field
    // names and adapters.
    return JSON.getGson().toJson(this);
  }
}
