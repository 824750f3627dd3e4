/*
 * Called on the main thread when an initSdk fetch has finished, whether or not it succeeded.
 */
package com.norlatix.scjxtz;

public interface thinklandSwitchCallBack {
    void result();
}
