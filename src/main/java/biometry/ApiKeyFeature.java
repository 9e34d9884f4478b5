/*
 * Value object that pairs an API key with a feature so the pair can be used as a map key or set
 * element. Equality, hashing and the text form all use only these two fields. The static getters
 * expose them to other classes in the package.
 */
package biometry;

final class ApiKeyFeature {
  private final ApiKey<?> key;
  private final ApiFeature feature;

  // the third argument is not used
  ApiKeyFeature(ApiKey paramApiKey, ApiFeature paramApiFeature, AccessTag paramAccessTag) {
    this.key = paramApiKey;
    this.feature = paramApiFeature;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (paramObject != null && paramObject instanceof ApiKeyFeature) {
      if (ObjectUtils.equal(this.key, ((ApiKeyFeature)paramObject).key) && ObjectUtils.equal(this.feature, ((ApiKeyFeature)paramObject).feature))
        return true; 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal pairs give equal hash codes.
    return ObjectUtils.hash(new Object[] { this.key, this.feature });
  }
  
  @Override
  public final String toString() {
    return ObjectUtils.describe(this).add("key", this.key).add("feature", this.feature).toString();
  }

  static ApiKey getKey(ApiKeyFeature paramApiKeyFeature) {
    return paramApiKeyFeature.key;
  }

  static ApiFeature getFeature(ApiKeyFeature paramApiKeyFeature) {
    return paramApiKeyFeature.feature;
  }
}
