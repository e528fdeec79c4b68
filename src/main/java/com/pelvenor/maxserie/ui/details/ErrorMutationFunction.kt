/*
 * Adapts a DetailsActivity into a Throwable handler that forwards each call to
 * handleMutationError.
 */
package com.pelvenor.maxserie.ui.details

class ErrorMutationFunction(private val activity: DetailsActivity) : (Throwable) -> Unit by activity::handleMutationError
