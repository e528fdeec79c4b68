package com.pelvenor.maxserie.ui.details

class ErrorMutationFunction8(private val activity: DetailsActivity) : (Throwable) -> Unit by activity::handleMutationError
