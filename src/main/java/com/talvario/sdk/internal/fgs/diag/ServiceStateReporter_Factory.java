/*
 * Builds ServiceStateReporter objects by combining a TupleWriter and a ServiceStateSourceSelector,
 * each pulled from a stored provider, with a CmtFgsManager passed in by the caller. get resolves
 * both providers on each call and passes everything to newInstance.
 */
package com.talvario.sdk.internal.fgs.diag;

import javax.inject.Provider;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;
import com.talvario.sdk.internal.fgs.servicestate.ServiceStateSourceSelector;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;

public final class ServiceStateReporter_Factory {
    private final Provider selectorProvider;
    private final Provider writerProvider;

    /**
     * Argument order matters: the first provider becomes the writer source and the second the
     * selector source. So create(a, b) later yields a.get() as the TupleWriter and b.get() as the
     * selector, and swapping them causes a ClassCastException in get.
     */
    public ServiceStateReporter_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        this.writerProvider = anomalyListenerProvider;
        this.selectorProvider = anomalyListenerProvider2;
    }

    public static ServiceStateReporter_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        return new ServiceStateReporter_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static ServiceStateReporter newInstance(TupleWriter tupleWriter, ServiceStateSourceSelector serviceStateSourceSelector, CmtFgsManager cmtFgsManager) {
        return new ServiceStateReporter(tupleWriter, serviceStateSourceSelector, cmtFgsManager);
    }

    public ServiceStateReporter get(CmtFgsManager cmtFgsManager) {
        return newInstance((TupleWriter) this.writerProvider.get(), (ServiceStateSourceSelector) this.selectorProvider.get(), cmtFgsManager);
    }
}
