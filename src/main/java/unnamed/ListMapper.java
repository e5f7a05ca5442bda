/*
 * Single-method contract that turns a List into some Object result.
 */
package unnamed;

import java.util.List;

public interface ListMapper {
	Object map(List list);
}
