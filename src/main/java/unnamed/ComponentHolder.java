/*
 * Owns one ComponentRegistry, created with each holder and never reassigned.
 */
package unnamed;

public final class ComponentHolder {
    
    public final ComponentRegistry registry = new ComponentRegistry();
}
