package com.alibaba.sdk.android.logger;

/** Stand-in for the Alibaba SDK's ILog: a named logger that the push code holds. */
public interface ILog {
}
