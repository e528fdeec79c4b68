package com.pelvenor.maxserie.api;

import com.a.a.a.c_2;
import com.a.a.a.d_2;
import com.a.a.a.f_2;
import com.a.a.a.h;
import com.a.a.a.j;
import com.a.a.a.k;
import com.a.a.a.l;
import com.a.a.a.m;
import com.a.a.a.n;
import com.a.a.a.b.g;
import com.pelvenor.maxserie.api.fragment.EpisodeWithDetails;
import com.pelvenor.maxserie.api.type.RequestVariable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EpisodeQuery implements h<EpisodeQuery.Data, EpisodeQuery.Data, f_2.b_2> {
  public static final String OPERATION_ID = "6d416593bde7174d409f15302e9f44eac846274c21e40f779159250eb2b9843b";

  public static final String QUERY_DOCUMENT = "query Episode($id: ID!) {\n"
      + "  episode(id: $id) {\n"
      + "    __typename\n"
      + "    ...EpisodeWithDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment EpisodeWithDetails on Episode {\n"
      + "  __typename\n"
      + "  id\n"
      + "  season\n"
      + "  number\n"
      + "  name\n"
      + "  tvShow {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    backdropImage {\n"
      + "      __typename\n"
      + "      large\n"
      + "    }\n"
      + "  }\n"
      + "  videos {\n"
      + "    __typename\n"
      + "    language\n"
      + "    url\n"
      + "    subtitlesUrl\n"
      + "  }\n"
      + "  bookmark {\n"
      + "    __typename\n"
      + "    position\n"
      + "    complete\n"
      + "  }\n"
      + "  previousEpisodeId\n"
      + "  nextEpisodeId\n"
      + "}";

  public static final com.a.a.a.g OPERATION_NAME = new com.a.a.a.g() {
    @Override
    public String a() {
      return "Episode";
    }
  };

  private final Variables variables;

  public EpisodeQuery(String id) {
    g.a(id, "id == null");
    variables = new Variables(id);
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
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public EpisodeQuery build() {
      g.a(id, "id == null");
      return new EpisodeQuery(id);
    }
  }

  public static final class Variables extends f_2.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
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
          writer.a("id", RequestVariable.ID, id);
        }
      };
    }
  }

  public static class Data implements f_2.a_2 {
    static final j[] FIELDS = new j[] {
      j.d("episode", "episode", new com.a.a.a.b.f_2(1)
        .a("id", new com.a.a.a.b.f_2(2).a("kind", "Variable")
          .a("variableName", "id")
        .a())
      .a(), true, Collections.emptyList())
    };

    final Episode episode;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(Episode episode) {
      this.episode = episode;
    }

    public Episode episode() {
      return this.episode;
    }

    @Override
    public l a() {
      return new l() {
        @Override
        public void a(n writer) {
          writer.a(FIELDS[0], episode != null ? episode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.episode == null) ? (that.episode == null) : this.episode.equals(that.episode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (episode == null) ? 0 : episode.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements k<Data> {
      final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

      @Override
      public Data a(m reader) {
        return map(reader);
      }

      public Data map(m reader) {
        final Episode episode = reader.a(FIELDS[0], new m.d_2<Episode>() {
          @Override
          public Episode a(m reader) {
            return episodeMapper.map(reader);
          }
        });
        return new Data(episode);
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

    public EpisodeFragments fragments() {
      return this.fragments;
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
      final EpisodeWithDetails episodeWithDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public EpisodeFragments(EpisodeWithDetails episodeWithDetails) {
        this.episodeWithDetails = g.a(episodeWithDetails, "episodeWithDetails == null");
      }

      public EpisodeWithDetails episodeWithDetails() {
        return this.episodeWithDetails;
      }

      public l marshaller() {
        return new l() {
          @Override
          public void a(n writer) {
            EpisodeWithDetails $episodeWithDetails = episodeWithDetails;
            if ($episodeWithDetails != null) {
              $episodeWithDetails.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "episodeWithDetails=" + episodeWithDetails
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
          return this.episodeWithDetails.equals(that.episodeWithDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= episodeWithDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class EpisodeFragmentsMapper {
        final EpisodeWithDetails.EpisodeWithDetailsMapper episodeWithDetailsMapper = new EpisodeWithDetails.EpisodeWithDetailsMapper();

        public EpisodeFragments map(m reader, String conditionalType) {
          EpisodeWithDetails episodeWithDetails = null;
          // the fragment is only read when the concrete type matches
          if (EpisodeWithDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            episodeWithDetails = episodeWithDetailsMapper.map(reader);
          }
          return new EpisodeFragments(g.a(episodeWithDetails, "episodeWithDetails == null"));
        }
      }
    }
  }
}
