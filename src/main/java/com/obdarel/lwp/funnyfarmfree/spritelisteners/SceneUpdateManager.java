/*
 * Fans one engine update tick out to a list of listeners. Once registered with the engine as an
 * update handler, each onUpdate call forwards the elapsed seconds to every registered listener in
 * the order they were added.
 */
package com.obdarel.lwp.funnyfarmfree.spritelisteners;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

public class SceneUpdateManager implements IUpdateHandler {

    public interface SceneUpdateListener {
        void onUpdate(float pSecondsElapsed);
    }

    /**
     * Duplicates are allowed, so a listener added twice is called twice per tick, and
     * unregistering removes only one copy.
     */
    private ArrayList<SceneUpdateListener> mUpdateListeners = new ArrayList<SceneUpdateListener>();

    public SceneUpdateManager() {
        // nothing to do
    }

    public void registerListener(SceneUpdateListener listener) {
        mUpdateListeners.add(listener);
    }

    public void unregisterListener(SceneUpdateListener listener) {
        mUpdateListeners.remove(listener);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        notifyListeners(pSecondsElapsed);
    }

    /**
     * Registering or unregistering from inside a listener's onUpdate changes the list during the
     * for-each loop, which makes the ArrayList iterator throw ConcurrentModificationException.
     */
    private void notifyListeners(float pSecondsElapsed) {
        for (SceneUpdateListener listener : mUpdateListeners)
            listener.onUpdate(pSecondsElapsed);
    }

    @Override
    public void reset() {
        // nothing to do
    }

}
