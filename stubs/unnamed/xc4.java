// Stand-in for a renamed merged Runnable of the Media3 internals: kind 17 is SimpleBasePlayer's
// completion listener of a pending operation, here on the CompositionPlayer stand-in.
package unnamed;

import androidx.media3.transformer.CompositionPlayer;

/**
 * Kind 17: the pending operation (operation) of player is done: it leaves the pending set, and
 * when none is left and the player isn't released, the player's state is read again and published.
 */
public final class xc4 implements Runnable {
    public final Object target;
    public final Object operation;
    public final byte kind;

    public xc4(Object target, Object operation, byte kind) {
        this.target = target;
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                CompositionPlayer player = (CompositionPlayer) target;
                player.e.remove(operation);
                if (player.e.isEmpty() && !player.h) {
                    player.S0(player.M0(), false, false);
                }
                return;
            }
            default:
        }
    }
}
