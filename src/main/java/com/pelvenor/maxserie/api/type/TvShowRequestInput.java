/*
 * Wraps a single TV show ID for a request and writes it under the tvShowId key, typed through
 * RequestVariable.ID. Construction goes through the builder, which checks that the ID is set.
 */
package com.pelvenor.maxserie.api.type;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

public final class TvShowRequestInput {
  private final String tvShowId;

  TvShowRequestInput(String tvShowId) {
    this.tvShowId = tvShowId;
  }

  public InputFieldMarshaller variables() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The value is read only at marshal time, when the request variables are serialized.
        writer.writeCustom("tvShowId", RequestVariable.ID, tvShowId);
      }
    };
  }

  public static TvShowRequestInputBuilder builder() {
    return new TvShowRequestInputBuilder();
  }

  public static final class TvShowRequestInputBuilder {
    private String tvShowId;

    TvShowRequestInputBuilder() {
    }

    public TvShowRequestInputBuilder setTvShowId(String tvShowId) {
      this.tvShowId = tvShowId;
      return this;
    }

    public TvShowRequestInput build() {
      Utils.checkNotNull(tvShowId, "tvShowId == null");
      return new TvShowRequestInput(tvShowId);
    }
  }
}
