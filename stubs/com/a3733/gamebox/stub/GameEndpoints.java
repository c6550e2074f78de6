package com.a3733.gamebox.stub;

/**
 * A game's detail, and its favourite flag.
 */
class GameEndpoints {

    static void register(StubServer s) {
    }
}
