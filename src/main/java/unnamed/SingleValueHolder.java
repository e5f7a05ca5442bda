/*
 * Holds one NewInstanceHolder.Handler.
 */
package unnamed;

public final class SingleValueHolder {
    public final NewInstanceHolder.Handler value;

    public SingleValueHolder(NewInstanceHolder.Handler value, byte type) {
    	// getClass throws a NullPointerException for a null handler; the type byte then changes
    	// nothing, since every branch stores the same value.
    	value.getClass();
    	switch (type) {
    	case 0:
    		this.value = value;
    		break;
    	case 1:
    		this.value = value;
    		break;
    	case 2:
    		this.value = value;
    		break;
    	default:
    		this.value = value;
    		break;
    	}
    }
}
