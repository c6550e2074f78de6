package com.a3733.gamebox.ui.game;

public class GameDetailFragment_ViewBinding {
}
