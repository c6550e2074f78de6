package com.a3733.gamebox.stub;

/**
 * The lists of games.
 */
class ListEndpoints {

    static void register(StubServer s) {
    }
}
