/*
 * A Dagger factory holding twelve Providers of storage, connection and task dependencies, from
 * which each get() call builds a ProviderBundle. None of the Providers is checked for null or
 * called here.
 */
package app.sensor;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderBundleFactory implements Factory {
    /**
     * Field letters follow constructor position: providerA gets cloudStorageConnectionProvider,
     * providerF executorProvider and providerL baseRemoteConnectionProvider.
     */
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;
    public final Provider providerG;
    public final Provider providerH;
    public final Provider providerI;
    public final Provider providerJ;
    public final Provider providerK;
    public final Provider providerL;

    /**
     * Parameters are stored in order as providerA to providerL, and get() passes them on in that
     * same order. All share the Provider type, so reordering either side compiles but
     * swaps dependencies.
     */
    public ProviderBundleFactory(Provider cloudStorageConnectionProvider, Provider cloudStorageFacadeProvider, Provider baseStorageNotificationControllerProvider, Provider tableRepositoryFactoryProvider, Provider connectorProvider, Provider executorProvider, Provider tableNameProvider, Provider taskFinderProvider, Provider cloudTextureControllerProvider, Provider baseStorageConnectionProvider, Provider mockStorageFacadeProvider, Provider baseRemoteConnectionProvider) {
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
        // Each call makes a new bundle; the Provider objects themselves are passed, not their
        // values, so no dependency is resolved here and resolution waits until get() is called on
        // them.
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
