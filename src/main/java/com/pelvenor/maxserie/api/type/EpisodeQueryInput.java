/*
 * Carries a required episode ID and an optional includePrevious flag, and writes them as GraphQL
 * input fields through the marshaller returned by variables. The builder starts includePrevious as
 * absent, and build rejects a null episode ID.
 */
package com.pelvenor.maxserie.api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

public final class EpisodeQueryInput {
  private final String episodeId;

  private final Input<Boolean> includePrevious;

  EpisodeQueryInput(String episodeId, Input<Boolean> includePrevious) {
    this.episodeId = episodeId;
    this.includePrevious = includePrevious;
  }

  public InputFieldMarshaller variables() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("episodeId", RequestVariable.ID, episodeId);
        // includePrevious is written only when defined. Never calling the setter omits the field,
        // while setIncludePrevious(null) still writes it as an explicit null.
        if (includePrevious.defined) {
          writer.writeBoolean("includePrevious", includePrevious.value != null ? includePrevious.value : null);
        }
      }
    };
  }

  public static EpisodeQueryInputBuilder builder() {
    return new EpisodeQueryInputBuilder();
  }

  public static final class EpisodeQueryInputBuilder {
    private String episodeId;

    /**
     * Absent by default, so the field is omitted unless the caller sets it.
     */
    private Input<Boolean> includePrevious = Input.absent();

    EpisodeQueryInputBuilder() {
    }

    public EpisodeQueryInputBuilder setEpisodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    public EpisodeQueryInputBuilder setIncludePrevious(Boolean includePrevious) {
      this.includePrevious = Input.fromNullable(includePrevious);
      return this;
    }

    public EpisodeQueryInput build() {
      Utils.checkNotNull(episodeId, "episodeId == null");
      return new EpisodeQueryInput(episodeId, includePrevious);
    }
  }
}
