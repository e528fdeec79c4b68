package com.pelvenor.maxserie.api.type;

import com.a.a.a.b.g;
import com.a.a.a.c_2;
import com.a.a.a.d_2;

public final class EpisodeQueryInput {
  private final String episodeId;

  private final com.a.a.a.b_2<Boolean> includePrevious;

  EpisodeQueryInput(String episodeId, com.a.a.a.b_2<Boolean> includePrevious) {
    this.episodeId = episodeId;
    this.includePrevious = includePrevious;
  }

  public c_2 variables() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("episodeId", RequestVariable.ID, episodeId);
        if (includePrevious.b) {
          writer.a("includePrevious", includePrevious.a != null ? (Boolean) includePrevious.a : null);
        }
      }
    };
  }

  public static EpisodeQueryInputBuilder builder() {
    return new EpisodeQueryInputBuilder();
  }

  public static final class EpisodeQueryInputBuilder {
    private String episodeId;

    private com.a.a.a.b_2<Boolean> includePrevious = com.a.a.a.b_2.a();

    EpisodeQueryInputBuilder() {
    }

    public EpisodeQueryInputBuilder setEpisodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    public EpisodeQueryInputBuilder setIncludePrevious(Boolean includePrevious) {
      this.includePrevious = com.a.a.a.b_2.a(includePrevious);
      return this;
    }

    public EpisodeQueryInput build() {
      g.a(episodeId, "episodeId == null");
      return new EpisodeQueryInput(episodeId, includePrevious);
    }
  }
}
