/*
 * Holds the permissions of an exchange grant as three string lists and two nullable booleans,
 * filled through fluent methods, setters or Gson. Reading goes through CustomTypeAdapterFactory:
 * the JSON is read as a tree, validateJsonElement checks the shape of each known key, and then
 * Gson's delegate adapter binds the fields. Writing turns the instance into a tree with the
 * delegate and writes that tree unchanged. validateJsonElementAsCandidate adds a stricter check
 * that rejects any top-level key not in openapiFields. toString passes each field through
 * StringUtil.redactIfSensitive and then toStringRendering, which routes text through TerminalSafe.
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Operation permissions of an exchange grant.
 */
public class ExchangeOperationPermissions {
  public static final String SERIALIZED_NAME_ALREADY_HELD = "alreadyHeld";
  @SerializedName(SERIALIZED_NAME_ALREADY_HELD)
  @jakarta.annotation.Nullable
  private List<String> alreadyHeld;

  public static final String SERIALIZED_NAME_CONFERS_NEW = "confersNew";
  @SerializedName(SERIALIZED_NAME_CONFERS_NEW)
  @jakarta.annotation.Nullable
  private Boolean confersNew;

  public static final String SERIALIZED_NAME_NAMES_VISIBLE = "namesVisible";
  @SerializedName(SERIALIZED_NAME_NAMES_VISIBLE)
  @jakarta.annotation.Nullable
  private Boolean namesVisible;

  public static final String SERIALIZED_NAME_REQUIRED = "required";
  /**
   * Unlike the other two lists, this one starts as an empty list, so a new instance shows required
   * as [] in toString while alreadyHeld and toAdd show null.
   */
  @SerializedName(SERIALIZED_NAME_REQUIRED)
  @jakarta.annotation.Nullable
  private List<String> required = new ArrayList<>();

  public static final String SERIALIZED_NAME_TO_ADD = "toAdd";
  @SerializedName(SERIALIZED_NAME_TO_ADD)
  @jakarta.annotation.Nullable
  private List<String> toAdd;

  public ExchangeOperationPermissions alreadyHeld(@jakarta.annotation.Nullable List<String> alreadyHeld) {
    // The caller's list reference is stored, not a copy, so later changes to that list show up
    // here.
    this.alreadyHeld = alreadyHeld;
    return this;
  }

  public ExchangeOperationPermissions addAlreadyHeldItem(String alreadyHeldItem) {
    // The list is created on the first add. If an unmodifiable list such as List.of("a") was set
    // earlier, the add below throws UnsupportedOperationException.
    if (this.alreadyHeld == null) {
      this.alreadyHeld = new ArrayList<>();
    }
    this.alreadyHeld.add(alreadyHeldItem);
    return this;
  }

   /**
   * Get alreadyHeld
   * @return alreadyHeld
  */
  @jakarta.annotation.Nullable
  public List<String> getAlreadyHeld() {
    return alreadyHeld;
  }


  public void setAlreadyHeld(@jakarta.annotation.Nullable List<String> alreadyHeld) {
    this.alreadyHeld = alreadyHeld;
  }


  public ExchangeOperationPermissions confersNew(@jakarta.annotation.Nullable Boolean confersNew) {
    this.confersNew = confersNew;
    return this;
  }

   /**
   * Get confersNew
   * @return confersNew
  */
  @jakarta.annotation.Nullable
  public Boolean getConfersNew() {
    return confersNew;
  }


  public void setConfersNew(@jakarta.annotation.Nullable Boolean confersNew) {
    this.confersNew = confersNew;
  }


  public ExchangeOperationPermissions namesVisible(@jakarta.annotation.Nullable Boolean namesVisible) {
    this.namesVisible = namesVisible;
    return this;
  }

   /**
   * Get namesVisible
   * @return namesVisible
  */
  @jakarta.annotation.Nullable
  public Boolean getNamesVisible() {
    return namesVisible;
  }


  public void setNamesVisible(@jakarta.annotation.Nullable Boolean namesVisible) {
    this.namesVisible = namesVisible;
  }


  public ExchangeOperationPermissions required(@jakarta.annotation.Nullable List<String> required) {
    this.required = required;
    return this;
  }

  public ExchangeOperationPermissions addRequiredItem(String requiredItem) {
    if (this.required == null) {
      this.required = new ArrayList<>();
    }
    this.required.add(requiredItem);
    return this;
  }

   /**
   * Get required
   * @return required
  */
  @jakarta.annotation.Nullable
  public List<String> getRequired() {
    return required;
  }


  public void setRequired(@jakarta.annotation.Nullable List<String> required) {
    this.required = required;
  }


  public ExchangeOperationPermissions toAdd(@jakarta.annotation.Nullable List<String> toAdd) {
    this.toAdd = toAdd;
    return this;
  }

  public ExchangeOperationPermissions addToAddItem(String toAddItem) {
    if (this.toAdd == null) {
      this.toAdd = new ArrayList<>();
    }
    this.toAdd.add(toAddItem);
    return this;
  }

   /**
   * Get toAdd
   * @return toAdd
  */
  @jakarta.annotation.Nullable
  public List<String> getToAdd() {
    return toAdd;
  }


  public void setToAdd(@jakarta.annotation.Nullable List<String> toAdd) {
    this.toAdd = toAdd;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class is compared, so an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExchangeOperationPermissions exchangeOperationPermissions = (ExchangeOperationPermissions) o;
    // List equality depends on order, so ["a","b"] and ["b","a"] differ. A null list and an empty
    // list also differ, so a new instance does not equal one where setRequired(null) was called.
    return Objects.equals(this.alreadyHeld, exchangeOperationPermissions.alreadyHeld) &&
        Objects.equals(this.confersNew, exchangeOperationPermissions.confersNew) &&
        Objects.equals(this.namesVisible, exchangeOperationPermissions.namesVisible) &&
        Objects.equals(this.required, exchangeOperationPermissions.required) &&
        Objects.equals(this.toAdd, exchangeOperationPermissions.toAdd);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals. Changing a list in place after the object has been put
    // in a hash set changes its hash.
    return Objects.hash(alreadyHeld, confersNew, namesVisible, required, toAdd);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExchangeOperationPermissions {\n");
    // Each value is first given to redactIfSensitive under its JSON name, and whatever it returns
    // is rendered.
    sb.append("    alreadyHeld: ").append(toIndentedString(StringUtil.redactIfSensitive("alreadyHeld", alreadyHeld))).append("\n");
    sb.append("    confersNew: ").append(toIndentedString(StringUtil.redactIfSensitive("confersNew", confersNew))).append("\n");
    sb.append("    namesVisible: ").append(toIndentedString(StringUtil.redactIfSensitive("namesVisible", namesVisible))).append("\n");
    sb.append("    required: ").append(toIndentedString(StringUtil.redactIfSensitive("required", required))).append("\n");
    sb.append("    toAdd: ").append(toIndentedString(StringUtil.redactIfSensitive("toAdd", toAdd))).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents lines after the first so a nested multi-line value lines up: "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }".
    return toStringRendering(o).replace("\n", "\n    ");
  }

  private static String toStringRendering(Object o) {
    if (o == null) {
      return "null";
    }
    // Text is checked before collections, so a CharSequence is never split into elements.
    if (o instanceof CharSequence) {
      return TerminalSafe.text(o.toString());
    }
    // Elements are rendered one by one with recursion, so ["x", null] gives "[x, null]", with "x"
    // passed through TerminalSafe.
    if (o instanceof Collection) {
      StringBuilder sb = new StringBuilder("[");
      boolean first = true;
      for (Object element : (Collection<?>) o) {
        if (!first) {
          sb.append(", ");
        }
        first = false;
        sb.append(toStringRendering(element));
      }
      return sb.append(']').toString();
    }
    if (o instanceof Map) {
      StringBuilder sb = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        // The builder holds only "{" before the first entry, so length greater than 1 means an
        // entry is already there and a separator is needed.
        if (sb.length() > 1) {
          sb.append(", ");
        }
        sb.append(toStringRendering(entry.getKey())).append('=').append(toStringRendering(entry.getValue()));
      }
      return sb.append('}').toString();
    }
    // Model classes from this package use their own toString, which renders their own fields. Any
    // other object, such as a Boolean, is turned into a string and then passed through
    // TerminalSafe.
    if (o.getClass().getName().startsWith("co.alvovio.keymanagement.client.keymanagement.model.")) {
      return o.toString();
    }
    return TerminalSafe.text(String.valueOf(o));
  }

  /**
   * Lists every JSON key this model knows. validateJsonElementAsCandidate uses it to reject other
   * keys. The required set stays empty.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("alreadyHeld");
    openapiFields.add("confersNew");
    openapiFields.add("namesVisible");
    openapiFields.add("required");
    openapiFields.add("toAdd");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

  /**
   * Validates the JSON Element and throws an exception if issues found
   *
   * @param jsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ExchangeOperationPermissions
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // No field is required, so a null element passes and an empty object {} is valid.
      if (jsonElement == null) {
        // The required set is empty, so this check never throws and a null element returns at
        // once.
        if (!ExchangeOperationPermissions.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in ExchangeOperationPermissions is not found in the empty JSON string", ExchangeOperationPermissions.openapiRequiredFields.toString()));
        }
        return;
      }
      // A primitive or an array is refused with an IllegalArgumentException, not an IOException.
      if (!jsonElement.isJsonObject()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected ExchangeOperationPermissions to be a JSON object but got %s", StringUtil.describeJson(jsonElement)));
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // Element types are not checked here and are left to the delegate adapter.
      if ((jsonObj.get("alreadyHeld") != null && !jsonObj.get("alreadyHeld").isJsonNull()) && !jsonObj.get("alreadyHeld").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `alreadyHeld` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("alreadyHeld"))));
      }
      // Only the JSON kind is checked. Any primitive, including a number or a string, passes here,
      // and turning it into a Boolean is left to the delegate adapter. An explicit JSON null
      // passes every check in this method.
      if ((jsonObj.get("confersNew") != null && !jsonObj.get("confersNew").isJsonNull()) && !jsonObj.get("confersNew").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `confersNew` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("confersNew"))));
      }
      if ((jsonObj.get("namesVisible") != null && !jsonObj.get("namesVisible").isJsonNull()) && !jsonObj.get("namesVisible").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `namesVisible` to be a primitive type in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("namesVisible"))));
      }
      if ((jsonObj.get("required") != null && !jsonObj.get("required").isJsonNull()) && !jsonObj.get("required").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `required` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("required"))));
      }
      if ((jsonObj.get("toAdd") != null && !jsonObj.get("toAdd").isJsonNull()) && !jsonObj.get("toAdd").isJsonArray()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `toAdd` to be an array in the JSON string but got %s", StringUtil.describeJson(jsonObj.get("toAdd"))));
      }
  }

  /**
   * Validates the JSON Element and rejects fields not defined in ExchangeOperationPermissions
   *
   * @param requestJsonElement JSON Element
   * @throws IOException if the JSON Element is invalid with respect to ExchangeOperationPermissions
   */
  public static void validateJsonElementAsCandidate(JsonElement requestJsonElement) throws IOException {
      // After this call the element is either null or a JSON object, so getAsJsonObject below
      // cannot fail on the element's type.
      validateJsonElement(requestJsonElement);
      if (requestJsonElement != null) {
        Set<Map.Entry<String, JsonElement>> entries = requestJsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
          // Key matching is exact and case-sensitive, so "AlreadyHeld" is rejected. Only top-level
          // keys are checked, and the values inside the lists are not.
          if (!ExchangeOperationPermissions.openapiFields.contains(entry.getKey())) {
              throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `ExchangeOperationPermissions` properties", entry.getKey()));
          }
        }
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson goes on to the
       // next factory.
       if (!ExchangeOperationPermissions.class.isAssignableFrom(type.getRawType())) {
        return null; // this class only serializes 'ExchangeOperationPermissions' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise use.
       // Using getAdapter instead would return this same adapter and recurse without end.
       final TypeAdapter<ExchangeOperationPermissions> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(ExchangeOperationPermissions.class));

       // nullSafe makes a JSON null read as a null instance and a null value write as JSON null,
       // so neither read nor write below ever sees null.
       return (TypeAdapter<T>) new TypeAdapter<ExchangeOperationPermissions>() {
           @Override
           public void write(JsonWriter out, ExchangeOperationPermissions value) throws IOException {
              // The tree is written exactly as the delegate built it, because no field here needs
              // its raw wire text kept.
              JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
              elementAdapter.write(out, obj);
           }

           @Override
           public ExchangeOperationPermissions read(JsonReader in) throws IOException {
             // The whole tree is read before binding, so a shape error raises
             // IllegalArgumentException from validateJsonElement before any field is set.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }
       }.nullSafe();
    }
  }

 /**
  * Create an instance of ExchangeOperationPermissions given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of ExchangeOperationPermissions
  * @throws IOException if the JSON string is invalid with respect to ExchangeOperationPermissions
  */
  public static ExchangeOperationPermissions fromJson(String jsonString) throws IOException {
    // Uses the shared Gson from JSON. The input "null" returns null, and a shape error comes out
    // as the IllegalArgumentException thrown in validateJsonElement.
    return JSON.getGson().fromJson(jsonString, ExchangeOperationPermissions.class);
  }

 /**
  * Convert an instance of ExchangeOperationPermissions to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Output depends on the settings of the shared Gson from JSON, including whether null lists
    // are written or left out.
    return JSON.getGson().toJson(this);
  }
}
