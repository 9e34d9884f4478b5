package com.pelnenor.face.verification.server.rest;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON text of request and response objects, over Gson. Written from its callers.
 */
public class JSON {

  private final Gson gson = new Gson();

  public String serialize(Object obj) {
    return gson.toJson(obj);
  }

  public <T> T deserialize(String body, Type returnType) {
    return gson.fromJson(body, returnType);
  }
}
