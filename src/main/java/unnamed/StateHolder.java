/*
 * Every implementer's default getInitialState returns the same State, created once around a new
 * Object; collect stays abstract.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface StateHolder {
    default State getInitialState() {
        return INITIAL_STATE;
    }

    State INITIAL_STATE = createInitialState();

    static State createInitialState() {
        Object obj = new Object();
        return new State(obj);
    }

    ArrayList collect(List batch);
}
