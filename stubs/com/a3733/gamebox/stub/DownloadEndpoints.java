package com.a3733.gamebox.stub;

/**
 * The icon image, and each game's download file.
 */
class DownloadEndpoints {

    static void register(StubServer s) {
    }
}
