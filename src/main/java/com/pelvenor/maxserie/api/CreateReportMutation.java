/*
 * Apollo GraphQL mutation that sends a ReportEpisodeInput as the $input variable of createReport
 * and parses the reply into an immutable tree. CreateReportData holds one CreateReportField, which
 * carries an optional report (typename and id) and an optional error; the error's fragments wrap a
 * MutationError. Apollo takes the query text, the variables and responseFieldMapper() from the
 * operation, then the mappers read the response from the top down, each nested mapper reading the
 * sub-reader for its own object. Each node's marshaller writes its fields back in FIELDS order.
 * Because all fields are final, each node memoizes its toString and hashCode.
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
import com.pelvenor.maxserie.api.type.RequestVariable;
import com.pelvenor.maxserie.api.type.ReportEpisodeInput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateReportMutation implements Mutation<CreateReportMutation.CreateReportData, CreateReportMutation.CreateReportData, CreateReportMutation.CreateReportVariables> {
            /**
             * Name reported to Apollo for this operation; it matches the operation name declared
             * in queryDocument.
             */
            public static final OperationName OPERATION_NAME = new OperationName() {
                @Override
                public String name() {
                    return "CreateReport";
                }
            };

            private final CreateReportMutation.CreateReportVariables variables;

            /**
             * A null input is rejected here, so variables() and its marshaller can use input
             * without null checks; the builder runs the same check before calling this.
             */
            public CreateReportMutation(ReportEpisodeInput input) {
              Utils.checkNotNull(input, "input == null");
              variables = new CreateReportMutation.CreateReportVariables(input);
            }

            /**
             * GraphQL text for the request. Its selection set must match the FIELDS arrays of the
             * nested classes, because the mappers read fields by those names. The MutationError
             * fragment definition follows the operation so the spread inside error resolves.
             */
            @Override public String queryDocument() {
              return "mutation CreateReport($input: CreateReportInput!) {\n"
                  + "  createReport(input: $input) {\n"
                  + "    __typename\n"
                  + "    report {\n"
                  + "      __typename\n"
                  + "      id\n"
                  + "    }\n"
                  + "    error {\n"
                  + "      __typename\n"
                  + "      ...MutationError\n"
                  + "    }\n"
                  + "  }\n"
                  + "}\n"
                  + "fragment MutationError on MutationError {\n"
                  + "  __typename\n"
                  + "  code\n"
                  + "  message\n"
                  + "}";
            }

            /**
             * Returns the variables object built once in the constructor, so every call sees the
             * same instance.
             */
            @Override public CreateReportMutation.CreateReportVariables variables() {
              return variables;
            }

            /**
             * A new root mapper on each call. It reads createReport and builds the nested report
             * and error objects through its child mappers.
             */
            @Override public ResponseFieldMapper<CreateReportMutation.CreateReportData> responseFieldMapper() {
              return new CreateReportMutation.CreateReportData.CreateReportDataMapper();
            }

            @Override
            public OperationName name() {
              return OPERATION_NAME;
            }

            /**
             * Apollo uses this identifier for the operation, for example with persisted queries,
             * so keep it in step with queryDocument when the query text is edited.
             */
            @Override public String operationId() {
              return "f26581fe73bae0ace298b73477623b79f69d6c6f3999a25df431c09451d01f60";
            }

            /**
             * Data and wrapped data are the same type here, so the parsed result is returned
             * unchanged.
             */
            @Override public CreateReportMutation.CreateReportData wrapData(
                CreateReportMutation.CreateReportData data) {
              return data;
            }

            /**
             * Fluent builder. input may be set more than once and the last value wins. build()
             * fails the same null check as the constructor if input was never set or was set to
             * null.
             */
            public static final class CreateReportBuilder {
              private ReportEpisodeInput input;

              CreateReportBuilder() {
              }

              public CreateReportMutation.CreateReportBuilder input(ReportEpisodeInput input) {
                this.input = input;
                return this;
              }

              public CreateReportMutation build() {
                Utils.checkNotNull(input, "input == null");
                return new CreateReportMutation(input);
              }
            }

            public static CreateReportMutation.CreateReportBuilder builder() {
              return new CreateReportMutation.CreateReportBuilder();
            }

            /**
             * Payload of the createReport field. report and error may each be null, so a reply can
             * carry either one, both or neither; callers read the error side through getError().
             */
            public static class CreateReportField {
              /**
               * Descriptors in response order. Indexes 0 to 2 are used by both the mapper and the
               * marshaller, so reordering this array changes what both read and write. The true
               * flags mark report and error as optional.
               */
              static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("report", "report", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("error", "error", null, true, Collections.<ResponseField.Condition>emptyList())
              };

              /**
               * Lazy caches for toString and hashCode. They are volatile so a value computed on
               * one thread is visible to others. Two threads may both compute a value; that does
               * no harm because the fields are final and the results are equal.
               */
              private volatile String memoToString;

              private volatile int $hashCode;

              /**
               * Written after $hashCode, so a thread that reads memoized as true also sees the
               * stored hash.
               */
              private volatile boolean memoized;

              final String typename;

              final CreateReportMutation.CreateReportReport report;

              final CreateReportMutation.CreateReportError error;

              public CreateReportField(String typename, CreateReportMutation.CreateReportReport report,
                  CreateReportMutation.CreateReportError error) {
                // __typename is required; the two child objects are stored as given, null
                // included.
                this.typename = Utils.checkNotNull(typename, "__typename == null");
                this.report = report;
                this.error = error;
              }

              public CreateReportMutation.CreateReportError getError() {
                return error;
              }

              public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                  @Override
                  public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null child is written as a null object, not skipped, so the key still
                    // appears in the output.
                    writer.writeObject(FIELDS[1], report != null ? report.marshaller() : null);
                    writer.writeObject(FIELDS[2], error != null ? error.marshaller() : null);
                  }
                };
              }

              @Override
              public String toString() {
                if (memoToString == null) {
                  memoToString = "CreateReport{"
                    + "__typename=" + typename + ", "
                    + "report=" + report + ", "
                    + "error=" + error
                    + "}";
                }
                return memoToString;
              }

              @Override
              public boolean equals(Object o) {
                if (o == this) {
                  return true;
                }
                if (o instanceof CreateReportMutation.CreateReportField) {
                  CreateReportMutation.CreateReportField that = (CreateReportMutation.CreateReportField) o;
                  // typename can be compared directly because the constructor guarantees it is
                  // non-null; the optional children are compared in a null-safe way.
                  return this.typename.equals(that.typename)
                   && (this.report == null ? that.report == null : this.report.equals(that.report))
                   && (this.error == null ? that.error == null : this.error.equals(that.error));
                }
                return false;
              }

              @Override
              public int hashCode() {
                if (!memoized) {
                  // Multiply by the prime 1000003, then xor in each field's hash, with null
                  // children adding 0. For example, with typename hash t and both children null, h
                  // = ((1000003 ^ t) * 1000003) * 1000003, wrapping on int overflow.
                  int h = 1;
                  h *= 1000003;
                  h ^= typename.hashCode();
                  h *= 1000003;
                  h ^= (report == null) ? 0 : report.hashCode();
                  h *= 1000003;
                  h ^= (error == null) ? 0 : error.hashCode();
                  $hashCode = h;
                  memoized = true;
                }
                return $hashCode;
              }

              public static final class CreateReportFieldMapper implements ResponseFieldMapper<CreateReportMutation.CreateReportField> {
                /**
                 * Child mappers are created once per field mapper and reused for every response it
                 * maps.
                 */
                final CreateReportMutation.CreateReportReport.CreateReportReportMapper reportFieldMapper = new CreateReportMutation.CreateReportReport.CreateReportReportMapper();

                final CreateReportMutation.CreateReportError.CreateReportErrorMapper errorFieldMapper = new CreateReportMutation.CreateReportError.CreateReportErrorMapper();

                @Override
                public CreateReportMutation.CreateReportField map(ResponseReader reader) {
                  // Fields are read in FIELDS order; each readObject hands the nested sub-reader
                  // to the matching child mapper.
                  final String __typename = reader.readString(FIELDS[0]);
                  final CreateReportMutation.CreateReportReport report = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CreateReportMutation.CreateReportReport>() {
                    @Override
                    public CreateReportMutation.CreateReportReport read(ResponseReader reader) {
                      return reportFieldMapper.map(reader);
                    }
                  });
                  final CreateReportMutation.CreateReportError error = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CreateReportMutation.CreateReportError>() {
                    @Override
                    public CreateReportMutation.CreateReportError read(ResponseReader reader) {
                      return errorFieldMapper.map(reader);
                    }
                  });
                  // The constructor fails here if the response had no __typename.
                  return new CreateReportMutation.CreateReportField(__typename, report, error);
                }
              }
            }

            /**
             * The created report, reduced to its typename and id.
             */
            public static class CreateReportReport {
              /**
               * id is declared as a custom scalar of type RequestVariable.ID, so it is read and
               * written through Apollo's custom-type path rather than as a plain string.
               */
              static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, RequestVariable.ID, Collections.<ResponseField.Condition>emptyList())
              };

              private volatile String memoToString;

              private volatile int $hashCode;

              private volatile boolean memoized;

              final String typename;

              final String id;

              public CreateReportReport(String typename, String id) {
                // Both fields are required; a reply missing either one fails here with the named
                // message.
                this.typename = Utils.checkNotNull(typename, "__typename == null");
                this.id = Utils.checkNotNull(id, "id == null");
              }

              public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                  @Override
                  public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // This cast holds because FIELDS[1] was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                  }
                };
              }

              @Override
              public String toString() {
                if (memoToString == null) {
                  memoToString = "Report{"
                    + "__typename=" + typename + ", "
                    + "id=" + id
                    + "}";
                }
                return memoToString;
              }

              @Override
              public boolean equals(Object o) {
                if (o == this) {
                  return true;
                }
                if (o instanceof CreateReportMutation.CreateReportReport) {
                  CreateReportMutation.CreateReportReport that = (CreateReportMutation.CreateReportReport) o;
                  // Both fields are non-null by construction, so plain equals calls are enough.
                  return this.typename.equals(that.typename)
                   && this.id.equals(that.id);
                }
                return false;
              }

              @Override
              public int hashCode() {
                if (!memoized) {
                  int h = 1;
                  h *= 1000003;
                  h ^= typename.hashCode();
                  h *= 1000003;
                  h ^= id.hashCode();
                  $hashCode = h;
                  memoized = true;
                }
                return $hashCode;
              }

              /**
               * Reads typename and then id in FIELDS order and hands both to the checking
               * constructor.
               */
              public static final class CreateReportReportMapper implements ResponseFieldMapper<CreateReportMutation.CreateReportReport> {
                @Override
                public CreateReportMutation.CreateReportReport map(ResponseReader reader) {
                  final String __typename = reader.readString(FIELDS[0]);
                  final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                  return new CreateReportMutation.CreateReportReport(__typename, id);
                }
              }
            }

            /**
             * Error branch of the payload. Its constructor requires a fragments wrapper, and that
             * wrapper requires a MutationError, so a parsed error always gives access to the code
             * and message selected by that fragment.
             */
            public static class CreateReportError {
              /**
               * The second descriptor is a fragment entry limited to the MutationError type
               * condition. It shares the __typename key, so the reader can choose the fragment
               * from the object's type name.
               */
              static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("MutationError"))
              };

              private volatile String memoToString;

              private volatile int $hashCode;

              private volatile boolean memoized;

              final String typename;

              final CreateReportMutation.CreateReportError.CreateReportErrorFragments fragments;

              public CreateReportError(String typename,
                  CreateReportMutation.CreateReportError.CreateReportErrorFragments fragments) {
                this.typename = Utils.checkNotNull(typename, "__typename == null");
                // fragments is required; an error object whose fragment could not be mapped never
                // reaches this point, because the fragments mapper fails first.
                this.fragments = Utils.checkNotNull(fragments, "fragments == null");
              }

              public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                  @Override
                  public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Fragment fields are written into this object's own writer, not as a nested
                    // object, matching how the fragment spread flattens them in the query.
                    fragments.marshaller().marshal(writer);
                  }
                };
              }

              @Override
              public String toString() {
                if (memoToString == null) {
                  memoToString = "Error{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
                }
                return memoToString;
              }

              @Override
              public boolean equals(Object o) {
                if (o == this) {
                  return true;
                }
                if (o instanceof CreateReportMutation.CreateReportError) {
                  CreateReportMutation.CreateReportError that = (CreateReportMutation.CreateReportError) o;
                  return this.typename.equals(that.typename)
                   && this.fragments.equals(that.fragments);
                }
                return false;
              }

              @Override
              public int hashCode() {
                if (!memoized) {
                  int h = 1;
                  h *= 1000003;
                  h ^= typename.hashCode();
                  h *= 1000003;
                  h ^= fragments.hashCode();
                  $hashCode = h;
                  memoized = true;
                }
                return $hashCode;
              }

              public static final class CreateReportErrorMapper implements ResponseFieldMapper<CreateReportMutation.CreateReportError> {
                /**
                 * Created once and reused for each error this mapper reads.
                 */
                final CreateReportMutation.CreateReportError.CreateReportErrorFragments.CreateReportErrorFragmentsMapper createReportErrorFragmentsFieldMapper = new CreateReportMutation.CreateReportError.CreateReportErrorFragments.CreateReportErrorFragmentsMapper();

                @Override
                public CreateReportMutation.CreateReportError map(ResponseReader reader) {
                  final String __typename = reader.readString(FIELDS[0]);
                  // readConditional passes the object's concrete type name to the callback, which
                  // uses it to decide which fragments apply.
                  final CreateReportMutation.CreateReportError.CreateReportErrorFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<CreateReportMutation.CreateReportError.CreateReportErrorFragments>() {
                    @Override
                    public CreateReportMutation.CreateReportError.CreateReportErrorFragments read(String conditionalType, ResponseReader reader) {
                      return createReportErrorFragmentsFieldMapper.read(reader, conditionalType);
                    }
                  });
                  return new CreateReportMutation.CreateReportError(__typename, fragments);
                }
              }

              /**
               * Wrapper for the fragments spread into error. MutationError is the only one
               * selected, and the constructor requires it.
               */
              public static class CreateReportErrorFragments {
                private volatile String memoToString;

                private volatile int $hashCode;

                private volatile boolean memoized;

                final MutationError mutationError;

                public CreateReportErrorFragments(MutationError mutationError) {
                  this.mutationError = Utils.checkNotNull(mutationError, "mutationError == null");
                }

                public ResponseFieldMarshaller marshaller() {
                  return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                      if (mutationError != null) {
                        mutationError.marshaller().marshal(writer);
                      }
                    }
                  };
                }

                @Override
                public String toString() {
                  if (memoToString == null) {
                    memoToString = "Fragments{"
                      + "mutationError=" + mutationError
                      + "}";
                  }
                  return memoToString;
                }

                @Override
                public boolean equals(Object o) {
                  if (o == this) {
                    return true;
                  }
                  if (o instanceof CreateReportMutation.CreateReportError.CreateReportErrorFragments) {
                    CreateReportMutation.CreateReportError.CreateReportErrorFragments that = (CreateReportMutation.CreateReportError.CreateReportErrorFragments) o;
                    return this.mutationError.equals(that.mutationError);
                  }
                  return false;
                }

                @Override
                public int hashCode() {
                  // Same multiply-and-xor hash as the other nodes, over the single mutationError
                  // field.
                  if (!memoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= mutationError.hashCode();
                    $hashCode = h;
                    memoized = true;
                  }
                  return $hashCode;
                }

                /**
                 * Builds the fragments wrapper from the type name that readConditional supplies.
                 */
                public static final class CreateReportErrorFragmentsMapper {
                  final MutationError.Mapper mutationErrorFieldMapper = new MutationError.Mapper();

                  public CreateReportMutation.CreateReportError.CreateReportErrorFragments read(ResponseReader reader,
                      String conditionalType) {
                    MutationError mutationError = null;
                    // The fragment is mapped only when the type name is one that MutationError can
                    // take. For any other type, mutationError stays null and the check below
                    // fails, so an error of an unexpected type stops parsing instead of producing
                    // an empty wrapper.
                    if (MutationError.POSSIBLE_TYPES.contains(conditionalType)) {
                      mutationError = mutationErrorFieldMapper.map(reader);
                    }
                    return new CreateReportMutation.CreateReportError.CreateReportErrorFragments(Utils.checkNotNull(mutationError, "mutationError == null"));
                  }
                }
              }
            }

            /**
             * Root of the parsed response. createReport is required, so a reply with a null
             * createReport cannot be built into this object.
             */
            public static class CreateReportData implements Operation.Data {
              /**
               * The arguments map binds createReport's input argument to the operation variable
               * named input. The kind and variableName pair tells Apollo to resolve the value from
               * valueMap() at run time.
               */
              static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("createReport", "createReport", new UnmodifiableMapBuilder<String, Object>(1)
                  .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "input")
                .build()).build(), false, Collections.<ResponseField.Condition>emptyList())
              };

              private volatile String memoToString;

              private volatile int $hashCode;

              private volatile boolean memoized;

              final CreateReportMutation.CreateReportField createReport;

              public CreateReportData(CreateReportMutation.CreateReportField createReport) {
                // Checked here because marshaller(), equals and hashCode all use createReport
                // without a null guard.
                this.createReport = Utils.checkNotNull(createReport, "createReport == null");
              }

              public CreateReportMutation.CreateReportField getCreateReport() {
                return createReport;
              }

              @Override
              public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                  @Override
                  public void marshal(ResponseWriter writer) {
                    // createReport is non-null by construction, so its marshaller is used
                    // directly.
                    writer.writeObject(FIELDS[0], createReport.marshaller());
                  }
                };
              }

              @Override
              public String toString() {
                if (memoToString == null) {
                  memoToString = "Data{"
                    + "createReport=" + createReport
                    + "}";
                }
                return memoToString;
              }

              @Override
              public boolean equals(Object o) {
                if (o == this) {
                  return true;
                }
                if (o instanceof CreateReportMutation.CreateReportData) {
                  CreateReportMutation.CreateReportData that = (CreateReportMutation.CreateReportData) o;
                  return this.createReport.equals(that.createReport);
                }
                return false;
              }

              @Override
              public int hashCode() {
                if (!memoized) {
                  int h = 1;
                  h *= 1000003;
                  h ^= createReport.hashCode();
                  $hashCode = h;
                  memoized = true;
                }
                return $hashCode;
              }

              public static final class CreateReportDataMapper implements ResponseFieldMapper<CreateReportMutation.CreateReportData> {
                /**
                 * Created once and reused for every response this root mapper reads.
                 */
                final CreateReportMutation.CreateReportField.CreateReportFieldMapper createReportFieldMapper = new CreateReportMutation.CreateReportField.CreateReportFieldMapper();

                @Override
                public CreateReportMutation.CreateReportData map(ResponseReader reader) {
                  // The root object has a single field; its sub-reader goes to the
                  // CreateReportField mapper, which reads the rest of the tree.
                  final CreateReportMutation.CreateReportField createReport = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateReportMutation.CreateReportField>() {
                    @Override
                    public CreateReportMutation.CreateReportField read(ResponseReader reader) {
                      return createReportFieldMapper.map(reader);
                    }
                  });
                  return new CreateReportMutation.CreateReportData(createReport);
                }
              }
            }

            /**
             * Operation variables. valueMap is what the Variable argument in
             * CreateReportData.FIELDS resolves against, and marshaller() writes the same input
             * into the request.
             */
            public static final class CreateReportVariables extends Operation.Variables {
              /**
               * transient keeps the map out of Java serialization of the variables; it holds one
               * entry under the key input.
               */
              private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

              private final ReportEpisodeInput input;

              CreateReportVariables(ReportEpisodeInput input) {
                this.input = input;
                // The key must equal the variableName in CreateReportData.FIELDS and the $input
                // name in queryDocument.
                this.valueMap.put("input", input);
              }

              @Override
              public Map<String, Object> valueMap() {
                // Callers get a read-only view, so they cannot replace the stored entry.
                return Collections.unmodifiableMap(valueMap);
              }

              @Override
              public InputFieldMarshaller marshaller() {
                return new InputFieldMarshaller() {
                  @Override
                  public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input under the key input, using the object that
                    // input.variables() returns to write the nested fields.
                    writer.writeObject("input", input.variables());
                  }
                };
              }
            }
          }
