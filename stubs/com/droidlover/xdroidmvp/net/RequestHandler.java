package com.droidlover.xdroidmvp.net;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): the type of the
 * hook that NetProvider.configHandler() may return; the app returns none, so it holds no calls.
 */
public interface RequestHandler {
}
