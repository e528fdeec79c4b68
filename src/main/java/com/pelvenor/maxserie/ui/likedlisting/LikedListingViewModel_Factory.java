package com.pelvenor.maxserie.ui.likedlisting;

public final class LikedListingViewModel_Factory implements a.b.c_2 {
    private final javax.a.a_2<com.a.a.b_2> apolloClientProvider;

    public LikedListingViewModel_Factory(javax.a.a_2<com.a.a.b_2> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    public LikedListingViewModel get() {
        return new LikedListingViewModel(apolloClientProvider.b());
    }

    @Override
    public Object b() {
        return get();
    }

    public static LikedListingViewModel_Factory create(javax.a.a_2<com.a.a.b_2> apolloClientProvider) {
        return new LikedListingViewModel_Factory(apolloClientProvider);
    }
}
