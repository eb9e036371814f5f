/*
 * Holds a ten-field request payload and converts it to and from JSON with Gson. Four of its fields
 * are required: destination, exchangeContextId, name and origin. Callers fill it through chainable
 * methods or setters, and toString renders the fields after redaction and terminal-safe escaping.
 * validateJsonElement checks the shape of a parsed JSON tree against the static key sets.
 * CustomTypeAdapterFactory runs that check before the tree is bound to an instance, and
 * validateJsonElementAsCandidate adds a rejection of unknown keys.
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Instances are mutable and have no locking. The fluent method and the setter for each field
 * assign the same way, so either can change a field after construction.
 */
public class ExchangeCreateRequest {
  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson uses for the field below it. The same
   * strings also appear literally in the static key sets, the validators and toString, so renaming
   * a key means changing all of those places.
   */
  public static final String SERIALIZED_NAME_BUSINESS_PURPOSE = "businessPurpose";
  @SerializedName(SERIALIZED_NAME_BUSINESS_PURPOSE)
  @Nullable
  private String businessPurpose;

  public static final String SERIALIZED_NAME_DESTINATION = "destination";
  @SerializedName(SERIALIZED_NAME_DESTINATION)
  @Nonnull
  private ExchangeEndpointRequest destination;

  public static final String SERIALIZED_NAME_EFFECTIVE_FROM = "effectiveFrom";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_FROM)
  @Nullable
  private OffsetDateTime effectiveFrom;

  public static final String SERIALIZED_NAME_EFFECTIVE_UNTIL = "effectiveUntil";
  @SerializedName(SERIALIZED_NAME_EFFECTIVE_UNTIL)
  @Nullable
  private OffsetDateTime effectiveUntil;

  public static final String SERIALIZED_NAME_EXCHANGE_CONTEXT_ID = "exchangeContextId";
  @SerializedName(SERIALIZED_NAME_EXCHANGE_CONTEXT_ID)
  @Nonnull
  private UUID exchangeContextId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nonnull
  private String name;

  public static final String SERIALIZED_NAME_NOTES = "notes";
  @SerializedName(SERIALIZED_NAME_NOTES)
  @Nullable
  private String notes;

  public static final String SERIALIZED_NAME_ORIGIN = "origin";
  @SerializedName(SERIALIZED_NAME_ORIGIN)
  @Nonnull
  private ExchangeEndpointRequest origin;

  public static final String SERIALIZED_NAME_OWNER_PRINCIPAL_ID = "ownerPrincipalId";
  @SerializedName(SERIALIZED_NAME_OWNER_PRINCIPAL_ID)
  @Nullable
  private UUID ownerPrincipalId;

  public static final String SERIALIZED_NAME_TAGS = "tags";
  /**
   * Starts as an empty list rather than null, so a new instance holds no tags but a non-null list.
   * Only tags(null) or setTags(null) clears it.
   */
  @SerializedName(SERIALIZED_NAME_TAGS)
  @Nullable
  private List<String> tags = new ArrayList<>();

  public ExchangeCreateRequest() {
  }

  public ExchangeCreateRequest businessPurpose(@Nullable String businessPurpose) {
    
    this.businessPurpose = businessPurpose;
    return this;
  }

   /**
   * Get businessPurpose
   * @return businessPurpose
  **/
  @Nullable
  public String getBusinessPurpose() {
    return businessPurpose;
  }


  public void setBusinessPurpose(@Nullable String businessPurpose) {
    this.businessPurpose = businessPurpose;
  }


  /**
   * Like the other fluent methods, this returns this so calls chain, e.g. new
   * ExchangeCreateRequest().name(n).origin(o).destination(d). Null is stored as given.
   */
  public ExchangeCreateRequest destination(@Nonnull ExchangeEndpointRequest destination) {
    
    this.destination = destination;
    return this;
  }

   /**
   * Get destination
   * @return destination
  **/
  @Nonnull
  public ExchangeEndpointRequest getDestination() {
    return destination;
  }


  public void setDestination(@Nonnull ExchangeEndpointRequest destination) {
    this.destination = destination;
  }


  public ExchangeCreateRequest effectiveFrom(@Nullable OffsetDateTime effectiveFrom) {
    
    this.effectiveFrom = effectiveFrom;
    return this;
  }

   /**
   * Get effectiveFrom
   * @return effectiveFrom
  **/
  @Nullable
  public OffsetDateTime getEffectiveFrom() {
    return effectiveFrom;
  }


  public void setEffectiveFrom(@Nullable OffsetDateTime effectiveFrom) {
    this.effectiveFrom = effectiveFrom;
  }


  public ExchangeCreateRequest effectiveUntil(@Nullable OffsetDateTime effectiveUntil) {
    
    this.effectiveUntil = effectiveUntil;
    return this;
  }

   /**
   * Get effectiveUntil
   * @return effectiveUntil
  **/
  @Nullable
  public OffsetDateTime getEffectiveUntil() {
    return effectiveUntil;
  }


  public void setEffectiveUntil(@Nullable OffsetDateTime effectiveUntil) {
    this.effectiveUntil = effectiveUntil;
  }


  public ExchangeCreateRequest exchangeContextId(@Nonnull UUID exchangeContextId) {
    
    this.exchangeContextId = exchangeContextId;
    return this;
  }

   /**
   * Get exchangeContextId
   * @return exchangeContextId
  **/
  @Nonnull
  public UUID getExchangeContextId() {
    return exchangeContextId;
  }


  public void setExchangeContextId(@Nonnull UUID exchangeContextId) {
    this.exchangeContextId = exchangeContextId;
  }


  public ExchangeCreateRequest name(@Nonnull String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Nonnull
  public String getName() {
    return name;
  }


  public void setName(@Nonnull String name) {
    this.name = name;
  }


  public ExchangeCreateRequest notes(@Nullable String notes) {
    
    this.notes = notes;
    return this;
  }

   /**
   * Get notes
   * @return notes
  **/
  @Nullable
  public String getNotes() {
    return notes;
  }


  public void setNotes(@Nullable String notes) {
    this.notes = notes;
  }


  public ExchangeCreateRequest origin(@Nonnull ExchangeEndpointRequest origin) {
    
    this.origin = origin;
    return this;
  }

   /**
   * Get origin
   * @return origin
  **/
  @Nonnull
  public ExchangeEndpointRequest getOrigin() {
    return origin;
  }


  public void setOrigin(@Nonnull ExchangeEndpointRequest origin) {
    this.origin = origin;
  }


  public ExchangeCreateRequest ownerPrincipalId(@Nullable UUID ownerPrincipalId) {
    
    this.ownerPrincipalId = ownerPrincipalId;
    return this;
  }

   /**
   * Get ownerPrincipalId
   * @return ownerPrincipalId
  **/
  @Nullable
  public UUID getOwnerPrincipalId() {
    return ownerPrincipalId;
  }


  public void setOwnerPrincipalId(@Nullable UUID ownerPrincipalId) {
    this.ownerPrincipalId = ownerPrincipalId;
  }


  /**
   * Stores the caller's list itself, not a copy. Later changes to that list show up here, and
   * addTagsItem writes into it. An unmodifiable list such as List.of() makes addTagsItem throw
   * UnsupportedOperationException.
   */
  public ExchangeCreateRequest tags(@Nullable List<String> tags) {
    
    this.tags = tags;
    return this;
  }

  public ExchangeCreateRequest addTagsItem(String tagsItem) {
    // Recreates the list when tags was cleared to null, so adding after tags(null) starts a fresh
    // one-element list.
    if (this.tags == null) {
      this.tags = new ArrayList<>();
    }
    // Duplicates are kept, so adding the same tag twice leaves it in the list twice.
    this.tags.add(tagsItem);
    return this;
  }

   /**
   * Get tags
   * @return tags
  **/
  @Nullable
  public List<String> getTags() {
    return tags;
  }


  public void setTags(@Nullable List<String> tags) {
    this.tags = tags;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ExchangeCreateRequest, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExchangeCreateRequest exchangeCreateRequest = (ExchangeCreateRequest) o;
    // Objects.equals makes two nulls match, but null tags and an empty tags list do not. The
    // endpoint comparison depends on ExchangeEndpointRequest.equals.
    return Objects.equals(this.businessPurpose, exchangeCreateRequest.businessPurpose) &&
        Objects.equals(this.destination, exchangeCreateRequest.destination) &&
        Objects.equals(this.effectiveFrom, exchangeCreateRequest.effectiveFrom) &&
        Objects.equals(this.effectiveUntil, exchangeCreateRequest.effectiveUntil) &&
        Objects.equals(this.exchangeContextId, exchangeCreateRequest.exchangeContextId) &&
        Objects.equals(this.name, exchangeCreateRequest.name) &&
        Objects.equals(this.notes, exchangeCreateRequest.notes) &&
        Objects.equals(this.origin, exchangeCreateRequest.origin) &&
        Objects.equals(this.ownerPrincipalId, exchangeCreateRequest.ownerPrincipalId) &&
        Objects.equals(this.tags, exchangeCreateRequest.tags);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hash codes.
    // Because the fields are mutable, changing one after the object is stored as a HashSet element
    // or HashMap key loses it there.
    return Objects.hash(businessPurpose, destination, effectiveFrom, effectiveUntil, exchangeContextId, name, notes, origin, ownerPrincipalId, tags);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExchangeCreateRequest {\n");
    // Each value passes through StringUtil.redactIfSensitive with its field name before rendering.
    // That call decides which fields are masked.
    sb.append("    businessPurpose: ").append(toIndentedString(StringUtil.redactIfSensitive("businessPurpose", businessPurpose))).append("\n");
    sb.append("    destination: ").append(toIndentedString(StringUtil.redactIfSensitive("destination", destination))).append("\n");
    sb.append("    effectiveFrom: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveFrom", effectiveFrom))).append("\n");
    sb.append("    effectiveUntil: ").append(toIndentedString(StringUtil.redactIfSensitive("effectiveUntil", effectiveUntil))).append("\n");
    sb.append("    exchangeContextId: ").append(toIndentedString(StringUtil.redactIfSensitive("exchangeContextId", exchangeContextId))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("    notes: ").append(toIndentedString(StringUtil.redactIfSensitive("notes", notes))).append("\n");
    sb.append("    origin: ").append(toIndentedString(StringUtil.redactIfSensitive("origin", origin))).append("\n");
    sb.append("    ownerPrincipalId: ").append(toIndentedString(StringUtil.redactIfSensitive("ownerPrincipalId", ownerPrincipalId))).append("\n");
    sb.append("    tags: ").append(toIndentedString(StringUtil.redactIfSensitive("tags", tags))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A nested model whose own toString is "class X {\n    a: 1\n}" comes out as "class X {\n
    // a: 1\n    }". This lines its lines up under the parent's field.
    return toStringRendering(o).replace("\n", "\n    ");
  }
  /**
   * Renders recursively. Strings and other unrecognized objects go through TerminalSafe.text, and
   * collections and maps are rendered element by element with this same method. Classes from this
   * model package keep their own toString.
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    } else if (o instanceof CharSequence) {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(o.toString());
    } else if (o instanceof java.util.Collection) {
      // Two tags render as "[" plus the first rendering, ", ", the second rendering and "]". An
      // empty list gives "[]".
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
    } else if (o instanceof java.util.Map) {
      StringBuilder sb = new StringBuilder("{");
      for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) o).entrySet()) {
        // The builder holds only "{" before the first entry, so a length above one means a
        // separator is needed. An empty map gives "{}".
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    } else if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    } else {
      return co.alvovio.ankasecure.keymanagement.security.TerminalSafe.text(String.valueOf(o));
    }
  }


  /**
   * Public static sets read by the validators below. openapiFields lists every accepted key, and
   * openapiRequiredFields lists the keys that must be present.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("businessPurpose");
    openapiFields.add("destination");
    openapiFields.add("effectiveFrom");
    openapiFields.add("effectiveUntil");
    openapiFields.add("exchangeContextId");
    openapiFields.add("name");
    openapiFields.add("notes");
    openapiFields.add("origin");
    openapiFields.add("ownerPrincipalId");
    openapiFields.add("tags");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("destination");
    openapiRequiredFields.add("exchangeContextId");
    openapiRequiredFields.add("name");
    openapiRequiredFields.add("origin");
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ExchangeCreateRequest
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // With the four required names added in the static block, a null element fails here. Every
      // failure in this method is an unchecked IllegalArgumentException, even though the signature
      // declares IOException.
      if (jsonElement == null) {
        if (!ExchangeCreateRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeCreateRequest is not found in the empty JSON string", ExchangeCreateRequest.openapiRequiredFields.toString()));
        }
      }
      // Rejects any non-object tree, such as a JSON array, string or number at the top level.
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeCreateRequest to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : ExchangeCreateRequest.openapiRequiredFields) {
        // Only an absent key returns Java null here. A key present with JSON null passes this loop
        // and is caught by the per-field checks below; for example, "name": null fails the
        // isJsonPrimitive test.
        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field `%s` is not found in the JSON string", requiredField));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Absent or JSON null is accepted because the field is optional. Otherwise any primitive
      // passes, so a number or boolean is accepted here and the string type is not checked.
      if ((jsonObj.get("businessPurpose") != null && !jsonObj.get("businessPurpose").isJsonNull()) && !jsonObj.get("businessPurpose").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `businessPurpose` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("businessPurpose"))));
      }
      // validate the required field `destination`
      ExchangeEndpointRequest.validateJsonElement(jsonObj.get("destination"));
      // No null guard is needed because the loop above proved the key exists. The test does not
      // check that the value has UUID format.
      if (!jsonObj.get("exchangeContextId").isJsonPrimitive())  {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `exchangeContextId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("exchangeContextId"))));
      }
      // Same rule as exchangeContextId: a present but non-primitive value, such as an object or
      // array, is rejected.
      if (!jsonObj.get("name").isJsonPrimitive())  {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
      if ((jsonObj.get("notes") != null && !jsonObj.get("notes").isJsonNull()) && !jsonObj.get("notes").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `notes` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("notes"))));
      }
      // validate the required field `origin`
      ExchangeEndpointRequest.validateJsonElement(jsonObj.get("origin"));
      // Optional like businessPurpose, so only a present, non-null, non-primitive value fails. The
      // UUID format is not checked here.
      if ((jsonObj.get("ownerPrincipalId") != null && !jsonObj.get("ownerPrincipalId").isJsonNull()) && !jsonObj.get("ownerPrincipalId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ownerPrincipalId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("ownerPrincipalId"))));
      }
      // ensure the json data is an array
      if ((jsonObj.get("tags") != null && !jsonObj.get("tags").isJsonNull()) && !jsonObj.get("tags").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `tags` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("tags"))));
      }
  }

  /**
   * Runs the full validateJsonElement check first, then rejects any key outside openapiFields; for
   * example, an extra "id" key fails. The later null test only matters if validateJsonElement
   * returns for a null element.
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    ExchangeCreateRequest.validateJsonElement(jsonElement);
    if (jsonElement != null) {
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!ExchangeCreateRequest.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeCreateRequest` properties", entry.getKey()));
        }
      }
    }
  }


  /**
   * Links validation into deserialization. It takes effect only on a Gson instance it is
   * registered with.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {

      @SuppressWarnings("unchecked")
      @Override
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          // Returning null tells Gson this factory does not handle the type, so Gson moves on to
          // its other factories.
          if (!ExchangeCreateRequest.class.isAssignableFrom(type.getRawType())) {
              return null; // this class only serializes 'ExchangeCreateRequest' and its subtypes
          }
          final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
          // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise
          // use. Calling it below therefore does not recurse back into this code.
          final TypeAdapter<ExchangeCreateRequest> thisAdapter
                  = gson.getDelegateAdapter(this, TypeToken.get(ExchangeCreateRequest.class));

          // nullSafe writes Java null as JSON null and reads JSON null back as Java null without
          // calling write or read. As a result, validateJsonElement never receives null from this
          // adapter.
          return (TypeAdapter<T>) new TypeAdapter<ExchangeCreateRequest>() {
              @Override
              public void write(JsonWriter out, ExchangeCreateRequest value) throws IOException {
                  // The delegate builds a JsonObject tree, which elementAdapter then streams out.
                  // No validation runs when writing.
                  JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                  elementAdapter.write(out, obj);
              }

              @Override
              public ExchangeCreateRequest read(JsonReader in) throws IOException {
                  // Reads the whole value into a tree first so it can be validated before binding.
                  // This uses validateJsonElement, not the candidate check, so unknown keys are
                  // not rejected on this path.
                  JsonElement jsonElement = elementAdapter.read(in);
                  validateJsonElement(jsonElement);
                  ExchangeCreateRequest instance = thisAdapter.fromJsonTree(jsonElement);
                  return instance;
              }

          }.nullSafe();
      }
  }

 /**
  * Create an instance of ExchangeCreateRequest given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ExchangeCreateRequest
  * @throws IOException if the JSON string is invalid with respect to ExchangeCreateRequest
  */
  public static ExchangeCreateRequest fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON.getGson(), so whether validation runs here depends on that
    // instance having CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, ExchangeCreateRequest.class);
  }

 /**
  * Convert an instance of ExchangeCreateRequest to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same shared Gson instance as fromJson. Any adapters registered there
    // apply to the output.
    return JSON.getGson().toJson(this);
  }
}
