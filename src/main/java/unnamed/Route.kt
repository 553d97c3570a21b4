/*
 * Holds an address, a proxy and a socket address. Equality and the hash use all three, while
 * toString shows only the socket address.
 */
package unnamed

import okhttp3.Address
import java.net.InetSocketAddress
import java.net.Proxy

class Route(val address: Address, val proxy: Proxy, val socketAddress: InetSocketAddress) {
  override fun equals(other: Any?): Boolean {
    return other is Route && other.address == address && other.proxy == proxy && other.socketAddress == socketAddress
  }

  override fun hashCode(): Int {
    // Uses the usual 17 and 31 combination over the same three fields that equals compares, so
    // equal routes always get equal hashes.
    var result = 17
    result = 31 * result + address.hashCode()
    result = 31 * result + proxy.hashCode()
    result = 31 * result + socketAddress.hashCode()
    return result
  }

  override fun toString(): String {
    return "Route{$socketAddress}"
  }
}
