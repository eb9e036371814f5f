package co.alvovio.keymanagement.client.auth.model;

import co.alvovio.ankasecure.keymanagement.security.TerminalSafe;
import co.alvovio.keymanagement.client.auth.invoker.JSON;
import co.alvovio.keymanagement.client.auth.invoker.StringUtil;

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

/**
 * Extensions to request. Maps to the browser&apos;s PublicKeyCredentialCreationOptions.extensions.
 */
public class PublicKeyCreationExtensions {
  public static final String SERIALIZED_NAME_CRED_PROPS = "credProps";
  @SerializedName("credProps")
  @Nullable
  private Boolean credProps;

  public PublicKeyCreationExtensions() {
  }

  /**
   * Fluent setter returning this for chaining. Null clears the flag.
   */
  public PublicKeyCreationExtensions credProps(@Nullable Boolean credProps) {
    
    this.credProps = credProps;
    return this;
  }

   /**
   * WebAuthn credProps extension flag.
   * @return credProps
  **/
  @Nullable
  public Boolean getCredProps() {
    return credProps;
  }


  public void setCredProps(@Nullable Boolean credProps) {
    this.credProps = credProps;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof keeps equals symmetric with subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PublicKeyCreationExtensions publicKeyCreationExtensions = (PublicKeyCreationExtensions) o;
    return Objects.equals(this.credProps, publicKeyCreationExtensions.credProps);
  }

  @Override
  public int hashCode() {
    return Objects.hash(credProps);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicKeyCreationExtensions {\n");
    
    // The flag passes through redactIfSensitive under its field name before it is rendered.
    sb.append("    credProps: ").append(toIndentedString(StringUtil.redactIfSensitive("credProps", credProps))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Continuation lines of the rendered value get four extra spaces to match the field
    // indentation.
    return toStringRendering(o).replace("\n", "\n    ");
  }

  // Renders collections and maps element by element; model objects use their own toString,
  // everything else is passed through TerminalSafe.text.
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
        // A separator is added before every element after the first.
        if (!first) sb.append(", ");
        first = false;
        sb.append(toStringRendering(e));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        if (sb.length() > 1) sb.append(", ");
        sb.append(toStringRendering(e.getKey())).append('=').append(toStringRendering(e.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes are recognised by package prefix and trusted to render themselves. Everything
    // else goes through TerminalSafe.text.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.auth.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // This set must list every serialized name, or validateJsonElementAsCandidate rejects fields
    // this class writes.
    openapiFields.add("credProps");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationExtensions
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // The required set is empty, so a missing element is accepted.
        if (!PublicKeyCreationExtensions.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in PublicKeyCreationExtensions is not found in the empty JSON string", PublicKeyCreationExtensions.openapiRequiredFields.toString()));
        }
        return;
      }
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected PublicKeyCreationExtensions to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }
      // No per-field check follows. credProps is left to Gson's Boolean mapping.
      jsonElement.getAsJsonObject();
  }

  /**
   * Validates the JSON Element and additionally rejects fields that are not defined for this model
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to PublicKeyCreationExtensions
   */
  public static void validateJsonElementAsCandidate(JsonElement jsonElement) throws IOException {
      validateJsonElement(jsonElement);
      if (jsonElement != null) {
        // This cast holds because validateJsonElement already rejected non-objects.
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          // Only this path rejects unknown keys. The adapter's read path ignores them.
          if (!PublicKeyCreationExtensions.openapiFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `PublicKeyCreationExtensions` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Null tells Gson this factory does not handle the type.
       if (!PublicKeyCreationExtensions.class.isAssignableFrom(type.getRawType())) {
         return null;
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate excludes this factory, which avoids infinite recursion when mapping the
       // tree.
       final TypeAdapter<PublicKeyCreationExtensions> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PublicKeyCreationExtensions.class));

       // nullSafe covers JSON null on read and null values on write before these methods run.
       return (TypeAdapter<T>) new TypeAdapter<PublicKeyCreationExtensions>() {
           @Override
           public void write(JsonWriter out, PublicKeyCreationExtensions value) throws IOException {
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public PublicKeyCreationExtensions read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // The tree is checked before field mapping, so errors carry the model name.
             PublicKeyCreationExtensions.validateJsonElement(jsonElement);
             PublicKeyCreationExtensions instance = thisAdapter.fromJsonTree(jsonElement);
             return instance;
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of PublicKeyCreationExtensions given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of PublicKeyCreationExtensions
  * @throws IOException if the JSON string is invalid with respect to PublicKeyCreationExtensions
  */
  public static PublicKeyCreationExtensions fromJson(String jsonString) throws IOException {
    // Relies on JSON.getGson having this factory registered. A null string yields null.
    return JSON.getGson().fromJson(jsonString, PublicKeyCreationExtensions.class);
  }

 /**
  * Convert an instance of PublicKeyCreationExtensions to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
