/*
 * Runs a setup or drain step for a CodecWorker, chosen by mode. Mode 0 builds, configures and
 * starts a codec from the worker's format and codec name, then creates a sink. It publishes the
 * codec and sink only when every step succeeds. On failure it releases any codec already created
 * and reports the exception through onError. Any other mode calls processPending, but only while
 * pendingIndex is non-negative.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;

public final class CodecStarter implements Runnable {
    public final byte mode;
	public final CodecWorker owner;

    public CodecStarter(CodecWorker owner,byte mode) {
	this.mode = mode;
	this.owner = owner;
    }

    @Override
    public void run() {
	switch (this.mode) {
	    case 0:{
    		CodecWorker worker = this.owner;
    		MediaFormat format = worker.format;
    		// Example: 44100 Hz with 2 channels gives 2 × 44100 × 2 × 1e-6 = 0.1764.
    		worker.bytesPerMicrosecond = 2.0F * format.getInteger("sample-rate") * format.getInteger("channel-count") * 1.0E-6F;
    		MediaCodec codec = null;

    		Exception failure;
    		startCodec:
    		{
    		    try {
    			codec = MediaCodec.createByCodecName(worker.codecName);
    			codec.setCallback(new CodecCallback(worker), new Handler(worker.getLooper()));
    			codec.configure(format, null, null, 1);
    			codec.start();
    			MediaSink sink = worker.sinkFactory.createSink(worker.source.key);
    			worker.codec = codec;
    			worker.sink = sink;
    		    } catch (Exception e) {
    			failure = e;
    			if (codec != null) {
    			    codec.release();
    			}
    			// Leaves the block past the success return, so only a failure reaches onError.
    			break startCodec;
    		    }
    		    return;
    		}
    		worker.onError(failure);
    		return;
	    }
	    default:
	    	if (this.owner.pendingIndex >= 0) {
		    this.owner.processPending();
		}
		return;
	}

    }

}
