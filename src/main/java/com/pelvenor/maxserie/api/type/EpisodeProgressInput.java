package com.pelvenor.maxserie.api.type;

import com.a.a.a.b.g;
import com.a.a.a.c_2;
import com.a.a.a.d_2;

public final class EpisodeProgressInput {
  private final String episodeId;

  private final long position;

  private final boolean complete;

  private final com.a.a.a.b_2<Boolean> includePrevious;

  EpisodeProgressInput(String episodeId, long position, boolean complete,
      com.a.a.a.b_2<Boolean> includePrevious) {
    this.episodeId = episodeId;
    this.position = position;
    this.complete = complete;
    this.includePrevious = includePrevious;
  }

  public c_2 variables() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("episodeId", RequestVariable.ID, episodeId);
        writer.a("position", position);
        writer.a("complete", complete);
        if (includePrevious.b) {
          writer.a("includePrevious", includePrevious.a != null ? (Boolean) includePrevious.a : null);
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

    private com.a.a.a.b_2<Boolean> includePrevious = com.a.a.a.b_2.a();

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
      this.includePrevious = com.a.a.a.b_2.a(includePrevious);
      return this;
    }

    public EpisodeProgressInput build() {
      g.a(episodeId, "episodeId == null");
      return new EpisodeProgressInput(episodeId, position, complete, includePrevious);
    }
  }
}
