/*
 * Supplies TagWhitelistLogOnAuthUtilityImpl to Dagger from providers of an AuthenticationManager,
 * a TagWhitelistManager and a TagConnectionFlow. The constructor and create only store the
 * providers. get resolves all three once per call and passes them in that order to newInstance,
 * which calls the utility's constructor. The utility receives the TagConnectionFlow interface, not
 * TagConnectionFlowImpl.
 */
package com.talvario.sdk.internal.tag;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;

public final class TagWhitelistLogOnAuthUtilityImpl_Factory implements Factory {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TagWhitelistManager> whitelistManagerProvider;

  /**
   * Each TagConnectionFlowImpl keeps its own state starting at DISCONNECTED, so the utility sees
   * updates made elsewhere only if this provider returns the same shared flow.
   */
  private final Provider<TagConnectionFlow> connectionFlowProvider;

  public TagWhitelistLogOnAuthUtilityImpl_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TagWhitelistManager> whitelistManagerProvider,
      Provider<TagConnectionFlow> connectionFlowProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.whitelistManagerProvider = whitelistManagerProvider;
    this.connectionFlowProvider = connectionFlowProvider;
  }

  @Override
  public TagWhitelistLogOnAuthUtilityImpl get() {
    // A new utility is built on every call, but the flow inside it is whatever
    // connectionFlowProvider returns, shared or not.
    return newInstance(authenticationManagerProvider.get(), whitelistManagerProvider.get(), connectionFlowProvider.get());
  }

  public static TagWhitelistLogOnAuthUtilityImpl_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TagWhitelistManager> whitelistManagerProvider,
      Provider<TagConnectionFlow> connectionFlowProvider) {
    return new TagWhitelistLogOnAuthUtilityImpl_Factory(authenticationManagerProvider, whitelistManagerProvider, connectionFlowProvider);
  }

  public static TagWhitelistLogOnAuthUtilityImpl newInstance(
      AuthenticationManager authenticationManager, TagWhitelistManager whitelistManager,
      TagConnectionFlow connectionFlow) {
    return new TagWhitelistLogOnAuthUtilityImpl(authenticationManager, whitelistManager, connectionFlow);
  }
}
