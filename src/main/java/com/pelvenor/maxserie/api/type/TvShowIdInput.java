package com.pelvenor.maxserie.api.type;

import com.a.a.a.b.g;
import com.a.a.a.c_2;
import com.a.a.a.d_2;

public final class TvShowIdInput {
  private final String tvShowId;

  TvShowIdInput(String tvShowId) {
    this.tvShowId = tvShowId;
  }

  public c_2 variables() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("tvShowId", RequestVariable.ID, tvShowId);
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

    public TvShowIdInput build() {
      g.a(tvShowId, "tvShowId == null");
      return new TvShowIdInput(tvShowId);
    }
  }
}
