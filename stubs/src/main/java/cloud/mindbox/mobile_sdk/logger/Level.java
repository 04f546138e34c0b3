/*
 * Stand-in for cloud.mindbox:mobile-sdk, which no registry here serves: the SDK's log level.
 */
package cloud.mindbox.mobile_sdk.logger;

public enum Level {
    DEBUG
}
