/*
 * Subinterface of BaseNotifiable that declares no members of its own.
 */
package unnamed;

public interface Notifiable extends BaseNotifiable {
    
}
