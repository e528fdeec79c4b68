/*
 * Holds one required TV show ID and writes it as the tvShowId input variable of the custom ID
 * scalar. The builder's build rejects a null ID, so the marshaller always has a value to write.
 */
package com.pelvenor.maxserie.api.type;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

public final class TvShowIdInput {
  private final String tvShowId;

  TvShowIdInput(String tvShowId) {
    this.tvShowId = tvShowId;
  }

  public InputFieldMarshaller variables() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("tvShowId", RequestVariable.ID, tvShowId);
      }
    };
  }

  public static TvShowIdInputBuilder builder() {
    return new TvShowIdInputBuilder();
  }

  public static final class TvShowIdInputBuilder {
    private String tvShowId;

    TvShowIdInputBuilder() {
    }

    public TvShowIdInputBuilder setTvShowId(String tvShowId) {
      this.tvShowId = tvShowId;
      return this;
    }

    /**
     * An unset ID makes build fail here rather than when the request is sent.
     */
    public TvShowIdInput build() {
      Utils.checkNotNull(tvShowId, "tvShowId == null");
      return new TvShowIdInput(tvShowId);
    }
  }
}
