package com.pelvenor.maxserie.ui.details

class ResultMutationFunction3(private val activity: DetailsActivity) : (Boolean) -> Unit by activity::handleMutationResult
