package in.landeria.android.sdk.raybus;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "in.landeria.android.sdk.raybus";
  public static final String BUILD_TYPE = "debug";
}
