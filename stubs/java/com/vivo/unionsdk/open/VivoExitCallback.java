// Stand-in for vivo's account SDK (not the real SDK): one local stand-in account, no network.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
