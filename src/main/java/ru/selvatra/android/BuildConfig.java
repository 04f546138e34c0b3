package ru.selvatra.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "ru.selvatra.android";

  public static final String BUILD_TYPE = "release";

  public static final Boolean HAS_SEASON_TAB = true;
  public static final String ONLINE_INSTALLED = "OUTLET_INSTALLED";
  public static final String OTHER_APP_PCKG = "ru.selvatra.outlet.android";
  public static final String MIN_PRICE = "BoscoSaleMin";
  public static final String MAX_PRICE = "BoscoSaleMax";

  public static final String DIGINETICA_API_KEY = "YOUR_DIGINETICA_API_KEY";
  public static final String MINDBOX_ENDPOINT = "YOUR_MINDBOX_ENDPOINT";
  public static final String HOST = "https://www.shop.example/";
  public static final String PROD_HOST = "https://www.shop.example/mobileapi/v12/";
  public static final String TEST_HOST = "https://test.shop.example/mobileapi/v12/";
  public static final String APP_METRICA_API_KEY = "YOUR_APP_METRICA_API_KEY";

  public static final String TEST_ACCOUN_PHONE = "";

  public static final String TEST_HOST_AUTH_KEY = "";
  public static final Boolean IS_NEED_CHECK_VERSION = BuildConfig.HAS_SEASON_TAB;

  public static final String FLAVOR = "boscoProd";

  public static final String FLAVOR_build = "prod";

  public static final String FLAVOR_default = "bosco";

  public static final int VERSION_CODE = 29103;
  public static final String VERSION_NAME = "1.7.3";
}
