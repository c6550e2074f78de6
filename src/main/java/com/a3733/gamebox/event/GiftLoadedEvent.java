package com.a3733.gamebox.event;

/**
 * Posted when the user has got a gift's code.
 */
public class GiftLoadedEvent {
}
