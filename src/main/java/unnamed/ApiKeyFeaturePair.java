/*
 * Value object that pairs an API key with a feature. Equality and hashing both cover the same two
 * fields, so equal pairs can serve as map or set keys.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

public final class ApiKeyFeaturePair {
   public final ApiKey apiKey;
   public final Feature feature;

   public ApiKeyFeaturePair(ApiKey key, Feature feature) {
      this.apiKey = key;
      this.feature = feature;
   }

   /**
    * Any object that is not an ApiKeyFeaturePair, null included, compares unequal. Otherwise both
    * fields must match through Objects.equal.
    */
   public boolean equals(Object other) {
      if (other != null && other instanceof ApiKeyFeaturePair) {
         ApiKeyFeaturePair pair = (ApiKeyFeaturePair)other;
         return Objects.equal(this.apiKey, pair.apiKey) && Objects.equal(this.feature, pair.feature);
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Hashes exactly the two fields that equals compares, so equal pairs always produce equal
      // hash codes.
      return Objects.hashCode(new Object[]{this.apiKey, this.feature});
   }

   public String toString() {
      return Objects.toStringHelper(this).add("key", this.apiKey).add("feature", this.feature).toString();
   }
}
