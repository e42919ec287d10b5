package app.release;

import app.releasestate.ReleaseState;

import java.util.concurrent.atomic.AtomicReference;

/** Holds one releasable at a time; releasing the holder releases the one it holds and any set later. */
public final class SerialReleasable extends AtomicReference implements Releasable {
    @Override
    public void release() {
        // Stores DISPOSED, so any releasable that replace or setOnce gets later is released at
        // once.
        ReleaseState.release(this);
    }
}
