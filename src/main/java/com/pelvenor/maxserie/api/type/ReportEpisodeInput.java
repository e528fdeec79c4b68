/*
 * Carries an episode ID and a reason text and writes both as GraphQL input fields through the
 * marshaller returned by variables. The ID goes out as the custom ID scalar and the reason as a
 * plain string.
 */
package com.pelvenor.maxserie.api.type;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

public final class ReportEpisodeInput {
  private final String episodeId;

  private final String reason;

  ReportEpisodeInput(String episodeId, String reason) {
    this.episodeId = episodeId;
    this.reason = reason;
  }

  /**
   * Each call returns a new marshaller that reads this object's final fields.
   */
  public InputFieldMarshaller variables() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("episodeId", RequestVariable.ID, episodeId);
        writer.writeString("reason", reason);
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

    /**
     * Both fields are required, and build throws if either is null, so the marshaller never writes
     * a null reason. An empty reason still passes.
     */
    public ReportEpisodeInput build() {
      Utils.checkNotNull(episodeId, "episodeId == null");
      Utils.checkNotNull(reason, "reason == null");
      return new ReportEpisodeInput(episodeId, reason);
    }
  }
}
