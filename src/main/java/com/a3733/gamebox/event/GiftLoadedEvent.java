/*
 * An event class that carries no data; only its type tells it apart.
 */
package com.a3733.gamebox.event;

public class GiftLoadedEvent {
}
