/*
 * Carries an episode ID, a playback position, a completion flag and an optional includePrevious
 * flag, and writes them as GraphQL input fields through the marshaller returned by variables. The
 * builder gathers the values. build requires a non-null episode ID, while position and complete
 * default to 0 and false if never set. includePrevious starts absent, so it stays out of the
 * written fields unless its setter was called.
 */
package com.pelvenor.maxserie.api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

public final class EpisodeProgressInput {
  private final String episodeId;

  private final long position;

  private final boolean complete;

  private final Input<Boolean> includePrevious;

  EpisodeProgressInput(String episodeId, long position, boolean complete,
      Input<Boolean> includePrevious) {
    this.episodeId = episodeId;
    this.position = position;
    this.complete = complete;
    this.includePrevious = includePrevious;
  }

  public InputFieldMarshaller variables() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("episodeId", RequestVariable.ID, episodeId);
        writer.writeLong("position", position);
        writer.writeBoolean("complete", complete);
        // Skipping an undefined value keeps the field out of the request entirely, so the server
        // sees it as not supplied rather than as null.
        if (includePrevious.defined) {
          writer.writeBoolean("includePrevious", includePrevious.value != null ? includePrevious.value : null);
        }
      }
    };
  }

  public static EpisodeProgressInputBuilder builder() {
    return new EpisodeProgressInputBuilder();
  }

  public static final class EpisodeProgressInputBuilder {
    private String episodeId;

    private long position;

    private boolean complete;

    private Input<Boolean> includePrevious = Input.absent();

    EpisodeProgressInputBuilder() {
    }

    public EpisodeProgressInputBuilder setEpisodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    public EpisodeProgressInputBuilder setPosition(long position) {
      this.position = position;
      return this;
    }

    public EpisodeProgressInputBuilder setComplete(boolean complete) {
      this.complete = complete;
      return this;
    }

    public EpisodeProgressInputBuilder setIncludePrevious(Boolean includePrevious) {
      // fromNullable marks the value as defined even when it is null, which is what separates an
      // explicitly sent null from an omitted field.
      this.includePrevious = Input.fromNullable(includePrevious);
      return this;
    }

    public EpisodeProgressInput build() {
      Utils.checkNotNull(episodeId, "episodeId == null");
      return new EpisodeProgressInput(episodeId, position, complete, includePrevious);
    }
  }
}
