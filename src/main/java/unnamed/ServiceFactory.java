/*
 * Supplier that builds one of several media-pipeline objects from a Context, chosen by the type
 * byte. Types 0 to 7 return a newly built object on each call. Any other type returns a single
 * process-wide d41, created on first use.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ServiceFactory implements ck5 {
    public final byte type;
    public final Context context;

    public ServiceFactory(Context context, byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Context context = this.context;
        switch (type) {
            case 0:
                return qo.f(context);
            case 1: {
                y31 builder = new y31(context);
                return builder.a();
            }
            case 2: {
                g51 mediaCodecSelector = new g51();
                // Each g51 flag is written while holding the selector's monitor.
                synchronized (mediaCodecSelector) {
                    mediaCodecSelector.c = true;
                }
                synchronized (mediaCodecSelector) {
                    mediaCodecSelector.d = true;
                }
                s61 factory;
                factory = new s61(context, mediaCodecSelector);
                // Only type 2 sets j and the two g51 flags; types 4 and 6 build the same plain
                // s61.
                factory.j = true;
                return factory;
            }
            case 3: {
                cz extractorsFactory = new cz(context);
                // The cz factory gets b = 4096.
                extractorsFactory.b = 4096;
                return extractorsFactory;
            }
            case 4: {
                s61 factory = new s61(context, new g51());
                return factory;
            }
            case 5: {
                b71 factory;
                factory = new b71(context);
                return factory;
            }
            case 6: {
                s61 factory = new s61(context, new g51());
                return factory;
            }
            case 7: {
                n81 mediaList = new n81(context);
                return mediaList;
            }

            default: {
                hl4 defaults = d41.p;
                d41 bandwidthMeter;
                // Creation happens under the d41 class lock, so concurrent first callers share one
                // instance stored in d41.v.
                synchronized (d41.class) {
                    bandwidthMeter = d41.v;
                    if (bandwidthMeter == null) {
                        // Long.MIN_VALUE + 1 serves as the unset marker for keys 2, 3, 4, 5, 7, 9
                        // and 10, while key 0 gets 1,000,000.
                        Long unset = -9223372036854775807L;
                        // A null context yields a null application context instead of failing
                        // here.
                        Context appContext = context == null ? null : context.getApplicationContext();
                        HashMap<Integer, Long> estimates = new HashMap<Integer, Long>(8);
                        estimates.put(0, 1000000L);
                        estimates.put(2, unset);
                        estimates.put(3, unset);
                        estimates.put(4, unset);
                        estimates.put(5, unset);
                        estimates.put(10, unset);
                        estimates.put(9, unset);
                        estimates.put(7, unset);
                        bandwidthMeter = new d41(appContext, estimates);
                        d41.v = bandwidthMeter;
                    }
                }
                return bandwidthMeter;
            }
        }
    }
}
