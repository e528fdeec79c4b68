package com.pelvenor.maxserie.api;

import com.a.a.a.c_2;
import com.a.a.a.d_2;
import com.a.a.a.e_2;
import com.a.a.a.f_2;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.a.a.a.b.g;
import com.pelvenor.maxserie.api.type.EpisodeQueryInput;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeleteBookmarkMutation implements e_2<DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Data, f_2.b_2> {
  public static final String OPERATION_ID = "5a6b289aa2df0db8160d37d4efd4d4cfce54d08f05048151179f59e5f51c90a6";

  public static final String QUERY_DOCUMENT = "mutation DeleteBookmark($input: DeleteBookmarkInput!) {\n"
      + "  deleteBookmark(input: $input) {\n"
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

  public static final com.a.a.a.g OPERATION_NAME = new com.a.a.a.g() {
    @Override
    public String a() {
      return "DeleteBookmark";
    }
  };

  private final Variables variables;

  public DeleteBookmarkMutation(EpisodeQueryInput input) {
    g.a(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String e() {
    return OPERATION_ID;
  }

  @Override
  public String a() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data a(Data data) {
    return data;
  }

  @Override
  public k<Data> c() {
    return new Data.DataMapper();
  }

  @Override
  public com.a.a.a.g d() {
    return OPERATION_NAME;
  }

  @Override
  public f_2.b_2 b() {
    return variables;
  }

  public Variables getVariables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EpisodeQueryInput input;

    Builder() {
    }

    public Builder input(EpisodeQueryInput input) {
      this.input = input;
      return this;
    }

    public DeleteBookmarkMutation build() {
      g.a(input, "input == null");
      return new DeleteBookmarkMutation(input);
    }
  }

  public static final class Variables extends f_2.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final EpisodeQueryInput input;

    Variables(EpisodeQueryInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> a() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public c_2 b() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          writer.a("input", input.variables());
        }
      };
    }
  }

  public static class Data implements f_2.a_2 {
    static final j[] FIELDS = new j[] {
      j.d("deleteBookmark", "deleteBookmark", new com.a.a.a.b.f_2(1)
        .a("input", new com.a.a.a.b.f_2(2).a("kind", "Variable")
          .a("variableName", "input")
        .a())
      .a(), false, Collections.emptyList())
    };

    final DeleteBookmark deleteBookmark;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(DeleteBookmark deleteBookmark) {
      this.deleteBookmark = g.a(deleteBookmark, "deleteBookmark == null");
    }

    @Override
    public l a() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], deleteBookmark.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "deleteBookmark=" + deleteBookmark
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.deleteBookmark.equals(that.deleteBookmark);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= deleteBookmark.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements k<Data> {
      final DeleteBookmark.DeleteBookmarkMapper deleteBookmarkMapper = new DeleteBookmark.DeleteBookmarkMapper();

      @Override
      public Data a(m reader) {
        return map(reader);
      }

      public Data map(m reader) {
        final DeleteBookmark deleteBookmark = reader.a(FIELDS[0], new m.d_2<DeleteBookmark>() {
          @Override
          public DeleteBookmark a(m reader) {
            return deleteBookmarkMapper.map(reader);
          }
        });
        return new Data(deleteBookmark);
      }
    }
  }

  public static class DeleteBookmark {
    static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.d("episode", "episode", null, true, Collections.emptyList()),
      j.d("error", "error", null, true, Collections.emptyList())
    };

    final String typename;

    final Episode episode;

    final Error error;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public DeleteBookmark(String typename, Episode episode, Error error) {
      this.typename = g.a(typename, "__typename == null");
      this.episode = episode;
      this.error = error;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], episode != null ? episode.marshaller() : null);
          writer.a(FIELDS[2], error != null ? error.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DeleteBookmark{"
          + "__typename=" + typename + ", "
          + "episode=" + episode + ", "
          + "error=" + error
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteBookmark) {
        DeleteBookmark that = (DeleteBookmark) o;
        return this.typename.equals(that.typename)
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (episode == null) ? 0 : episode.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DeleteBookmarkMapper implements k<DeleteBookmark> {
      final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

      final Error.ErrorMapper errorMapper = new Error.ErrorMapper();

      @Override
      public DeleteBookmark a(m reader) {
        return map(reader);
      }

      public DeleteBookmark map(m reader) {
        final String typename = reader.a(FIELDS[0]);
        final Episode episode = reader.a(FIELDS[1], new m.d_2<Episode>() {
          @Override
          public Episode a(m reader) {
            return episodeMapper.map(reader);
          }
        });
        final Error error = reader.a(FIELDS[2], new m.d_2<Error>() {
          @Override
          public Error a(m reader) {
            return errorMapper.map(reader);
          }
        });
        return new DeleteBookmark(typename, episode, error);
      }
    }
  }

  public static class Episode {
    static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.a("__typename", "__typename", Arrays.asList("Episode"))
    };

    final String typename;

    private final EpisodeFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Episode(String typename, EpisodeFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Episode{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Episode) {
        Episode that = (Episode) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class EpisodeMapper implements k<Episode> {
      final EpisodeFragments.EpisodeFragmentsMapper fragmentsMapper = new EpisodeFragments.EpisodeFragmentsMapper();

      @Override
      public Episode a(m reader) {
        return map(reader);
      }

      public Episode map(m reader) {
        final String typename = reader.a(FIELDS[0]);
        final EpisodeFragments fragments = reader.a(FIELDS[1], new m.a_2<EpisodeFragments>() {
          @Override
          public EpisodeFragments a(String condition, m reader) {
            return fragmentsMapper.map(reader, condition);
          }
        });
        return new Episode(typename, fragments);
      }
    }

    public static class EpisodeFragments {
      final com.pelvenor.maxserie.api.fragment.Episode episode;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public EpisodeFragments(com.pelvenor.maxserie.api.fragment.Episode episode) {
        this.episode = g.a(episode, "episode == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void a(n writer) {
            if (episode != null) {
              final l episodeFieldMarshaller = episode.marshaller();
              episodeFieldMarshaller.a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "episode=" + episode
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodeFragments) {
          EpisodeFragments that = (EpisodeFragments) o;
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

      public static final class EpisodeFragmentsMapper {
        final com.pelvenor.maxserie.api.fragment.Episode.EpisodeMapper episodeMapper = new com.pelvenor.maxserie.api.fragment.Episode.EpisodeMapper();

        public EpisodeFragments map(m reader, String conditionalType) {
          com.pelvenor.maxserie.api.fragment.Episode episode = null;
          // the fragment is only read when the concrete type matches
          if (com.pelvenor.maxserie.api.fragment.Episode.POSSIBLE_TYPES.contains(conditionalType)) {
            episode = episodeMapper.map(reader);
          }
          return new EpisodeFragments(g.a(episode, "episode == null"));
        }
      }
    }
  }

  public static class Error {
    static final j[] FIELDS = new j[] {
      j.a("__typename", "__typename", null, false, Collections.emptyList()),
      j.a("__typename", "__typename", Arrays.asList("MutationError"))
    };

    final String typename;

    private final ErrorFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Error(String typename, ErrorFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ErrorMapper implements k<Error> {
      final ErrorFragments.ErrorFragmentsMapper fragmentsMapper = new ErrorFragments.ErrorFragmentsMapper();

      @Override
      public Error a(m reader) {
        return map(reader);
      }

      public Error map(m reader) {
        final String typename = reader.a(FIELDS[0]);
        final ErrorFragments fragments = reader.a(FIELDS[1], new m.a_2<ErrorFragments>() {
          @Override
          public ErrorFragments a(String condition, m reader) {
            return fragmentsMapper.map(reader, condition);
          }
        });
        return new Error(typename, fragments);
      }
    }

    public static class ErrorFragments {
      final com.pelvenor.maxserie.api.fragment.MutationError mutationError;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public ErrorFragments(com.pelvenor.maxserie.api.fragment.MutationError mutationError) {
        this.mutationError = g.a(mutationError, "mutationError == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void a(n writer) {
            com.pelvenor.maxserie.api.fragment.MutationError $mutationError = mutationError;
            if ($mutationError != null) {
              $mutationError.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "mutationError=" + mutationError
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ErrorFragments) {
          ErrorFragments that = (ErrorFragments) o;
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

      public static final class ErrorFragmentsMapper {
        final com.pelvenor.maxserie.api.fragment.MutationError.Mapper mutationErrorMapper = new com.pelvenor.maxserie.api.fragment.MutationError.Mapper();

        public ErrorFragments map(m reader, String conditionalType) {
          com.pelvenor.maxserie.api.fragment.MutationError mutationError = null;
          // the fragment is only read when the concrete type matches
          if (com.pelvenor.maxserie.api.fragment.MutationError.POSSIBLE_TYPES.contains(conditionalType)) {
            mutationError = mutationErrorMapper.map(reader);
          }
          return new ErrorFragments(g.a(mutationError, "mutationError == null"));
        }
      }
    }
  }
}
