package com.pelvenor.maxserie.api.type;

import com.a.a.a.b.g;
import com.a.a.a.c_2;
import com.a.a.a.d_2;

public final class TvShowRequestInput {
  private final String tvShowId;

  TvShowRequestInput(String tvShowId) {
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
      g.a(tvShowId, "tvShowId == null");
      return new TvShowRequestInput(tvShowId);
    }
  }
}
