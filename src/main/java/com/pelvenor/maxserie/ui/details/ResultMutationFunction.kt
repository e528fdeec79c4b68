/*
 * Adapts a DetailsActivity into a Boolean callback that forwards each result to
 * handleMutationResult.
 */
package com.pelvenor.maxserie.ui.details

class ResultMutationFunction(private val activity: DetailsActivity) : (Boolean) -> Unit by activity::handleMutationResult
