/*
 * Shared Kotlin function object that tells whether a bookmark update response carries a
 * server-side error. PlayerViewModel.updateBookmark hands INSTANCE to its mutation callback, which
 * logs a failure when this returns true.
 */
package com.pelvenor.maxserie.ui.player;

import com.pelvenor.maxserie.api.UpdateBookmarkMutation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BookmarkUpdateCheck extends Lambda<Boolean> implements Function1<UpdateBookmarkMutation.UpdateBookmarkData, Boolean> {
    public static final BookmarkUpdateCheck INSTANCE = new BookmarkUpdateCheck();
    
    BookmarkUpdateCheck() {
        // The 1 passed to Lambda is the function's arity, matching the single argument of invoke.
        super(1);
    }
    
    @Override
    public Boolean invoke(UpdateBookmarkMutation.UpdateBookmarkData data) {
        return hasBookmarkError(data);
    }
    
    // true when the server returned an error for the bookmark update
    public final boolean hasBookmarkError(UpdateBookmarkMutation.UpdateBookmarkData it) {
        UpdateBookmarkMutation.UpdateBookmarkResult updateBookmark = it.updateBookmarkResult();
        return updateBookmark.error() != null;
    }
}
