package com.pelvenor.maxserie.api;

import com.a.a.a.b.g;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.pelvenor.maxserie.api.fragment.Episode;
import com.pelvenor.maxserie.api.fragment.MutationError;
import com.pelvenor.maxserie.api.type.EpisodeProgressInput;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateBookmarkMutation implements com.a.a.a.e_2 {
  public static final com.a.a.a.g OPERATION_NAME = new com.a.a.a.g() {
    @Override
    public String a() {
      return "UpdateBookmark";
    }
  };

  private final UpdateBookmarkVariables variables;

  public UpdateBookmarkMutation(EpisodeProgressInput input) {
    g.a(input, "input == null");
    variables = new UpdateBookmarkVariables(input);
  }

  @Override
  public String a() {
    return "mutation UpdateBookmark($input: UpdateBookmarkInput!) {\n"
        + "  updateBookmark(input: $input) {\n"
        + "    __typename\n"
        + "    episode {\n"
        + "      __typename\n"
        + "      ...Episode\n"
        + "    }\n"
        + "    error {\n"
        + "      __typename\n"
        + "      ...MutationError\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment Episode on Episode {\n"
        + "  __typename\n"
        + "  id\n"
        + "  season\n"
        + "  number\n"
        + "  name\n"
        + "  bookmark {\n"
        + "    __typename\n"
        + "    position\n"
        + "    complete\n"
        + "  }\n"
        + "}\n"
        + "fragment MutationError on MutationError {\n"
        + "  __typename\n"
        + "  code\n"
        + "  message\n"
        + "}";
  }

  @Override
  public String e() {
    return "27ea2fcc1150cbaf1b41de7af2708e1f5d3c8a06df4ba22fd0eff15b2ba42bbf";
  }

  @Override
  public k<UpdateBookmarkData> c() {
    return new UpdateBookmarkData.UpdateBookmarkDataMapper();
  }

  @Override
  public com.a.a.a.f_2.b_2 b() {
    return variables();
  }

  public UpdateBookmarkVariables variables() {
    return variables;
  }

  public static UpdateBookmarkBuilder builder() {
    return new UpdateBookmarkBuilder();
  }

  public UpdateBookmarkData adaptData(UpdateBookmarkData data) {
    return data;
  }

  // Untyped entry point used by the runtime; the data is always this operation's own type
  @Override
  public Object a(com.a.a.a.f_2.a_2 data) {
    return adaptData((UpdateBookmarkData) data);
  }

  @Override
  public com.a.a.a.g d() {
    return OPERATION_NAME;
  }

  public static final class UpdateBookmarkVariables extends com.a.a.a.f_2.b_2 {
    private final EpisodeProgressInput input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UpdateBookmarkVariables(EpisodeProgressInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> a() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.a.a.a.c_2 b() {
      return new com.a.a.a.c_2() {
        @Override
        public void a(com.a.a.a.d_2 writer) {
          writer.a("input", input.variables());
        }
      };
    }
  }

  public static class UpdateBookmarkData
      implements com.a.a.a.f_2.a_2 {
    static final j[] FIELDS = new j[] {
      j.d("updateBookmark", "updateBookmark", new com.a.a.a.b.f_2(1)
          .a("input", new com.a.a.a.b.f_2(2)
            .a("kind", "Variable")
            .a("variableName", "input")
          .a())
        .a(), false, Collections.emptyList())
    };

    final UpdateBookmarkResult updateBookmark;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public UpdateBookmarkData(UpdateBookmarkResult updateBookmark) {
      this.updateBookmark = g.a(updateBookmark, "updateBookmark == null");
    }

    @Override
    public l a() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], updateBookmark.marshaller());
        }
      };
    }

    public UpdateBookmarkResult updateBookmarkResult() {
      return this.updateBookmark;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "updateBookmark=" + updateBookmark
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBookmarkData) {
        UpdateBookmarkData that = (UpdateBookmarkData) o;
        return this.updateBookmark.equals(that.updateBookmark);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= updateBookmark.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateBookmarkDataMapper implements k {
      final UpdateBookmarkResult.UpdateBookmarkResultMapper resultMapper = new UpdateBookmarkResult.UpdateBookmarkResultMapper();

      @Override
      public Object a(m reader) {
        return map(reader);
      }

      public UpdateBookmarkData map(m reader) {
        final UpdateBookmarkResult updateBookmark = reader.a(FIELDS[0], new m.d_2<UpdateBookmarkResult>() {
          @Override
          public UpdateBookmarkResult a(m reader) {
            return resultMapper.map(reader);
          }
        });
        return new UpdateBookmarkData(updateBookmark);
      }
    }
  }

  public static class UpdateBookmarkResult {
    static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.d("episode", "episode", null, true, Collections.emptyList()),
      j.d("error", "error", null, true, Collections.emptyList())
    };

    final String __typename;

    final UpdateBookmarkEpisodeField episode;

    final UpdateBookmarkErrorField error;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public UpdateBookmarkResult(String __typename, UpdateBookmarkEpisodeField episode,
        UpdateBookmarkErrorField error) {
      this.__typename = g.a(__typename, "__typename == null");
      this.episode = episode;
      this.error = error;
    }

    /**
     * A mutation error
     */
    public UpdateBookmarkErrorField error() {
      return this.error;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], __typename);
          writer.a(FIELDS[1], episode != null ? episode.marshaller() : null);
          writer.a(FIELDS[2], error != null ? error.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "UpdateBookmark{"
          + "__typename=" + __typename + ", "
          + "episode=" + episode + ", "
          + "error=" + error
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBookmarkResult) {
        UpdateBookmarkResult that = (UpdateBookmarkResult) o;
        return this.__typename.equals(that.__typename)
         && (this.episode == null ? that.episode == null : this.episode.equals(that.episode))
         && (this.error == null ? that.error == null : this.error.equals(that.error));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (episode == null) ? 0 : episode.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateBookmarkResultMapper implements k {
      final UpdateBookmarkEpisodeField.UpdateBookmarkEpisodeMapper episodeMapper = new UpdateBookmarkEpisodeField.UpdateBookmarkEpisodeMapper();

      final UpdateBookmarkErrorField.UpdateBookmarkErrorMapper errorMapper = new UpdateBookmarkErrorField.UpdateBookmarkErrorMapper();

      @Override
      public Object a(m reader) {
        return map(reader);
      }

      public UpdateBookmarkResult map(m reader) {
        final String __typename = reader.a(FIELDS[0]);
        final UpdateBookmarkEpisodeField episode = reader.a(FIELDS[1], new m.d_2<UpdateBookmarkEpisodeField>() {
          @Override
          public UpdateBookmarkEpisodeField a(m reader) {
            return episodeMapper.map(reader);
          }
        });
        final UpdateBookmarkErrorField error = reader.a(FIELDS[2], new m.d_2<UpdateBookmarkErrorField>() {
          @Override
          public UpdateBookmarkErrorField a(m reader) {
            return errorMapper.map(reader);
          }
        });
        return new UpdateBookmarkResult(__typename, episode, error);
      }
    }
  }

  public static class UpdateBookmarkEpisodeField {
    static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.a("__typename", "__typename", Arrays.asList(
          "Episode"
      ))
    };

    final String __typename;

    private final UpdateBookmarkEpisodeFragments fragments;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public UpdateBookmarkEpisodeField(String __typename,
        UpdateBookmarkEpisodeFragments fragments) {
      this.__typename = g.a(__typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], UpdateBookmarkEpisodeField.this.__typename);
          UpdateBookmarkEpisodeField.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Episode{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBookmarkEpisodeField) {
        UpdateBookmarkEpisodeField that = (UpdateBookmarkEpisodeField) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateBookmarkEpisodeMapper implements k {
      final UpdateBookmarkEpisodeFragments.UpdateBookmarkEpisodeFragmentsMapper fragmentsMapper = new UpdateBookmarkEpisodeFragments.UpdateBookmarkEpisodeFragmentsMapper();

      @Override
      public Object a(m reader) {
        return map(reader);
      }

      public UpdateBookmarkEpisodeField map(m reader) {
        final String __typename = reader.a(FIELDS[0]);
        final UpdateBookmarkEpisodeFragments fragments = reader.a(FIELDS[1], new m.a_2<UpdateBookmarkEpisodeFragments>() {
          @Override
          public UpdateBookmarkEpisodeFragments a(String conditionalType, m reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new UpdateBookmarkEpisodeField(__typename, fragments);
      }
    }

    public static class UpdateBookmarkEpisodeFragments {
      final Episode episode;

      private volatile String cachedString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public UpdateBookmarkEpisodeFragments(Episode episode) {
        this.episode = g.a(episode, "episode == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void a(n writer) {
            final Episode $episode = episode;
            if ($episode != null) {
              $episode.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "episode=" + episode
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpdateBookmarkEpisodeFragments) {
          UpdateBookmarkEpisodeFragments that = (UpdateBookmarkEpisodeFragments) o;
          return this.episode.equals(that.episode);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episode.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class UpdateBookmarkEpisodeFragmentsMapper {
        final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

        public UpdateBookmarkEpisodeFragments map(m reader, String conditionalType) {
          Episode episode = null;
          if (Episode.POSSIBLE_TYPES.contains(conditionalType)) {
            episode = episodeMapper.read(reader);
          }
          return new UpdateBookmarkEpisodeFragments(g.a(episode, "episode == null"));
        }
      }
    }
  }

  public static class UpdateBookmarkErrorField {
    static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.a("__typename", "__typename", Arrays.asList(
          "MutationError"
      ))
    };

    final String __typename;

    private final UpdateBookmarkErrorFragments fragments;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public UpdateBookmarkErrorField(String __typename,
        UpdateBookmarkErrorFragments fragments) {
      this.__typename = g.a(__typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], UpdateBookmarkErrorField.this.__typename);
          UpdateBookmarkErrorField.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Error{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBookmarkErrorField) {
        UpdateBookmarkErrorField that = (UpdateBookmarkErrorField) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateBookmarkErrorMapper implements k {
      final UpdateBookmarkErrorFragments.UpdateBookmarkErrorFragmentsMapper fragmentsMapper = new UpdateBookmarkErrorFragments.UpdateBookmarkErrorFragmentsMapper();

      @Override
      public Object a(m reader) {
        return map(reader);
      }

      public UpdateBookmarkErrorField map(m reader) {
        final String __typename = reader.a(FIELDS[0]);
        final UpdateBookmarkErrorFragments fragments = reader.a(FIELDS[1], new m.a_2<UpdateBookmarkErrorFragments>() {
          @Override
          public UpdateBookmarkErrorFragments a(String conditionalType, m reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new UpdateBookmarkErrorField(__typename, fragments);
      }
    }

    public static class UpdateBookmarkErrorFragments {
      final MutationError mutationError;

      private volatile String cachedString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public UpdateBookmarkErrorFragments(MutationError mutationError) {
        this.mutationError = g.a(mutationError, "mutationError == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void a(n writer) {
            final MutationError $mutationError = mutationError;
            if ($mutationError != null) {
              $mutationError.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "mutationError=" + mutationError
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpdateBookmarkErrorFragments) {
          UpdateBookmarkErrorFragments that = (UpdateBookmarkErrorFragments) o;
          return this.mutationError.equals(that.mutationError);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= mutationError.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class UpdateBookmarkErrorFragmentsMapper {
        final MutationError.Mapper mutationErrorMapper = new MutationError.Mapper();

        public UpdateBookmarkErrorFragments map(m reader, String conditionalType) {
          MutationError mutationError = null;
          if (MutationError.POSSIBLE_TYPES.contains(conditionalType)) {
            mutationError = mutationErrorMapper.read(reader);
          }
          return new UpdateBookmarkErrorFragments(g.a(mutationError, "mutationError == null"));
        }
      }
    }
  }

  public static final class UpdateBookmarkBuilder {
    private EpisodeProgressInput input;

    UpdateBookmarkBuilder() {
    }

    public UpdateBookmarkBuilder input(EpisodeProgressInput input) {
      this.input = input;
      return this;
    }

    public UpdateBookmarkMutation build() {
      g.a(input, "input == null");
      return new UpdateBookmarkMutation(input);
    }
  }
}
