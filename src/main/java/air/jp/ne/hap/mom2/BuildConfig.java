package air.jp.ne.hap.mom2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "air.jp.ne.hap.mom2";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1000011;
  public static final String VERSION_NAME = "1.0.11";
}
