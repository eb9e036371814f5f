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
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Identifies the actor that triggered the event.
 */
@jakarta.annotation.Generated(value = "org.openapitools.codegen.languages.JavaClientCodegen")
public class ActorBlock {
  public static final String SERIALIZED_NAME_ACTOR_ID = "actorId";
  @SerializedName(SERIALIZED_NAME_ACTOR_ID)
  @Nullable
  private UUID actorId;

  public static final String SERIALIZED_NAME_ACTOR_TYPE = "actorType";
  @SerializedName(SERIALIZED_NAME_ACTOR_TYPE)
  @Nullable
  private String actorType;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nullable
  private String name;

  public ActorBlock() {
  }

  public ActorBlock actorId(@Nullable UUID actorId) {
    
    this.actorId = actorId;
    return this;
  }

   /**
   * Get actorId
   * @return actorId
   */
  @jakarta.annotation.Nullable
  public UUID getActorId() {
    return actorId;
  }


  public void setActorId(@Nullable UUID actorId) {
    this.actorId = actorId;
  }


  public ActorBlock actorType(@Nullable String actorType) {
    
    this.actorType = actorType;
    return this;
  }

   /**
   * Get actorType
   * @return actorType
   */
  @jakarta.annotation.Nullable
  public String getActorType() {
    return actorType;
  }


  public void setActorType(@Nullable String actorType) {
    this.actorType = actorType;
  }


  public ActorBlock name(@Nullable String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
   */
  @jakarta.annotation.Nullable
  public String getName() {
    return name;
  }


  public void setName(@Nullable String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActorBlock actorBlock = (ActorBlock) o;
    return Objects.equals(this.actorId, actorBlock.actorId) &&
        Objects.equals(this.actorType, actorBlock.actorType) &&
        Objects.equals(this.name, actorBlock.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(actorId, actorType, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActorBlock {\n");
    sb.append("    actorId: ").append(toIndentedString(StringUtil.redactIfSensitive("actorId", actorId))).append("\n");
    sb.append("    actorType: ").append(toIndentedString(StringUtil.redactIfSensitive("actorType", actorType))).append("\n");
    sb.append("    name: ").append(toIndentedString(StringUtil.redactIfSensitive("name", name))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    return toStringRendering(o).replace("\n", "\n    ");
  }

  /**
   * Render an object as a string. Collections are traversed so that elements in
   * each nested collection or map are rendered (and likewise for nested maps),
   * instead of an opaque per-class default.
   * <p>
   * Every element is rendered terminal-safely, so a control character, ANSI escape,
   * bidi or invisible codepoint embedded in an id, enum or other value (or within a
   * nested collection/map) cannot reach the raw-string fallback and corrupt the
   * caller's terminal. Application enum/model types are rendered as-is, preserving
   * their enum and model {@code toString()} output.
   * </p>
   */
  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object e : (Collection<?>) o) {
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Application model/enum types are rendered through their own toString().
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    // Any other (raw/primitive) value may originate from a decoded field.
    return TerminalSafe.text(String.valueOf(o));
  }

  public static java.util.HashSet<String> openapiFields;
  public static java.util.HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new java.util.HashSet<String>();
    openapiFields.add("actorId");
    openapiFields.add("actorType");
    openapiFields.add("name");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new java.util.HashSet<String>(0);
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IllegalArgumentException if the JSON Element is invalid with respect to ActorBlock
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!ActorBlock.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ActorBlock is not found in the empty JSON string", ActorBlock.openapiRequiredFields.toString()));
        }
        return;
      }
      if (jsonElement != null && !jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ActorBlock to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
    JsonObject jsonObj = jsonElement.getAsJsonObject();
      if ((jsonObj.get("actorId") != null && !jsonObj.get("actorId").isJsonNull()) && !jsonObj.get("actorId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `actorId` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("actorId"))));
      }
      if ((jsonObj.get("actorType") != null && !jsonObj.get("actorType").isJsonNull()) && !jsonObj.get("actorType").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `actorType` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("actorType"))));
      }
      if ((jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()) && !jsonObj.get("name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `name` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("name"))));
      }
  }

  /* Validates the JSON Element and additionally rejects any field that is not
   * defined in the ActorBlock properties.
   *
   * @param jsonElement JSON Element
   * @throws IllegalArgumentException if the JSON Element is invalid or contains undefined fields
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
    validateJsonElement(jsonElement);

    if (jsonElement == null) { // no fields, return early
        return;
      }

      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // validate that all fields are defined in the schema
       if (!ActorBlock.openapiFields.contains(entry.getKey())) {
         throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ActorBlock` properties", entry.getKey()));
       }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!ActorBlock.class.isAssignableFrom(type.getRawType())) {
         return null;
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
      final TypeAdapter<ActorBlock> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ActorBlock.class));

      return (TypeAdapter<T>) new TypeAdapter<ActorBlock>() {
           @Override
           public void write(JsonWriter out, ActorBlock value) throws IOException {
            JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
            elementAdapter.write(out, obj);
           }

           @Override
           public ActorBlock read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
           ActorBlock instance = thisAdapter.fromJsonTree(jsonElement);
           return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of ActorBlock given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ActorBlock
  * @throws IOException if the JSON string is invalid with respect to ActorBlock
  */
  public static ActorBlock fromJson(String jsonString) throws IOException {
    return JSON.getGson().fromJson(jsonString, ActorBlock.class);
  }

 /**
  * Convert the instance into JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
