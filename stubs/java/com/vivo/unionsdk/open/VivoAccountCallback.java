// Stand-in for vivo's account SDK (not the real SDK): one local stand-in account, no network.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String authToken, String nickName, String openid);

    void onVivoAccountLogout(int reason);

    void onVivoAccountLoginCancel();
}
