package com.pelvenor.maxserie.ui.details

class ErrorMutationFunction6(private val activity: DetailsActivity) : (Throwable) -> Unit by activity::handleMutationError
