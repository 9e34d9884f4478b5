/*
 * Enumerates four HTTP request methods: GET, POST, PUT and DELETE.
 */
package o;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
