package com.pelvenor.maxserie.ui.likedlisting;

public abstract class LikedListingComponentModule {
    public interface LikedListingSubcomponent extends a.a.b_2<LikedListingActivity> {
        abstract class LikedListingSubcomponentBuilder extends a.a.b_2.a_2<LikedListingActivity> {}
    }
}
