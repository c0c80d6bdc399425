/*
 * Reads the store channel from the generated build constants.
 */
package app.util;

import app.buildinfo.BuildInfo;

/**
 * 渠道
 */
public class ChannelUtils {

    /**
     * The store channel this build was made for.
     */
    public static String getChannel() {
        return BuildInfo.CHANNEL;
    }
}
