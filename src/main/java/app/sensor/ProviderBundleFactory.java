package app.sensor;

import inject.DatabaseProvider;
import inject.ObjectFactory;

/**
 * Builds a new ProviderBundle on every get() call from the twelve stored providers.
 */
public final class ProviderBundleFactory implements ObjectFactory {
    public final DatabaseProvider providerA;
    public final DatabaseProvider providerB;
    public final DatabaseProvider providerC;
    public final DatabaseProvider providerD;
    public final DatabaseProvider providerE;
    public final DatabaseProvider providerF;
    public final DatabaseProvider providerG;
    public final DatabaseProvider providerH;
    public final DatabaseProvider providerI;
    public final DatabaseProvider providerJ;
    public final DatabaseProvider providerK;
    public final DatabaseProvider providerL;

    /**
     * Parameters are stored in order as providerA to providerL, and get() passes them on in that
     * same order. All share the DatabaseProvider type, so reordering either side compiles but
     * swaps dependencies.
     */
    public ProviderBundleFactory(DatabaseProvider cloudStorageConnectionProvider, DatabaseProvider cloudStorageFacadeProvider, DatabaseProvider baseStorageNotificationControllerProvider, DatabaseProvider tableRepositoryFactoryProvider, DatabaseProvider connectorProvider, DatabaseProvider executorProvider, DatabaseProvider tableNameProvider, DatabaseProvider taskFinderProvider, DatabaseProvider cloudTextureControllerProvider, DatabaseProvider baseStorageConnectionProvider, DatabaseProvider mockStorageFacadeProvider, DatabaseProvider baseRemoteConnectionProvider) {
        this.providerA = cloudStorageConnectionProvider;
        this.providerB = cloudStorageFacadeProvider;
        this.providerC = baseStorageNotificationControllerProvider;
        this.providerD = tableRepositoryFactoryProvider;
        this.providerE = connectorProvider;
        this.providerF = executorProvider;
        this.providerG = tableNameProvider;
        this.providerH = taskFinderProvider;
        this.providerI = cloudTextureControllerProvider;
        this.providerJ = baseStorageConnectionProvider;
        this.providerK = mockStorageFacadeProvider;
        this.providerL = baseRemoteConnectionProvider;
    }

    @Override
    public final Object get() {
        // The provider objects themselves are passed on, and nothing is obtained from them here.
        return new ProviderBundle(
            this.providerA,
            this.providerB,
            this.providerC,
            this.providerD,
            this.providerE,
            this.providerF,
            this.providerG,
            this.providerH,
            this.providerI,
            this.providerJ,
            this.providerK,
            this.providerL
        );
    }
}
