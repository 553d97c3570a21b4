package unnamed

/** The outcome of a captcha request (TokenUrlResult with the token and its URL). */
interface CaptchaResult2
