/*
 * Contract for receiving a MessageEmitter listener, next and error responses, and disposal.
 */
package unnamed;

public interface Subject {
    void setListener(MessageEmitter messageEmitter);

    void dispose();

    void onNext(Object response);

    void onError(Object response);
}
