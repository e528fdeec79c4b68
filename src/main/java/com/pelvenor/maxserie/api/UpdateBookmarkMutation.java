/*
 * Defines one GraphQL mutation for the Apollo runtime. It sends a single episode-progress input
 * and parses the reply into nested immutable value objects. A caller builds the operation, either
 * directly or through the builder; the runtime then reads the query text, the variables and the
 * response mapper from it. A response is read top-down: the data mapper hands off to the result
 * mapper, which hands off to the episode and error mappers. Those mappers read __typename and use
 * it to pick a fragment mapper. Every value object computes its toString and hashCode lazily once
 * and then reuses them.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.pelvenor.maxserie.api.fragment.Episode;
import com.pelvenor.maxserie.api.fragment.MutationError;
import com.pelvenor.maxserie.api.type.EpisodeProgressInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one variables object built in the constructor. Every instance returns the same static
 * OPERATION_NAME, whatever input it carries.
 */
public final class UpdateBookmarkMutation implements Mutation {
  /**
   * A single shared anonymous name object; name() returns this same instance for every mutation,
   * so the name never depends on the input.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateBookmark";
    }
  };

  private final UpdateBookmarkVariables variables;

  /**
   * Rejects a null input before the variables are built, so valueMap and the variables' marshaller
   * can use input without null checks of their own.
   */
  public UpdateBookmarkMutation(EpisodeProgressInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateBookmarkVariables(input);
  }

  @Override
  public String queryDocument() {
    // Every selection asks for __typename because the mappers below read it, and the fragment
    // readers use it to choose a fragment. The fields named here must match the FIELDS arrays and
    // the fragment mappers, since those decide what is pulled from the response.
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
  public String operationId() {
    return "27ea2fcc1150cbaf1b41de7af2708e1f5d3c8a06df4ba22fd0eff15b2ba42bbf";
  }

  @Override
  public ResponseFieldMapper<UpdateBookmarkData> responseFieldMapper() {
    return new UpdateBookmarkData.UpdateBookmarkDataMapper();
  }

  @Override
  public Operation.Variables variables() {
    // Returns the object built in the constructor, so repeated calls share one variables instance
    // and one map.
    return getVariables();
  }

  public UpdateBookmarkVariables getVariables() {
    return variables;
  }

  public static UpdateBookmarkBuilder builder() {
    return new UpdateBookmarkBuilder();
  }

  /**
   * Identity step: wrapData casts the untyped data and passes it through here, and it comes back
   * unchanged.
   */
  public UpdateBookmarkData adaptData(UpdateBookmarkData data) {
    return data;
  }

  // Untyped entry point used by the runtime; the data is always this operation's own type
  @Override
  public Object wrapData(Operation.Data data) {
    return adaptData((UpdateBookmarkData) data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Exposes the single argument two ways. valueMap gives callers a read-only map, and marshaller
   * writes the request under the key input, which must match $input in the query text.
   */
  public static final class UpdateBookmarkVariables extends Operation.Variables {
    private final EpisodeProgressInput input;

    /**
     * Marked transient, so Java serialization skips it. A LinkedHashMap keeps insertion order,
     * though the constructor stores only one key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UpdateBookmarkVariables(EpisodeProgressInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map rather than a copy; puts through it throw.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own variables marshaller, so the input type decides which
          // fields are written inside the input object.
          writer.writeObject("input", input.variables());
        }
      };
    }
  }

  /**
   * Root of a parsed response; it wraps exactly one required updateBookmark result.
   */
  public static class UpdateBookmarkData
      implements Operation.Data {
    /**
     * Declares one object field whose argument input is bound to the variable named input. The
     * false flag marks the field non-nullable, and the constructor enforces the same rule with
     * checkNotNull.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("updateBookmark", "updateBookmark", new UnmodifiableMapBuilder(1)
          .put("input", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.emptyList())
    };

    final UpdateBookmarkResult updateBookmark;

    /**
     * The three volatile fields form lazy caches. Because every data field is final, a computed
     * string or hash never goes stale.
     */
    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public UpdateBookmarkData(UpdateBookmarkResult updateBookmark) {
      this.updateBookmark = Utils.checkNotNull(updateBookmark, "updateBookmark == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], updateBookmark.marshaller());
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
      // A separate flag is needed because 0 is a legal hash value and cannot mean "not computed
      // yet". Two threads may both compute, but they get the same value.
      if (!hashCodeComputed) {
        int h = 1;
        // Starts from 1 × 1000003 = 1000003 and XORs in the child's hash; a child hash of 0 would
        // leave 1000003.
        h *= 1000003;
        h ^= updateBookmark.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateBookmarkDataMapper implements ResponseFieldMapper<UpdateBookmarkData> {
      /**
       * Created once with this data mapper and reused by every read that goes through it.
       */
      final UpdateBookmarkResult.UpdateBookmarkResultMapper resultMapper = new UpdateBookmarkResult.UpdateBookmarkResultMapper();

      @Override
      public UpdateBookmarkData map(ResponseReader reader) {
        return read(reader);
      }

      public UpdateBookmarkData read(ResponseReader reader) {
        // readObject reads FIELDS[0] and hands the nested reader to the result mapper. The
        // constructor then rejects a null result, so a missing updateBookmark fails the parse.
        final UpdateBookmarkResult updateBookmark = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateBookmarkResult>() {
          @Override
          public UpdateBookmarkResult read(ResponseReader reader) {
            return resultMapper.map(reader);
          }
        });
        return new UpdateBookmarkData(updateBookmark);
      }
    }
  }

  /**
   * Payload of updateBookmark: a required __typename plus optional episode and error. Nothing here
   * requires exactly one of the two, so both or neither may be set.
   */
  public static class UpdateBookmarkResult {
    /**
     * Order matters: the marshaller writes and the mapper reads by index 0, 1 and 2. The true
     * flags mark episode and error as nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("episode", "episode", null, true, Collections.emptyList()),
      ResponseField.forObject("error", "error", null, true, Collections.emptyList())
    };

    final String __typename;

    final UpdateBookmarkEpisodeField episode;

    final UpdateBookmarkErrorField error;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public UpdateBookmarkResult(String __typename, UpdateBookmarkEpisodeField episode,
        UpdateBookmarkErrorField error) {
      // Only __typename is enforced; episode and error are stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.episode = episode;
      this.error = error;
    }

    /**
     * A mutation error
     */
    public UpdateBookmarkErrorField error() {
      return this.error;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A missing child is written as a null object rather than skipped, so the written output
          // still contains the episode and error keys.
          writer.writeObject(FIELDS[1], episode != null ? episode.marshaller() : null);
          writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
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
        // Comparisons are null-aware: two results match when both lack an episode or both hold
        // equal ones, and likewise for error.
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
        // Null children add 0. Example: with typename hash t and no episode or error, h =
        // ((1000003 ^ t) × 1000003) × 1000003. The int arithmetic wraps on overflow, which only
        // scrambles the hash further.
        h ^= (episode == null) ? 0 : episode.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateBookmarkResultMapper implements ResponseFieldMapper<UpdateBookmarkResult> {
      final UpdateBookmarkEpisodeField.UpdateBookmarkEpisodeMapper episodeMapper = new UpdateBookmarkEpisodeField.UpdateBookmarkEpisodeMapper();

      final UpdateBookmarkErrorField.UpdateBookmarkErrorMapper errorMapper = new UpdateBookmarkErrorField.UpdateBookmarkErrorMapper();

      @Override
      public UpdateBookmarkResult map(ResponseReader reader) {
        return read(reader);
      }

      /**
       * Reads __typename, episode and error in FIELDS order. It passes whatever readObject returns
       * straight to the constructor, which accepts null for the two objects.
       */
      public UpdateBookmarkResult read(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final UpdateBookmarkEpisodeField episode = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UpdateBookmarkEpisodeField>() {
          @Override
          public UpdateBookmarkEpisodeField read(ResponseReader reader) {
            return episodeMapper.map(reader);
          }
        });
        final UpdateBookmarkErrorField error = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<UpdateBookmarkErrorField>() {
          @Override
          public UpdateBookmarkErrorField read(ResponseReader reader) {
            return errorMapper.map(reader);
          }
        });
        return new UpdateBookmarkResult(__typename, episode, error);
      }
    }
  }

  /**
   * Wraps an episode selection: its __typename plus the fragments it matched. The constructor
   * requires both.
   */
  public static class UpdateBookmarkEpisodeField {
    /**
     * The second entry is a fragment field keyed on __typename and lists Episode as its only type
     * condition. readConditional passes the actual type name on to the fragments mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then lets the fragments write into the same writer. The
          // fragment's fields therefore sit beside __typename, not under a separate key.
          writer.writeString(FIELDS[0], UpdateBookmarkEpisodeField.this.__typename);
          UpdateBookmarkEpisodeField.this.fragments.marshaller().marshal(writer);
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

    public static final class UpdateBookmarkEpisodeMapper implements ResponseFieldMapper<UpdateBookmarkEpisodeField> {
      final UpdateBookmarkEpisodeFragments.UpdateBookmarkEpisodeFragmentsMapper fragmentsMapper = new UpdateBookmarkEpisodeFragments.UpdateBookmarkEpisodeFragmentsMapper();

      @Override
      public UpdateBookmarkEpisodeField map(ResponseReader reader) {
        return read(reader);
      }

      public UpdateBookmarkEpisodeField read(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readConditional supplies the response's type name as conditionalType, and the fragments
        // mapper decides from it whether the Episode fragment applies.
        final UpdateBookmarkEpisodeFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<UpdateBookmarkEpisodeFragments>() {
          @Override
          public UpdateBookmarkEpisodeFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new UpdateBookmarkEpisodeField(__typename, fragments);
      }
    }

    /**
     * Holds the parsed Episode fragment. It is required, so an episode that cannot be read as that
     * fragment cannot be built.
     */
    public static class UpdateBookmarkEpisodeFragments {
      final Episode episode;

      private volatile String cachedString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public UpdateBookmarkEpisodeFragments(Episode episode) {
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

        public UpdateBookmarkEpisodeFragments map(ResponseReader reader, String conditionalType) {
          Episode episode = null;
          // Reads the fragment only when the type name is in Episode.POSSIBLE_TYPES. Otherwise
          // episode stays null and checkNotNull throws, so an unexpected type fails the whole
          // parse instead of yielding an empty episode.
          if (Episode.POSSIBLE_TYPES.contains(conditionalType)) {
            episode = episodeMapper.read(reader);
          }
          return new UpdateBookmarkEpisodeFragments(Utils.checkNotNull(episode, "episode == null"));
        }
      }
    }
  }

  /**
   * Mirrors the episode wrapper for the error selection, using the MutationError fragment in place
   * of Episode.
   */
  public static class UpdateBookmarkErrorField {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // As with the episode wrapper, the fragment writes its fields next to __typename in the
          // same writer.
          writer.writeString(FIELDS[0], UpdateBookmarkErrorField.this.__typename);
          UpdateBookmarkErrorField.this.fragments.marshaller().marshal(writer);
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

    public static final class UpdateBookmarkErrorMapper implements ResponseFieldMapper<UpdateBookmarkErrorField> {
      final UpdateBookmarkErrorFragments.UpdateBookmarkErrorFragmentsMapper fragmentsMapper = new UpdateBookmarkErrorFragments.UpdateBookmarkErrorFragmentsMapper();

      @Override
      public UpdateBookmarkErrorField map(ResponseReader reader) {
        return read(reader);
      }

      public UpdateBookmarkErrorField read(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The type name read here picks whether the MutationError fragment is parsed; see the
        // fragments mapper below.
        final UpdateBookmarkErrorFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<UpdateBookmarkErrorFragments>() {
          @Override
          public UpdateBookmarkErrorFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new UpdateBookmarkErrorField(__typename, fragments);
      }
    }

    /**
     * Holds the parsed MutationError fragment. It is required, so an error object must match that
     * fragment to be built.
     */
    public static class UpdateBookmarkErrorFragments {
      final MutationError mutationError;

      private volatile String cachedString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public UpdateBookmarkErrorFragments(MutationError mutationError) {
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

        public UpdateBookmarkErrorFragments map(ResponseReader reader, String conditionalType) {
          MutationError mutationError = null;
          // Same rule as for episodes: a type name outside MutationError.POSSIBLE_TYPES leaves the
          // value null, and the check below throws.
          if (MutationError.POSSIBLE_TYPES.contains(conditionalType)) {
            mutationError = mutationErrorMapper.read(reader);
          }
          return new UpdateBookmarkErrorFragments(Utils.checkNotNull(mutationError, "mutationError == null"));
        }
      }
    }
  }

  /**
   * A mutable builder. input may be set any number of times and the last value wins; build checks
   * that one was given.
   */
  public static final class UpdateBookmarkBuilder {
    private EpisodeProgressInput input;

    /**
     * Package-private; outside code gets a builder through UpdateBookmarkMutation.builder().
     */
    UpdateBookmarkBuilder() {
    }

    public UpdateBookmarkBuilder input(EpisodeProgressInput input) {
      this.input = input;
      return this;
    }

    public UpdateBookmarkMutation build() {
      // Fails here with the same message the constructor would use, so a builder without input
      // never yields a mutation.
      Utils.checkNotNull(input, "input == null");
      return new UpdateBookmarkMutation(input);
    }
  }
}
