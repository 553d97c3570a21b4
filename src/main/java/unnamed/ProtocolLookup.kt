/*
 * Turns a protocol identifier string into the matching OkHttp Protocol by exact, case-sensitive
 * comparison with each constant's protocol string.
 */
package unnamed

import java.io.IOException
import okhttp3.Protocol

@Throws(IOException::class)
public fun ProtocolLookup(protocol: String): Protocol {
	var HTTP_1_0 : Protocol = Protocol.HTTP_1_0;
	var HTTP_1_1 : Protocol = Protocol.HTTP_1_1;
	var H2_PRIOR_KNOWLEDGE : Protocol = Protocol.H2_PRIOR_KNOWLEDGE;
	var HTTP_2 : Protocol = Protocol.HTTP_2;
	var SPDY_3 : Protocol = Protocol.SPDY_3;
	var QUIC : Protocol = Protocol.QUIC;
	// For example "h2" returns HTTP_2, while an unknown or differently cased string such as "H2"
	// throws IOException.
	return if(protocol == HTTP_1_0.protocol) HTTP_1_0 else if(protocol == HTTP_1_1.protocol) HTTP_1_1 else if(protocol == H2_PRIOR_KNOWLEDGE.protocol) H2_PRIOR_KNOWLEDGE else if(protocol == HTTP_2.protocol) HTTP_2 else if(protocol == SPDY_3.protocol) SPDY_3 else if(protocol == QUIC.protocol) QUIC else throw IOException("Unexpected protocol: "+protocol)
}
