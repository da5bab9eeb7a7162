/*
 * Loads the native filterengine library once, when this class is first initialized, and logs
 * whether that worked.
 */
package app.sensor;

import filter.FilterEngineBinding;

import java.util.Map;

import logging.Logger;

public final class FilterEngineLoader {

  public static final FilterEngineBinding tag = new FilterEngineBinding(17);

  static {
    // Any Throwable, such as a missing library, is logged and swallowed, so class initialization
    // never fails here; tag is declared above, so it is already set when the catch uses it.
    try {
      System.loadLibrary("filterengine");
      Map params = kotlin.collections.MapsKt.emptyMap();
      Logger.debug(FilterEngineBinding.class.getSimpleName(), "Filter Engine loaded", params, null);
    } catch (Throwable error) {
      Map params = kotlin.collections.MapsKt.emptyMap();
      Logger.error(
          tag.getClass().getSimpleName(),
          "Loading Filter Engine failed",
          params,
          error
      );
    }
  }
}
