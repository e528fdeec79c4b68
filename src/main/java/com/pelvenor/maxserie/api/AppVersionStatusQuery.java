/*
 * Apollo operation for a GraphQL query with no variables that asks the server for one enum field,
 * appVersionStatus. The query supplies its document text, a fixed operation id, its name and a
 * mapper. Apollo uses the mapper to turn the response into a Data object, and Data's marshaller
 * writes that field back out. Data holds one required ContentStatus, compares by it, and caches
 * its hash code and string form on first use.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.pelvenor.maxserie.api.type.ContentStatus;
import java.util.Collections;

public final class AppVersionStatusQuery
        implements Query<AppVersionStatusQuery.Data, AppVersionStatusQuery.Data, Operation.Variables> {
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "AppVersionStatus";
        }
    };
    /**
     * The query takes no variables, so variables always returns this shared empty instance.
     */
    private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

    // operation id
    @Override
    public String operationId() {
        return "a8df2af271459b2c94f450a641d4412d323652624d84b1284bdcc458d55c309e";
    }

    // query document
    @Override
    public String queryDocument() {
        return "query AppVersionStatus {\n  appVersionStatus\n}";
    }

    // variables
    @Override
    public Operation.Variables variables() {
        return this.emptyVariables;
    }

    // response mapper
    @Override
    public ResponseFieldMapper<AppVersionStatusQuery.Data> responseFieldMapper() {
        return new AppVersionStatusQuery.Data.Mapper();
    }

    // operation name
    @Override
    public OperationName name() {
        return operationName;
    }

    // wraps the response data
    @Override
    public AppVersionStatusQuery.Data wrapData(AppVersionStatusQuery.Data data) {
        // The data type and the wrapped type are the same, so the data passes through unchanged.
        return data;
    }

    public static class Data implements Operation.Data {
        /**
         * A single field description shared by the mapper and the marshaller: an enum named
         * appVersionStatus that is not nullable and has no arguments or conditions.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forEnum("appVersionStatus", "appVersionStatus", null, false,
                Collections.emptyList())};
        final ContentStatus appVersionStatus;
        private volatile String cachedString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        // writes the fields to the response writer
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The enum is written as its raw string value.
                    writer.writeString(Data.fields[0], Data.this.appVersionStatus.getRawValue());
                }
            };
        }

        public Data(ContentStatus appVersionStatus) {
            // A null status is rejected here, including the null the mapper produces when the
            // response has no value for the field.
            this.appVersionStatus = Utils.checkNotNull(appVersionStatus, "appVersionStatus == null");
        }

        public ContentStatus getAppVersionStatus() {
            return this.appVersionStatus;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                AppVersionStatusQuery.Data that;
                if (o instanceof AppVersionStatusQuery.Data) {
                    that = (AppVersionStatusQuery.Data)o;
                    result = this.appVersionStatus.equals(that.appVersionStatus);
                } else {
                    result = false;
                }

                return result;
            }
        }

        @Override
        public int hashCode() {
            // The hash is computed on the first call and reused after that; a concurrent first
            // call only repeats the same computation.
            if (!this.hashCodeComputed) {
                int h = 1;
                ContentStatus status = this.appVersionStatus;
                // Starting from 1, h becomes 1000003 XOR the status hash; for a status whose hash
                // is 0, the result is 1000003.
                h = h * 1000003 ^ status.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // The string is built once and then cached, like the hash code.
            if (this.cachedString == null) {
                StringBuilder builder = (new StringBuilder()).append("Data{appVersionStatus=");
                ContentStatus status = this.appVersionStatus;
                builder = builder.append(status).append("}");
                this.cachedString = builder.toString();
            }

            return this.cachedString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public Mapper() {
            }

            public Data read(ResponseReader responseReader) {
                // The field is read as a string and converted with safeValueOf. A missing value
                // yields null, which the Data constructor refuses.
                String value = responseReader.readString(Data.fields[0]);
                ContentStatus status;
                if (value != null) {
                    status = ContentStatus.safeValueOf(value);
                } else {
                    status = null;
                }

                return new Data(status);
            }

            @Override
            public Data map(ResponseReader reader) {
                // map only delegates to read.
                return this.read(reader);
            }
        }
    }
}
