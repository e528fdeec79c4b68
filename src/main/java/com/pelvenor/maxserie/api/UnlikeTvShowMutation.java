package com.pelvenor.maxserie.api;

import com.pelvenor.maxserie.api.fragment.MutationError;
import com.pelvenor.maxserie.api.fragment.TvShowWithDetails;
import com.pelvenor.maxserie.api.type.TvShowRequestInput;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UnlikeTvShowMutation implements com.a.a.a.e_2 {
  public static final com.a.a.a.g operationName = new com.a.a.a.g() {
    @Override
    public String a() {
      return "UnlikeTvShow";
    }
  };

  private final UnlikeTvShowMutation.Variables variables;

  public UnlikeTvShowMutation(TvShowRequestInput input) {
    com.a.a.a.b.g.a(input, "input == null");
    variables = new UnlikeTvShowMutation.Variables(input);
  }

  @Override
  public String a() {
    return "mutation UnlikeTvShow($input: UnlikeTvShowInput!) {\n"
        + "  unlikeTvShow(input: $input) {\n"
        + "    __typename\n"
        + "    tvShow {\n"
        + "      __typename\n"
        + "      ...TvShowWithDetails\n"
        + "    }\n"
        + "    error {\n"
        + "      __typename\n"
        + "      ...MutationError\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment TvShowWithDetails on TvShow {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  year\n"
        + "  overview\n"
        + "  posterImage {\n"
        + "    __typename\n"
        + "    small\n"
        + "  }\n"
        + "  backdropImage {\n"
        + "    __typename\n"
        + "    large\n"
        + "  }\n"
        + "  genres {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "  seasons\n"
        + "  episodeCount\n"
        + "  likeCount\n"
        + "  viewCount\n"
        + "  liked\n"
        + "}\n"
        + "fragment MutationError on MutationError {\n"
        + "  __typename\n"
        + "  code\n"
        + "  message\n"
        + "}";
  }

  @Override
  public String e() {
    return "1e8b979c39d2c800c8f0e9c4f43bced94d04a82e1b5d869fcb391dc0dfeabd51";
  }

  @Override
  public com.a.a.a.k<UnlikeTvShowMutation.Data> c() {
    return new UnlikeTvShowMutation.Data.Mapper();
  }

  public UnlikeTvShowMutation.Variables getVariables() {
    return variables;
  }

  public UnlikeTvShowMutation.Data adaptData(UnlikeTvShowMutation.Data data) {
    return data;
  }

  @Override
  public Object a(com.a.a.a.f_2.a_2 data) {
    return adaptData((UnlikeTvShowMutation.Data) data);
  }

  @Override
  public com.a.a.a.g d() {
    return operationName;
  }

  @Override
  public com.a.a.a.f_2.b_2 b() {
    return getVariables();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TvShowRequestInput input;

    Builder() {
    }

    public UnlikeTvShowMutation.Builder setInput(TvShowRequestInput input) {
      this.input = input;
      return this;
    }

    public UnlikeTvShowMutation build() {
      com.a.a.a.b.g.a(input, "input == null");
      return new UnlikeTvShowMutation(input);
    }
  }

  public static final class Variables extends com.a.a.a.f_2.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TvShowRequestInput input;

    Variables(TvShowRequestInput input) {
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

  public static class Data implements com.a.a.a.f_2.a_2 {
    static final com.a.a.a.j[] FIELDS = new com.a.a.a.j[] {
        com.a.a.a.j.d("unlikeTvShow", "unlikeTvShow", new com.a.a.a.b.f_2(1)
         .a("input", new com.a.a.a.b.f_2(2)
         .a("kind", "Variable")
         .a("variableName", "input")
         .a()).a(), false, Collections.emptyList())
    };

    final UnlikeTvShowMutation.UnlikeTvShow unlikeTvShow;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(UnlikeTvShowMutation.UnlikeTvShow unlikeTvShow) {
      this.unlikeTvShow = com.a.a.a.b.g.a(unlikeTvShow, "unlikeTvShow == null");
    }

    @Override
    public com.a.a.a.l a() {
      return new com.a.a.a.l() {
        @Override
        public void a(com.a.a.a.n writer) {
          writer.a(FIELDS[0], unlikeTvShow.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "unlikeTvShow=" + unlikeTvShow
            + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.unlikeTvShow.equals(that.unlikeTvShow);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= unlikeTvShow.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.a.a.a.k {
      final UnlikeTvShowMutation.UnlikeTvShow.Mapper unlikeTvShowMapper = new UnlikeTvShowMutation.UnlikeTvShow.Mapper();

      @Override
      public Object a(com.a.a.a.m reader) {
        return map(reader);
      }

      public UnlikeTvShowMutation.Data map(com.a.a.a.m reader) {
        final UnlikeTvShowMutation.UnlikeTvShow unlikeTvShow = reader.a(FIELDS[0], new com.a.a.a.m.d_2<UnlikeTvShowMutation.UnlikeTvShow>() {
          @Override
          public UnlikeTvShowMutation.UnlikeTvShow a(com.a.a.a.m reader) {
            return unlikeTvShowMapper.map(reader);
          }
        });
        return new UnlikeTvShowMutation.Data(unlikeTvShow);
      }
    }
  }

  public static class UnlikeTvShow {
    static final com.a.a.a.j[] FIELDS = new com.a.a.a.j[] {
        com.a.a.a.j.a("__typename", "__typename", null, false, Collections.emptyList()),
        com.a.a.a.j.d("tvShow", "tvShow", null, true, Collections.emptyList()),
        com.a.a.a.j.d("error", "error", null, true, Collections.emptyList())
    };

    final String typename;

    final TvShow tvShow;

    final Error error;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public UnlikeTvShow(String typename, TvShow tvShow, Error error) {
      this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
      this.tvShow = tvShow;
      this.error = error;
    }

    public com.a.a.a.l marshaller() {
      return new com.a.a.a.l() {
        @Override
        public void a(com.a.a.a.n writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], tvShow != null ? tvShow.marshaller() : null);
          writer.a(FIELDS[2], error != null ? error.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "UnlikeTvShow{"
            + "__typename=" + typename + ", "
            + "tvShow=" + tvShow + ", "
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
      if (o instanceof UnlikeTvShow) {
        UnlikeTvShow that = (UnlikeTvShow) o;
        return this.typename.equals(that.typename)
         && (this.tvShow == null ? that.tvShow == null : this.tvShow.equals(that.tvShow))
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
        h ^= (tvShow == null) ? 0 : tvShow.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.a.a.a.k {
      final TvShow.Mapper tvShowMapper = new TvShow.Mapper();

      final Error.Mapper errorMapper = new Error.Mapper();

      @Override
      public Object a(com.a.a.a.m reader) {
        return map(reader);
      }

      public UnlikeTvShowMutation.UnlikeTvShow map(com.a.a.a.m reader) {
        final String __typename = reader.a(FIELDS[0]);
        final TvShow tvShow = reader.a(FIELDS[1], new com.a.a.a.m.d_2<TvShow>() {
          @Override
          public TvShow a(com.a.a.a.m reader) {
            return tvShowMapper.map(reader);
          }
        });
        final Error error = reader.a(FIELDS[2], new com.a.a.a.m.d_2<Error>() {
          @Override
          public Error a(com.a.a.a.m reader) {
            return errorMapper.map(reader);
          }
        });
        return new UnlikeTvShowMutation.UnlikeTvShow(__typename, tvShow, error);
      }
    }
  }

  public static class TvShow {
    static final com.a.a.a.j[] FIELDS = new com.a.a.a.j[] {
        com.a.a.a.j.a("__typename", "__typename", null, false, Collections.emptyList()),
        com.a.a.a.j.a("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String typename;

    final UnlikeTvShowMutation.TvShow.Fragments fragments;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public TvShow(String typename, UnlikeTvShowMutation.TvShow.Fragments fragments) {
      this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
      this.fragments = com.a.a.a.b.g.a(fragments, "fragments == null");
    }

    public com.a.a.a.l marshaller() {
      return new com.a.a.a.l() {
        @Override
        public void a(com.a.a.a.n writer) {
          writer.a(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "TvShow{"
            + "__typename=" + typename + ", "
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
      if (o instanceof TvShow) {
        TvShow that = (TvShow) o;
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

    public static final class Mapper implements com.a.a.a.k {
      final UnlikeTvShowMutation.TvShow.Fragments.Mapper fragmentsMapper = new UnlikeTvShowMutation.TvShow.Fragments.Mapper();

      @Override
      public Object a(com.a.a.a.m reader) {
        return map(reader);
      }

      public UnlikeTvShowMutation.TvShow map(com.a.a.a.m reader) {
        final String __typename = reader.a(FIELDS[0]);
        final UnlikeTvShowMutation.TvShow.Fragments fragments = reader.a(FIELDS[1], new com.a.a.a.m.a_2<UnlikeTvShowMutation.TvShow.Fragments>() {
          @Override
          public UnlikeTvShowMutation.TvShow.Fragments a(String __typename, com.a.a.a.m reader) {
            return fragmentsMapper.readFragments(reader, __typename);
          }
        });
        return new UnlikeTvShowMutation.TvShow(__typename, fragments);
      }
    }

    public static class Fragments {
      final TvShowWithDetails tvShowWithDetails;

      private volatile String cachedString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public Fragments(TvShowWithDetails tvShowWithDetails) {
        this.tvShowWithDetails = com.a.a.a.b.g.a(tvShowWithDetails, "tvShowWithDetails == null");
      }

      public com.a.a.a.l marshaller() {
        return new com.a.a.a.l() {
          @Override
          public void a(com.a.a.a.n writer) {
            if (tvShowWithDetails != null) {
              final com.a.a.a.l tvShowWithDetailsFieldMarshaller = tvShowWithDetails.marshaller();
              tvShowWithDetailsFieldMarshaller.a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
              + "tvShowWithDetails=" + tvShowWithDetails
              + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tvShowWithDetails.equals(that.tvShowWithDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= tvShowWithDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper {
        final TvShowWithDetails.Mapper tvShowWithDetailsMapper = new TvShowWithDetails.Mapper();

        public UnlikeTvShowMutation.TvShow.Fragments readFragments(com.a.a.a.m reader, final String __typename) {
          TvShowWithDetails tvShowWithDetails = null;
          if (TvShowWithDetails.POSSIBLE_TYPES.contains(__typename)) {
            tvShowWithDetails = tvShowWithDetailsMapper.read(reader);
          }
          return new Fragments(com.a.a.a.b.g.a(tvShowWithDetails, "tvShowWithDetails == null"));
        }
      }
    }
  }

  public static class Error {
    static final com.a.a.a.j[] FIELDS = new com.a.a.a.j[] {
        com.a.a.a.j.a("__typename", "__typename", null, false, Collections.emptyList()),
        com.a.a.a.j.a("__typename", "__typename", Arrays.asList("MutationError"))
    };

    final String typename;

    final UnlikeTvShowMutation.Error.Fragments fragments;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Error(String typename, UnlikeTvShowMutation.Error.Fragments fragments) {
      this.typename = com.a.a.a.b.g.a(typename, "__typename == null");
      this.fragments = com.a.a.a.b.g.a(fragments, "fragments == null");
    }

    public com.a.a.a.l marshaller() {
      return new com.a.a.a.l() {
        @Override
        public void a(com.a.a.a.n writer) {
          writer.a(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Error{"
            + "__typename=" + typename + ", "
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

    public static final class Mapper implements com.a.a.a.k {
      final UnlikeTvShowMutation.Error.Fragments.Mapper fragmentsMapper = new UnlikeTvShowMutation.Error.Fragments.Mapper();

      @Override
      public Object a(com.a.a.a.m reader) {
        return map(reader);
      }

      public UnlikeTvShowMutation.Error map(com.a.a.a.m reader) {
        final String __typename = reader.a(FIELDS[0]);
        final UnlikeTvShowMutation.Error.Fragments fragments = reader.a(FIELDS[1], new com.a.a.a.m.a_2<UnlikeTvShowMutation.Error.Fragments>() {
          @Override
          public UnlikeTvShowMutation.Error.Fragments a(String __typename, com.a.a.a.m reader) {
            return fragmentsMapper.readFragments(reader, __typename);
          }
        });
        return new UnlikeTvShowMutation.Error(__typename, fragments);
      }
    }

    public static class Fragments {
      final MutationError mutationError;

      private volatile String cachedString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public Fragments(MutationError mutationError) {
        this.mutationError = com.a.a.a.b.g.a(mutationError, "mutationError == null");
      }

      public com.a.a.a.l marshaller() {
        return new com.a.a.a.l() {
          @Override
          public void a(com.a.a.a.n writer) {
            if (mutationError != null) {
              final com.a.a.a.l mutationErrorFieldMarshaller = mutationError.marshaller();
              mutationErrorFieldMarshaller.a(writer);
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class Mapper {
        final MutationError.Mapper mutationErrorMapper = new MutationError.Mapper();

        public UnlikeTvShowMutation.Error.Fragments readFragments(com.a.a.a.m reader, final String __typename) {
          MutationError mutationError = null;
          if (MutationError.POSSIBLE_TYPES.contains(__typename)) {
            mutationError = mutationErrorMapper.read(reader);
          }
          return new Fragments(com.a.a.a.b.g.a(mutationError, "mutationError == null"));
        }
      }
    }
  }
}
