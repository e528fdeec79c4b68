package com.pelvenor.maxserie.api.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Scalar types used when writing request variables.
 */
public enum RequestVariable implements ScalarType {
  /**
   * Maps the GraphQL ID scalar to Java String values.
   */
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class  javaType() {
      return String.class;
    }
  }
}
