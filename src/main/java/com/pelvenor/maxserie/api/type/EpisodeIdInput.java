package com.pelvenor.maxserie.api.type;

import com.a.a.a.b.g;
import com.a.a.a.c_2;
import com.a.a.a.d_2;

public final class EpisodeIdInput {
  private final String episodeId;

  EpisodeIdInput(String episodeId) {
    this.episodeId = episodeId;
  }

  public c_2 variables() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("episodeId", RequestVariable.ID, episodeId);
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
      g.a(episodeId, "episodeId == null");
      return new EpisodeIdInput(episodeId);
    }
  }
}
