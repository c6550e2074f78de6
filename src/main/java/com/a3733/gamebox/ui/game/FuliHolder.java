package com.a3733.gamebox.ui.game;

class FuliHolder {
    final GameDetailLoadCallback parent;

    FuliHolder(GameDetailLoadCallback parent) {
        this.parent = parent;
    }
}
