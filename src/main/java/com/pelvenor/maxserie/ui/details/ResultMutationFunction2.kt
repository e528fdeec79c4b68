package com.pelvenor.maxserie.ui.details

class ResultMutationFunction2(private val activity: DetailsActivity) : (Boolean) -> Unit by activity::handleMutationResult
