/*
 * Defines the GraphQL mutation that removes a like from a TV show for the Apollo runtime: the
 * request text, its single input variable, and the types that read and write the JSON reply. A
 * caller builds the operation from a TvShowRequestInput, either directly or through Builder, and
 * the runtime sends queryDocument or operationId together with the marshalled Variables. The reply
 * is read top-down: Data.Mapper hands the unlikeTvShow object to UnlikeTvShow.Mapper, whose child
 * mappers read the tvShow and error branches and choose their fragments by __typename. Every
 * response class can write itself back through marshaller, and caches its toString and hashCode
 * after the first call.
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
import com.pelvenor.maxserie.api.fragment.MutationError;
import com.pelvenor.maxserie.api.fragment.TvShowWithDetails;
import com.pelvenor.maxserie.api.type.TvShowRequestInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UnlikeTvShowMutation implements Mutation {
  /**
   * One shared instance, returned by name(); its value matches the operation name written in
   * queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UnlikeTvShow";
    }
  };

  private final UnlikeTvShowMutation.Variables variables;

  /**
   * A null input fails here with a NullPointerException, so Variables and its marshaller never
   * hold null; build() runs the same check before calling this.
   */
  public UnlikeTvShowMutation(TvShowRequestInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UnlikeTvShowMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    // Full request text: the mutation plus both fragment definitions it spreads, since a GraphQL
    // document must define every fragment it uses. The fields selected here have to stay in step
    // with the FIELDS arrays and the fragment mappers, because those describe what each reader
    // expects to find in the reply.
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
  public String operationId() {
    // Fixed identifier for this operation that the runtime can send in place of queryDocument;
    // keep it in step with the document text.
    return "1e8b979c39d2c800c8f0e9c4f43bced94d04a82e1b5d869fcb391dc0dfeabd51";
  }

  @Override
  public ResponseFieldMapper<UnlikeTvShowMutation.Data> responseFieldMapper() {
    // A new mapper on each call; each mapper builds its own child mappers, so no parsing state is
    // shared between replies.
    return new UnlikeTvShowMutation.Data.Mapper();
  }

  public UnlikeTvShowMutation.Variables getVariables() {
    return variables;
  }

  /**
   * Identity hook: returns the parsed Data unchanged, so wrapData hands back the same object that
   * was parsed.
   */
  public UnlikeTvShowMutation.Data adaptData(UnlikeTvShowMutation.Data data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    return adaptData((UnlikeTvShowMutation.Data) data);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public Operation.Variables variables() {
    return getVariables();
  }

  /**
   * Starts with no input; setInput has to be called before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TvShowRequestInput input;

    /**
     * Package-private, so code outside the package creates builders through builder().
     */
    Builder() {
    }

    /**
     * Null is accepted here without complaint; the check is deferred to build.
     */
    public UnlikeTvShowMutation.Builder setInput(TvShowRequestInput input) {
      this.input = input;
      return this;
    }

    public UnlikeTvShowMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UnlikeTvShowMutation(input);
    }
  }

  /**
   * Holds the one input variable in two forms: valueMap for lookup by name, and marshaller for
   * writing the JSON variables object sent with the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map with exactly one entry, "input"; transient so Java serialization skips
     * it, and handed out only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TvShowRequestInput input;

    /**
     * The input is kept both in the field the marshaller reads and in valueMap, so both views name
     * the same object.
     */
    Variables(TvShowRequestInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; a caller that tries to put or remove gets
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the key "input", matching the $input variable in queryDocument;
          // the nested fields come from the marshaller that input.variables() returns.
          writer.writeObject("input", input.variables());
        }
      };
    }
  }

  /**
   * Root of the reply: wraps the non-null unlikeTvShow object returned by the mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field: response name and field name are both unlikeTvShow, the
     * input argument refers to the variable named input rather than a literal value, and false
     * marks the field as not optional. The argument map lets the runtime resolve the real variable
     * value when it needs the field's arguments.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("unlikeTvShow", "unlikeTvShow", new UnmodifiableMapBuilder(1)
         .put("input", new UnmodifiableMapBuilder(2)
         .put("kind", "Variable")
         .put("variableName", "input")
         .build()).build(), false, Collections.emptyList())
    };

    final UnlikeTvShowMutation.UnlikeTvShow unlikeTvShow;

    /**
     * Filled on the first toString call; volatile so a string built on one thread is visible to
     * others, and two racing threads merely both build it.
     */
    private volatile String cachedString;

    private volatile int cachedHashCode;

    /**
     * Written after cachedHashCode, so a thread that reads true through this volatile flag also
     * sees the stored hash.
     */
    private volatile boolean hashCodeComputed;

    public Data(UnlikeTvShowMutation.UnlikeTvShow unlikeTvShow) {
      this.unlikeTvShow = Utils.checkNotNull(unlikeTvShow, "unlikeTvShow == null");
    }

    public UnlikeTvShowMutation.UnlikeTvShow getUnlikeTvShow() {
      return this.unlikeTvShow;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same field description that Mapper reads it with.
          writer.writeObject(FIELDS[0], unlikeTvShow.marshaller());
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
        // Equality rests only on unlikeTvShow; the cached string and hash play no part. Because
        // Data is not final, instanceof also accepts subclasses.
        return this.unlikeTvShow.equals(that.unlikeTvShow);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same scheme in every class here: h starts at 1, is multiplied by 1000003 before each
        // field, then xored with that field's hash; with one field the result is 1000003 ^
        // unlikeTvShow.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= unlikeTvShow.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnlikeTvShowMutation.Data> {
      /**
       * Built once with this mapper and reused for every read it performs.
       */
      final UnlikeTvShowMutation.UnlikeTvShow.Mapper unlikeTvShowMapper = new UnlikeTvShowMutation.UnlikeTvShow.Mapper();

      @Override
      public UnlikeTvShowMutation.Data map(ResponseReader reader) {
        return read(reader);
      }

      /**
       * Reads the root object by delegating to UnlikeTvShow.Mapper inside readObject; if the
       * reader yields null, the Data constructor throws because the field is required.
       */
      public UnlikeTvShowMutation.Data read(ResponseReader reader) {
        final UnlikeTvShowMutation.UnlikeTvShow unlikeTvShow = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UnlikeTvShowMutation.UnlikeTvShow>() {
          @Override
          public UnlikeTvShowMutation.UnlikeTvShow read(ResponseReader reader) {
            return unlikeTvShowMapper.map(reader);
          }
        });
        return new UnlikeTvShowMutation.Data(unlikeTvShow);
      }
    }
  }

  /**
   * Payload of the mutation: the __typename, plus the updated show and an error, each of which may
   * be null.
   */
  public static class UnlikeTvShow {
    /**
     * The marshaller writes and the mapper reads these fields by index, so the order matters.
     * __typename is marked not optional, while tvShow and error are optional (true), matching the
     * constructor, which null-checks only typename.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("tvShow", "tvShow", null, true, Collections.emptyList()),
        ResponseField.forObject("error", "error", null, true, Collections.emptyList())
    };

    final String typename;

    final TvShow tvShow;

    final Error error;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Only typename is required; tvShow and error are stored as given, including null.
     */
    public UnlikeTvShow(String typename, TvShow tvShow, Error error) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.tvShow = tvShow;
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
          // A null branch passes a null marshaller to writeObject instead of calling one on a
          // missing object.
          writer.writeObject(FIELDS[1], tvShow != null ? tvShow.marshaller() : null);
          writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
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
        // Null-safe checks for the two optional fields: two nulls count as equal, null against
        // non-null does not.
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
        // A null field adds 0 to the xor, so a missing tvShow hashes the same as a show whose hash
        // is 0.
        h ^= (tvShow == null) ? 0 : tvShow.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnlikeTvShowMutation.UnlikeTvShow> {
      /**
       * Both child mappers are built once with this mapper and reused for each read.
       */
      final TvShow.Mapper tvShowMapper = new TvShow.Mapper();

      final Error.Mapper errorMapper = new Error.Mapper();

      @Override
      public UnlikeTvShowMutation.UnlikeTvShow map(ResponseReader reader) {
        return read(reader);
      }

      /**
       * Reads __typename first, then tvShow and error in FIELDS order; a null branch in the reply
       * comes back as null and is stored as such.
       */
      public UnlikeTvShowMutation.UnlikeTvShow read(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final TvShow tvShow = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TvShow>() {
          @Override
          public TvShow read(ResponseReader reader) {
            return tvShowMapper.map(reader);
          }
        });
        final Error error = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Error>() {
          @Override
          public Error read(ResponseReader reader) {
            return errorMapper.map(reader);
          }
        });
        return new UnlikeTvShowMutation.UnlikeTvShow(__typename, tvShow, error);
      }
    }
  }

  /**
   * The tvShow branch: its __typename plus the TvShowWithDetails fragment data, held in Fragments.
   */
  public static class TvShow {
    /**
     * The second entry is a fragment condition, not a real field: it lists TvShow as the type for
     * which the fragment applies, and readConditional uses it to pass the object's __typename to
     * the fragment reader.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("TvShow"))
    };

    final String typename;

    final UnlikeTvShowMutation.TvShow.Fragments fragments;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public TvShow(String typename, UnlikeTvShowMutation.TvShow.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields are written into the same object as __typename, not under a key of
          // their own, mirroring how the spread in queryDocument puts them directly inside tvShow.
          fragments.marshaller().marshal(writer);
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

    public static final class Mapper implements ResponseFieldMapper<UnlikeTvShowMutation.TvShow> {
      final UnlikeTvShowMutation.TvShow.Fragments.Mapper fragmentsMapper = new UnlikeTvShowMutation.TvShow.Fragments.Mapper();

      @Override
      public UnlikeTvShowMutation.TvShow map(ResponseReader reader) {
        return read(reader);
      }

      public UnlikeTvShowMutation.TvShow read(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readConditional gives the callback this object's __typename, and readFragments uses it
        // to decide whether the fragment applies before reading from the same reader.
        final UnlikeTvShowMutation.TvShow.Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<UnlikeTvShowMutation.TvShow.Fragments>() {
          @Override
          public UnlikeTvShowMutation.TvShow.Fragments read(String __typename, ResponseReader reader) {
            return fragmentsMapper.readFragments(reader, __typename);
          }
        });
        return new UnlikeTvShowMutation.TvShow(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data spread into tvShow; here that is one fragment, and the constructor
     * requires it.
     */
    public static class Fragments {
      final TvShowWithDetails tvShowWithDetails;

      private volatile String cachedString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public Fragments(TvShowWithDetails tvShowWithDetails) {
        this.tvShowWithDetails = Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tvShowWithDetails != null) {
              final ResponseFieldMarshaller tvShowWithDetailsFieldMarshaller = tvShowWithDetails.marshaller();
              tvShowWithDetailsFieldMarshaller.marshal(writer);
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

        /**
         * Reads the fragment only when __typename is in TvShowWithDetails.POSSIBLE_TYPES; for any
         * other name the value stays null and checkNotNull throws a NullPointerException with
         * message "tvShowWithDetails == null", so an unexpected type name fails the whole parse.
         */
        public UnlikeTvShowMutation.TvShow.Fragments readFragments(ResponseReader reader, final String __typename) {
          TvShowWithDetails tvShowWithDetails = null;
          if (TvShowWithDetails.POSSIBLE_TYPES.contains(__typename)) {
            tvShowWithDetails = tvShowWithDetailsMapper.read(reader);
          }
          return new Fragments(Utils.checkNotNull(tvShowWithDetails, "tvShowWithDetails == null"));
        }
      }
    }
  }

  /**
   * The error branch of the payload: its __typename plus the MutationError fragment data, read and
   * written the same way as TvShow.
   */
  public static class Error {
    /**
     * Fragment condition naming MutationError as the only type for which the fragment applies.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("MutationError"))
    };

    final String typename;

    final UnlikeTvShowMutation.Error.Fragments fragments;

    private volatile String cachedString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Error(String typename, UnlikeTvShowMutation.Error.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Like the show branch, the fragment's fields are written into the same object as
          // __typename.
          fragments.marshaller().marshal(writer);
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

    public static final class Mapper implements ResponseFieldMapper<UnlikeTvShowMutation.Error> {
      final UnlikeTvShowMutation.Error.Fragments.Mapper fragmentsMapper = new UnlikeTvShowMutation.Error.Fragments.Mapper();

      @Override
      public UnlikeTvShowMutation.Error map(ResponseReader reader) {
        return read(reader);
      }

      public UnlikeTvShowMutation.Error read(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The callback receives this object's __typename and forwards it to readFragments, which
        // decides whether MutationError can be read.
        final UnlikeTvShowMutation.Error.Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<UnlikeTvShowMutation.Error.Fragments>() {
          @Override
          public UnlikeTvShowMutation.Error.Fragments read(String __typename, ResponseReader reader) {
            return fragmentsMapper.readFragments(reader, __typename);
          }
        });
        return new UnlikeTvShowMutation.Error(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data spread into error; the single MutationError fragment is required by
     * the constructor.
     */
    public static class Fragments {
      final MutationError mutationError;

      private volatile String cachedString;

      private volatile int cachedHashCode;

      private volatile boolean hashCodeComputed;

      public Fragments(MutationError mutationError) {
        this.mutationError = Utils.checkNotNull(mutationError, "mutationError == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (mutationError != null) {
              final ResponseFieldMarshaller mutationErrorFieldMarshaller = mutationError.marshaller();
              mutationErrorFieldMarshaller.marshal(writer);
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

        /**
         * Same rule as the show branch: a __typename outside MutationError.POSSIBLE_TYPES leaves
         * the value null, and the check throws, so an error object cannot be built without its
         * fragment data.
         */
        public UnlikeTvShowMutation.Error.Fragments readFragments(ResponseReader reader, final String __typename) {
          MutationError mutationError = null;
          if (MutationError.POSSIBLE_TYPES.contains(__typename)) {
            mutationError = mutationErrorMapper.read(reader);
          }
          return new Fragments(Utils.checkNotNull(mutationError, "mutationError == null"));
        }
      }
    }
  }
}
