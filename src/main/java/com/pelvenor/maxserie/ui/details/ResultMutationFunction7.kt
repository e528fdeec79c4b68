package com.pelvenor.maxserie.ui.details

class ResultMutationFunction7(private val activity: DetailsActivity) : (Boolean) -> Unit by activity::handleMutationResult
