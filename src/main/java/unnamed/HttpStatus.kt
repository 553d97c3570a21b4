/*
 * Maps HTTP status codes to reason phrases for display and classifies success by code range.
 */
package unnamed

object HttpStatus {
    @JvmField
    val STATUS_MESSAGES = buildMap {
        put(100, "Continue")
        put(101, "Switching Protocols")
        put(102, "Processing")
        put(200, "OK")
        put(201, "Created")
        put(202, "Accepted")
        put(203, "Non-Authoritative Information")
        put(204, "No Content")
        put(205, "Reset Content")
        put(206, "Partial Content")
        put(207, "Multi-Status")
        put(300, "Multiple Choices")
        put(301, "Moved Permanently")
        put(302, "Found")
        put(303, "See Other")
        put(304, "Not Modified")
        put(305, "Use Proxy")
        put(306, "Switch Proxy")
        put(307, "Temporary Redirect")
        put(308, "Permanent Redirect")
        put(400, "Bad Request")
        put(401, "Unauthorized")
        put(402, "Payment Required")
        put(403, "Forbidden")
        put(404, "Not Found")
        put(405, "Method Not Allowed")
        put(406, "Not Acceptable")
        put(407, "Proxy Authentication Required")
        put(408, "Request Timeout")
        put(409, "Conflict")
        put(410, "Gone")
        put(411, "Length Required")
        put(412, "Precondition Failed")
        put(413, "Payload Too Large")
        put(414, "Request-URI Too Long")
        put(415, "Unsupported Media Type")
        put(416, "Requested Range Not Satisfiable")
        put(417, "Expectation Failed")
        put(422, "Unprocessable Entity")
        put(423, "Locked")
        put(424, "Failed Dependency")
        put(425, "Too Early")
        put(426, "Upgrade Required")
        put(429, "Too Many Requests")
        put(431, "Request Header Fields Too Large")
        put(500, "Internal Server Error")
        put(501, "Not Implemented")
        put(502, "Bad Gateway")
        put(503, "Service Unavailable")
        put(504, "Gateway Timeout")
        put(505, "HTTP Version Not Supported")
        put(506, "Variant Also Negotiates")
        put(507, "Insufficient Storage")
    }

    /**
     * Looks up the phrase, or builds one from the code: 404 gives "Not Found", and 418 gives "418
     * Unknown Status Code".
     */
    @JvmStatic
    fun getStatusMessage(statusCode: Int): String =
        STATUS_MESSAGES[statusCode] ?: "$statusCode Unknown Status Code"

    /**
     * The range is inclusive, so 200 and 299 are successes while 199 and 300 are not. Membership
     * in the table is not checked, so 226 counts as a success.
     */
    @JvmStatic
    fun isSuccess(statusCode: Int) =
        statusCode in 200..299
}
