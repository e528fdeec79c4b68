/*
 * A stateless function that maps a TvShowWithDetails genre to its name, for turning genre lists
 * into strings.
 */
package com.pelvenor.maxserie.ui.details

import com.pelvenor.maxserie.api.fragment.TvShowWithDetails

object GenreNameExtractor : (TvShowWithDetails.Genre) -> String {
    override fun invoke(genre: TvShowWithDetails.Genre): String = genre.name
}
