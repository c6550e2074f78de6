/*
 * Receives each GiftLoadedEvent from the bus and sets the gift fragment's giftLoaded flag, so that
 * the fragment can tell a code has been fetched.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.event.GiftLoadedEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class GiftLoadedConsumer implements Consumer<GiftLoadedEvent>
{
    final GameDetailGiftFragment fragment;

    GiftLoadedConsumer(GameDetailGiftFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull GiftLoadedEvent event)
    {
        // Only sets the flag. The event's contents are not read.
        fragment.giftLoaded = true;
    }
}
