/*
 * Holds one required episode ID and writes it as a GraphQL input variable of the custom ID scalar.
 * Instances come only from the builder, whose build rejects a null ID.
 */
package com.pelvenor.maxserie.api.type;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

public final class EpisodeIdInput {
  private final String episodeId;

  EpisodeIdInput(String episodeId) {
    this.episodeId = episodeId;
  }

  public InputFieldMarshaller variables() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The ID is written through RequestVariable.ID, so it goes out as the ID scalar mapped to
        // a Java String rather than as a plain string field.
        writer.writeCustom("episodeId", RequestVariable.ID, episodeId);
      }
    };
  }

  public static EpisodeIdInputBuilder builder() {
    return new EpisodeIdInputBuilder();
  }

  public static final class EpisodeIdInputBuilder {
    private String episodeId;

    EpisodeIdInputBuilder() {
    }

    public EpisodeIdInputBuilder setEpisodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    public EpisodeIdInput build() {
      Utils.checkNotNull(episodeId, "episodeId == null");
      return new EpisodeIdInput(episodeId);
    }
  }
}
