package com.pelvenor.maxserie.api.type;

import com.a.a.a.b.g;
import com.a.a.a.c_2;
import com.a.a.a.d_2;

public final class ReportEpisodeInput {
  private final String episodeId;

  private final String reason;

  ReportEpisodeInput(String episodeId, String reason) {
    this.episodeId = episodeId;
    this.reason = reason;
  }

  public c_2 variables() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("episodeId", RequestVariable.ID, episodeId);
        writer.a("reason", reason);
      }
    };
  }

  public static ReportEpisodeInputBuilder builder() {
    return new ReportEpisodeInputBuilder();
  }

  public static final class ReportEpisodeInputBuilder {
    private String episodeId;

    private String reason;

    ReportEpisodeInputBuilder() {
    }

    public ReportEpisodeInputBuilder setEpisodeId(String episodeId) {
      this.episodeId = episodeId;
      return this;
    }

    public ReportEpisodeInputBuilder setReason(String reason) {
      this.reason = reason;
      return this;
    }

    public ReportEpisodeInput build() {
      g.a(episodeId, "episodeId == null");
      g.a(reason, "reason == null");
      return new ReportEpisodeInput(episodeId, reason);
    }
  }
}
