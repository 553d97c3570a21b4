package unnamed

/** The captcha store's messages (CaptchaExecutor dispatches them, the captcha reducer applies them to CaptchaState). */
interface WizardAction
