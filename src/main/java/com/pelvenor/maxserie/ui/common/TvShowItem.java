/*
 * Immutable value holder for one TV show entry, with value equality over its four nullable
 * strings.
 */
package com.pelvenor.maxserie.ui.common;

import kotlin.jvm.internal.Intrinsics;

public final class TvShowItem {
   private final String tvShowId;
   private final String title;
   private final String caption;
   private final String imageUrl;

   public final String getTvShowId() {
      return this.tvShowId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getCaption() {
      return this.caption;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public TvShowItem(String tvShowId, String title, String caption, String imageUrl) {
      super();
      this.tvShowId = tvShowId;
      this.title = title;
      this.caption = caption;
      this.imageUrl = imageUrl;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once. Otherwise all four fields must match, compared null-safely,
      // or the method returns false. Breaking out of the labeled block jumps to return true.
      equal: {
         if(this != other) {
            if(other instanceof TvShowItem) {
               TvShowItem item = (TvShowItem)other;
               if(Intrinsics.areEqual(this.tvShowId, item.tvShowId) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.caption, item.caption) && Intrinsics.areEqual(this.imageUrl, item.imageUrl)) {
                  break equal;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      String tvShowId = this.tvShowId;
      // Each field's hash, with null counted as 0, is folded in with a factor of 31. With only
      // tvShowId set to hash h, the result is h * 31 * 31 * 31 = h * 29791. With every field null,
      // the result is 0.
      int result = (tvShowId != null ? tvShowId.hashCode() : 0) * 31;
      String title = this.title;
      result = (result + (title != null ? title.hashCode() : 0)) * 31;
      String caption = this.caption;
      result = (result + (caption != null ? caption.hashCode() : 0)) * 31;
      String imageUrl = this.imageUrl;
      return result + (imageUrl != null ? imageUrl.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "TvShowItem(tvShowId=" + this.tvShowId + ", title=" + this.title + ", caption=" + this.caption + ", imageUrl=" + this.imageUrl + ")";
   }
}
