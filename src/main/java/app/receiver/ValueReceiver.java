package app.receiver;

/** Receives the values a piece of work produces. */
public interface ValueReceiver {
    /**
     * Cropper.load calls this on the main thread with a CropResult.
     */
    void receive(Object value);
}
