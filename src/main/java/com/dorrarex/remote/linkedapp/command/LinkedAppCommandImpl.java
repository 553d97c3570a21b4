package com.dorrarex.remote.linkedapp.command;

/**
 * The kinds of command a linked app can send: a command handler is announced to the security app
 * under its kind's name ("specific_command", LinkedAppServiceImpl.registerHandlers). The password
 * manager registers only its own kind.
 */
public enum LinkedAppCommandImpl {
    PasswordManager
}
