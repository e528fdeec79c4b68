package com.pelvenor.maxserie.api;

import com.pelvenor.maxserie.api.type.ContentStatus;
import java.util.Collections;

public final class AppVersionStatusQuery
        implements com.a.a.a.h<AppVersionStatusQuery.Data, AppVersionStatusQuery.Data, com.a.a.a.f_2.b_2> {
    public static final com.a.a.a.g operationName = new com.a.a.a.g() {
        @Override
        public String a() {
            return "AppVersionStatus";
        }
    };
    private final com.a.a.a.f_2.b_2 emptyVariables = com.a.a.a.f_2.a;

    // operation id
    @Override
    public String e() {
        return "a8df2af271459b2c94f450a641d4412d323652624d84b1284bdcc458d55c309e";
    }

    // query document
    @Override
    public String a() {
        return "query AppVersionStatus {\n  appVersionStatus\n}";
    }

    // variables
    @Override
    public com.a.a.a.f_2.b_2 b() {
        return this.emptyVariables;
    }

    // response mapper
    @Override
    public com.a.a.a.k<AppVersionStatusQuery.Data> c() {
        return new AppVersionStatusQuery.Data.Mapper();
    }

    // operation name
    @Override
    public com.a.a.a.g d() {
        return operationName;
    }

    // wraps the response data
    @Override
    public AppVersionStatusQuery.Data a(AppVersionStatusQuery.Data data) {
        return data;
    }

    public static class Data implements com.a.a.a.f_2.a_2 {
        static final com.a.a.a.j[] fields = new com.a.a.a.j[]{com.a.a.a.j.a("appVersionStatus", "appVersionStatus", null, false,
                Collections.emptyList())};
        final ContentStatus appVersionStatus;
        private volatile String cachedString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        // writes the fields to the response writer
        @Override
        public com.a.a.a.l a() {
            return new com.a.a.a.l() {
                @Override
                public void a(com.a.a.a.n writer) {
                    writer.a(Data.fields[0], Data.this.appVersionStatus.getValue());
                }
            };
        }

        public Data(ContentStatus appVersionStatus) {
            this.appVersionStatus = com.a.a.a.b.g.a(appVersionStatus, "appVersionStatus == null");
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
            if (!this.hashCodeComputed) {
                int h = 1;
                ContentStatus status = this.appVersionStatus;
                h = h * 1000003 ^ status.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                StringBuilder builder = (new StringBuilder()).append("Data{appVersionStatus=");
                ContentStatus status = this.appVersionStatus;
                builder = builder.append(status).append("}");
                this.cachedString = builder.toString();
            }

            return this.cachedString;
        }

        public static final class Mapper implements com.a.a.a.k {
            public Mapper() {
            }

            public Data map(com.a.a.a.m responseReader) {
                String value = responseReader.a(Data.fields[0]);
                ContentStatus status;
                if (value != null) {
                    status = ContentStatus.fromValue(value);
                } else {
                    status = null;
                }

                return new Data(status);
            }

            @Override
            public Object a(com.a.a.a.m reader) {
                return this.map(reader);
            }
        }
    }
}
