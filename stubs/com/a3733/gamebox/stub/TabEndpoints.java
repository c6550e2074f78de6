package com.a3733.gamebox.stub;

/**
 * The detail screen's tabs: comments (and posting one), trades and gifts.
 */
class TabEndpoints {

    static void register(StubServer s) {
    }
}
