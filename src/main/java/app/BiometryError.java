/*
 * Builds an ApiRequest fixed to POST, passing session, URL parts and callback straight through.
 */
package app;

public final class BiometryError extends ApiRequest {
   public BiometryError(ApiSession session, String baseUrl, String path, ResponseCallback callback) {
      super(session, baseUrl, path, callback, HttpVerb.POST);
   }
}
