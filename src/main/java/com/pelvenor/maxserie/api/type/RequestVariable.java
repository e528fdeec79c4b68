package com.pelvenor.maxserie.api.type;

import com.a.a.a.o;

/**
 * Scalar types used when writing request variables.
 */
public enum RequestVariable implements o {
  ID {
    @Override
    public String a() {
      return "ID";
    }

    @Override
    public Class  b() {
      return String.class;
    }
  }
}
