/*
 * Builds TagConnectionManager instances from eight shared collaborators that are fixed at
 * construction, and adds the per-call listener and synchronous-access object on each create call.
 * Every dependency is null-checked up front, so a missing one fails when the factory is built
 * rather than later when a manager is requested.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.nonstart.NonStartManagerInterface;
import com.talvario.sdk.internal.tag.TagConnectionFlow;
import com.talvario.sdk.internal.tag.TagMuleManager;

import checks.NullChecks;

public final class TagConnectionManagerFactoryImpl implements TagConnectionManagerFactory {
    private final CoreEnv coreEnv;
    private final TagEnv tagEnv;
    private final TagStatusManager tagStatusManager;
    private final TagDb tagDb;
    private final TagMuleManager tagMuleManager;
    private final ImpactManagerObservable impactManagerObservable;
    private final TagConnectionFlow tagConnectionFlow;
    private final NonStartManagerInterface nonStartManager;

    /**
     * All eight collaborators are reused by every manager this factory creates, and each is
     * rejected with NullChecks before any field is assigned.
     */
    public TagConnectionManagerFactoryImpl(
        CoreEnv coreEnv,
        TagEnv tagEnv,
        TagStatusManager tagStatusManager,
        TagDb tagDb,
        TagMuleManager tagMuleManager,
        ImpactManagerObservable impactManagerObservable,
        TagConnectionFlow tagConnectionFlow,
        NonStartManagerInterface nonStartManager
    ) {
        NullChecks.checkParameter(coreEnv, "coreEnv");
        NullChecks.checkParameter(tagEnv, "tagEnv");
        NullChecks.checkParameter(tagStatusManager, "tagStatusManager");
        NullChecks.checkParameter(tagDb, "tagDb");
        NullChecks.checkParameter(tagMuleManager, "tagMuleManager");
        NullChecks.checkParameter(impactManagerObservable, "impactManagerObservable");
        NullChecks.checkParameter(tagConnectionFlow, "tagConnectionFlow");
        NullChecks.checkParameter(nonStartManager, "nonStartManager");
        this.coreEnv = coreEnv;
        this.tagEnv = tagEnv;
        this.tagStatusManager = tagStatusManager;
        this.tagDb = tagDb;
        this.tagMuleManager = tagMuleManager;
        this.impactManagerObservable = impactManagerObservable;
        this.tagConnectionFlow = tagConnectionFlow;
        this.nonStartManager = nonStartManager;
    }

    /**
     * Returns a fresh manager on every call, never a cached one, so each listener gets its own
     * manager while all of them share the same collaborators; both arguments must be non-null.
     */
    @Override
    public TagConnectionManager create(TagConnectionListener tagConnectionListener, TagSynchronousAccess tagSynchronousAccess) {
        NullChecks.checkParameter(tagConnectionListener, "tagConnectionListener");
        NullChecks.checkParameter(tagSynchronousAccess, "tagSynchronousAccess");
        return new TagConnectionManager(coreEnv, tagEnv, tagConnectionListener, tagStatusManager, tagDb, tagMuleManager, tagSynchronousAccess, impactManagerObservable, tagConnectionFlow, nonStartManager);
    }
}
