/*
 * Builds a GraphQL mutation that sends one episode input and maps the reply into immutable value
 * objects. The caller supplies an EpisodeIdInput, either to the constructor or through Builder.
 * The input is wrapped in Variables, which exposes it as a map and writes it into the request. The
 * reply is parsed top-down: Data.DataMapper, then TrackEpisodeViewPayloadMapper, then the
 * EpisodeField and ErrorField mappers, then their fragment mappers, each reading the entries of
 * its class's FIELDS array in order. Marshallers walk the same tree to write it back to a
 * ResponseWriter. Each value class lazily caches its toString and hashCode in volatile fields,
 * which relies on all data fields being final.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.pelvenor.maxserie.api.fragment.Episode;
import com.pelvenor.maxserie.api.fragment.MutationError;
import com.pelvenor.maxserie.api.type.EpisodeIdInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TrackEpisodeViewMutation implements Mutation<TrackEpisodeViewMutation.Data, TrackEpisodeViewMutation.Data, TrackEpisodeViewMutation.Variables> {
  /**
   * Query text sent for this operation. It selects the payload's episode and error through the
   * Episode and MutationError fragments, whose definitions are appended after the operation so the
   * document carries everything it references. Field names here must match the FIELDS arrays
   * below, because readers look up response keys by those names.
   */
  public static final String OPERATION_DEFINITION = "mutation TrackEpisodeView($input: TrackEpisodeViewInput!) {\n"
      + "  trackEpisodeView(input: $input) {\n"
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

  /**
   * One shared instance returned by name(); its string matches the operation name written in
   * OPERATION_DEFINITION.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "TrackEpisodeView";
    }
  };

  /**
   * Set once in the constructor and returned as-is by variables(), so each mutation instance
   * carries a fixed input for its lifetime.
   */
  private final Variables variables;

  /**
   * Rejects a null input here, so the Variables marshaller can call input.variables() without its
   * own check.
   */
  public TrackEpisodeViewMutation(EpisodeIdInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String operationId() {
    // A constant identifier kept apart from the query text; nothing in this class derives it from
    // OPERATION_DEFINITION, so editing that text leaves this value unchanged.
    return "1d41398c5acfe1ed0a6ebf6863c8ab249bebcdfb6d9292d28e3fe59161645ba2";
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; each mapper creates its child mappers in field
    // initializers and reuses them for every object it reads.
    return new Data.DataMapper();
  }

  /**
   * Alternative to the constructor; build() applies the same null check on input.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field. Its argument map says argument "input" takes its value from the
     * variable named "input" rather than from a literal, mirroring trackEpisodeView(input:
     * $input). The false flag marks the field non-nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("trackEpisodeView", "trackEpisodeView",
            new UnmodifiableMapBuilder<String, Object>(1)
                .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "input")
                    .build())
                .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null: a response without trackEpisodeView makes the constructor's check throw, so
     * mapping fails instead of yielding an empty Data.
     */
    final TrackEpisodeViewPayload trackEpisodeView;

    /**
     * Filled on the first toString call. trackEpisodeView is final, so two threads racing here
     * build equal strings and either result can be kept.
     */
    private volatile String toStringCache;

    private volatile int hashCode;

    /**
     * Written after hashCode; since both fields are volatile, a thread that reads this flag as
     * true also sees the stored hash.
     */
    private volatile boolean hashCodeCached;

    public Data(TrackEpisodeViewPayload trackEpisodeView) {
      this.trackEpisodeView = Utils.checkNotNull(trackEpisodeView, "trackEpisodeView == null");
    }

    public TrackEpisodeViewPayload getTrackEpisodeView() {
      return this.trackEpisodeView;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the root field and lets the payload's own marshaller write the body nested
          // under that key.
          writer.writeObject(FIELDS[0], trackEpisodeView.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "trackEpisodeView=" + trackEpisodeView
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on the payload, which matches what hashCode mixes in.
        return this.trackEpisodeView.equals(that.trackEpisodeView);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        // Hash scheme used by every class here: start at 1, then for each field multiply by
        // 1000003 and XOR in that field's hash. With one field the result is 1000003 ^
        // trackEpisodeView.hashCode(); a payload hash of 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= trackEpisodeView.hashCode();
        hashCode = h;
        hashCodeCached = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final TrackEpisodeViewPayload.TrackEpisodeViewPayloadMapper payloadMapper = new TrackEpisodeViewPayload.TrackEpisodeViewPayloadMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned on the trackEpisodeView object, and the shared
        // payload mapper turns it into a TrackEpisodeViewPayload.
        final TrackEpisodeViewPayload trackEpisodeView = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<TrackEpisodeViewPayload>() {
          @Override
          public TrackEpisodeViewPayload read(ResponseReader reader) {
            return payloadMapper.map(reader);
          }
        });

        return new Data(trackEpisodeView);
      }
    }
  }

  public static class TrackEpisodeViewPayload {
    /**
     * Read and written in this order. __typename is non-null; episode and error carry the true
     * (nullable) flag, so a reply may hold either one, both or neither.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("episode", "episode", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("error", "error", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final EpisodeField episode;

    final ErrorField error;

    private volatile String toStringCache;

    private volatile int hashCode;

    private volatile boolean hashCodeCached;

    public TrackEpisodeViewPayload(String typename, EpisodeField episode,
        ErrorField error) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // episode and error are stored without checks; null means the reply gave no value for that
      // field.
      this.episode = episode;
      this.error = error;
    }

    /**
     * Returns null when the reply had no error object.
     */
    public ErrorField getError() {
      return this.error;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null child is passed to writeObject as a null marshaller rather than skipped, so the
          // field is still written with no value.
          writer.writeObject(FIELDS[1], episode != null ? episode.marshaller() : null);
          writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "TrackEpisodeView{"
            + "__typename=" + typename + ", "
            + "episode=" + episode + ", "
            + "error=" + error
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrackEpisodeViewPayload) {
        TrackEpisodeViewPayload that = (TrackEpisodeViewPayload) o;
        // Null-aware comparison of the two optional fields: two payloads that both lack an episode
        // count as equal on that field.
        return this.typename.equals(that.typename)
            && ((this.episode == null) ? (that.episode == null) : this.episode.equals(that.episode))
            && ((this.error == null) ? (that.error == null) : this.error.equals(that.error));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // An absent optional field contributes 0 to the XOR, but the multiply by 1000003 still
        // runs, so each field's position still shapes the result.
        h ^= (episode == null) ? 0 : episode.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        hashCode = h;
        hashCodeCached = true;
      }
      return hashCode;
    }

    public static final class TrackEpisodeViewPayloadMapper implements ResponseFieldMapper<TrackEpisodeViewPayload> {
      final EpisodeField.EpisodeFieldMapper episodeFieldMapper = new EpisodeField.EpisodeFieldMapper();

      final ErrorField.ErrorFieldMapper errorFieldMapper = new ErrorField.ErrorFieldMapper();

      @Override
      public TrackEpisodeViewPayload map(ResponseReader reader) {
        // Reads follow the FIELDS order, and the child mappers are field instances reused for
        // every payload this mapper reads.
        final String typename = reader.readString(FIELDS[0]);
        final EpisodeField episode = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<EpisodeField>() {
          @Override
          public EpisodeField read(ResponseReader reader) {
            return episodeFieldMapper.map(reader);
          }
        });
        final ErrorField error = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ErrorField>() {
          @Override
          public ErrorField read(ResponseReader reader) {
            return errorFieldMapper.map(reader);
          }
        });
        return new TrackEpisodeViewPayload(typename, episode, error);
      }
    }
  }

  public static class EpisodeField {
    /**
     * The second entry is read with readConditional, which hands the object's __typename to
     * EpisodeFragmentsMapper so it can decide whether the Episode fragment applies.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Episode"))
    };

    final String typename;

    /**
     * Never null, so an episode object whose type does not fit the Episode fragment makes
     * construction fail.
     */
    final EpisodeFragments fragments;

    private volatile String toStringCache;

    private volatile int hashCode;

    private volatile boolean hashCodeCached;

    public EpisodeField(String typename, EpisodeFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields are written flat into the same object as __typename, not under a
          // nested key, in the way ...Episode is spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Episode{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeField) {
        EpisodeField that = (EpisodeField) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeCached = true;
      }
      return hashCode;
    }

    public static final class EpisodeFieldMapper implements ResponseFieldMapper<EpisodeField> {
      final EpisodeFragments.EpisodeFragmentsMapper fragmentsMapper = new EpisodeFragments.EpisodeFragmentsMapper();

      @Override
      public EpisodeField map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // conditionalType is the object's __typename value, passed on so the fragments mapper can
        // test it against the fragment's possible types.
        final EpisodeFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<EpisodeFragments>() {
          @Override
          public EpisodeFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new EpisodeField(typename, fragments);
      }
    }

    public static class EpisodeFragments {
      /**
       * Typed view of the shared Episode fragment; the constructor requires it to be present.
       */
      final Episode episode;

      private volatile String toStringCache;

      private volatile int hashCode;

      private volatile boolean hashCodeCached;

      public EpisodeFragments(Episode episode) {
        this.episode = Utils.checkNotNull(episode, "episode == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final Episode $episode = episode;
            if ($episode != null) {
              $episode.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
              + "episode=" + episode
              + "}";
        }
        return toStringCache;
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
        if (!hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= episode.hashCode();
          hashCode = h;
          hashCodeCached = true;
        }
        return hashCode;
      }

      public static final class EpisodeFragmentsMapper {
        /**
         * One Episode fragment mapper, reused for every episode object this mapper reads.
         */
        final Episode.EpisodeMapper episodeFieldMapper = new Episode.EpisodeMapper();

        public EpisodeFragments map(ResponseReader reader, String conditionalType) {
          // The fragment is only read when the concrete type matches one of its possible types.
          Episode episode = null;
          // If the typename is not in Episode.POSSIBLE_TYPES, episode stays null and the
          // checkNotNull below throws. An episode of an unexpected type therefore fails the whole
          // mapping rather than giving an empty fragment holder.
          if (Episode.POSSIBLE_TYPES.contains(conditionalType)) {
            episode = episodeFieldMapper.read(reader);
          }
          return new EpisodeFragments(
              Utils.checkNotNull(episode, "episode == null")
          );
        }
      }
    }
  }

  public static class ErrorField {
    /**
     * Same layout as EpisodeField.FIELDS, with the fragment entry keyed to MutationError instead
     * of Episode.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("MutationError"))
    };

    final String typename;

    /**
     * Never null; holds the MutationError fragment data read for this error object.
     */
    final ErrorFragments fragments;

    private volatile String toStringCache;

    private volatile int hashCode;

    private volatile boolean hashCodeCached;

    public ErrorField(String typename, ErrorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Spreads the MutationError fragment's fields into the same object right after
          // __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Error{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ErrorField) {
        ErrorField that = (ErrorField) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeCached = true;
      }
      return hashCode;
    }

    public static final class ErrorFieldMapper implements ResponseFieldMapper<ErrorField> {
      final ErrorFragments.ErrorFragmentsMapper fragmentsMapper = new ErrorFragments.ErrorFragmentsMapper();

      @Override
      public ErrorField map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Passes the error object's __typename to the fragments mapper, which checks it against
        // MutationError.POSSIBLE_TYPES.
        final ErrorFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ErrorFragments>() {
          @Override
          public ErrorFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new ErrorField(typename, fragments);
      }
    }

    public static class ErrorFragments {
      final MutationError mutationError;

      private volatile String toStringCache;

      private volatile int hashCode;

      private volatile boolean hashCodeCached;

      public ErrorFragments(MutationError mutationError) {
        // Required, so an ErrorField always carries the fragment's data.
        this.mutationError = Utils.checkNotNull(mutationError, "mutationError == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final MutationError $mutationError = mutationError;
            if ($mutationError != null) {
              $mutationError.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
              + "mutationError=" + mutationError
              + "}";
        }
        return toStringCache;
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
        if (!hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= mutationError.hashCode();
          hashCode = h;
          hashCodeCached = true;
        }
        return hashCode;
      }

      public static final class ErrorFragmentsMapper {
        final MutationError.Mapper errorFieldMapper = new MutationError.Mapper();

        public ErrorFragments map(ResponseReader reader, String conditionalType) {
          // The fragment is only read when the concrete type matches one of its possible types.
          MutationError mutationError = null;
          // Same rule as for episodes: an error object whose type is not a possible MutationError
          // type leaves mutationError null, and the check below then throws.
          if (MutationError.POSSIBLE_TYPES.contains(conditionalType)) {
            mutationError = errorFieldMapper.read(reader);
          }
          return new ErrorFragments(
              Utils.checkNotNull(mutationError, "mutationError == null")
          );
        }
      }
    }
  }

  public static final class Builder {
    /**
     * Stays null until input(...) is called; build() throws if it never was.
     */
    private EpisodeIdInput input;

    Builder() {
    }

    /**
     * Returns this for chaining; a later call replaces an earlier value.
     */
    public Builder input(EpisodeIdInput input) {
      this.input = input;
      return this;
    }

    /**
     * Checks input here, before the constructor checks it again, so a missing input fails at build
     * time.
     */
    public TrackEpisodeViewMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new TrackEpisodeViewMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value, filled once in the constructor. It is
     * transient, so Java serialization of this object leaves it out. valueMap() returns a
     * read-only view, so callers cannot add or remove variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final EpisodeIdInput input;

    /**
     * Package-private, so instances come from this mutation's constructor, which has already
     * null-checked input.
     */
    Variables(EpisodeIdInput input) {
      this.input = input;
      this.valueMap.put("input", input);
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
          // Writes the value under "input", the name the query declares as $input. The object's
          // contents come from what input.variables() returns.
          writer.writeObject("input", input.variables());
        }
      };
    }
  }
}
