/*
 * Defines the DeleteBookmark GraphQL mutation for the Apollo client. It carries the request
 * document, a fixed operation id and one input variable, and supplies the mappers that turn the
 * response into typed objects. A caller builds it from an EpisodeQueryInput, directly or via
 * Builder, and the client then reads the document, the variables and responseFieldMapper. Parsing
 * runs top-down: DataMapper reads deleteBookmark, DeleteBookmarkMapper reads __typename, episode
 * and error, and each of the last two parses its fragment only when __typename is among that
 * fragment's possible types. Every response class is immutable and caches its toString and
 * hashCode after the first call.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.pelvenor.maxserie.api.type.EpisodeQueryInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The response type and the wrapped type are both Data, so wrapData hands back its argument
 * unchanged. A single Variables instance is built in the constructor and returned by both
 * variables() and getVariables().
 */
public final class DeleteBookmarkMutation implements Mutation<DeleteBookmarkMutation.Data, DeleteBookmarkMutation.Data, Operation.Variables> {
  /**
   * Returned by operationId(). Apollo clients can send this id in place of the full document for
   * persisted queries, so it has to correspond to QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "5a6b289aa2df0db8160d37d4efd4d4cfce54d08f05048151179f59e5f51c90a6";

  /**
   * Requests the episode and an error object, each through a named fragment. The field names here
   * must match the ResponseField entries and fragment mappers below, because the readers look
   * fields up by response name.
   */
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

  /**
   * Single anonymous instance returned by name(); its string matches the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteBookmark";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null input up front, so Variables and its marshaller can assume input is set.
   */
  public DeleteBookmarkMutation(EpisodeQueryInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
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
    // Returns a new mapper on each call; a mapper holds only its nested mappers and keeps no
    // per-response state.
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

  /**
   * Returns the same object as variables(), but typed as Variables so callers need no cast.
   */
  public Variables getVariables() {
    return variables;
  }

  /**
   * Entry point for Builder, whose constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds input until build(). Setting input to null is allowed here and only fails when build()
   * is called.
   */
  public static final class Builder {
    private EpisodeQueryInput input;

    Builder() {
    }

    public Builder input(EpisodeQueryInput input) {
      this.input = input;
      return this;
    }

    public DeleteBookmarkMutation build() {
      // Fails with the Builder's own message before construction; the constructor then repeats the
      // same check.
      Utils.checkNotNull(input, "input == null");
      return new DeleteBookmarkMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value, exposed read-only by valueMap(). Being
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final EpisodeQueryInput input;

    Variables(EpisodeQueryInput input) {
      this.input = input;
      // This key must equal the $input variable in QUERY_DOCUMENT and the variableName bound in
      // Data.FIELDS.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests whatever input.variables() produces under the key input in the request's
          // variables.
          writer.writeObject("input", input.variables());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry is the deleteBookmark field, marked non-optional. Its input argument is
     * bound to the operation variable named input (kind Variable) rather than to a literal value.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("deleteBookmark", "deleteBookmark", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.emptyList())
    };

    final DeleteBookmark deleteBookmark;

    /**
     * Lazily built toString result. It is volatile so a value written by one thread is visible to
     * others; two threads racing here would only build equal strings.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Set after cachedHashCode is stored, so a reader that sees true also sees the stored hash. A
     * separate flag is needed because a computed hash of 0 could not double as a "not yet
     * computed" marker.
     */
    private volatile boolean hashCodeComputed;

    public Data(DeleteBookmark deleteBookmark) {
      // deleteBookmark is non-optional in FIELDS, so a null from the response fails here with a
      // NullPointerException.
      this.deleteBookmark = Utils.checkNotNull(deleteBookmark, "deleteBookmark == null");
    }

    public DeleteBookmark getDeleteBookmark() {
      return this.deleteBookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller, producing the same shape that
          // DataMapper reads.
          writer.writeObject(FIELDS[0], deleteBookmark.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; the fields are final, so the cached string stays accurate.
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
        // Equality depends only on the nested object; the cache fields are ignored.
        return this.deleteBookmark.equals(that.deleteBookmark);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts at 1 and multiplies by 1000003 before XOR-ing in the field. With one field the
        // result is 1000003 ^ deleteBookmark.hashCode(); for example, a field hash of 0 gives
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= deleteBookmark.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every response it maps.
       */
      final DeleteBookmark.DeleteBookmarkMapper deleteBookmarkMapper = new DeleteBookmark.DeleteBookmarkMapper();

      @Override
      public Data map(ResponseReader reader) {
        return read(reader);
      }

      public Data read(ResponseReader reader) {
        // readObject hands the callback a reader positioned inside the deleteBookmark object.
        final DeleteBookmark deleteBookmark = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DeleteBookmark>() {
          @Override
          public DeleteBookmark read(ResponseReader reader) {
            return deleteBookmarkMapper.map(reader);
          }
        });
        return new Data(deleteBookmark);
      }
    }
  }

  public static class DeleteBookmark {
    /**
     * __typename is required, while episode and error are both optional, so a response may carry
     * either, both or neither.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("episode", "episode", null, true, Collections.emptyList()),
      ResponseField.forObject("error", "error", null, true, Collections.emptyList())
    };

    final String typename;

    final Episode episode;

    final Error error;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; episode and error stay null when they are absent.
     */
    public DeleteBookmark(String typename, Episode episode, Error error) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.episode = episode;
      this.error = error;
    }

    public Error getError() {
      return this.error;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null episode or error is written as an explicit null rather than skipped.
          writer.writeObject(FIELDS[1], episode != null ? episode.marshaller() : null);
          writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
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
        // Nullable fields compare as equal when both sides are null.
        return this.typename.equals(that.typename)
         && (this.episode == null ? that.episode == null : this.episode.equals(that.episode))
         && (this.error == null ? that.error == null : this.error.equals(that.error));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Uses the same mixing over three fields: (((1000003 ^ t) * 1000003 ^ e) * 1000003) ^ r,
        // with int overflow wrapping. A null episode or error contributes 0 to its step.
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

    public static final class DeleteBookmarkMapper implements ResponseFieldMapper<DeleteBookmark> {
      final Episode.EpisodeMapper episodeMapper = new Episode.EpisodeMapper();

      final Error.ErrorMapper errorMapper = new Error.ErrorMapper();

      @Override
      public DeleteBookmark map(ResponseReader reader) {
        return read(reader);
      }

      public DeleteBookmark read(ResponseReader reader) {
        // Reads in FIELDS order: typename first, then the two nested objects, each delegated to
        // its own mapper.
        final String typename = reader.readString(FIELDS[0]);
        final Episode episode = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Episode>() {
          @Override
          public Episode read(ResponseReader reader) {
            return episodeMapper.map(reader);
          }
        });
        final Error error = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Error>() {
          @Override
          public Error read(ResponseReader reader) {
            return errorMapper.map(reader);
          }
        });
        return new DeleteBookmark(typename, episode, error);
      }
    }
  }

  public static class Episode {
    /**
     * The second entry is a fragment pseudo-field keyed on __typename. readConditional uses the
     * typename value to decide whether a fragment applies, and here the only type condition is
     * Episode.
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

    /**
     * Both values are required. A response whose typename does not match the fragment already
     * fails inside EpisodeFragmentsMapper, before this constructor runs.
     */
    public Episode(String typename, EpisodeFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields go into the same writer as typename, so the output stays flat,
          // matching how the fragment is spread in the query.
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
        // The condition passed to the callback is the __typename value read from the response.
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
       * The Episode fragment class from the fragment package, which is distinct from the enclosing
       * Episode wrapper. It is fully qualified because the two names collide.
       */
      final com.pelvenor.maxserie.api.fragment.Episode episode;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public EpisodeFragments(com.pelvenor.maxserie.api.fragment.Episode episode) {
        this.episode = Utils.checkNotNull(episode, "episode == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (episode != null) {
              final ResponseFieldMarshaller episodeFieldMarshaller = episode.marshaller();
              episodeFieldMarshaller.marshal(writer);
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

        public EpisodeFragments map(ResponseReader reader, String conditionalType) {
          com.pelvenor.maxserie.api.fragment.Episode episode = null;
          // the fragment is only read when the concrete type matches
          if (com.pelvenor.maxserie.api.fragment.Episode.POSSIBLE_TYPES.contains(conditionalType)) {
            episode = episodeMapper.map(reader);
          }
          // If the typename was not in POSSIBLE_TYPES, episode is still null and this line throws.
          // A non-Episode object under episode therefore aborts parsing instead of yielding an
          // empty fragment.
          return new EpisodeFragments(Utils.checkNotNull(episode, "episode == null"));
        }
      }
    }
  }

  public static class Error {
    /**
     * Mirrors Episode: a required __typename plus a fragment whose only type condition is
     * MutationError.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("MutationError"))
    };

    final String typename;

    private final ErrorFragments fragments;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Error(String typename, ErrorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // As with Episode, the fragment's fields are written flat alongside typename.
          fragments.marshaller().marshal(writer);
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

    public static final class ErrorMapper implements ResponseFieldMapper<Error> {
      final ErrorFragments.ErrorFragmentsMapper fragmentsMapper = new ErrorFragments.ErrorFragmentsMapper();

      @Override
      public Error map(ResponseReader reader) {
        return read(reader);
      }

      public Error read(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ErrorFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ErrorFragments>() {
          @Override
          public ErrorFragments read(String condition, ResponseReader reader) {
            return fragmentsMapper.map(reader, condition);
          }
        });
        return new Error(typename, fragments);
      }
    }

    public static class ErrorFragments {
      /**
       * Parsed MutationError fragment data; it is never null once constructed.
       */
      final com.pelvenor.maxserie.api.fragment.MutationError mutationError;

      private volatile String cachedToString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public ErrorFragments(com.pelvenor.maxserie.api.fragment.MutationError mutationError) {
        this.mutationError = Utils.checkNotNull(mutationError, "mutationError == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            com.pelvenor.maxserie.api.fragment.MutationError $mutationError = mutationError;
            if ($mutationError != null) {
              $mutationError.marshaller().marshal(writer);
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

        public ErrorFragments map(ResponseReader reader, String conditionalType) {
          com.pelvenor.maxserie.api.fragment.MutationError mutationError = null;
          // the fragment is only read when the concrete type matches
          if (com.pelvenor.maxserie.api.fragment.MutationError.POSSIBLE_TYPES.contains(conditionalType)) {
            mutationError = mutationErrorMapper.map(reader);
          }
          // As in the episode case, a typename outside MutationError.POSSIBLE_TYPES leaves
          // mutationError null, and this line throws.
          return new ErrorFragments(Utils.checkNotNull(mutationError, "mutationError == null"));
        }
      }
    }
  }
}
