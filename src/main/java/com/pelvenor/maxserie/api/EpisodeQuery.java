/*
 * Defines the Episode GraphQL query for the Apollo client. It fetches one episode by id together
 * with its show, videos, bookmark and neighbouring episode ids, using the EpisodeWithDetails
 * fragment. The query is built from a non-null id string, which Variables sends as a custom ID
 * scalar. On a response, DataMapper reads the optional episode field, and EpisodeMapper reads
 * __typename and hands it to EpisodeFragmentsMapper. That mapper parses EpisodeWithDetails only
 * when the typename is one of the fragment's possible types. Each response class is immutable and
 * computes toString and hashCode once, then reuses them.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.pelvenor.maxserie.api.fragment.EpisodeWithDetails;
import com.pelvenor.maxserie.api.type.RequestVariable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Structured like DeleteBookmarkMutation but implemented as a Query. Data is both the response
 * type and the wrapped type, so wrapData returns its argument unchanged.
 */
public final class EpisodeQuery implements Query<EpisodeQuery.Data, EpisodeQuery.Data, Operation.Variables> {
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Episode";
    }
  };

  private final Variables variables;

  /**
   * id must be non-null; it becomes the single $id variable.
   */
  public EpisodeQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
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

    /**
     * The setter is named episodeId but fills the id variable. A null value is accepted here and
     * rejected later by build().
     */
    public Builder episodeId(String id) {
      this.id = id;
      return this;
    }

    public EpisodeQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new EpisodeQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, as in the mutation; valueMap() exposes it read-only.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    Variables(String id) {
      this.id = id;
      // This key must match $id in QUERY_DOCUMENT and the variableName bound in Data.FIELDS.
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the RequestVariable.ID custom scalar rather than as a plain string, so
          // the client's adapter registered for that scalar decides the wire form.
          writer.writeCustom("id", RequestVariable.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * episode is marked optional, unlike deleteBookmark in the mutation, so a null episode in the
     * response is accepted and Data stores null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("episode", "episode", new UnmodifiableMapBuilder(1)
        .put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.emptyList())
    };

    final Episode episode;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * No null check here, matching the optional field; callers of episode() must handle null.
     */
    public Data(Episode episode) {
      this.episode = episode;
    }

    public Episode episode() {
      return this.episode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing episode is written as an explicit null.
          writer.writeObject(FIELDS[0], episode != null ? episode.marshaller() : null);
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
        // Two Data objects whose episodes are both null compare as equal.
        return (this.episode == null) ? (that.episode == null) : this.episode.equals(that.episode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With a null episode this gives (1 * 1000003) ^ 0 = 1000003; otherwise the episode's hash
        // is XOR-ed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (episode == null) ? 0 : episode.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

      @Override
      public Data map(ResponseReader reader) {
        return read(reader);
      }

      public Data read(ResponseReader reader) {
        final Episode episode = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Episode>() {
          @Override
          public Episode read(ResponseReader reader) {
            return episodeMapper.map(reader);
          }
        });
        return new Data(episode);
      }
    }
  }

  public static class Episode {
    /**
     * A required __typename plus a fragment pseudo-field that readConditional resolves against the
     * typename, with Episode as the only type condition.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Episode"))
    };

    final String typename;

    private final EpisodeFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Episode(String typename, EpisodeFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Access path to the parsed details: data.episode().fragments().episodeWithDetails(), where
     * episode() may be null.
     */
    public EpisodeFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields are written flat into the same writer, after typename.
          fragments.marshaller().marshal(writer);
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

    public static final class EpisodeMapper implements ResponseFieldMapper<Episode> {
      final EpisodeFragments.EpisodeFragmentsMapper fragmentsMapper = new EpisodeFragments.EpisodeFragmentsMapper();

      @Override
      public Episode map(ResponseReader reader) {
        return read(reader);
      }

      public Episode read(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The callback receives the __typename just read as its condition, and decides from it
        // whether the fragment is parsed.
        final EpisodeFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<EpisodeFragments>() {
          @Override
          public EpisodeFragments read(String condition, ResponseReader reader) {
            return fragmentsMapper.map(reader, condition);
          }
        });
        return new Episode(typename, fragments);
      }
    }

    public static class EpisodeFragments {
      /**
       * Never null once constructed, since the constructor checks it.
       */
      final EpisodeWithDetails episodeWithDetails;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public EpisodeFragments(EpisodeWithDetails episodeWithDetails) {
        this.episodeWithDetails = Utils.checkNotNull(episodeWithDetails, "episodeWithDetails == null");
      }

      public EpisodeWithDetails episodeWithDetails() {
        return this.episodeWithDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            EpisodeWithDetails $episodeWithDetails = episodeWithDetails;
            if ($episodeWithDetails != null) {
              $episodeWithDetails.marshaller().marshal(writer);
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
        /**
         * Created once per EpisodeFragmentsMapper and reused for each response.
         */
        final EpisodeWithDetails.EpisodeWithDetailsMapper episodeWithDetailsMapper = new EpisodeWithDetails.EpisodeWithDetailsMapper();

        public EpisodeFragments map(ResponseReader reader, String conditionalType) {
          EpisodeWithDetails episodeWithDetails = null;
          // the fragment is only read when the concrete type matches
          if (EpisodeWithDetails.POSSIBLE_TYPES.contains(conditionalType)) {
            episodeWithDetails = episodeWithDetailsMapper.map(reader);
          }
          // Throws when the typename is not among EpisodeWithDetails.POSSIBLE_TYPES, so an Episode
          // that is present always carries its details fragment.
          return new EpisodeFragments(Utils.checkNotNull(episodeWithDetails, "episodeWithDetails == null"));
        }
      }
    }
  }
}
