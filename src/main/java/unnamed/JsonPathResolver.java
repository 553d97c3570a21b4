/*
 * Walks a stored JSONObject by a dotted key, taking segments from last to first, and returns the
 * dot-prefixed path of the segments it could follow.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPathResolver {

  public JSONObject json;

  public final String findKeyPath(String str) {
    JSONObject jsonObject = json;
    // With no JSON set the result is null; otherwise it is at least an empty string.
    if (jsonObject == null) return null;
    StringBuilder sb = new StringBuilder();
    String[] split = str.split("\\.");
    int length = split.length - 1;
    // For "a.b" with {"b":{"a":1}}: "b" gives ".b", then "a" gives ".a.b", and getJSONObject("a")
    // throws on 1, returning ".a.b".
    while (length >= 0 && jsonObject.has(split[length])) {
      sb.insert(0, "." + split[length]);
      try {
        jsonObject = jsonObject.getJSONObject(split[length]);
        --length;
      } catch (JSONException unused) {
        return sb.toString();
      }
    }
    return sb.toString();
  }
}
