/*
 * A data event wrapping one String; two events are equal and hash alike exactly when their strings
 * match, and toString uses the OnDataReceived name.
 */
package unnamed

public class OnDataReceivedEvent(
    val data: String
) : DataEvent {
    public override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other !is OnDataReceivedEvent) {
            return false
        }
        return this.data == other.data
    }

    public override fun hashCode(): Int {
        return data.hashCode()
    }

    public override fun toString(): String {
        return "OnDataReceived(data=$data)"
    }
}
