/*
 * Compile-time constants for this build: application id, release build type, distribution channel,
 * version code and name, debug off.
 */
package app.buildinfo;

public final class BuildInfo {

	public static final String APPLICATION_ID = "com.lannovia.thousandday_android";
	public static final String BUILD_TYPE = "release";
	public static final String CHANNEL = "wandoujia";
	public static final int VERSION_CODE = 28;
	public static final String VERSION_NAME = "4.1.4";

	public static final boolean DEBUG = false;
}
