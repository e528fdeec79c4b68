/*
 * Immutable pair of a load status and an optional value. Instances come only from the shared
 * factory, which the LiveData wrappers use to publish loading, error and success states. Loading
 * and error states may still carry an earlier value.
 */
package com.pelvenor.maxserie.api;

public final class Resource<T> {
    public static final Factory factory = new Factory();
    private final Status status;
    private final T value;

    /**
     * Private, so that only the nested Factory can create instances.
     */
    private Resource(Status status, T value) {
        super();
        this.status = status;
        this.value = value;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final T getValue() {
        return this.value;
    }

    public enum Status {
        LOADING,
        ERROR,
        OK
    }

    public static final class Factory {
        private Factory() {
        }

        public final <T> Resource<T> loading(T value) {
            return new Resource<>(Status.LOADING, value);
        }

        public final <T> Resource<T> error(T value) {
            return new Resource<>(Status.ERROR, value);
        }

        public final <T> Resource<T> success(T value) {
            return new Resource<>(Status.OK, value);
        }
    }
}
