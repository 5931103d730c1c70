package app.zenrenix.base;

public final class BuildConfig {
  public static final String BASE_URL = "https://api.site.example";
  
  public static final String BUILD_TYPE = "release";
  
  public static final String CLIENT_URL = "https://site.example";
  
  public static final boolean DEBUG = false;
  
  public static final String LIBRARY_PACKAGE_NAME = "app.zenrenix.base";
}
