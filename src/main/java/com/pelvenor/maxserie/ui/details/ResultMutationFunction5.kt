package com.pelvenor.maxserie.ui.details

class ResultMutationFunction5(private val activity: DetailsActivity) : (Boolean) -> Unit by activity::handleMutationResult
