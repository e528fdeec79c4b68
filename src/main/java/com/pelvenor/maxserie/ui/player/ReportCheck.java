/*
 * Shared Kotlin function object that tells whether a create-report response holds a server error.
 * PlayerViewModel.reportEpisode passes INSTANCE to its mutation callback, which logs a failure
 * when this returns true.
 */
package com.pelvenor.maxserie.ui.player;

import com.pelvenor.maxserie.api.CreateReportMutation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReportCheck extends Lambda<Boolean> implements Function1<CreateReportMutation.CreateReportData, Boolean> {
    public static final ReportCheck INSTANCE = new ReportCheck();
    
    ReportCheck() {
        // The 1 given to Lambda is the arity of invoke.
        super(1);
    }
    
    @Override
    public Boolean invoke(CreateReportMutation.CreateReportData data) {
        return hasReportError(data);
    }
    
    // true when the server returned an error for the report
    public final boolean hasReportError(CreateReportMutation.CreateReportData it) {
        CreateReportMutation.CreateReportField createReport = it.getCreateReport();
        return createReport.getError() != null;
    }
}
