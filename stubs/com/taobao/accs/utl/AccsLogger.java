package com.taobao.accs.utl;

import com.alibaba.sdk.android.logger.ILog;

/** Stand-in for the Alibaba ACCS SDK's AccsLogger: hands out a logger per tag. */
public final class AccsLogger {
    private AccsLogger() {
    }

    public static ILog getLogger(String tag) {
        return new ILog() {
            @Override
            public String toString() {
                return tag;
            }
        };
    }
}
