package com.pelvenor.maxserie.ui.details

class ErrorMutationFunction4(private val activity: DetailsActivity) : (Throwable) -> Unit by activity::handleMutationError
