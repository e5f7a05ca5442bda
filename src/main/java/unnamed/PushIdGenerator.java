/*
 * Static holder for shared push-related objects and a generator of increasing integer ids that
 * begin at a random point.
 */
package unnamed;

import com.alibaba.sdk.android.logger.ILog;
import com.taobao.accs.utl.AccsLogger;

import java.util.Random;

public abstract class PushIdGenerator {
   public static final ILog logger = AccsLogger.getLogger("[MPS]");
   public static final String NOTIFY_ACTION = "com.alibaba.sdk.android.push.NOTIFY_ACTION";
   public static Class serviceClass = null;
   public static PushHandler pushHandler = null;
   public static PushReceiver pushReceiver = null;
   public static int currentId = 0;
   public static int idCounter = 0;
   public static Random random = null;

   /**
    * While currentId is 0, the method creates a time-seeded Random once and draws a starting value
    * from 0 to 999999. Every call returns the stored value and then advances it by one. Example: a
    * draw of 4200 returns 4200, then 4201, then 4202. Past Integer.MAX_VALUE the counter wraps to
    * negative values without reseeding.
    */
   public static int nextId() {
      int current = currentId;
      int id = current;
      if(current == 0) {
         Random generator = random;
         if(generator == null) {
            generator = new Random(System.currentTimeMillis());
            random = generator;
         }

         id = generator.nextInt(1000000);
         int positive = id;
         currentId = id;
         if(id < 0) {
            positive = id * -1;
            currentId = positive;
         }

         id = positive;
      }

      currentId = id + 1;
      return id;
   }
}
