/*
 * Lists seven authentication choices: email and six named providers.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models

enum class AuthMethod {
    Email,
    Google,
    Facebook,
    Apple,
    VK,
    Yandex,
    WeChat;

    companion object
}
