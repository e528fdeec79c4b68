package com.pelvenor.maxserie.ui.details

class ErrorMutationFunction2(private val activity: DetailsActivity) : (Throwable) -> Unit by activity::handleMutationError
